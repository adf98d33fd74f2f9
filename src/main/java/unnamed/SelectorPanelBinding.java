/*
 * Drives six check boxes from six Boolean variables and one click listener, and writes box changes
 * made by the user back into those variables. Each setter sets its own dirty bit, and
 * invalidateAll sets 0x80. executeBindings takes the bits, unboxes only the changed values and
 * sets the matching boxes. It also wraps the click listener in one reused ClickListenerForwarder
 * for all six boxes, and on a full pass installs the six InverseBindingListener fields. A user
 * toggle runs that box's listener, which calls the setter, which schedules a pass that writes the
 * same value back.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SelectorPanelBinding extends LayoutLegendSelectorListSleepBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the dropdown layout and the space have no binding expression. They take indices 7 and
     * 8, after the scroll view at 0 and the boxes at 1 to 6, which gives the 9 slots passed below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selector_dropdown_layout, 7);
        sViewsWithIds.put(R.id.space, 8);
    }

    /**
     * Created on first need in executeBindings and reused afterwards, so later passes only swap
     * the listener it forwards to.
     */
    public SelectorPanelBinding.ClickListenerForwarder mClickForwarder;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x80.
     */
    public long mDirtyFlags = -1L;

    public SelectorPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public SelectorPanelBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 means no observable slots are registered, so onFieldChange has nothing to route
        // and returns false.
        super(bindingComponent, view, 0 ,
                (NestedScrollView)objects[0], (LinearLayoutCompat)objects[7], (MaterialCheckBox)objects[1]
                ,(MaterialCheckBox)objects[6], (MaterialCheckBox)objects[3], (MaterialCheckBox)objects[4]
                ,(MaterialCheckBox)objects[2], (MaterialCheckBox)objects[5], (Space)objects[8]);
        this.scrollView.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.checkBoxFive.setTag(null);
        this.checkBoxSix.setTag(null);
        setRootTag(view);
        // Instance field initializers, the six listeners among them, ran right after super()
        // returned, so the full pass scheduled here finds them set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask in executeBindings(). It is also the only bit that sends the InverseBindingListener listeners
            // to the boxes.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCheckOne(Boolean checkOne) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.checkOne, checkOne)) return;
        this.checkOne = checkOne;
        synchronized(this) {
            // Bit 0x2 belongs to box one. executeBindings tests it with 0x82, so a change here
            // rewrites only box one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCheckTwo(Boolean checkTwo) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.checkTwo, checkTwo)) return;
        this.checkTwo = checkTwo;
        synchronized(this) {
            // Box two owns the lowest bit, 0x1, tested with mask 0x81. The bit order does not
            // follow the box order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCheckThree(Boolean checkThree) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.checkThree, checkThree)) return;
        this.checkThree = checkThree;
        synchronized(this) {
            // Bit 0x10 is tested with mask 0x90 and rewrites box three only.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCheckFour(Boolean checkFour) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.checkFour, checkFour)) return;
        this.checkFour = checkFour;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSelectorClick(View.OnClickListener selectorClick) {
        // Unlike the check setters, there is no equality test here, so setting the same listener
        // again still reruns the six setOnClickListener calls under mask 0xa0.
        this.selectorClick = selectorClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCheckFive(Boolean checkFive) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.checkFive, checkFive)) return;
        this.checkFive = checkFive;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setCheckSix(Boolean checkSix) {
        // An unchanged state is not passed on, so the layout's two-way binding doesn't rebind forever.
        if (java.util.Objects.equals(this.checkSix, checkSix)) return;
        this.checkSix = checkSix;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    // Each listener writes the check box state back into its variable
    public InverseBindingListener mCheckOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Worked case: the user checks box one while checkOne is false. This reads true, and
            // setCheckOne(true) stores it and sets 0x2. The next pass calls setChecked with true,
            // which CompoundButtonBindingAdapter skips for a box already in that state, so no
            // further change event follows.
            boolean checked = SelectorPanelBinding.this.checkBoxOne.isChecked();
            SelectorPanelBinding binding = SelectorPanelBinding.this;
            Boolean checkOne = binding.checkOne;
            if (binding != null) {
                binding.setCheckOne(checked);
            }
        }
    };
    public InverseBindingListener mCheckTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as box one, through setCheckTwo and bit 0x1.
            boolean checked = SelectorPanelBinding.this.checkBoxTwo.isChecked();
            SelectorPanelBinding binding = SelectorPanelBinding.this;
            Boolean checkTwo = binding.checkTwo;
            if (binding != null) {
                binding.setCheckTwo(checked);
            }
        }
    };
    public InverseBindingListener mCheckThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SelectorPanelBinding.this.checkBoxThree.isChecked();
            SelectorPanelBinding binding = SelectorPanelBinding.this;
            Boolean checkThree = binding.checkThree;
            if (binding != null) {
                binding.setCheckThree(checked);
            }
        }
    };
    public InverseBindingListener mCheckFourListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SelectorPanelBinding.this.checkBoxFour.isChecked();
            SelectorPanelBinding binding = SelectorPanelBinding.this;
            Boolean checkFour = binding.checkFour;
            if (binding != null) {
                binding.setCheckFour(checked);
            }
        }
    };
    public InverseBindingListener mCheckFiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SelectorPanelBinding.this.checkBoxFive.isChecked();
            SelectorPanelBinding binding = SelectorPanelBinding.this;
            Boolean checkFive = binding.checkFive;
            if (binding != null) {
                binding.setCheckFive(checked);
            }
        }
    };
    public InverseBindingListener mCheckSixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SelectorPanelBinding.this.checkBoxSix.isChecked();
            SelectorPanelBinding binding = SelectorPanelBinding.this;
            Boolean checkSix = binding.checkSix;
            if (binding != null) {
                binding.setCheckSix(checked);
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step lets a setter call that arrives during this
            // pass set a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied into a local once, so this pass uses one value for it
        // throughout.
        java.lang.Boolean checkTwo = this.checkTwo;
        java.lang.Boolean checkOne = this.checkOne;
        java.lang.Boolean checkSix = this.checkSix;
        java.lang.Boolean checkFour = this.checkFour;
        java.lang.Boolean checkThree = this.checkThree;
        android.view.View.OnClickListener selectorClick = this.selectorClick;
        java.lang.Boolean checkFive = this.checkFive;

        // Each mask is the variable's own bit plus the full-rebind bit 0x80. Example: after only
        // setCheckFour(true), the taken flags are 0x8, so only 0x88 matches and only box four is
        // written. The other values stay false but are not applied.
        long checkTwoFlags = dirtyFlags & 0x81L;
        // safeUnbox maps a null Boolean to false, so a variable that was never set leaves its box
        // unchecked on a full pass.
        boolean checkTwoGetValue = checkTwoFlags != 0 ? ViewDataBinding.safeUnbox(checkTwo) : false;
        long checkOneFlags = dirtyFlags & 0x82L;
        boolean checkOneGetValue = checkOneFlags != 0 ? ViewDataBinding.safeUnbox(checkOne) : false;
        long checkSixFlags = dirtyFlags & 0x84L;
        boolean checkSixGetValue = checkSixFlags != 0 ? ViewDataBinding.safeUnbox(checkSix) : false;
        long checkFourFlags = dirtyFlags & 0x88L;
        boolean checkFourGetValue = checkFourFlags != 0 ? ViewDataBinding.safeUnbox(checkFour) : false;
        long checkThreeFlags = dirtyFlags & 0x90L;
        boolean checkThreeGetValue = checkThreeFlags != 0 ? ViewDataBinding.safeUnbox(checkThree) : false;
        long selectorClickFlags = dirtyFlags & 0xa0L;
        SelectorPanelBinding.ClickListenerForwarder clickListener;
        // With a null selectorClick, clickListener stays null, and the calls below clear the
        // boxes' click listeners.
        if (selectorClickFlags != 0 && selectorClick != null) {
            SelectorPanelBinding.ClickListenerForwarder forwarder = this.mClickForwarder;
            if (forwarder == null) {
                forwarder = new SelectorPanelBinding.ClickListenerForwarder();
                this.mClickForwarder = forwarder;
            }
            clickListener = forwarder.setListener(selectorClick);
        } else {
            clickListener = null;
        }
        long checkFiveFlags = dirtyFlags & 0xc0L;
        boolean checkFiveGetValue = checkFiveFlags != 0 ? ViewDataBinding.safeUnbox(checkFive) : false;

        if (checkOneFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, checkOneGetValue);
        }
        // The same forwarder object goes to all six boxes, so one click handler serves every box.
        if (selectorClickFlags != 0) {
            this.checkBoxOne.setOnClickListener(clickListener);
            this.checkBoxTwo.setOnClickListener(clickListener);
            this.checkBoxThree.setOnClickListener(clickListener);
            this.checkBoxFour.setOnClickListener(clickListener);
            this.checkBoxFive.setOnClickListener(clickListener);
            this.checkBoxSix.setOnClickListener(clickListener);
        }
        // Runs only when 0x80 is set, that is after invalidateAll(), so each InverseBindingListener listener is handed over once
        // per full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, null, mCheckOneListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, null, mCheckTwoListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, null, mCheckThreeListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxFour, null, mCheckFourListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxFive, null, mCheckFiveListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxSix, null, mCheckSixListener);
        }
        // On a full pass, these boxes are set after the inverse listeners are in place. A state
        // change then runs the listener, which passes the value just written to the setter, and
        // since the box already shows it, the next pass changes nothing.
        if (checkTwoFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, checkTwoGetValue);
        }
        if (checkThreeFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, checkThreeGetValue);
        }
        if (checkFourFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFour, checkFourGetValue);
        }
        if (checkFiveFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFive, checkFiveGetValue);
        }
        if (checkSixFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSix, checkSixGetValue);
        }
    }

    /**
     * Forwards each click to the last listener given to setListener, so the boxes keep one
     * listener object while the target changes.
     */
    public static class ClickListenerForwarder implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        public ClickListenerForwarder setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener, so a caller installs nothing rather than a
            // forwarder with no target.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Not null-checked. executeBindings() installs this forwarder only after setListener with a non-null
            // listener.
            listener.onClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable by id. Values come in only through the typed setters above.
        return false;
    }
}
