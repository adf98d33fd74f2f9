/*
 * Keeps six Boolean fields and six material check boxes in step in both directions. A setter whose
 * value differs from the stored one stores it, ORs in that box's bit, notifies observers and
 * requests a rebind; executeBindings then sets each box whose bit or the full-rebind bit is
 * present. When the user toggles a box, its InverseBindingListener reads isChecked and calls the
 * matching setter, whose equality test ends the round trip once the field already holds that
 * state. These listeners are attached only in a full-rebind pass, so toggles are written back only
 * after the pass that the constructor's invalidateAll sets up.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for layout_legend_selector_list.xml: six check boxes bound both ways to the six checked
 * variables, sharing one click listener. Dirty bits: 0x1 to 0x20 the boxes in order, 0x40 the click
 * listener, 0x80 full rebind.
 */
public class LayoutLegendSelectorListBinding extends CheckBoxesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Container and spacer are id-mapped into slots 7 and 8; the scroll root takes slot 0 and
        // the six boxes 1 to 6 from their layout tags.
        sViewsWithIds.put(com.galnoren.docter.R.id.selector_dropdown_layout, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.space, 8);
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes the first box's state back into FirstChecked.
     */
    private final InverseBindingListener firstCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // isChecked gives a primitive that is boxed to a non-null Boolean, so once a box has
            // been toggled its field is never null. Field initializers run before the constructor
            // body, so all six listeners exist when the first pass attaches them.
            setFirstChecked(firstCheckBox.isChecked());
        }
    };
    /**
     * Writes the second box's state back into SecondChecked.
     */
    private final InverseBindingListener secondCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setSecondChecked(secondCheckBox.isChecked());
        }
    };
    /**
     * Writes the third box's state back into ThirdChecked.
     */
    private final InverseBindingListener thirdCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setThirdChecked(thirdCheckBox.isChecked());
        }
    };
    /**
     * Writes the fourth box's state back into FourthChecked.
     */
    private final InverseBindingListener fourthCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setFourthChecked(fourthCheckBox.isChecked());
        }
    };
    /**
     * Writes the fifth box's state back into FifthChecked.
     */
    private final InverseBindingListener fifthCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setFifthChecked(fifthCheckBox.isChecked());
        }
    };
    /**
     * Writes the sixth box's state back into SixthChecked.
     */
    private final InverseBindingListener sixthCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setSixthChecked(sixthCheckBox.isChecked());
        }
    };

    public LayoutLegendSelectorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, boxes 1 to 6, container 7, spacer 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutLegendSelectorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in this order and keeps them in its fields, such as
        // scrollView and firstCheckBox.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[0], (LinearLayoutCompat) bindings[7],
                (MaterialCheckBox) bindings[1], (MaterialCheckBox) bindings[2], (MaterialCheckBox) bindings[3],
                (MaterialCheckBox) bindings[4], (MaterialCheckBox) bindings[5], (MaterialCheckBox) bindings[6],
                (Space) bindings[8]);
        // Tags are cleared on the root and the six boxes, the views mapBindings found by tag.
        this.scrollView.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        this.sixthCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask of executeBindings, so one full pass checks all six boxes,
            // sets the shared click listener and attaches the six inverse listeners.
            mDirtyFlags = 0x80L;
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
    public void setSelectorClick(@Nullable View.OnClickListener selectorClick) {
        // Unlike the checked setters, this one has no equality test, so setting the same listener
        // again still requests a pass.
        this.mclick01 = selectorClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setFirstChecked(@Nullable Boolean firstChecked) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.FirstChecked, firstChecked)) return;
        // Objects.equals treats null and null as equal, so a repeated null also stops above; null
        // against FALSE counts as a change.
        this.FirstChecked = firstChecked;
        synchronized (this) {
            // Only this box's bit is set; e.g. setFirstChecked(true) then setFourthChecked(false)
            // leave 0x9, and only the 0x81 and 0x88 branches run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSecondChecked(@Nullable Boolean secondChecked) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.SecondChecked, secondChecked)) return;
        this.SecondChecked = secondChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setThirdChecked(@Nullable Boolean thirdChecked) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.ThirdChecked, thirdChecked)) return;
        this.ThirdChecked = thirdChecked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setFourthChecked(@Nullable Boolean fourthChecked) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.FourthChecked, fourthChecked)) return;
        this.FourthChecked = fourthChecked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setFifthChecked(@Nullable Boolean fifthChecked) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.FifthChecked, fifthChecked)) return;
        this.FifthChecked = fifthChecked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setSixthChecked(@Nullable Boolean sixthChecked) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.SixthChecked, sixthChecked)) return;
        this.SixthChecked = sixthChecked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused; the seven variables are set only through their typed setters.
        return false;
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
            // Copying and zeroing under one lock keeps a bit set meanwhile by a toggle on another
            // thread for the next pass.
            mDirtyFlags = 0;
        }
        // 0x81 is the first box (0x1) or full rebind (0x80); e.g. setThirdChecked(true) alone
        // leaves 0x4, so only the 0x84 branch below runs.
        if ((dirtyFlags & 0x81L) != 0) {
            // safeUnbox turns a null field into false, so a never-set variable shows an unchecked
            // box.
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, ViewDataBinding.safeUnbox(FirstChecked));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, ViewDataBinding.safeUnbox(SecondChecked));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            CompoundButtonBindingAdapter.setChecked(thirdCheckBox, ViewDataBinding.safeUnbox(ThirdChecked));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            CompoundButtonBindingAdapter.setChecked(fourthCheckBox, ViewDataBinding.safeUnbox(FourthChecked));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            CompoundButtonBindingAdapter.setChecked(fifthCheckBox, ViewDataBinding.safeUnbox(FifthChecked));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(sixthCheckBox, ViewDataBinding.safeUnbox(SixthChecked));
        }
        // 0xc0 is click (0x40) or full rebind; one listener object goes to all six boxes and
        // receives the clicked box as its view argument.
        if ((dirtyFlags & 0xc0L) != 0) {
            firstCheckBox.setOnClickListener(mclick01);
            secondCheckBox.setOnClickListener(mclick01);
            thirdCheckBox.setOnClickListener(mclick01);
            fourthCheckBox.setOnClickListener(mclick01);
            fifthCheckBox.setOnClickListener(mclick01);
            sixthCheckBox.setOnClickListener(mclick01);
        }
        // Only a full pass attaches the inverse listeners; the null argument means no separate
        // checked-change listener is passed, and a later full pass attaches the same final
        // listener objects again.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, firstCheckBoxListener);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, secondCheckBoxListener);
            CompoundButtonBindingAdapter.setListeners(thirdCheckBox, null, thirdCheckBoxListener);
            CompoundButtonBindingAdapter.setListeners(fourthCheckBox, null, fourthCheckBoxListener);
            CompoundButtonBindingAdapter.setListeners(fifthCheckBox, null, fifthCheckBoxListener);
            CompoundButtonBindingAdapter.setListeners(sixthCheckBox, null, sixthCheckBoxListener);
        }
    }

    @NonNull
    public static LayoutLegendSelectorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates this binding for layout_legend_selector_list; attachToRoot
        // decides whether the list joins root.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.layout_legend_selector_list, root, attachToRoot);
    }

    @NonNull
    public static LayoutLegendSelectorListBinding bind(@NonNull View view) {
        // The view must come from layout_legend_selector_list for the result to be this type.
        return DataBindingUtil.bind(view);
    }
}
