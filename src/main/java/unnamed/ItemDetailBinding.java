/*
 * Concrete data binding that keeps three text views in sync with a SymptomAddEntity view model and
 * sends their clicks to one listener. Setters and LiveData callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * then refreshes only the views whose bits are set. Two text watchers write edits in titleText and
 * inputText back into the view model's date and name LiveData, which makes those two views
 * two-way, while firstLabel only displays time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDetailBinding extends SymptomAddStartBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids that have no binding expressions to slots 5 to 8 of the array that
     * mapBindings fills. The superclass constructor receives those slots by position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.title, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.date_title, 6);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_title, 7);
        sViewsWithIds.put(com.galnoren.docter.R.id.icon, 8);
    }
    // variables
    public ClickListener mClickHandlerClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of titleText changes and copies that text into the view model's date
        // LiveData. It does nothing if the view model or its date is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.date.getValue()
            //         is viewModel.date.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;
            // viewModel.date
            MutableLiveData<java.lang.String> viewModelDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SymptomAddEntity viewModel = ItemDetailBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDate = viewModel.getDate();

                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                if (viewModelDateJavaLangObjectNull) {

                    viewModelDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for inputText, which copies its text into the view model's name
     * LiveData under the same two null checks.
     */
    public InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel.name
            MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            SymptomAddEntity viewModel = ItemDetailBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits of pending work. 0x1, 0x2 and 0x4 mark a change in LiveData slots 0, 1 and 2 (name,
     * date and time), 0x8 marks a new view model, 0x10 a new click handler, and 0x20 a full
     * refresh. The field starts at -1, with every bit set, and the constructor's invalidateAll
     * then replaces it with 0x20.
     */
    public long dirtyFlags = -1L;
    /**
     * Lets mapBindings walk the root view into a 9-slot array, then delegates to the array
     * constructor.
     */
    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, which matches the three LiveData slots (0 to 2) that
        // updateLiveDataRegistration uses.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatEditText) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so those tags do not remain
        // on the views.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.scrollContainer.setTag(null);
        this.firstLabel.setTag(null);
        this.inputText.setTag(null);
        // Records this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of OR-ing it in. Every mask in executeBindings includes
     * 0x20, so a full refresh rewrites all views and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. The read takes the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the handler in the inherited field clickHandler and sets bit 0x10, so that only the
     * listener wiring is redone. It then notifies observers of the property id and requests a
     * rebind.
     */
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.clickHandler = Click;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which falls inside the name, date and time masks (0x29, 0x2a and 0x2c). All
     * three LiveData are therefore re-read and re-registered against the new view model.
     */
    @Override
    public void setViewModel(SymptomAddEntity ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes, and dispatches by slot: slots 0, 1 and 2 go to the
     * handlers below. Any other slot returns false, meaning nothing was marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitleData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTimeData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers with the view model's name LiveData. Only
     * fieldId 0 counts as a change; it sets 0x1, so the next bind re-reads name into inputText.
     */
    public final boolean onChangeDateData(MutableLiveData<java.lang.String> DateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which is registered with the date LiveData. Bit 0x2 makes the next bind
     * rewrite titleText.
     */
    public final boolean onChangeTitleData(MutableLiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which is registered with the time LiveData. Bit 0x4 makes the next bind
     * rewrite firstLabel.
     */
    public final boolean onChangeTimeData(MutableLiveData<java.lang.String> TimeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: a name change sets 0x1. 0x1 & 0x2f is nonzero, so the LiveData block runs,
     * and 0x1 & 0x29 re-reads name. 0x1 & 0x2a and 0x1 & 0x2c are zero, so only inputText is
     * written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives mid-bind then sets
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        SymptomAddEntity viewModel = this.viewModel;
        LiveData viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        android.view.View.OnClickListener androidDatabindingCollectionsIterateArraymClickjavaLangObjectNull = this.clickHandler;
        LiveData viewModelTime = null;
        ClickListener androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNullmClickHandlerClickListe = null;
        ClickListener androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNull = null;
        LiveData viewModelName = null;
        java.lang.String viewModelNameGet = null;

        // 0x2f covers the three LiveData bits, the view model bit and the full-refresh bit. A pass
        // where only 0x10 is set skips this whole block.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registers even when the value is null, which detaches the observer from the
                    // previous view model's LiveData. Old objects then stop marking this binding
                    // dirty.
                    updateLiveDataRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = (java.lang.String) viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGet = (java.lang.String) viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateLiveDataRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGet = (java.lang.String) viewModelTime.getValue();
                    }
            }
        }

        // The ClickListener wrapper is created once and reused. If clickHandler is null, the local stays
        // null and the three views get a null listener.
        if ((dirtyFlags & 0x30L) != 0) {

                if (androidDatabindingCollectionsIterateArraymClickjavaLangObjectNull != null) {
                    // reuse the cached click wrapper, creating it on first use
                    androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNullmClickHandlerClickListe = mClickHandlerClickListener;
                    if (androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNullmClickHandlerClickListe == null) {
                        androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNullmClickHandlerClickListe = new ClickListener();
                        mClickHandlerClickListener = androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNullmClickHandlerClickListe;
                    }
                    // Points the shared wrapper at the current handler. setListener returns the
                    // wrapper itself here because the handler was just checked to be non-null.
                    androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNull = androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNullmClickHandlerClickListe.setListener(androidDatabindingCollectionsIterateArraymClickjavaLangObjectNull);
                }
        }
        // Runs for a new handler or a full refresh and gives the same listener object to all three
        // views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.submitButton.setOnClickListener(androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNull);
            this.titleText.setOnClickListener(androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNull);
            this.firstLabel.setOnClickListener(androidDatabindingCollectionsIterateArraymClickAndroidViewViewOnClickListenerNull);
        }
        // Example: a new view model (0x8) matches 0x2a, so titleText shows date's current value,
        // or null if the view model or date is null.
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelDateGet);
        }
        // Only a full refresh (0x20) attaches the text watchers that feed user edits to the two
        // inverse listeners above.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.firstLabel, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.inputText, viewModelNameGet);
        }
    }
    /**
     * Forwarding listener. setListener returns null for a null handler, so that caller sets no
     * listener on the views.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;
        public ClickListener setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Needs a non-null listener. executeBindings installs this wrapper only after setting
            // a non-null handler on it.
            this.listener.onClick(arg0);
        }
}

    /**
     * Generic entry point that matches variableId against the BR ids, calls the typed setter and
     * returns true. Unknown ids return false. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SymptomAddEntity) variable);
            return true;
        }
        return false;
    }
}
