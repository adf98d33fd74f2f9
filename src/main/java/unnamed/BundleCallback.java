/*
 * Binder interface receiving transfer progress and error updates as Bundles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {

    public void onTransferUpdate(Bundle bundle);

    public void onTransferError(Bundle bundle);
}
