/*
 * Binds a legend info dialog layout to one LegendInfoEntity variable. setLegendInfo stores the
 * entity, marks bit 0x1 under the object lock and requests a rebind. executeBindings takes and
 * clears the bits, reads nine strings from the entity and writes them into a dialog title, a top
 * title, a bottom title and six value texts. Bit 0x2 is the full-refresh bit set by invalidateAll.
 * The other 21 views with IDs are only mapped into base fields and never written here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeInfoDialogBinding extends LegendInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have IDs but no binding expression take slots 10 to 30; slots 0 to 9 are the
        // ten views the constructor untags, which are the nine text targets and the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.top_info_layout, 12);
        sViewsWithIds.put(R.id.div_top_1, 13);
        sViewsWithIds.put(R.id.div_top_2, 14);
        sViewsWithIds.put(R.id.upper_left_layout, 15);
        sViewsWithIds.put(R.id.upper_left_title, 16);
        sViewsWithIds.put(R.id.upper_middle_layout, 17);
        sViewsWithIds.put(R.id.upper_middle_title, 18);
        sViewsWithIds.put(R.id.upper_right_layout, 19);
        sViewsWithIds.put(R.id.upper_right_title, 20);
        sViewsWithIds.put(R.id.bottom_info_layout, 21);
        sViewsWithIds.put(R.id.div_bottom_1, 22);
        sViewsWithIds.put(R.id.div_bottom_2, 23);
        sViewsWithIds.put(R.id.lower_left_layout, 24);
        sViewsWithIds.put(R.id.lower_left_title, 25);
        sViewsWithIds.put(R.id.lower_middle_layout, 26);
        sViewsWithIds.put(R.id.lower_middle_title, 27);
        sViewsWithIds.put(R.id.lower_right_layout, 28);
        sViewsWithIds.put(R.id.lower_right_title, 29);
        sViewsWithIds.put(R.id.bottom_space, 30);
    }

    public HomeInfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 31 slots: the 10 tagged views plus the 21 ID-only views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public HomeInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot index in the order the base constructor declares its
        // fields; slot and type must agree with the layout or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Removes the lookup tags that mapBindings relied on, so they do not remain on the views.
        this.bottomTitle.setTag(null);
        this.dialogTitle.setTag(null);
        this.lowerLeftValue.setTag(null);
        this.lowerMiddleValue.setTag(null);
        this.lowerRightValue.setTag(null);
        this.rootLayout.setTag(null);
        this.topTitle.setTag(null);
        this.upperLeftValue.setTag(null);
        this.upperMiddleValue.setTag(null);
        this.upperRightValue.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Called last, so the first scheduled pass finds every view field assigned.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True while any bit is set, including the initial 0x2 before the first pass.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag. It falls inside the 0x3 mask tested in executeBindings, so the first
                // pass sets all nine texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are watched (local field count 0). Changes made inside the entity
        // therefore reach the views only after another setLegendInfo or invalidateAll call.
        return false;
    }

    @Override
    public void setLegendInfo(LegendInfoEntity legendInfo) {
        // The entity is stored before the bit is set, so a pass that later takes the bit under the
        // lock also reads this entity.
        this.legendInfo = legendInfo;
        synchronized(this) {
            // Flag 0x1 records that legendInfo changed. It is set under the lock before requestRebind requests
            // the rebind.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setLegendInfo call during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String legendInfoUpperLeftValue = null;
        String legendInfoLowerLeftValue = null;
        java.lang.String legendInfoDialogTitleString = null;
        java.lang.String legendInfoUpperMiddleValue = null;
        java.lang.String legendInfoLowerMiddleValue = null;
        java.lang.String legendInfoBottomTitleString = null;
        java.lang.String legendInfoLowerRightValue = null;
        java.lang.String legendInfoTopTitleString = null;
        java.lang.String legendInfoUpperRightValue = null;
        // Read once so that all nine strings come from the same entity even if setLegendInfo runs
        // meanwhile.
        LegendInfoEntity legendInfo = this.legendInfo;

        // Mask 0x3 means the entity changed or a full refresh. Example: after only setLegendInfo
        // the bits are 0x1, and 0x1 & 0x3 = 0x1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all nine locals stay null, so every text below is cleared
                // instead of keeping its old value.
                if (legendInfo != null) {
                    // read legendInfo.upperRightValue
                    legendInfoUpperRightValue = legendInfo.getUpperRightValue();
                    // read legendInfo.upperLeftValue
                    legendInfoUpperLeftValue = legendInfo.getUpperLeftValue();
                    // read legendInfo.lowerLeftValue
                    legendInfoLowerLeftValue = legendInfo.getLowerLeftValue();
                    // read legendInfo.dialogTitleString
                    legendInfoDialogTitleString = legendInfo.getDialogTitleString();
                    // read legendInfo.bottomTitleString
                    legendInfoBottomTitleString = legendInfo.getBottomTitleString();
                    // read legendInfo.topTitleString
                    legendInfoTopTitleString = legendInfo.getTopTitleString();
                    // read legendInfo.upperMiddleValue
                    legendInfoUpperMiddleValue = legendInfo.getUpperMiddleValue();
                    // read legendInfo.lowerMiddleValue
                    legendInfoLowerMiddleValue = legendInfo.getLowerMiddleValue();
                    // read legendInfo.lowerRightValue
                    legendInfoLowerRightValue = legendInfo.getLowerRightValue();
                }
        }
        // Uses the same mask as the read, so the strings are written exactly when they were read.
        // All nine texts are rewritten together, even those whose values did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bottomTitle, legendInfoBottomTitleString);
            TextViewBindingAdapter.setText(this.dialogTitle, legendInfoDialogTitleString);
            TextViewBindingAdapter.setText(this.lowerLeftValue, legendInfoLowerLeftValue);
            TextViewBindingAdapter.setText(this.lowerMiddleValue, legendInfoLowerMiddleValue);
            TextViewBindingAdapter.setText(this.lowerRightValue, legendInfoLowerRightValue);
            TextViewBindingAdapter.setText(this.topTitle, legendInfoTopTitleString);
            TextViewBindingAdapter.setText(this.upperLeftValue, legendInfoUpperLeftValue);
            TextViewBindingAdapter.setText(this.upperMiddleValue, legendInfoUpperMiddleValue);
            TextViewBindingAdapter.setText(this.upperRightValue, legendInfoUpperRightValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legendInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The entity can only be set through setLegendInfo. Every ID passed here is reported as
        // not handled, and the value is ignored.
        return false;
    }
}
