/*
 * Binds one medication row: the item's package name, its start and end dates, and its reminder
 * time go into three text views, and the click listener goes on the row layout. Each setter stores
 * a variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The
 * constructor maps the four views, tags the root with this binding and marks everything dirty, so
 * the first pass fills every view.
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
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse;

/**
 * Binding for item_medication.xml.
 * Variables: item, click. The row shows the package's name, its dates and its reminder times, and
 * the click is set on the whole row.
 */
public class ItemMedicationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView reminderText;
    @Nullable
    private SearchMedicationResponse.Data mItem;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Bits: 0x1 is item, 0x2 is click and 0x4 is everything. The all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMedicationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per bound view, which the private constructor reads as indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMedicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.reminderText = (AppCompatTextView) bindings[3];
        this.reminderText.setTag(null);
        // Stores this binding on the root view so that bind(view) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only the click variable is routed here. Any other id returns false, so item has to be
        // set through setItem.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable SearchMedicationResponse.Data item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public SearchMedicationResponse.Data getItem() {
        return mItem;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the click property are notified before the rebind is scheduled; setItem
        // sends no such notification.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setter that runs after this sets its
        // bit again and gets its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMedicationResponse.Data item = mItem;
        View.OnClickListener click = mClick;
        String itemName = null;
        String itemDates = null;
        String itemReminderTime = null;

        // 0x5 means item or everything. For example, after only setClick the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the three texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all three strings null, which clears the texts.
            if (item != null) {
                itemName = item.getDrug_packaging_name();
                // If a date getter returns null, Java string concatenation writes the word null in
                // its place.
                itemDates = item.getStarting_date() + " - " + item.getEnd_date();
                itemReminderTime = item.getReminder_time();
            }
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.dateText, itemDates);
            TextViewBindingAdapter.setText(this.reminderText, itemReminderTime);
        }
        // 0x6 means click or everything, so a new item on its own does not reassign the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(click);
        }
    }

    @NonNull
    public static ItemMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_medication, root, attachToRoot);
    }

    @NonNull
    public static ItemMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_medication, null, false);
    }

    @NonNull
    public static ItemMedicationBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
