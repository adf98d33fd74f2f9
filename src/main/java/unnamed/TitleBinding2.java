/*
 * Binds a title text view and two icon views' click handling to a CallEventHolder's title LiveData
 * and a View.OnClickListener. Setters and the title LiveData callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the object lock, re-reads
 * the title when 0x1, 0x2 or 0x8 is set, and rewires the icons when 0x4 or 0x8 is set. Both icons
 * share one forwarding holder, so one listener handles a tap on either.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBinding2 extends CardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title view id to slot 4; mapBindings fills slots 0 to 3 from the tagged views, with
     * slot 0 being the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.title, 4);
    }

    public TitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, the holder's title, registered as localFieldId 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.cardIcon.setTag(null);
        this.cardIconAlt.setTag(null);
        this.cardTitle.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8, which both masks in executeBindings contain, so the first pass
        // fills the title and wires both icons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((ObservableValue<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * LiveData changes arrive with fieldId 0 and mark the title bit 0x1; true makes
     * ViewDataBinding schedule a rebind.
     */
    public final boolean onChangeViewModelTitle(ObservableValue<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read getTitle() from the new holder and move the slot 0
     * registration onto it.
     */
    @Override
    public void setViewModel(@Nullable CallEventHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        TitleClickListenerHolder viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallEventHolder viewModel = this.mViewModel;
        View.OnClickListener click = this.mOnClickListener;

        // 0xb is 0x8 plus 0x2 plus 0x1: full rebind, new holder or title change. With no holder or
        // no title LiveData, the title text is set to null.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            updateLiveDataRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }

        // 0xc is 0x8 plus 0x4; a null listener leaves the holder local null, so both icons lose
        // their click listener.
        if ((dirtyFlags & 0xcL) != 0) {

            if (click != null) {
                {

                    viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX = mViewModelAndroidViewViewOnClickListenerOnClick;
                    if (viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX == null) {
                        viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX = new TitleClickListenerHolder();
                        this.mViewModelAndroidViewViewOnClickListenerOnClick = viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX;
                    }
                    viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX = viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX.setListener(click);
                }
            }
        }


        if ((dirtyFlags & 0xcL) != 0) {

            this.cardIcon.setOnClickListener(viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX);
            this.cardIconAlt.setOnClickListener(viewModelAndroidViewViewOnClickListenerOnClickAndroidViewViewX);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.cardTitle, viewModelTitleGetValue);
        }
    }
    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mOnClickListener = click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Forwards to the last listener; setListener returns null for a null listener, so
     * executeBindings attaches no holder without a target.
     */
    public static class TitleClickListenerHolder implements View.OnClickListener {
        public View.OnClickListener listener;

        public TitleClickListenerHolder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
    // Listeners
    public TitleClickListenerHolder mViewModelAndroidViewViewOnClickListenerOnClick;
    /**
     * Bits: 0x1 title value, 0x2 holder replaced, 0x4 listener replaced, 0x8 full rebind; the -1
     * start is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Any other id returns false; values are cast to the setter types, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((CallEventHolder) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
