/*
 * Concrete data binding for the drink-water or urine add layout. Setters record what changed as
 * bits in dirtyFlags under the binding's lock and request a rebind, and observer callbacks set
 * bits and return true; executeBindings then takes and clears those bits, reads the view model and
 * listener, and updates only the views whose masks match. The view model's type and time values
 * are registered in local slots 0 and 1 so their changes come back through onFieldChange. Two
 * inverse listeners copy text the user edits back into the view model, and one reusable wrapper
 * forwards clicks from the button and name view to the bound listener.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class WaterAddBinding extends AbstractWaterAddBinding {
    /**
     * No included layouts, so null goes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Cached across passes, so each rebind only swaps its delegate instead of creating a new
     * listener.
     */
    public ClickListenerWrapper clickListener2;

    // nameView 的文字写回 viewModel.getTime()
    public InverseBindingListener primaryTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String primaryName = TextViewBindingAdapter.getTextString(nameView);
            // localize variables for thread safety
            ViewModelInterface viewModel = WaterAddBinding.this.viewModel;

            // A null view model or a null getTime() holder drops the edit without effect.
            boolean isDataCrtNonNull = viewModel != null;
            if (isDataCrtNonNull) {
                ObservableValue<String> viewModelGetName = viewModel.getTime();

                boolean isGetNameNonNull = viewModelGetName != null;
                if (isGetNameNonNull) {
                    viewModelGetName.setValue(primaryName);
                }
            }
        }
    };
    // inputField 的文字写回 viewModel.setAmount()
    public InverseBindingListener secondaryTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondText = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            ViewModelInterface viewModel = WaterAddBinding.this.viewModel;

            boolean isDataCrtNonNull = viewModel != null;
            if (isDataCrtNonNull) {
                // The amount goes through a plain setter, unlike the name, which is written into
                // an observable value.
                viewModel.setAmount(secondText);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x10.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // time_title is located by id into slot 7 of the array mapBindings fills; the
        // three-argument constructor casts that slot to AppCompatTextView.
        sViewsWithIds.put(com.galnoren.docter.R.id.time_title, 7);
    }

    public WaterAddBinding(
            final DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots mapBindings fills, indices 0 to 7.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // flag mapping
        // bit 0 for viewModel.getType()
        // bit 1 for viewModel.getTime()
        // bit 2 for viewModel
        // bit 3 for clickListener
        // bit 4 for 全部重新绑定
        synchronized (this) {
            // Assigned, not ORed: bit 4 alone makes every block in executeBindings run, since each
            // mask tested there (0x17, 0x15, 0x16, 0x18, 0x14, 0x10) contains 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 is viewModel.getType() and
        // 1 is viewModel.getTime().
        switch (localFieldId) {
            case 0:
                // Observed LiveData changes arrive with fieldId 0; a true result makes
                // ViewDataBinding schedule a rebind.
                return onChangeViewModelCount(
                        (ObservableValue<Integer>) object, fieldId);
            case 1: {
                return onChangeViewModelTitle(
                        (ObservableValue<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ViewModelInterface viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls in masks 0x15, 0x16 and 0x14, so a new view model refreshes the label,
            // icon, caption, name and amount and re-registers both observers.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public final boolean onChangeViewModelTitle(
            final ObservableValue<String> viewModelTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 matches only the 0x16 update mask, so a time change rewrites nameView
                // alone.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(
            final ObservableValue<Integer> viewModelCount, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 matches only the 0x15 update mask, so a type change redraws label, icon
                // and caption.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while this pass runs survive for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewModelInterface viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        Drawable iconDrawable;
        String labelString;
        String captionString;
        String extra;
        String name;

        // 0x17 covers bits 0, 1, 2 and 4; with none set, every value stays null and only the click
        // block can run.
        if ((dirtyFlags & 0x17L) != 0) {
            long typeFlags = dirtyFlags & 0x15L;
            if (typeFlags != 0) {
                LiveData viewModelType;
                if (viewModel != null) {
                    viewModelType = viewModel.getType();
                } else {
                    viewModelType = null;
                }
                boolean isUrine = false;
                // Re-registered each pass so slot 0 follows the current view model, and null drops
                // the old registration; safeUnbox below turns a missing LiveData or null value
                // into 0, which takes the drink-water branch.
                updateLiveDataRegistration(0, viewModelType);
                // 类型为 1 时显示小便，否则显示喝水
                if (ViewDataBinding.safeUnbox(viewModelType != null ? (Integer) viewModelType.getValue() : null) == 1) {
                    isUrine = true;
                }

                if (typeFlags != 0) {
                    if (isUrine) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    }
                }
                iconDrawable = AppCompatResources.getDrawable(icon.getContext(),
                        isUrine ? com.galnoren.docter.R.drawable.icon_water_add_urine
                                : com.galnoren.docter.R.drawable.icon_water_add_drink_water);
                labelString = label.getResources().getString(isUrine
                        ? com.galnoren.docter.R.string.urine_hint
                        : com.galnoren.docter.R.string.drink_water_hint);
                Resources resources;
                int captionId;
                if (isUrine) {
                    resources = extraView.getResources();
                    captionId = com.galnoren.docter.R.string.urine;
                } else {
                    resources = extraView.getResources();
                    captionId = com.galnoren.docter.R.string.drink_water;
                }
                captionString = resources.getString(captionId);
            } else {
                iconDrawable = null;
                captionString = null;
                labelString = null;
            }

            // The amount is read only on bit 2 or 4 and is not observed, so a changed amount shows
            // only after setViewModel or invalidateAll.
            extra = (dirtyFlags & 0x14L) != 0 && viewModel != null ? viewModel.getAmount() : null;

            if ((dirtyFlags & 0x16L) != 0) {
                LiveData viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getTime();
                } else {
                    viewModelName = null;
                }
                // Slot 1 tracks getTime() the same way slot 0 tracks the type.
                updateLiveDataRegistration(1, viewModelName);

                if (viewModelName != null) {
                    name = (String) viewModelName.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            name = null;
            iconDrawable = null;
            captionString = null;
            labelString = null;
            extra = null;
        }

        // 0x18 is bit 3 (click listener) plus bit 4 (full rebind).
        long clickFlags = dirtyFlags & 0x18L;
        ClickListenerWrapper clickListenerWrapper;
        // With no listener the wrapper is skipped and null is set, which removes the views' click
        // handlers.
        if (clickFlags != 0 && clickListener != null) {
            ClickListenerWrapper wrapper = clickListener2;
            if (wrapper == null) {
                wrapper = new ClickListenerWrapper();
                clickListener2 = wrapper;
            }
            clickListenerWrapper = wrapper.wrap(clickListener);
        } else {
            clickListenerWrapper = null;
        }
        if (clickFlags != 0) {
            button.setOnClickListener(clickListenerWrapper);
            nameView.setOnClickListener(clickListenerWrapper);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(label, labelString);
            ImageViewBindingAdapter.setImageDrawable(icon, iconDrawable);
            TextViewBindingAdapter.setText(extraView, captionString);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(nameView, name);
        }
        // Text watchers are attached only when bit 4 is set, which invalidateAll does, rather than
        // on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameView, null, null, null, primaryTextWatcher);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, secondaryTextWatcher);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(inputField, extra);
        }
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 3 matches only the 0x18 click mask, so changing the listener leaves all text
            // untouched.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * One instance per binding forwards each click to the listener last passed to wrap; wrap(null)
     * returns null so the views get no listener.
     */
    public static class ClickListenerWrapper implements View.OnClickListener {
        public View.OnClickListener delegate;

        public ClickListenerWrapper wrap(View.OnClickListener value) {
            delegate = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg) {
            delegate.onClick(arg);
        }
    }

    public WaterAddBinding(
            final DataBindingComponent bindingComponent,
            View root, final Object[] views) {
        // 2 is the number of observed local slots (0 for type, 1 for time); the views array is
        // cast by index, so each slot must hold the cast type, e.g. slot 6 a MaterialButton and
        // slot 0 a ConstraintLayout.
        super(bindingComponent, root, 2
                , (MaterialButton) views[6]
                , (AppCompatTextView) views[1]
                , (AppCompatImageView) views[5]
                , (ConstraintLayout) views[0]
                , (AppCompatTextView) views[2]
                , (AppCompatTextView) views[7]
                , (AppCompatEditText) views[4]
                , (AppCompatTextView) views[3]
        );

        // binding
        button.setTag(null);
        label.setTag(null);
        this.icon.setTag(null);
        container.setTag(null);
        nameView.setTag(null);
        inputField.setTag(null);

        extraView.setTag(null);

        // rootSetup
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the two BR ids for viewModel and click; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((ViewModelInterface) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
