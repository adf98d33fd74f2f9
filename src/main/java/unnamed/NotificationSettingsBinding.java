/*
 * Concrete binding for the notification settings layout. Construction maps the layout's views into
 * an array by index, hands them to FragmentVipBinding, clears their tags and invalidates
 * everything. Two LiveData values of the view model are observed under local ids 0 and 1. A change
 * from either, or a new view model, sets bits in mDirtyFlags; executeBindings later reads and
 * clears those bits and recomputes only the affected values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;

/**
 * Binds count and enabled from VIPEntity to the visibility and tint of the notification
 * settings views.
 */
public class NotificationSettingsBinding extends FragmentVipBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views found by id, each mapped to its slot in the 14-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.radio_group, 8);
        sViewsWithIds.put(com.galnoren.docter.R.id.push_notification, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.radio_bottom_layout, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.push_notification_time_title, 11);
        sViewsWithIds.put(com.galnoren.docter.R.id.push_notification_title_title, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler, 13);
    }

    // 0x1: count, 0x2: enabled, 0x4: viewModel, 0x10: everything invalidated
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array from view tags and from
     * sViewsWithIds.
     */
    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        // Each slot is cast to the type the superclass expects, so the slot order must match the
        // layout.
        super(bindingComponent, root, 2
                , (MaterialRadioButton) bindings[1]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (Group) bindings[5]
                , (MaterialRadioButton) bindings[9]
                , (View) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (Group) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (LinearLayoutCompat) bindings[10]
                , (RadioGroup) bindings[8]
                , (RecyclerView) bindings[13]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to find these views.
        this.radioMale.setTag(null);
        this.divider.setTag(null);
        this.labelTop.setTag(null);
        this.labelBottom.setTag(null);
        this.groupFirst.setTag(null);
        this.separator.setTag(null);
        this.groupSecond.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // bind the value data
        invalidateAll();
    }

    /**
     * Any set bit, including the 0x10 left by invalidateAll, means a rebind is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all other bits; 0x10 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean isChanged = false;
        // Unknown local ids fall through and report no change.
        switch (localFieldId) {
            case 0 :
                isChanged = onChangeCount((LiveData<Integer>) object, fieldId);
                break;
            case 1:
                isChanged = onChangeEnabled((LiveData<Boolean>) object, fieldId);
                break;
        }
        return isChanged;
    }

    public final boolean onChangeEnabled(final LiveData<Boolean> object, final int fieldId) {
        // Only fieldId 0 sets the enabled bit; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCount(final LiveData<Integer> object, final int fieldId) {
        // Same rule for the count LiveData, with bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(final VIPEntity viewModel) {
        // The field is written before the flag is set, so a rebind set off by this call already
        // sees the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that a property changed, then asks for a rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setClick(final View.OnClickListener click) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mClick.
        this.mClick = click;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
        final LiveData<Boolean> viewModelEnabled;
        int viewModelCount = 0;
        final LiveData<Integer> viewModelCount1;
        int groupFirstAndroidVisibilityViewVISIBLEViewGONE = 0;
        int colorWarningColorDividerAndroidColorHintColor = 0;
        int colorWarningColorSeparatorAndroidColorHintColor = 0;
        int groupSecondAndroidVisibilityViewVISIBLEViewGONE = 0;
        final VIPEntity viewModel = this.mViewModel;
        int viewModelEnabled1717986918 = 0;
        boolean viewModelCountEqualsOne = false;
        boolean viewModelCountEqualsZero = false;
        boolean viewModelEnabledValue = false;

        // 0x15 covers count, view model and full invalidation; 0x16 covers enabled, view model and
        // full invalidation. Example: setViewModel sets only 0x4, which matches both masks, so
        // count and enabled are both recomputed.
        if ((0x17L & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount1 = viewModel.getType();
                }
                else {
                    viewModelCount1 = null;
                }
                // Registering the current LiveData, or null, under id 0 moves the observer to the
                // new model's count and routes its changes to onChangeCount.
                updateLiveDataRegistration(0, viewModelCount1);


                // A null model or null value unboxes to 0.
                viewModelCount = ViewDataBinding.safeUnbox(viewModelCount1 != null ? viewModelCount1.getValue() : null);
                // Visibility values are View.VISIBLE (0) and View.GONE (8). Example: count 1 shows
                // groupFirst and tints divider warningColor. Count 0 shows groupSecond and tints
                // separator warningColor. Count 2 hides both groups and tints both lines
                // hintColor.
                viewModelCountEqualsOne = viewModelCount == 1;
                viewModelCountEqualsZero = viewModelCount == 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelCountEqualsOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelCountEqualsZero) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.count == 1 ? 0 : 8
                groupFirstAndroidVisibilityViewVISIBLEViewGONE = viewModelCountEqualsOne ? 0 : 8;

                if(viewModelCountEqualsOne) {
                    // Each color is resolved through the context of the view it will tint.
                    colorWarningColorDividerAndroidColorHintColor = ViewDataBinding.getColorFromResource(divider, com.galnoren.docter.R.color.warningColor);
                }
                else {
                    colorWarningColorDividerAndroidColorHintColor = ViewDataBinding.getColorFromResource(divider, com.galnoren.docter.R.color.hintColor);
                }

                // read viewModel.count == 0 ? 0 : 8
                groupSecondAndroidVisibilityViewVISIBLEViewGONE = viewModelCountEqualsZero ? 0 : 8;

                if(viewModelCountEqualsZero) {
                        colorWarningColorSeparatorAndroidColorHintColor = ViewDataBinding.getColorFromResource(separator, com.galnoren.docter.R.color.warningColor);
                }
                else {
                        colorWarningColorSeparatorAndroidColorHintColor = ViewDataBinding.getColorFromResource(separator, com.galnoren.docter.R.color.hintColor);
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isShowVIPHasOrg();
                }
                else {
                    viewModelEnabled = null;
                }
                // Registers the enabled LiveData under id 1, matching onChangeEnabled.
                updateLiveDataRegistration(1, viewModelEnabled);


                // A null model or value reads as false, which hides the four views set below.
                viewModelEnabledValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelEnabledValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.enabled ? 0 : 8
                viewModelEnabled1717986918 = viewModelEnabledValue ? 0 : 8;
            }
        }
        // Only the groups whose bits were set are applied: enabled drives four visibilities, and
        // count drives the tints and group visibility.
        if ((0x16L & dirtyFlags) != 0) {
            this.radioMale.setVisibility(viewModelEnabled1717986918);
            this.divider.setVisibility(viewModelEnabled1717986918);
            this.labelTop.setVisibility(viewModelEnabled1717986918);
            this.labelBottom.setVisibility(viewModelEnabled1717986918);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The color int is wrapped in a single-color state list for setBackgroundTintList.
            this.divider.setBackgroundTintList( Converters.convertColorToColorStateList(colorWarningColorDividerAndroidColorHintColor));
            this.groupFirst.setVisibility(groupFirstAndroidVisibilityViewVISIBLEViewGONE);
            this.separator.setBackgroundTintList( Converters.convertColorToColorStateList(colorWarningColorSeparatorAndroidColorHintColor));
            this.groupSecond.setVisibility(groupSecondAndroidVisibilityViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known variable ids are routed to the typed setters. Any other id returns false so the
        // caller knows it was not accepted.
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
}
