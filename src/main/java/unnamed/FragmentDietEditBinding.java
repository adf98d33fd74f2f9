/*
 * Binds the diet-edit form to a DietEditState model and a click listener: the date and meal
 * buttons show the model's values, the memo field shows the memo and writes edits back, and three
 * buttons share the listener. Setting click or model raises a bit and requests a rebind.
 * executeBindings re-registers the model's date, meal and memo as local fields 0 to 2, so their
 * later changes come back through onFieldChange. Only the full-rebind bit 0x40, set in the
 * constructor, installs the memo text watcher that carries edits into the model.
 */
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_diet_edit.xml: dateButton, timeButton, saveButton, recyclerView, memoInput
 * Variables: click, model (date on dateButton, meal on timeButton, memo two-way on memoInput). The view expressions use them as executeBindings shows.
 */
public class FragmentDietEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are the views found by id; slot 0 is the root LinearLayout, so six slots
        // are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.date_button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_button, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.save_button, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.memo_input, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MaterialButton dateButton;
    @NonNull
    public final MaterialButton timeButton;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatEditText memoInput;
    @Nullable
    private DietEditState mModel;
    // memoInput's text goes back into model.memo
    private final InverseBindingListener memoInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null model drops the edit. Otherwise the text goes into the memo value, whose
            // change returns through onFieldChange as bit 0x10 and sets the same text back, which
            // TextViewBindingAdapter.setText skips when the text already matches.
            DietEditState model = mModel;
            if (model != null) model.getMemo().setValue(TextViewBindingAdapter.getTextString(memoInput));
        }
    };
    @Nullable
    private OnClickListener mClick;
    /**
     * All bits stay set only until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDietEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDietEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: date, meal and memo. Field initializers such as memoInputListener
        // run right after this super call, so the listener exists before invalidateAll schedules
        // the first pass.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateButton = (MaterialButton) bindings[1];
        this.timeButton = (MaterialButton) bindings[2];
        this.saveButton = (MaterialButton) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.memoInput = (AppCompatEditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40, which every mask in executeBindings includes.
            mDirtyFlags = 0x40L;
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
        // Only click can be set by variable id; the model goes through setModel.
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

    /**
     * Marks 0x2, which the date, meal and memo masks include, so all three are re-read and
     * re-registered from the new model.
     */
    public void setModel(@Nullable DietEditState model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public DietEditState getModel() {
        return mModel;
    }

    // Local fields: 0 the date, 1 the meal index, 2 the memo; each change rebinds its view.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit is 0x4 shifted by the field: date field 0 gives 0x4, meal 1 gives 0x8, memo 2
        // gives 0x10. Any other field or property id is ignored with false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L << localFieldId;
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
        DietEditState model = mModel;
        // 0x41 is the click bit or a full rebind; all three buttons get the same listener.
        if ((dirtyFlags & 0x41L) != 0) {
            this.dateButton.setOnClickListener(mClick);
            this.timeButton.setOnClickListener(mClick);
            this.saveButton.setOnClickListener(mClick);
        }
        // 0x46 is the date field 0x4, the model 0x2 or a full rebind; a null model or date clears
        // the button's text.
        if ((dirtyFlags & 0x46L) != 0) {
            LiveData<String> date = model != null ? model.getDate() : null;
            updateLiveDataRegistration(0, date);
            TextViewBindingAdapter.setText(this.dateButton, date != null ? date.getValue() : null);
        }
        // 0x4a is the meal field 0x8, the model or a full rebind; a missing model, meal or meal
        // value passes -1 to setDietSlotText.
        if ((dirtyFlags & 0x4aL) != 0) {
            LiveData<Integer> meal = model != null ? model.getMeal() : null;
            updateLiveDataRegistration(1, meal);
            ViewBindingsKt.setDietSlotText(this.timeButton, meal != null && meal.getValue() != null ? meal.getValue() : -1);
        }
        // 0x52 is the memo field 0x10, the model or a full rebind.
        if ((dirtyFlags & 0x52L) != 0) {
            LiveData<String> memo = model != null ? model.getMemo() : null;
            updateLiveDataRegistration(2, memo);
            TextViewBindingAdapter.setText(this.memoInput, memo != null ? memo.getValue() : null);
        }
        // Only the full-rebind bit installs the watcher, so it is attached on invalidateAll and
        // not again on each memo or model change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.memoInput, null, null, null, memoInputListener);
        }
    }

    @NonNull
    public static FragmentDietEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which creates the binding registered for this layout;
        // the inflater-only form uses no parent and no attaching.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_diet_edit, root, attachToRoot);
    }

    @NonNull
    public static FragmentDietEditBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_diet_edit, null, false);
    }

    @NonNull
    public static FragmentDietEditBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated.
        return DataBindingUtil.bind(view);
    }
}
