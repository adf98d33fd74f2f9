/*
 * Binds a date bar header: a title text with its click handler, plus the visibility of a range
 * group, a section view, an extra option button and a start-date view, driven by three Boolean
 * options. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 click, 0x2 second
 * option, 0x4 third, 0x8 date text, 0x10 first) and requests a rebind, while invalidateAll sets
 * 0x20. executeBindings snapshots and clears the bits, then rewrites each group of views only when
 * its own bit or 0x20 is set. Clicks go through one reused wrapper listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateBarBinding2 extends DateBarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views reached by id fill slots 7 to 10 of the 11-entry bindings array. Slots 0 to 6 are
     * found by binding tags, matching the seven tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.day, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.week, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.month, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.date_bar_layout, 10);
    }

    /**
     * Created on the first bind that has a click handler and reused afterwards, so a rebind swaps
     * its target instead of allocating a new listener.
     */
    public OnClickListenerImpl mDateBarClickOldValue;

    /**
     * Held in this class rather than the base class. It is taken from slot 2 before its tag is
     * cleared.
     */
    public final View sectionView;

    public DateBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    public DateBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            );
        this.titleView.setTag(null);
        this.sectionView = (View) bindings[2];
        this.sectionView.setTag(null);
        this.startDateView.setTag(null);
        this.endDateView.setTag(null);
        this.rangeGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.extraOptionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every check mask in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30), so one full pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setDateBarClick(android.view.View.OnClickListener DateBarClick) {
        this.mDateBarClick = DateBarClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void bindDateText(String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void bindFirstOption(Boolean FirstOption) {
        // Bit 0x10 drives both the section view and the extra option button, so the two always
        // share one visibility.
        this.mFirstOption = FirstOption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void bindSecondOption(Boolean SecondOption) {
        // Example: bindSecondOption(false) sets 0x2, so the next pass matches mask 0x22 and sets
        // the range group to GONE.
        this.mSecondOption = SecondOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void bindThirdOption(Boolean ThirdOption) {
        // The third option works the other way round: true makes the start-date view INVISIBLE,
        // keeping its space, while false or null shows it.
        this.mThirdOption = ThirdOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed in one locked step, so bits set during this pass survive
            // to the next.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dateBarClick = mDateBarClick;
        java.lang.Boolean secondOption = mSecondOption;
        java.lang.Boolean thirdOption = mThirdOption;
        java.lang.String dateText = mDateText;
        java.lang.Boolean firstOption = mFirstOption;
        int viewsecondOptionIntView=0;
        boolean viewsecondOption = false;
        android.view.View.OnClickListener androidViewViewOnClickListenerDateBarClick = null;
        java.lang.String roomViewValueConvertersDateConvertDateStringDateText = null;
        int viewthirdOptionIntView = 0;
        int viewfirstOptionIntView = 0;
        boolean viewthirdOption = false;
        boolean viewfirstOption = false;

        if ((dirtyFlags & 0x21L) != 0) {



                // With no handler the local stays null, so the three views below have their click
                // listener removed. Otherwise the shared wrapper is pointed at the new handler.
                if (dateBarClick != null) {
                    // read dateBarClick::setListener
                    androidViewViewOnClickListenerDateBarClick = (((mDateBarClickOldValue == null) ? (mDateBarClickOldValue = new OnClickListenerImpl()) : mDateBarClickOldValue).setListener(dateBarClick));
                }
        }
        // safeUnbox turns a null option into false, so an unset second option hides the range
        // group with GONE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read secondOption
                viewsecondOption = androidx.databinding.ViewDataBinding.safeUnbox(secondOption);
            if((dirtyFlags & 0x22L) != 0) {
                if(viewsecondOption) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // secondOption ? View.VISIBLE : View.GONE
                viewsecondOptionIntView = ((viewsecondOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // read thirdOption
                viewthirdOption = androidx.databinding.ViewDataBinding.safeUnbox(thirdOption);
            if((dirtyFlags & 0x24L) != 0) {
                if(viewthirdOption) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // thirdOption ? View.INVISIBLE : View.VISIBLE
                viewthirdOptionIntView = ((viewthirdOption) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The date text is passed to the title unchanged.
        if ((dirtyFlags & 0x28L) != 0) {



                // read dateText
                roomViewValueConvertersDateConvertDateStringDateText = dateText;
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // read firstOption
                viewfirstOption = androidx.databinding.ViewDataBinding.safeUnbox(firstOption);
            if((dirtyFlags & 0x30L) != 0) {
                if(viewfirstOption) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // firstOption ? View.VISIBLE : View.GONE
                viewfirstOptionIntView = ((viewfirstOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title, start date and end date share one listener, so a tap on any of them reaches the
        // same handler.
        if ((dirtyFlags & 0x21L) != 0) {

            this.titleView.setOnClickListener(androidViewViewOnClickListenerDateBarClick);
            this.startDateView.setOnClickListener(androidViewViewOnClickListenerDateBarClick);
            this.endDateView.setOnClickListener(androidViewViewOnClickListenerDateBarClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, roomViewValueConvertersDateConvertDateStringDateText);
        }
        // Both views get the same value: VISIBLE when the first option is true, GONE when it is
        // false or null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.sectionView.setVisibility(viewfirstOptionIntView);
            this.extraOptionButton.setVisibility(viewfirstOptionIntView);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.startDateView.setVisibility(viewthirdOptionIntView);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.rangeGroup.setVisibility(viewsecondOptionIntView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null target. A null target yields null, so the caller
         * attaches no wrapper at all.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the current target. The wrapper is attached only after it has
            // been given a non-null target.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted through this generic path. Values arrive only through the typed
        // setters.
        return false;
    }
}
