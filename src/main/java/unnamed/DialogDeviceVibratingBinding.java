/*
 * Links a click listener variable to the stop button of the dialog_device_vibrating layout.
 * setVariable or setClick stores the listener, marks bit 0x1, announces the change and schedules a
 * rebind. executeBindings then installs the listener on stopButton. Bit 0x2 forces a full pass,
 * which the constructor requests so that the button receives the current listener, null at first.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_device_vibrating.xml: the popup shown while the watch monitors in real time; a click on
 * stopButton goes to the click variable.
 */
public class DialogDeviceVibratingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.stop_button, 1);
    }

    @NonNull
    public final LinearLayout popupLayout;
    @NonNull
    public final MaterialButton stopButton;
    /**
     * Public, but writing this field directly sets no dirty bit, so the button keeps its old
     * listener until some rebind runs. setClick marks the bit.
     */
    @Nullable
    public View.OnClickListener mClick;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDeviceVibratingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogDeviceVibratingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.popupLayout = (LinearLayout) bindings[0];
        this.popupLayout.setTag(null);
        this.stopButton = (MaterialButton) bindings[1];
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
        // BR.click is the only id accepted; any other id returns false. A value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that click changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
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
        // Mask 0x3 covers the click bit and the full-rebind bit, so both setClick and
        // invalidateAll reach this line. A null mClick removes the button's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            stopButton.setOnClickListener(mClick);
        }
    }

    @NonNull
    public static DialogDeviceVibratingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_device_vibrating, root, attachToRoot);
    }

    @NonNull
    public static DialogDeviceVibratingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_device_vibrating, null, false);
    }

    @NonNull
    public static DialogDeviceVibratingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
