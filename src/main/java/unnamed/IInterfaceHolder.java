/*
 * Declares an empty generic interface whose type parameter must be an Android IInterface subtype.
 */
package unnamed;

import android.os.IInterface;

public interface IInterfaceHolder<T extends IInterface> {
}
