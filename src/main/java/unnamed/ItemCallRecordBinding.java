/*
 * Fills a call-record row from one record by marking changed inputs in a bit mask and redrawing on
 * the next binding pass. setRecord sets bit 0x2 and setPosition sets 0x1, each followed by a
 * rebind request; 0x4 is the full-rebind mark laid down by invalidateAll. executeBindings takes
 * and clears the mask, then turns the record into the three strings the row needs. Variables are
 * taken only through the typed setters, since setVariable accepts no id.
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

/**
 * Binding for item_call_record.xml.
 * Variables: position, record. The row shows the record's dial-out time, doctor name and duration
 * in seconds.
 */
public class ItemCallRecordBinding extends ViewDataBinding {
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
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView doctorNameText;
    @NonNull
    public final AppCompatTextView durationText;
    @Nullable
    private Integer mPosition;
    @Nullable
    private CallRecord mRecord;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCallRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of tagged views mapBindings puts in bindings: the root at index 0 and
        // the three texts after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCallRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.doctorNameText = (AppCompatTextView) bindings[2];
        this.doctorNameText.setTag(null);
        this.durationText = (AppCompatTextView) bindings[3];
        this.durationText.setTag(null);
        setRootTag(root);
        // The constructor ends with the mask at 0x4, so the first pass writes the three texts even
        // if setRecord is never called; with no record they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of adding to it; 0x4 is part of the 0x6 check in
            // executeBindings, so it alone redraws the row.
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
        // Returns false for every id, so a generic setVariable call changes nothing and tells the
        // caller the variable was not taken.
        return false;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setRecord(@Nullable CallRecord record) {
        this.mRecord = record;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public CallRecord getRecord() {
        return mRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setRecord made during the update sets
            // 0x2 again and leads to a later pass.
            mDirtyFlags = 0;
        }
        CallRecord record = mRecord;
        String recordTime = null;
        String recordDoctorName = null;
        String recordDuration = null;

        // 0x6 is record (0x2) or full rebind (0x4). After only setRecord the mask is 0x2, and 0x2
        // & 0x6 is 0x2, so all three texts are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            if (record != null) {
                // The time is formatted with the shared slash date-and-minute pattern from
                // DateTimeUtilsKtKt, and the duration is turned into text with String.valueOf.
                recordTime = record.getDialOutTime().format(DateTimeUtilsKtKt.getSLASH_DATE_MINUTE_FORMAT());
                recordDoctorName = record.getDoctorName();
                recordDuration = String.valueOf(record.getDuration());
            }
            TextViewBindingAdapter.setText(this.timeText, recordTime);
            TextViewBindingAdapter.setText(this.doctorNameText, recordDoctorName);
            TextViewBindingAdapter.setText(this.durationText, recordDuration);
        }
    }

    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_call_record, root, attachToRoot);
    }

    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_call_record, null, false);
    }

    @NonNull
    public static ItemCallRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
