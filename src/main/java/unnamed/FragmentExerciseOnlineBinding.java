/*
 * Shows an exercise state's name and time texts, each held in LiveData, and sends clicks on the
 * time text and the timer button to one listener. Setting the model or the click sets a dirty bit,
 * notifies the property and requests a rebind. executeBindings moves the observers in local slots
 * 0 and 1 onto the model's name and time LiveData. Later changes to those values arrive through
 * onFieldChange as bits 0x1 and 0x2 and redraw only the matching text.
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
import androidx.lifecycle.LiveData;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_online_exercis.xml: the sport's name and start time from the model, the
 * elapsed time, and the timer button. Dirty bits: 1 name changed, 2 time changed, 4 model set,
 * 8 click set, 16 full rebind.
 */
public class FragmentExerciseOnlineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the duration view is found by id; the other views are located by their binding
        // tags, giving slots 0 to 4 in all.
        sViewsWithIds.put(com.galnoren.docter.R.id.tv_duration, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final MaterialButton btnTimer;
    @Nullable
    private ExerciseState mModel;
    @Nullable
    private View.OnClickListener mClick;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExerciseOnlineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentExerciseOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observer slots, one for each LiveData used: name and time.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (AppCompatTextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (AppCompatTextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvDuration = (AppCompatTextView) bindings[3];
        this.btnTimer = (MaterialButton) bindings[4];
        this.btnTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, which every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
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
        if (com.galnoren.docter.BR.viewModel == variableId) {
            // A value given under the viewModel id is cast to ExerciseState; a value of another
            // type throws ClassCastException.
            setModel((ExerciseState) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ExerciseState model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ExerciseState getModel() {
        return mModel;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model's name, 1 its time.
        if (fieldId != 0 || localFieldId > 1) {
            // A field id other than 0, or a slot above 1, belongs to no observer here and causes
            // no rebind.
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; returning true makes the base class
            // schedule a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so both texts and both registrations use the same model during
        // this pass.
        ExerciseState model = mModel;
        String name = null;
        String time = null;
        // 0x15 is name change, model set or full rebind; a time change alone (0x2) skips this
        // block and leaves the name observer in place.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<String> modelName = model != null ? model.getName() : null;
            // Moves the slot 0 observer to the current model's name, or drops it when the model is
            // null, so a replaced model no longer updates this view.
            updateLiveDataRegistration(0, modelName);
            // A LiveData that has no value yet gives null, which shows as an empty text.
            name = modelName != null ? modelName.getValue() : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<String> modelTime = model != null ? model.getTime() : null;
            updateLiveDataRegistration(1, modelTime);
            time = modelTime != null ? modelTime.getValue() : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
        // 0x18 is click set or full rebind; the same listener, possibly null, goes on both views,
        // so a handler can tell them apart only by the view passed in.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvTime.setOnClickListener(mClick);
            this.btnTimer.setOnClickListener(mClick);
        }
    }

    @NonNull
    public static FragmentExerciseOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout resource is fragment_online_exercis; this class offers only this one inflate
        // form.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_online_exercis, root, attachToRoot);
    }
}
