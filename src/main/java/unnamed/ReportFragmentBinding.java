/*
 * Concrete data binding for a layout with an included date bar, a recycler and two title views.
 * Setting viewModel or click, a change in an observed local field, or invalidateAll each set bits
 * in dirtyFlags. executeBindings then clears the flags under the lock and pushes only the affected
 * values into the included dateBar binding before running that binding's own pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ReportFragmentBinding extends DietBinding {
   /**
    * Declares one include on root slot 0: layout_date_bar becomes slot 1 of a bindings array of
    * size 5.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
   /**
    * Maps the three plain views that have ids to slots 2 to 4 of the bindings array.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits used: 1 is the flag LiveData, 2 the date bar, 4 the date label LiveData, 8 viewModel, 16
    * click and 32 a full rebind. The value -1 marks everything dirty until the constructor calls
    * invalidateAll.
    */
   public long dirtyFlags = -1L;

   static {
      sIncludes.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{1}, new int[]{com.galnoren.docter.R.layout.layout_date_bar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.galnoren.docter.R.id.time_title, 2);
      sViewsWithIds.put(com.galnoren.docter.R.id.value_title, 3);
      sViewsWithIds.put(com.galnoren.docter.R.id.recycler, 4);
   }

   public ReportFragmentBinding(DataBindingComponent component, View root) {
      // mapBindings walks root and fills 5 slots, using sIncludes and sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
   }

   public ReportFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot indexes must match the static block: 0 is the root, 1 the date bar, 2 and 3 the
      // titles, and 4 the recycler. The value 3 is the number of observed local fields.
      super(component, root, 3, (DateBarBinding)bindings[1], (RecyclerView)bindings[4], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
      this.setContainedBinding(this.dateBar);
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // Starts with bit 32 so that the first pass binds every value.
      this.invalidateAll();
   }

   /**
    * Local field 0, the flag LiveData, sets bit 1; any other fieldId is ignored and returns false.
    */
   public final boolean onChangeFlagData(ObservableValue<Boolean> flagData, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Local field 1, the date bar binding, sets bit 2.
    */
   public final boolean onChangeTitleData(DateBarBinding titleData, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Local field 2, the date label LiveData, sets bit 4.
    */
   public final boolean onChangeValueData(ObservableValue<String> valueData, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         // The flags are copied and cleared together under the lock, so a change arriving during
         // binding stays set for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DietFilterState viewModel = this.viewModel;
      View.OnClickListener click = this.click;
      String value = null;
      Boolean flag;
      // 0x2d is 32|8|4|1: a change that needs a LiveData read from viewModel.
      if((dirty & 0x2dL) != 0L) {
         // 0x29 is 32|8|1. Registering slot 0 again moves observation to the new LiveData, or
         // drops it when that LiveData is null.
         if((dirty & 0x29L) != 0L) {
            LiveData flagData;
            if(viewModel != null) {
               flagData = viewModel.isCurrent();
            } else {
               flagData = null;
            }
            this.updateLiveDataRegistration(0, flagData);
            if(flagData != null) {
               flag = (Boolean)flagData.getValue();
            } else {
               flag = null;
            }
         } else {
            flag = null;
         }
         // 0x2c is 32|8|4; value stays null when either viewModel or its LiveData is missing.
         if((dirty & 0x2cL) != 0L) {
            LiveData valueData;
            if(viewModel != null) {
               valueData = viewModel.getDateLabel();
            } else {
               valueData = null;
            }
            this.updateLiveDataRegistration(2, valueData);
            if(valueData != null) {
               value = (String)valueData.getValue();
            }
         }
      } else {
         flag = null;
      }
      // 0x30 is 32|16: a full rebind or a new click listener.
      if((dirty & 0x30L) != 0L) {
         this.dateBar.setDateBarClick(click);
      }
      // Uses the same mask as the read above, so value is the label just read, passed on even when
      // it is null.
      if((dirty & 0x2cL) != 0L) {
         this.dateBar.bindDateText(value);
      }
      // initial pass only
      if((dirty & 0x20L) != 0L) {
         this.dateBar.bindFirstOption(Boolean.FALSE);
         this.dateBar.bindSecondOption(Boolean.TRUE);
      }
      // flag is null here when viewModel or its LiveData is missing.
      if((dirty & 0x29L) != 0L) {
         this.dateBar.bindThirdOption(flag);
      }
      // Runs the date bar's pending bindings immediately after its variables are set.
      ViewDataBinding.executeBindingsOn(this.dateBar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending work in either this binding or the included date bar counts.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      if(this.dateBar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns 32 instead of OR-ing it in, because a full pass covers every other bit.
         this.dirtyFlags = 32L;
      }
      this.dateBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int index, Object object, int fieldId) {
      boolean result;
      if(index != 0) {
         if(index != 1) {
            if(index != 2) {
               result = false;
            } else {
               result = this.onChangeValueData((ObservableValue)object, fieldId);
            }
         } else {
            result = this.onChangeTitleData((DateBarBinding)object, fieldId);
         }
      } else {
         result = this.onChangeFlagData((ObservableValue)object, fieldId);
      }

      return result;
   }

   @Override
   public void setClick(View.OnClickListener click) {
      this.click = click;
      synchronized(this) {
         // Bit 16 makes the next pass hand the new listener to the date bar.
         this.dirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.dateBar.setLifecycleOwner(owner);
   }

   @Override
   public void setViewModel(DietFilterState viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 8 makes the next pass read both LiveData values again from the new model.
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(14);
      super.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown variable id returns false and leaves every variable unchanged.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((DietFilterState) variable);
            return true;
        }
        return false;
    }
}
