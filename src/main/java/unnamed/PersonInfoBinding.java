/*
 * Abstract data binding for the person-info layout. It holds the portrait and five text views
 * passed in by the concrete binding, plus the PersonInfoEntity last set as its view model. inflate
 * goes through DataBindingUtil, which creates the concrete binding registered for
 * fragment_person_info.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.data.entities.view.PersonInfoEntity;

/**
 * Base binding for the person-info layout: the portrait and one text per profile value. The
 * subclass shows the bound PersonInfoEntity in the texts.
 */
public abstract class PersonInfoBinding extends ViewDataBinding {
   public final AppCompatImageView portrait;
   public final AppCompatTextView nameText;
   public final AppCompatTextView genderText;
   public final AppCompatTextView birthdayText;
   public final AppCompatTextView heightText;
   public final AppCompatTextView weightText;
   /**
    * Written only by the subclass through setViewModel; getViewModel returns null until then.
    */
   protected PersonInfoEntity mViewModel;

   public PersonInfoBinding(Object component, View root, int localFieldCount, AppCompatImageView portrait, AppCompatTextView nameText, AppCompatTextView genderText, AppCompatTextView birthdayText, AppCompatTextView heightText, AppCompatTextView weightText) {
      super(component, root, localFieldCount);
      this.portrait = portrait;
      this.nameText = nameText;
      this.genderText = genderText;
      this.birthdayText = birthdayText;
      this.heightText = heightText;
      this.weightText = weightText;
   }

   /**
    * The return value comes from DataBindingUtil's generic inflate; if the layout's binding is not
    * a PersonInfoBinding, the implicit cast fails.
    */
   public static PersonInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_person_info, parent, attachToParent);
   }

   public PersonInfoEntity getViewModel() {
      return mViewModel;
   }

   public abstract void setViewModel(PersonInfoEntity viewModel);
}
