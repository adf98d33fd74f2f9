/*
 * Declares the views of a toolbar layout as final fields of a data binding: app bar, toolbar,
 * title text, content area and fragment container. It also holds the ToolbarModel being shown, and
 * subclasses implement setModel.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleView;
    public final MaterialToolbar toolbar;

    /**
     * Read back by getModel; this class never assigns it, so only subclass code can set it.
     */
    public ToolbarModel mModel;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, ConstraintLayout contentLayout,
            AppCompatTextView titleView, MaterialToolbar toolbar, AppBarLayout root) {
        // The first three arguments go straight to ViewDataBinding. The rest are views already
        // found in the layout, and the AppBarLayout passed as `root` is stored in appBar.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.appBar = root;
    }

    public final AppBarLayout appBar;


    public abstract void setModel(ToolbarModel model);

    public ToolbarModel getModel() {
        return mModel;
    }
}
