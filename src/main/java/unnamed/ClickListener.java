/*
 * Single-method callback that receives the clicked View, with the same shape as
 * View.OnClickListener.
 */
package unnamed;

import android.view.View;

public interface ClickListener {

        void onClick(View view);

    }
