/*
 * Holds the three views of the sit reminder fragment layout and a click listener variable; a
 * concrete subclass implements setClick, and inflate builds the binding through data binding's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for fragment_member_centre_sit_remind.xml: the watch's sit reminders and the button
 * that adds one. FragmentMemberCentreSitRemindBinding binds it.
 */
public abstract class SitRemindBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton addButton;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    @Nullable
    public View.OnClickListener mClick;

    /**
     * The three views arrive already looked up, so this constructor only stores them;
     * localFieldCount passes straight to ViewDataBinding.
     */
    protected SitRemindBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout,
            RecyclerView recyclerView, MaterialButton addButton) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @NonNull
    public static SitRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre_sit_remind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
