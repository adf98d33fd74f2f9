package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_diet_edit.xml: dateButton, timeButton, saveButton
 * Variables: click. The view expressions use them as executeBindings shows.
 */
public class FragmentDietEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.date_button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_button, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.save_button, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MaterialButton dateButton;
    @NonNull
    public final MaterialButton timeButton;
    @NonNull
    public final MaterialButton saveButton;
    @Nullable
    private OnClickListener mClick;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDietEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDietEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateButton = (MaterialButton) bindings[1];
        this.timeButton = (MaterialButton) bindings[2];
        this.saveButton = (MaterialButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dateButton.setOnClickListener(mClick);
            this.timeButton.setOnClickListener(mClick);
            this.saveButton.setOnClickListener(mClick);
        }
    }

    @NonNull
    public static FragmentDietEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_diet_edit, root, attachToRoot);
    }

    @NonNull
    public static FragmentDietEditBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_diet_edit, null, false);
    }

    @NonNull
    public static FragmentDietEditBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
