/*
 * Binds the VIP layout to a VIPEntity view model and a click listener. Each setter stores its
 * value in a base-class field, sets its dirty bit and requests a rebind. executeBindings gives
 * both radio buttons the shared listener, then checks the radio that matches the view model's
 * type. The constructor maps fourteen views, passes them to the base class in its parameter order
 * and starts with a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding of fragment_vip.xml: a click on radioMale, radioFemale goes to the click variable, and
 * the view model's type checks its tab.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root ConstraintLayout is slot 0 and the named views take slots 1 to 13; the
        // constructor passes the root last, as container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.radio_male, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.divider, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.label_top, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.label_bottom, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.group_first, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.radio_female, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.separator, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.label_second, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.group_second, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.label_third, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.linear_layout, 11);
        sViewsWithIds.put(com.galnoren.docter.R.id.radio_group, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_view, 13);
    }

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[1]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (Group) bindings[5]
            , (MaterialRadioButton) bindings[6]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (Group) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (RadioGroup) bindings[12]
            , (RecyclerView) bindings[13]
            , (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x1 is the view model and 0x2 the click.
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
        // Two variable ids are accepted; the casts throw if a value of the wrong type is passed.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((VIPEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VIPEntity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Set under the lock, so a change made during a running pass stays dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // The click has its own bit, so a new listener alone does not touch the radio check
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change in the type's value is not seen until the view model is
        // set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = this.mClick;
        // 0x6 is the click bit 0x2 or the full rebind 0x4; both radios share one listener, which
        // can tell them apart by the view passed to onClick.
        if ((dirtyFlags & 0x6L) != 0) {
            this.radioMale.setOnClickListener(click);
            this.radioFemale.setOnClickListener(click);
        }
        VIPEntity viewModel = this.mViewModel;
        // 0x5 is the view model bit 0x1 or the full rebind 0x4; with a null view model the radios
        // keep their current state.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // The tab of the entity's type is checked (1 call records, 0 push notifications), which
            // tells the radio group's listener to fill the list.
            Integer type = viewModel.getType().getValue();
            // Type 1 checks male and unchecks female, and type 0 does the reverse; a null type or
            // any other number unchecks both.
            this.radioMale.setChecked(type != null && type == 1);
            this.radioFemale.setChecked(type != null && type == 0);
        }
    }
}
