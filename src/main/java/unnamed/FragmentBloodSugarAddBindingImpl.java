/*
 * Concrete binding for the blood sugar entry screen, filling the view fields declared in
 * FragmentBloodSugarAddBinding from the ten mapped views. Setters mark bit 0x1 (viewModel) or 0x2
 * (click), and 0x4 is the full rebind. The observed date and time values in local fields 0 and 1
 * mark 0x8 and 0x10 through onFieldChange. executeBindings then updates only the parts those bits
 * touch, and the single text watcher pushes edits of inputField back into whatever entity is set
 * at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_blood_sugar_add.xml: a click on button, cancelButton, titleText or valueText goes
 * to the click variable; titleText shows the entry's date, valueText its time, and inputField's text
 * is written back to its value.
 */
public class FragmentBloodSugarAddBindingImpl extends FragmentBloodSugarAddBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, which
        // has no id entry here, and these numbers fix the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.button, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.label_text, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_text, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.cancel_button, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.unit_text, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.subtitle_text, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.input_field, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.footer_text, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads viewModel on each edit, so text typed while it is null is not stored, and after
     * setViewModel edits go to the new entity.
     */
    private final InverseBindingListener valueCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            BloodSugarAddEntity entity = FragmentBloodSugarAddBindingImpl.this.viewModel;
            if (entity != null) {
                entity.setValue(TextViewBindingAdapter.getTextString(inputField));
            }
        }
    };

    public FragmentBloodSugarAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBloodSugarAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count for date and time; the casts follow the slot numbers of
        // sViewsWithIds, with bindings[0] as the root layout.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (MaterialButton) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatEditText) bindings[8]
            , (AppCompatTextView) bindings[9]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in every mask in executeBindings (0x6, 0x1D, 0x5 and 0x4), so the first pass
            // sets the listeners, the texts and the text watcher.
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
        // Both variables are routed by id; any other id returns false.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((BloodSugarAddEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BloodSugarAddEntity viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            // Local field 0 (date) maps to 0x8 and any other field to 0x10; both bits are in 0x1D,
            // so either change redraws both titleText and valueText.
            mDirtyFlags |= localFieldId == 0 ? 0x8L : 0x10L;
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
        View.OnClickListener click = this.clickListener;
        BloodSugarAddEntity entity = this.viewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(click);
            this.cancelButton.setOnClickListener(click);
            this.titleText.setOnClickListener(click);
            this.valueText.setOnClickListener(click);
        }
        // 0x1D is viewModel, full rebind, date and time; both registrations are refreshed even
        // when only one value changed, which keeps them pointed at the current entity's objects.
        if ((dirtyFlags & 0x1DL) != 0) {
            ObservableValue<String> date = entity == null ? null : entity.getDate();
            ObservableValue<String> time = entity == null ? null : entity.getTime();
            // Registers local fields 0 and 1 on the entity's date and time; with a null entity
            // both registrations are dropped.
            updateLiveDataRegistration(0, date);
            updateLiveDataRegistration(1, time);
            TextViewBindingAdapter.setText(this.titleText, date == null ? null : date.getValue());
            TextViewBindingAdapter.setText(this.valueText, time == null ? null : time.getValue());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only a new entity or a full rebind rewrites inputField, so typing, which calls
            // setValue through valueCallback, does not loop back into the view.
            TextViewBindingAdapter.setText(this.inputField, entity == null ? null : entity.getValue());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the full rebind; it keeps working across entity changes because
            // valueCallback reads viewModel each time.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.valueCallback);
        }
    }
}
