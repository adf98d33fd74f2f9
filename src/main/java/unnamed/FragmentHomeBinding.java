/*
 * Binds the home screen's six summary texts and two clickable entries to a HomeSummary whose
 * values are MutableLiveData strings. setHomeSummary and setClick set a dirty bit and request a
 * rebind. For each text whose own bit, the summary bit or the full-rebind bit is set,
 * executeBindings moves that slot's observer through read and copies the current value into the
 * view. A later change to one value reaches onFieldChange with its slot number and marks only that
 * bit. The next pass then rewrites only that text. The two lists and the primary watch text have
 * no expressions and are only exposed as fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_home.xml: the trend and record card lists, the blood pressure entry (with the
 * pulse transit time of the watch section) and the blood sugar entry, whose texts follow
 * homeSummary; a click on either entry goes to the click variable. Dirty bits: 0x1 to 0x20 the six
 * summary values (local fields 0 to 5), 0x40 homeSummary, 0x80 click, 0x100 full rebind.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions take slots 9 to 11, after the tagged views 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.trend_list, 9);
        sViewsWithIds.put(com.galnoren.docter.R.id.card_list, 10);
        sViewsWithIds.put(com.galnoren.docter.R.id.watch_section_primary, 11);
    }

    @NonNull
    public final RecyclerView trendList;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final LinearLayout firstEntry;
    @NonNull
    public final AppCompatTextView bloodPressureDate;
    @NonNull
    public final AppCompatTextView bloodPressureValue;
    @NonNull
    public final AppCompatTextView watchSectionPrimary;
    @NonNull
    public final AppCompatTextView watchSectionSecondary;
    @NonNull
    public final LinearLayout secondEntry;
    @NonNull
    public final AppCompatTextView bloodSugarDate;
    @NonNull
    public final AppCompatTextView bloodSugarLabel;
    @NonNull
    public final AppCompatTextView bloodSugarValue;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    protected HomeSummary mHomeSummary;
    @Nullable
    protected View.OnClickListener mClick;

    /**
     * Starts as all ones; from the constructor on it holds only the bits 0x1 to 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: nine tagged views with expressions at 0 to 8 and three id-only views at 9 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: the summary's live values, registered in executeBindings.
        super(bindingComponent, root, 6);
        // Slot order follows the layout's tags, not the field order: the secondary watch text is
        // slot 4, while the primary one is slot 11.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstEntry = (LinearLayout) bindings[1];
        this.firstEntry.setTag(null);
        this.bloodPressureDate = (AppCompatTextView) bindings[2];
        this.bloodPressureDate.setTag(null);
        this.bloodPressureValue = (AppCompatTextView) bindings[3];
        this.bloodPressureValue.setTag(null);
        this.watchSectionSecondary = (AppCompatTextView) bindings[4];
        this.watchSectionSecondary.setTag(null);
        this.secondEntry = (LinearLayout) bindings[5];
        this.secondEntry.setTag(null);
        this.bloodSugarDate = (AppCompatTextView) bindings[6];
        this.bloodSugarDate.setTag(null);
        this.bloodSugarLabel = (AppCompatTextView) bindings[7];
        this.bloodSugarLabel.setTag(null);
        this.bloodSugarValue = (AppCompatTextView) bindings[8];
        this.bloodSugarValue.setTag(null);
        this.trendList = (RecyclerView) bindings[9];
        this.cardList = (RecyclerView) bindings[10];
        this.watchSectionPrimary = (AppCompatTextView) bindings[11];
        setRootTag(root);
        // Sets 0x100, so the first pass registers all six slots and sets both listeners, which are
        // null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only click is handled by id; the summary comes in through setHomeSummary.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setHomeSummary(@Nullable HomeSummary homeSummary) {
        this.mHomeSummary = homeSummary;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Bit 0x40 is in every text mask, so the next pass re-reads all six values and moves all
        // six observers to the new summary.
        super.requestRebind();
    }

    @Nullable
    public HomeSummary getHomeSummary() {
        return mHomeSummary;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; its change marks bit
     * 1 << localFieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 (blood sugar date) changing gives bit 0x8, which only the 0x148 mask picks up. A
        // slot outside 0 to 5, or a field id other than _all, returns false and changes nothing.
        if (localFieldId < 0 || localFieldId > 5 || fieldId != com.galnoren.docter.BR._all) {
            return false;
        }
        synchronized (this) {
            // Slots 0 to 5 give bits 0x1 to 0x20, which stay clear of the summary and click bits.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSummary homeSummary = mHomeSummary;
        // Each mask is the value's own bit plus 0x40 (summary) and 0x100 (full): 0x141 for slot 0
        // up to 0x160 for slot 5.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.bloodPressureDate,
                read(0, homeSummary == null ? null : homeSummary.getBloodPressureDate()));
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.bloodPressureValue,
                read(1, homeSummary == null ? null : homeSummary.getBloodPressureValue()));
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.watchSectionSecondary,
                read(2, homeSummary == null ? null : homeSummary.getPulseTransitTime()));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.bloodSugarDate,
                read(3, homeSummary == null ? null : homeSummary.getBloodSugarDate()));
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.bloodSugarLabel,
                read(4, homeSummary == null ? null : homeSummary.getBloodSugarLabel()));
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.bloodSugarValue,
                read(5, homeSummary == null ? null : homeSummary.getBloodSugarValue()));
        }
        // 0x180 is click or full rebind; a summary or value change leaves the listeners alone.
        if ((dirtyFlags & 0x180L) != 0) {
            View.OnClickListener click = mClick;
            // Both entries share one listener, which can tell them apart only by the view it is
            // given.
            this.firstEntry.setOnClickListener(click);
            this.secondEntry.setOnClickListener(click);
        }
    }

    /**
     * Observes the value in the given slot (dropping the one observed there before) and returns
     * its current text.
     */
    private String read(int localFieldId, @Nullable MutableLiveData<String> value) {
        // Registering before reading ties each slot to its view. With a null value, the slot's old
        // observer is removed and the text is set to null.
        updateLiveDataRegistration(localFieldId, value);
        return value == null ? null : value.getValue();
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate forms route through this overload, which still accepts an explicit
        // component.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Finds or creates the fragment_home binding for the view and casts it to this class.
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_home);
    }
}
