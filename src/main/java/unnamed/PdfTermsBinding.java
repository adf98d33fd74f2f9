/*
 * Keeps the terms screen's agree button in step with the view model's agreed flag and a click
 * listener, using dirty bits. Setters and the LiveData callback set bits and request a rebind.
 * executeBindings takes and clears them under the lock, then restyles or rewires only what they
 * cover. Bits are 0x1 agreed, 0x2 view model, 0x4 click and 0x8 full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.barteksc.pdfviewer.PDFView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;

public class PdfTermsBinding extends PrivacyPolicyBinding {

    /**
     * No included layouts; the PDF view is reached only through its id, mapped to slot 2 below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public OnClickListenerImpl mClickListener;
    /**
     * Every bit starts set until the constructor's invalidateAll assigns 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.pdf, 2);
    }

    public PdfTermsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the agree text at 1 and the PDF view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PdfTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (PDFView) bindings[2],
                (ConstraintLayout) bindings[0]);
        this.agreeText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, a change of the whole value, sets bit 0x1 and asks for a rebind.
     */
    public final boolean onChangeViewModelState(LiveData<Boolean> viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the agreed LiveData, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelState((LiveData) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TermsViewModel viewModel = mViewModel;
        View.OnClickListener click = mClick;
        int agreeTextColor = 0;
        OnClickListenerImpl clickGetValue = null;
        // 0xb is full refresh, new model or an agreed change; the click bit alone does not restyle
        // the button.
        long stateDirty = dirtyFlags & 0xbL;
        String agreeTextString;
        boolean agreeTextEnabled;

        if (stateDirty != 0L) {
            LiveData viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.getAgreed();
            } else {
                viewModelState = null;
            }
            updateLiveDataRegistration(0, viewModelState);

            // A null model or value unboxes to false, so the button starts in the not-agreed
            // state.
            boolean agreed = ViewDataBinding
                    .safeUnbox(viewModelState != null ? (Boolean) viewModelState.getValue() : null);
            if (stateDirty != 0L) {
                if (agreed) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Worked case: agreed false gives a colorPrimaryDark background with agree_term text;
            // agreed true gives textColorLight with has_agreed.
            agreeTextColor = ViewDataBinding.getColorFromResource(agreeText,
                    agreed ? com.galnoren.docter.R.color.textColorLight : com.galnoren.docter.R.color.colorPrimaryDark);
            agreeTextString = agreeText.getResources()
                    .getString(agreed ? com.galnoren.docter.R.string.has_agreed : com.galnoren.docter.R.string.agree_term);
            // the agree button stays enabled until the terms are accepted
            agreeTextEnabled = ViewDataBinding.safeUnbox(!agreed);
        } else {
            agreeTextString = null;
            agreeTextEnabled = false;
        }
        // 0xc is a full refresh or a new listener.
        long clickDirty = 0xcL & dirtyFlags;
        if (clickDirty != 0L && click != null) {
            OnClickListenerImpl listenerImpl = mClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mClickListener = listenerImpl;
            }
            // A null listener leaves clickGetValue null, so the button's listener is removed
            // below.
            clickGetValue = listenerImpl.setValue(click);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            ViewBindingAdapter.setBackground(this.agreeText, Converters.convertColorToDrawable(agreeTextColor));
            this.agreeText.setEnabled(agreeTextEnabled);
            TextViewBindingAdapter.setText(this.agreeText, agreeTextString);
        }
        if (clickDirty != 0L) {
            this.agreeText.setOnClickListener(clickGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, so one assignment refreshes the style and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // 0x4 only rewires the listener; the button's style is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TermsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 falls inside 0xb, so a new model rereads agreed and restyles the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Reused across passes; only its target listener changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener mListener;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.mListener = value;
            // Returning null for a null listener lets the result clear the view's listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((TermsViewModel) variable);
            return true;
        }
        // Unknown ids return false so the caller knows the variable is not part of this layout.
        return false;
    }
}
