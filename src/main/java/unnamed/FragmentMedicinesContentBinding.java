/*
 * Concrete binding for the medicines content screen that shows six text values from a view model
 * and keeps them current. The constructor maps the 20 view slots, hands them to the superclass and
 * marks everything dirty. Each observable field of the view model is registered in its own local
 * slot, and onFieldChange turns a change in slot n into dirty bit n. executeBindings rebinds only
 * the text views whose bit is set, or all six when the view model was replaced or a full refresh
 * was requested. Dirty bits are read and cleared under the object lock, so a setter on another
 * thread does not lose its update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_medicines_content.xml.
 */
public class FragmentMedicinesContentBinding extends MedicinesContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for views that have ids; slot 0 is the root, which mapBindings finds
        // without an id, giving 20 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.title_view, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.date_view, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.divider_1, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.divider_2, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_view_1, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_view_2, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_view_3, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_view_4, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_view_5, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.value_view_6, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.list_view, 11);
        sViewsWithIds.put(com.galnoren.docter.R.id.chart_list, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.empty_text, 13);
        sViewsWithIds.put(com.galnoren.docter.R.id.scroll_view, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.note_view, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.remark_view, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.footer_view, 17);
        sViewsWithIds.put(com.galnoren.docter.R.id.footer_note, 18);
        sViewsWithIds.put(com.galnoren.docter.R.id.footer_action, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which narrows it to
     * the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMedicinesContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 20 entries, indexed by the slot numbers
        // above, which the private constructor casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMedicinesContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each view-model field that
        // executeBindings registers.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (NestedScrollView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapping used to locate the root; setRootTag then stores this
        // binding on the root so a later lookup returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 means full refresh: every view rebinds on the next pass, whatever field
            // bits are set.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether a field, the view model or the full-refresh bit, means a pass
            // is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable exists in this layout; any other id returns false, so the
        // caller can tell it was not applied.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((MedicinesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MedicinesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 makes executeBindings re-read all six fields from the new view model and
            // move each registration onto the new field objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the form's n-th field (see executeBindings); a change of its value marks bit n.
        if (fieldId != 0) {
            // A nonzero fieldId reports a change to some property of the observed object rather
            // than to its value, so it neither marks a bit nor counts as handled.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        MedicinesViewModel viewModel = mViewModel;
        // With no view model, fields stays null, so every view that rebinds gets null text and its
        // slot registration is dropped.
        ObservableValue<String>[] fields = viewModel == null ? null : new ObservableValue[] {
            viewModel.getName(), viewModel.getType(), viewModel.getStartDate(),
            viewModel.getEndDate(), viewModel.getMedicationDays(), viewModel.getFrequency() };
        AppCompatTextView[] views = { titleView, dateView, valueView1, valueView2, valueView3, valueView4 };
        for (int i = 0; i < views.length; i++) {
            // Each view rebinds on its own bit i or on bit 0x40 or 0x80. Example: a change to the
            // third field sets 0x4, and 0x4 & (0x4 | 0xc0) is nonzero only for i = 2, so only
            // valueView1 is rewritten.
            if ((dirtyFlags & ((1L << i) | 0xc0L)) != 0) {
                ObservableValue<String> field = fields == null ? null : fields[i];
                // Re-registers slot i on the current field so that later value changes reach
                // onFieldChange with localFieldId i; passing null stops observing the previous
                // field.
                updateLiveDataRegistration(i, field);
                TextViewBindingAdapter.setText(views[i], field == null ? null : field.getValue());
            }
        }
    }
}
