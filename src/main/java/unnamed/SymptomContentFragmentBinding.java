/*
 * Holds the views of the symptom content layout and the SymptomContentEntity shown in them, and
 * offers the ways to obtain the binding. The static inflate overloads inflate
 * fragment_symptom_content through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from it; each uses the default binding component unless one is passed. The constructor
 * only stores the views it is handed. The entity reaches the layout through the subclass's
 * setViewModel, so getViewModel returns null until that has been called.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.galnoren.docter.R;

/**
 * Base binding for fragment_symptom_content.xml; WoundDetailBinding implements the variable setters.
 */
public abstract class SymptomContentFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView medicine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyPartsTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView diseaseName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView painIndex;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView diseaseNameTitle;
    /**
     * div, div1 and div2 are typed as plain View, so only View methods are available on them.
     */
    @NonNull
    public final android.view.View div;
    @NonNull
    public final android.view.View div1;
    @NonNull
    public final android.view.View div2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lightBlueRange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyParts;
    /**
     * A ConstraintLayout Group: its visibility is applied to every view it references, so hiding
     * it hides all of them at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group bodyPartsContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView medicineTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView woundImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView painIndexTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView punctuation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerWound;
    /**
     * pictureTitle is a NestedScrollView, not a text view like the other title fields.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView pictureTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTitle;
    /**
     * Also a Group, so its visibility is applied to all the views it references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group woundStatusContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView woundImageTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView woundStatus;
    /**
     * The subclass's setViewModel stores the entity here; it stays null until set.
     */
    @Nullable
    public SymptomContentEntity viewModel;

    /**
     * component and localFieldCount pass straight to ViewDataBinding; every other parameter is
     * stored in the field of the same name.
     */
    protected SymptomContentFragmentBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView medicine, androidx.appcompat.widget.AppCompatTextView bodyPartsTitle, androidx.appcompat.widget.AppCompatTextView diseaseName, androidx.appcompat.widget.AppCompatTextView painIndex, androidx.appcompat.widget.AppCompatTextView contentTitle, androidx.appcompat.widget.AppCompatTextView time, androidx.appcompat.widget.AppCompatTextView dateTitle, androidx.appcompat.widget.AppCompatTextView diseaseNameTitle, android.view.View div, android.view.View div1, android.view.View div2, androidx.constraintlayout.widget.ConstraintLayout lightBlueRange, androidx.appcompat.widget.AppCompatTextView bodyParts, androidx.constraintlayout.widget.Group bodyPartsContainer, androidx.appcompat.widget.AppCompatTextView medicineTitle, androidx.appcompat.widget.AppCompatTextView woundImage, androidx.appcompat.widget.AppCompatTextView painIndexTitle, androidx.appcompat.widget.AppCompatTextView punctuation, androidx.recyclerview.widget.RecyclerView recyclerWound, androidx.core.widget.NestedScrollView pictureTitle, androidx.appcompat.widget.AppCompatTextView content, androidx.appcompat.widget.AppCompatTextView date, androidx.appcompat.widget.AppCompatTextView timeTitle, androidx.constraintlayout.widget.Group woundStatusContainer, androidx.appcompat.widget.AppCompatTextView woundImageTitle, androidx.appcompat.widget.AppCompatTextView woundStatus) {
        super(component, root, localFieldCount);
        this.medicine = medicine;
        this.bodyPartsTitle = bodyPartsTitle;
        this.diseaseName = diseaseName;
        this.painIndex = painIndex;
        this.contentTitle = contentTitle;
        this.time = time;
        this.dateTitle = dateTitle;
        this.diseaseNameTitle = diseaseNameTitle;
        this.div = div;
        this.div1 = div1;
        this.div2 = div2;
        this.lightBlueRange = lightBlueRange;
        this.bodyParts = bodyParts;
        this.bodyPartsContainer = bodyPartsContainer;
        this.medicineTitle = medicineTitle;
        this.woundImage = woundImage;
        this.painIndexTitle = painIndexTitle;
        this.punctuation = punctuation;
        this.recyclerWound = recyclerWound;
        this.pictureTitle = pictureTitle;
        this.content = content;
        this.date = date;
        this.timeTitle = timeTitle;
        this.woundStatusContainer = woundStatusContainer;
        this.woundImageTitle = woundImageTitle;
        this.woundStatus = woundStatus;
    }

    /**
     * Abstract: storing the entity and refreshing the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable SymptomContentEntity ViewModel);

    @Nullable
    public SymptomContentEntity getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SymptomContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overload without component; the component is passed on to
     * inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static SymptomContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_symptom_content, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout parameters from the XML are not applied and the
     * caller must add the root to a container itself.
     */
    @NonNull
    public static SymptomContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_symptom_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SymptomContentFragmentBinding bind(@NonNull View view) {
        return (SymptomContentFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_symptom_content);
    }
}
