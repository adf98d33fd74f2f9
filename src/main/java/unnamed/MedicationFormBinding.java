/*
 * Data binding for a medication form. It observes seven LiveData fields of a
 * MedicationContentViewState and writes them into text views, and it attaches one shared click
 * listener to the frequency and reminder-time buttons. Each source has its own dirty bit: 1 to 64
 * for LiveData slots 0 to 6, 128 for the view model, 256 for the click handler and 512 for
 * invalidate-all. executeBindings masks the taken bits, so each view is rewritten only when its
 * LiveData, the view model or the whole binding changed. Setters and field-change callbacks only
 * set bits and request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MedicationFormBinding extends FragmentMedicationContentBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   // Views with ids that carry no binding expression, mapped to their binding index
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created lazily on the first bind with a click handler, then reused so the buttons keep the
    * same listener object when the handler changes.
    */
   public MedicationFormBinding.DelegatingClickListener delegatingListener;
   /**
    * All bits are set until the constructor's invalidateAll replaces them with 512.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(com.galnoren.docter.R.id.type_title, 10);
      sViewsWithIds.put(com.galnoren.docter.R.id.medication_days_tile, 11);
      sViewsWithIds.put(com.galnoren.docter.R.id.start_date_title, 12);
      sViewsWithIds.put(com.galnoren.docter.R.id.end_date_title, 13);
      sViewsWithIds.put(com.galnoren.docter.R.id.frequency_of_taking_title, 14);
      sViewsWithIds.put(com.galnoren.docter.R.id.div, 15);
      sViewsWithIds.put(com.galnoren.docter.R.id.reminder_time_title, 16);
      sViewsWithIds.put(com.galnoren.docter.R.id.recycler_reminder_time, 17);
      sViewsWithIds.put(com.galnoren.docter.R.id.div1, 18);
      sViewsWithIds.put(com.galnoren.docter.R.id.title, 19);
      sViewsWithIds.put(com.galnoren.docter.R.id.recycler, 20);
   }

   public MedicationFormBinding(DataBindingComponent bindingComponent, View root) {
      // Twenty-one binding slots. Indexes 0 to 9 are views with binding expressions (0 is the root
      // scroll view) and 10 to 20 come from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   public MedicationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 7 is the number of observed local fields, matching LiveData slots 0 to 6 used with
      // updateLiveDataRegistration and dispatched in onFieldChange.
      super(bindingComponent, root, 7, (AppCompatTextView)bindings[3], (View)bindings[15], (View)bindings[18], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[8], (AppCompatImageView)bindings[7], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[2], (RecyclerView)bindings[20], (RecyclerView)bindings[17], (AppCompatImageView)bindings[9], (AppCompatTextView)bindings[16], (NestedScrollView)bindings[0], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[10]);
      this.amountText.setTag(null);
      this.endDateText.setTag(null);
      this.frequencyText.setTag(null);
      this.frequencyButton.setTag(null);
      this.medicationDayText.setTag(null);
      this.nameText.setTag(null);
      this.reminderTimeButton.setTag(null);
      this.scrollView.setTag(null);
      this.startDateText.setTag(null);
      this.typeText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 512 is part of every mask in executeBindings, so this single bit forces every value and
         // listener to be recomputed.
         this.mDirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      // localFieldId is the slot given to updateLiveDataRegistration, so slot n goes to
      // onChangeDataN, which sets bit 1 << n; unknown slots return false and cause no rebind.
      switch(localFieldId) {
      case 0:
         result = this.onChangeData0((ObservableValue)object, fieldId);
         break;
      case 1:
         result = this.onChangeData1((ObservableValue)object, fieldId);
         break;
      case 2:
         result = this.onChangeData2((ObservableValue)object, fieldId);
         break;
      case 3:
         result = this.onChangeData3((ObservableValue)object, fieldId);
         break;
      case 4:
         result = this.onChangeData4((ObservableValue)object, fieldId);
         break;
      case 5:
         result = this.onChangeData5((ObservableValue)object, fieldId);
         break;
      case 6:
         result = this.onChangeData6((ObservableValue)object, fieldId);
         break;
      default:
         result = false;
         break;
      }

      return result;
   }

   public final boolean onChangeData0(ObservableValue<String> data, int fieldId) {
      boolean result;
      // Only fieldId 0, a change of the whole value, marks the field dirty; returning true tells
      // the base class to schedule a rebind, while other ids return false.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Slots 1 to 6 follow the same pattern with bits 2, 4, 8, 16, 32 and 64, each matching the mask
    * of the text it feeds in executeBindings.
    */
   public final boolean onChangeData1(ObservableValue<String> data, int fieldId) {
      boolean result;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean onChangeData2(ObservableValue<String> data, int fieldId) {
      boolean result;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean onChangeData3(ObservableValue<String> data, int fieldId) {
      boolean result;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean onChangeData4(ObservableValue<String> data, int fieldId) {
      boolean result;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean onChangeData5(ObservableValue<String> data, int fieldId) {
      boolean result;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean onChangeData6(ObservableValue<String> data, int fieldId) {
      boolean result;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public void setClick(View.OnClickListener click) {
      this.click = click;
      synchronized(this) {
         // Bit 256 appears only in mask 768, so a new click handler reattaches listeners without
         // re-reading any LiveData.
         this.mDirtyFlags |= 256L;
      }

      // Listeners of this binding are told that property 3 changed before the rebind is scheduled.
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public void setViewModel(MedicationContentViewState viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 128 is in every text mask from 641 to 704, so a new view model re-reads all seven
         // fields and moves each LiveData registration to the new model.
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(14);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the flags under the lock lets changes that arrive during the update
         // set fresh bits for another pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MedicationContentViewState viewModel = this.viewModel;
      View.OnClickListener click = this.click;
      MedicationFormBinding.DelegatingClickListener clickListener = null;
      String type = null;
      String name = null;
      String medicationDay = null;
      String endDate = null;
      String startDate = null;
      String amount = null;
      String frequency = null;
      // 767 is every bit except 256; when only the click handler changed, the whole LiveData block
      // is skipped.
      if((dirtyFlags & 767L) != 0L) {
         // 641 = 512 | 128 | 1, so type is read after invalidate-all, a new view model, or a
         // change to slot 0.
         if((dirtyFlags & 641L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getType();
            } else {
               data = null;
            }

            // Points slot 0 at the current LiveData, or drops the registration when it is null, so
            // later changes to that LiveData arrive through onChangeData0.
            this.updateLiveDataRegistration(0, data);
            if(data != null) {
               type = (String)data.getValue();
            }
         }

         if((dirtyFlags & 642L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getName();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            if(data != null) {
               name = (String)data.getValue();
            }
         }

         if((dirtyFlags & 644L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getMedicationDays();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(2, data);
            // Unlike the other fields, this text is always built from the format resource, with
            // null days passed in when the LiveData or its value is missing.
            String days = data != null ? (String)data.getValue() : null;
            medicationDay = this.medicationDayText.getResources().getString(com.galnoren.docter.R.string.medication_day, days);
         }

         if((dirtyFlags & 648L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getEndDate();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(3, data);
            if(data != null) {
               endDate = (String)data.getValue();
            }
         }

         if((dirtyFlags & 656L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getStartDate();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(4, data);
            if(data != null) {
               startDate = (String)data.getValue();
            }
         }

         if((dirtyFlags & 672L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getAmount();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(5, data);
            if(data != null) {
               amount = (String)data.getValue();
            }
         }

         if((dirtyFlags & 704L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getFrequency();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(6, data);
            if(data != null) {
               frequency = (String)data.getValue();
            }
         }
      }

      // 768 = 512 | 256: listeners are reattached only after invalidate-all or a new click
      // handler.
      long clickFlags = dirtyFlags & 768L;
      // With a null handler, clickListener stays null, so the buttons below get null listeners and
      // lose any earlier click handling.
      if(clickFlags != 0L && click != null) {
         MedicationFormBinding.DelegatingClickListener listener = this.delegatingListener;
         if(listener == null) {
            listener = new MedicationFormBinding.DelegatingClickListener();
            this.delegatingListener = listener;
         }

         // click is non-null here, so setDelegate returns the shared listener itself.
         clickListener = listener.setDelegate(click);
      }

      // Each setter uses the same mask as the read above it, so a view is only touched when its
      // value was recomputed in this pass.
      if((dirtyFlags & 672L) != 0L) {
         TextViewBindingAdapter.setText(this.amountText, amount);
      }

      if((dirtyFlags & 648L) != 0L) {
         TextViewBindingAdapter.setText(this.endDateText, endDate);
      }

      if((dirtyFlags & 704L) != 0L) {
         TextViewBindingAdapter.setText(this.frequencyText, frequency);
      }

      if(clickFlags != 0L) {
         // Both buttons share one listener, so the handler must tell them apart by the view it
         // receives.
         this.frequencyButton.setOnClickListener(clickListener);
         this.reminderTimeButton.setOnClickListener(clickListener);
      }

      if((dirtyFlags & 644L) != 0L) {
         TextViewBindingAdapter.setText(this.medicationDayText, medicationDay);
      }

      if((dirtyFlags & 642L) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, name);
      }

      if((dirtyFlags & 656L) != 0L) {
         TextViewBindingAdapter.setText(this.startDateText, startDate);
      }

      if((dirtyFlags & 641L) != 0L) {
         TextViewBindingAdapter.setText(this.typeText, type);
      }

   }

   /**
    * A fixed View.OnClickListener whose target can be swapped; onClick forwards each click to the
    * current delegate.
    */
   public static class DelegatingClickListener implements View.OnClickListener {
      public View.OnClickListener delegate;

      /**
       * Returning null for a null delegate lets the caller install no listener rather than one
       * that forwards to null.
       */
      public MedicationFormBinding.DelegatingClickListener setDelegate(View.OnClickListener delegate) {
         this.delegate = delegate;
         MedicationFormBinding.DelegatingClickListener listener;
         if(delegate == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onClick(View view) {
         // The delegate is used without a null check; the binding only attaches this listener when
         // setDelegate returned it, which happens only for a non-null delegate.
         this.delegate.onClick(view);
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable by its id to the matching setter; a wrong value type throws
        // ClassCastException, and unknown ids return false.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((MedicationContentViewState) variable);
            return true;
        }
        return false;
    }
}
