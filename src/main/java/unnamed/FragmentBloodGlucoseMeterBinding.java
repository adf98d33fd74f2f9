/*
 * Connects the meter page's views to a DeviceInfoEntity and a click listener. Setters record which
 * input changed as a bit in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears the bits under the lock and updates only the views those bits cover. The device name
 * comes from an observed LiveData, so a new value marks the text dirty without a new setUiState
 * call. The binding never writes to the recycler view; the caller fills it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_blood_glucose_meter.xml.
 * Variables: click, uiState. The page shows the bound meter's name; the scan button goes to click.
 */
public class FragmentBloodGlucoseMeterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // recycler_view is found by its id and placed in slot 3; the other three views are found
        // through their binding tags, which the constructor then clears.
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView deviceNameText;
    @NonNull
    public final MaterialButton scanButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private DeviceInfoEntity mUiState;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to the full-rebind bit
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBloodGlucoseMeterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBloodGlucoseMeterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, for the device name LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceNameText = (AppCompatTextView) bindings[1];
        this.deviceNameText.setTag(null);
        this.scanButton = (MaterialButton) bindings[2];
        this.scanButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setUiState(@Nullable DeviceInfoEntity uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the device name LiveData; a new value sets 0x4, so only the name text is
        // redone.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is 0x8|0x1: the listener is set on a full rebind or after setClick, and a null click
        // leaves the button without a listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.scanButton.setOnClickListener(mClick);
        }
        // 0xE is 0x8|0x4|0x2: the name is redone on a full rebind, on a new value in the LiveData,
        // or on a new uiState.
        if ((dirtyFlags & 0xEL) != 0) {
            LiveData<String> deviceName = mUiState == null ? null : mUiState.getDeviceName();
            // The observation in slot 0 moves to this LiveData and the previous one is no longer
            // observed, so an older entity's name can no longer overwrite the text.
            updateLiveDataRegistration(0, deviceName);
            // A null uiState or a null LiveData value sets null text, which the TextView shows as
            // empty.
            TextViewBindingAdapter.setText(this.deviceNameText, deviceName == null ? null : deviceName.getValue());
        }
    }

    @NonNull
    public static FragmentBloodGlucoseMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching, so the binding is built on the bare view; it is
        // added to root by hand only when attachToRoot is set and a root exists.
        View view = inflater.inflate(com.galnoren.docter.R.layout.fragment_blood_glucose_meter, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentBloodGlucoseMeterBinding(null, view);
    }
}
