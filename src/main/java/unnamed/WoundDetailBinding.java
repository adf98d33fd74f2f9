/*
 * Keeps the wound detail views in step with a SymptomContentEntity. Each LiveData the entity
 * exposes is observed through one of nine local field slots, and a change in slot n sets dirty bit
 * 1 << n. Setting the view model adds 0x200, and invalidateAll resets the flags to 0x400; either
 * makes every field reread. executeBindings takes and clears the flags, rereads the values whose
 * bits are set and writes only the matching views, while textCallback carries pain index edits
 * back into the model. Every flag access is guarded by this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a SymptomContentEntity's LiveData fields to the wound detail views and re-binds only the views
 * whose dirty bits are set.
 */
public class WoundDetailBinding extends SymptomContentFragmentBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each listed view id to its slot in the bindings array built by mapBindings; these ids
     * fill slots 12 to 25 of the 26.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the edited pain index text back into the view model
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read first; the write is skipped when either the view model or
            // its pain index holder is null, so edits made before setViewModel are not stored.
            String painIndexValue = TextViewBindingAdapter.getTextString(painIndex);
            SymptomContentEntity viewModel = WoundDetailBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> memo = viewModel.getPainIndex();
                if (memo != null) {
                    memo.setValue(painIndexValue);
                }
            }
        }
    };

    /**
     * Pending change bits: 0x1 to 0x100 are local field slots 0 to 8, 0x200 marks a new view model
     * and 0x400 a full invalidation; executeBindings clears the field after copying it.
     */
    public long dirtyFlags;

    static {
        // Slot numbers match the bindings[] indices cast in the constructor; for example,
        // body_parts_title's slot 17 is read as bindings[17].
        sViewsWithIds.put(R.id.disease_name_title, 12);
        sViewsWithIds.put(R.id.date_title, 13);
        sViewsWithIds.put(R.id.time_title, 14);
        sViewsWithIds.put(R.id.div, 15);
        sViewsWithIds.put(R.id.light_blue_range, 16);
        sViewsWithIds.put(R.id.body_parts_title, 17);
        sViewsWithIds.put(R.id.pain_index_title, 18);
        sViewsWithIds.put(R.id.punctuation, 19);
        sViewsWithIds.put(R.id.medicine_title, 20);
        sViewsWithIds.put(R.id.div1, 21);
        sViewsWithIds.put(R.id.wound_image_title, 22);
        sViewsWithIds.put(R.id.recycler_wound, 23);
        sViewsWithIds.put(R.id.div_2, 24);
        sViewsWithIds.put(R.id.content_title, 25);
    }

    public WoundDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the size of the bindings array, one slot per view, indexed 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, sViewsWithIds));
    }

    public WoundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field slots, matching onFieldChange cases 0 to 8 and the ids
        // passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        // invalidateAll below replaces this with 0x400, so the first executeBindings rereads every
        // field and installs the pain index watcher.
        this.dirtyFlags = -1L;
        // mapBindings has already placed these views in bindings[], so their tags are cleared.
        this.medicine.setTag(null);
        this.diseaseName.setTag(null);
        this.painIndex.setTag(null);
        this.time.setTag(null);
        this.bodyParts.setTag(null);
        this.bodyPartsContainer.setTag(null);
        this.woundImage.setTag(null);
        this.pictureTitle.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.woundStatusContainer.setTag(null);
        this.woundStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a change has been recorded but executeBindings has not yet copied and cleared
        // the flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; pending field bits are dropped because 0x400 alone
            // matches every mask in executeBindings.
            dirtyFlags = 1024L;
        }
        // Schedules executeBindings; the flag is set first so that the rebind sees it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case 4 is the pain
        // index LiveData; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDiseaseName((ObservableValue<String>) object, fieldId);
            case 1:
                return onChangeViewModelDate((ObservableValue<String>) object, fieldId);
            case 2:
                return onChangeViewModelTime((ObservableValue<String>) object, fieldId);
            case 3:
                return onChangeViewModelBodyParts((ObservableValue<String>) object, fieldId);
            case 4:
                return onChangeViewModelPainIndex((ObservableValue<String>) object, fieldId);
            case 5:
                return onChangeViewModelMedicine((ObservableValue<String>) object, fieldId);
            case 6:
                return onChangeViewModelContent((ObservableValue<String>) object, fieldId);
            case 7:
                return onChangeViewModelWoundVisible((ObservableValue<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelWoundImage((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelDiseaseName(ObservableValue<String> ViewModelDiseaseName, int fieldId) {
        // Only fieldId 0 counts as a change; for any other id the flags stay as they are and false
        // is returned. Each handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDate(ObservableValue<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTime(ObservableValue<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBodyParts(ObservableValue<String> ViewModelBodyParts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPainIndex(ObservableValue<String> ViewModelPainIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMedicine(ObservableValue<String> ViewModelMedicine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(ObservableValue<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWoundVisible(ObservableValue<Boolean> ViewModelWoundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWoundImage(ObservableValue<String> ViewModelWoundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SymptomContentEntity ViewModel) {
        // The field is set outside the lock; 0x200 then makes every view-model block in
        // executeBindings rerun and re-register each LiveData slot against the new model, but it
        // does not trigger the 0x400-only watcher step.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, outside the lock; a null one makes every getter branch
        // below yield null.
        SymptomContentEntity viewModel = this.viewModel;
        String viewModelDiseaseName;
        String viewModelDate;
        String viewModelTime;
        String viewModelBodyParts;
        String viewModelPainIndex;
        String viewModelMedicine;
        String viewModelContent;
        String woundStatusText;
        String viewModelWoundImage;
        int bodyPartsContainerVisibleGone;
        int woundStatusContainerVisibleGone;

        // 0x7ff covers bits 0x1 to 0x400. With none of them set, every local stays null or 0 and
        // no view setter below runs, since each setter mask lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0L) {

            // Each mask is the field's own bit plus 0x200 and 0x400; for example, 0x601 rereads
            // the disease name after its LiveData changed, after a new view model, or after a full
            // invalidation.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getName() : null;
                // Re-registers slot 0 against the current LiveData; with a null view model, null
                // is registered and the name becomes null.
                updateLiveDataRegistration(0, data);
                viewModelDiseaseName = data != null ? (String) data.getValue() : null;
            } else {
                viewModelDiseaseName = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getDate() : null;
                updateLiveDataRegistration(1, data);
                viewModelDate = data != null ? (String) data.getValue() : null;
            } else {
                viewModelDate = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getTime() : null;
                updateLiveDataRegistration(2, data);
                viewModelTime = data != null ? (String) data.getValue() : null;
            } else {
                viewModelTime = null;
            }
            // Kept in a local because the same mask decides both the text and the container
            // visibility.
            long bodyPartsFlags = dirtyFlags & 0x608L;
            if (bodyPartsFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getBodyParts() : null;
                updateLiveDataRegistration(3, data);
                viewModelBodyParts = data != null ? (String) data.getValue() : null;

                // the body parts row is only shown when there is text for it
                boolean hasBodyParts = (viewModelBodyParts != null ? viewModelBodyParts.length() : 0) > 0;
                if (bodyPartsFlags != 0L) {
                    dirtyFlags |= hasBodyParts ? 0x1000L : 0x800L;
                }
                bodyPartsContainerVisibleGone = hasBodyParts ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelBodyParts = null;
                bodyPartsContainerVisibleGone = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPainIndex() : null;
                updateLiveDataRegistration(4, data);
                viewModelPainIndex = data != null ? (String) data.getValue() : null;
            } else {
                viewModelPainIndex = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                // The medicine view is fed from getDrugPackagingName.
                LiveData data = viewModel != null ? viewModel.getDrugPackagingName() : null;
                updateLiveDataRegistration(5, data);
                viewModelMedicine = data != null ? (String) data.getValue() : null;
            } else {
                viewModelMedicine = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                // The content view shows getMemo.
                LiveData data = viewModel != null ? viewModel.getMemo() : null;
                updateLiveDataRegistration(6, data);
                viewModelContent = data != null ? (String) data.getValue() : null;
            } else {
                viewModelContent = null;
            }
            long woundStatusFlags = dirtyFlags & 0x680L;
            if (woundStatusFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getWoundStatusShow() : null;
                updateLiveDataRegistration(7, data);
                // safeUnbox turns a null Boolean into false, so a missing value hides the status
                // container and shows the no-wound title.
                boolean woundVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (woundStatusFlags != 0L) {
                    if (woundVisible) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                woundStatusContainerVisibleGone = woundVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // The text is looked up from the woundStatus view's resources at bind time,
                // choosing between the two status title strings.
                woundStatusText = woundVisible
                        ? woundStatus.getResources().getString(R.string.wound_status_title)
                        : woundStatus.getResources().getString(R.string.no_wound_status_title);
            } else {
                woundStatusText = null;
                woundStatusContainerVisibleGone = 0;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                // Slot 8's text comes from getPictureNum and is shown in the woundImage view.
                LiveData data = viewModel != null ? viewModel.getPictureNum() : null;
                updateLiveDataRegistration(8, data);
                viewModelWoundImage = data != null ? (String) data.getValue() : null;
            } else {
                viewModelWoundImage = null;
            }
        } else {
            viewModelWoundImage = null;
            woundStatusText = null;
            viewModelDate = null;
            viewModelDiseaseName = null;
            viewModelTime = null;
            viewModelPainIndex = null;
            viewModelMedicine = null;
            viewModelContent = null;
            woundStatusContainerVisibleGone = 0;
            bodyPartsContainerVisibleGone = 0;
            viewModelBodyParts = null;
        }
        // Apply phase: each view is written only when its own mask matched, so a change to one
        // LiveData touches one view.
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.medicine, viewModelMedicine);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.diseaseName, viewModelDiseaseName);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.painIndex, viewModelPainIndex);
        }
        // 0x400 is set only by invalidateAll, so the pain index watcher is installed once per full
        // invalidation, not on every rebind or view model swap.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.painIndex,
                    null, null, null, textCallback);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.time, viewModelTime);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.bodyParts, viewModelBodyParts);
            // The body parts text and container visibility share mask 0x608, so they update
            // together.
            this.bodyPartsContainer.setVisibility(bodyPartsContainerVisibleGone);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.woundImage, viewModelWoundImage);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.content, viewModelContent);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.date, viewModelDate);
        }
        // Visibility and text come from the same Boolean, which keeps the container and the title
        // consistent.
        if ((dirtyFlags & 0x680L) != 0) {
            this.woundStatusContainer.setVisibility(woundStatusContainerVisibleGone);
            TextViewBindingAdapter.setText(this.woundStatus, woundStatusText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is handled; any other id returns false without changing
        // state.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the variable is not a SymptomContentEntity.
            setViewModel((SymptomContentEntity) variable);
            return true;
        }
        return false;
    }
}
