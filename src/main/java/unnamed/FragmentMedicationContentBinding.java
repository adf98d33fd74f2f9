/*
 * Abstract binding for the medication content screen: it keeps a final reference to each view the
 * layout gives an id, plus two variables, a click listener and a view state. A subclass implements
 * the abstract setters to record each value and schedule a rebind. The static inflate and bind
 * methods pass the fragment_medication_content layout id to ViewDataBinding, which builds the
 * concrete subclass. The constructor only copies in the views it is handed, so nothing here reads
 * data or writes to a view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_medication_content.xml; MedicationFormBinding implements the variable setters.
 */
public abstract class FragmentMedicationContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final View div;
    @NonNull
    public final View div1;
    @NonNull
    public final AppCompatTextView endDateText;
    @NonNull
    public final AppCompatTextView endDateTitle;
    @NonNull
    public final AppCompatTextView frequencyText;
    @NonNull
    public final AppCompatImageView frequencyButton;
    @NonNull
    public final AppCompatTextView frequencyOfTakingTitle;
    @NonNull
    public final AppCompatTextView medicationDayText;
    @NonNull
    public final AppCompatTextView medicationDaysTile;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerReminderTime;
    @NonNull
    public final AppCompatImageView reminderTimeButton;
    @NonNull
    public final AppCompatTextView reminderTimeTitle;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView startDateText;
    @NonNull
    public final AppCompatTextView startDateTitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView typeText;
    @NonNull
    public final AppCompatTextView typeTitle;
    /**
     * Last listener given to setClick; it stays null until a subclass setter stores one, and
     * getClick returns it as stored.
     */
    @Nullable
    protected View.OnClickListener click;
    /**
     * Last view state given to setViewModel, held for the subclass's bindings; it is null until
     * set, or after a null is set.
     */
    @Nullable
    protected MedicationContentViewState viewModel;

    /**
     * Called by the generated subclass after it maps the layout's views. localFieldCount tells the
     * base class how many observable slots to reserve, and the argument order must match the order
     * in which the subclass casts its mapped views.
     */
    protected FragmentMedicationContentBinding(Object component, View root, int localFieldCount, AppCompatTextView amountText, View div, View div1, AppCompatTextView endDateText, AppCompatTextView endDateTitle, AppCompatTextView frequencyText, AppCompatImageView frequencyButton, AppCompatTextView frequencyOfTakingTitle, AppCompatTextView medicationDayText, AppCompatTextView medicationDaysTile, AppCompatTextView nameText, RecyclerView recycler, RecyclerView recyclerReminderTime, AppCompatImageView reminderTimeButton, AppCompatTextView reminderTimeTitle, NestedScrollView scrollView, AppCompatTextView startDateText, AppCompatTextView startDateTitle, AppCompatTextView title, AppCompatTextView typeText, AppCompatTextView typeTitle) {
        super(component, root, localFieldCount);
        this.amountText = amountText;
        this.div = div;
        this.div1 = div1;
        this.endDateText = endDateText;
        this.endDateTitle = endDateTitle;
        this.frequencyText = frequencyText;
        this.frequencyButton = frequencyButton;
        this.frequencyOfTakingTitle = frequencyOfTakingTitle;
        this.medicationDayText = medicationDayText;
        this.medicationDaysTile = medicationDaysTile;
        this.nameText = nameText;
        this.recycler = recycler;
        this.recyclerReminderTime = recyclerReminderTime;
        this.reminderTimeButton = reminderTimeButton;
        this.reminderTimeTitle = reminderTimeTitle;
        this.scrollView = scrollView;
        this.startDateText = startDateText;
        this.startDateTitle = startDateTitle;
        this.title = title;
        this.typeText = typeText;
        this.typeTitle = typeTitle;
    }

    /**
     * Subclass contract: store the listener in click, mark it dirty and request a rebind; the
     * getter below only reads what that setter stored.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Same contract as setClick, for the view state kept in viewModel.
     */
    public abstract void setViewModel(@Nullable MedicationContentViewState viewModel);

    @Nullable
    public MedicationContentViewState getViewModel() {
        return viewModel;
    }

    /**
     * Delegates to the four-argument form with the default binding component, so binding adapters
     * come from the application-wide component set through DataBindingUtil.
     */
    @NonNull
    public static FragmentMedicationContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends in inflateInternal with this layout id; when attachToRoot is true
     * the new view is added to root, otherwise root only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentMedicationContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_medication_content, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the inflated view is detached and the layout params
     * declared on the XML root are not applied; the caller must attach it.
     */
    @NonNull
    public static FragmentMedicationContentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_medication_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout; the cast assumes the default component yields
     * a subclass of this type for that layout id.
     */
    public static FragmentMedicationContentBinding bind(@NonNull View view) {
        return (FragmentMedicationContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_medication_content);
    }
}
