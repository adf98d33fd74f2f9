/*
 * Binds the member-info dialog: a heading, a notice whose visibility follows a Boolean, and two
 * text lines formatted from a MeasureMemberInfoEntity. Each setter records its own dirty bit: 0x1
 * title, 0x2 needInternet, 0x4 measureMemberInfo. It then requests a rebind. invalidateAll sets
 * 0x8, which every branch of executeBindings also tests. executeBindings takes the bits under the
 * lock and rewrites only the views tied to a set bit, filling two string resources from the
 * entity's counts and bonus dates. The confirm button has no binding and is exposed for callers.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_measure_member_info.xml.
 * Variables: title (the heading), needInternet (shows the internet notice), measureMemberInfo
 * (the counts left and the bonus period).
 */
public class DialogMeasureMemberInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is looked up by ID, in slot 5 after the root and the four bound text
        // views.
        sViewsWithIds.put(com.galnoren.docter.R.id.confirm_button, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    public final MaterialButton confirmButton;
    @Nullable
    private String mTitle;
    @Nullable
    private Boolean mNeedInternet;
    @Nullable
    private MeasureMemberInfoEntity mMeasureMemberInfo;
    /**
     * The constructor's invalidateAll replaces this with 0x8, the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMeasureMemberInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, the four text views at 1 to 4, the button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogMeasureMemberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.confirmButton = (MaterialButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Returns false for every id, so the three variables can only be set through their typed
        // setters.
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        // Returns the value last passed to setTitle, which may not be on screen yet if no rebind
        // has run since.
        return mTitle;
    }

    public void setNeedInternet(@Nullable Boolean needInternet) {
        this.mNeedInternet = needInternet;
        synchronized (this) {
            // Sets the needInternet bit without clearing the others, so pending title or info
            // changes are kept.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getNeedInternet() {
        return mNeedInternet;
    }

    public void setMeasureMemberInfo(@Nullable MeasureMemberInfoEntity measureMemberInfo) {
        this.mMeasureMemberInfo = measureMemberInfo;
        synchronized (this) {
            // Both text lines depend on this single bit, so replacing the entity always rewrites
            // both.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public MeasureMemberInfoEntity getMeasureMemberInfo() {
        return mMeasureMemberInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together under the lock keeps a setter called during the
        // pass from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the title bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns null into false, so only a value of TRUE shows the notice. Null or
            // FALSE hide it with GONE, which also removes its space from the layout.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(mNeedInternet) ? View.VISIBLE : View.GONE);
        }
        // 0xc is the info bit 0x4 plus the full-refresh bit 0x8; both lines read the same entity,
        // so they are rewritten together.
        if ((dirtyFlags & 0xcL) != 0) {
            // A local copy, so both lines below read the same reference.
            MeasureMemberInfoEntity info = mMeasureMemberInfo;
            // A null entity clears the text. Otherwise the resource string is formatted with the
            // current and the max count as its first and second arguments, for example 2 and 5 in
            // that order.
            TextViewBindingAdapter.setText(this.mboundView3, info == null ? null : this.mboundView3.getResources().getString(com.galnoren.docter.R.string.measure_member_info_count, info.getCurrentCount(), info.getMaxCount()));
            // The bonus start and end dates fill the format's two arguments in that order; a null
            // entity clears this line as well.
            TextViewBindingAdapter.setText(this.mboundView4, info == null ? null : this.mboundView4.getResources().getString(com.galnoren.docter.R.string.measure_member_info_bonus_period, info.getBonusStartDate(), info.getBonusEndDate()));
        }
    }

    @NonNull
    public static DialogMeasureMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; root is the parent only when attachToRoot
        // is true.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_measure_member_info, root, attachToRoot);
    }

    @NonNull
    public static DialogMeasureMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_measure_member_info, null, false);
    }

    @NonNull
    public static DialogMeasureMemberInfoBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
