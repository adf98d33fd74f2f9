/*
 * Shows one saved blood pressure reading. setItem and setClick each record a dirty bit and request
 * a rebind. executeBindings then copies the item's five text values into their views and attaches
 * the click listener to the root layout. Nothing is observed, so the texts change only when a new
 * item is set or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity;

/**
 * Binding of fragment_blood_pressure_content.xml: one blood pressure reading (date, time,
 * "sys/dia", pulse pressure, heart rate); a click on the page goes to the click variable. Dirty
 * bits: 0x1 item, 0x2 click, 0x4 full rebind.
 */
public class FragmentBloodPressureContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView sysDiaText;
    @NonNull
    public final AppCompatTextView pulsePressureText;
    @NonNull
    public final AppCompatTextView heartRateText;
    @Nullable
    protected BloodPressureItemEntity mItem;
    @Nullable
    protected View.OnClickListener mClick;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4, so
     * hasPendingBindings reports work from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBloodPressureContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six tagged views come back from mapBindings in slot order, the root LinearLayout at
        // 0 through heartRateText at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBloodPressureContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because item and click are plain values; this is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[2];
        this.timeText.setTag(null);
        this.sysDiaText = (AppCompatTextView) bindings[3];
        this.sysDiaText.setTag(null);
        this.pulsePressureText = (AppCompatTextView) bindings[4];
        this.pulsePressureText.setTag(null);
        this.heartRateText = (AppCompatTextView) bindings[5];
        this.heartRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both executeBindings masks (0x5 and 0x6), so one full pass rewrites every
            // text and the listener.
            mDirtyFlags = 0x4L;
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
        // Only click is routed by id; the item must be given through setItem.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable BloodPressureItemEntity item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 triggers only the text branch (mask 0x5), not the click branch (0x6), so a
            // new item leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public BloodPressureItemEntity getItem() {
        return mItem;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that click changed; setItem sends no such
        // notice.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change can arrive that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means a setter running during
            // the pass sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        BloodPressureItemEntity item = mItem;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item turns each value into null, so after setItem(null) all five views show
            // empty text.
            TextViewBindingAdapter.setText(this.dateText, item == null ? null : item.getDate());
            TextViewBindingAdapter.setText(this.timeText, item == null ? null : item.getTime());
            TextViewBindingAdapter.setText(this.sysDiaText, item == null ? null : item.getSysDia());
            TextViewBindingAdapter.setText(this.pulsePressureText, item == null ? null : item.getPulsePressure());
            TextViewBindingAdapter.setText(this.heartRateText, item == null ? null : item.getHeartRate());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole root layout is the click target; a null mClick replaces any earlier
            // listener with none.
            this.rootLayout.setOnClickListener(mClick);
        }
    }

    @NonNull
    public static FragmentBloodPressureContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodPressureContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_blood_pressure_content, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBloodPressureContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBloodPressureContentBinding bind(@NonNull View view) {
        // Binds to an already inflated view of fragment_blood_pressure_content; the cast assumes
        // the runtime maps that layout to this class.
        return (FragmentBloodPressureContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_blood_pressure_content);
    }
}
