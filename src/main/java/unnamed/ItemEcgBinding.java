/*
 * Binds an EcgUiModel, a position and a click listener to a row made of a LinearLayout root and
 * three text views. Each setter stores its value, ORs its own bit into mDirtyFlags (data 0x1,
 * position 0x2, click 0x4) and requests a rebind; invalidateAll uses 0x8. executeBindings reads
 * and clears the flags under the lock. It then refreshes the texts when the data bit or the
 * whole-layout bit is set, and the row's click listener when the click bit or that bit is set.
 * setVariable routes only the click id, to setClick.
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
 * Binding for item_ecg.xml.
 * Variables: data, position, click. The row shows the record's type, start time and result text,
 * and the click is set on the whole row.
 */
public class ItemEcgBinding extends ViewDataBinding {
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
    public final AppCompatTextView typeText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @Nullable
    private EcgUiModel mData;
    @Nullable
    private Integer mPosition;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Holds bits 0x1 to 0x8; it is all ones only until the constructor's invalidateAll sets it to
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEcgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 type text, 2 date text, 3 description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEcgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (AppCompatTextView) bindings[1];
        this.typeText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only the click id is routed here; data and position must be set through their typed
        // setters.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable EcgUiModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public EcgUiModel getData() {
        return mData;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners that click changed, in addition to queuing the rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EcgUiModel data = mData;
        View.OnClickListener click = mClick;
        String dataType = null;
        String dataDate = null;
        String dataDescription = null;

        // Mask 0x9 is data (0x1) plus the whole-layout bit (0x8), so a position-only change (0x2)
        // skips this block. Example: after setData alone the flags are 0x1; 0x1 & 0x9 is nonzero,
        // so the texts refresh, while 0x1 & 0xc is zero, so the listener is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            if (data != null) {
                dataType = data.getType();
                // getDate() is used without a null check, so the date must be non-null here; it is
                // formatted with the slash date-minute pattern.
                dataDate = data.getDate().format(DateTimeUtilsKtKt.getSLASH_DATE_MINUTE_FORMAT());
                dataDescription = data.getDescription();
            }
            // When data is null the locals stay null, so all three texts are cleared.
            TextViewBindingAdapter.setText(this.typeText, dataType);
            TextViewBindingAdapter.setText(this.dateText, dataDate);
            TextViewBindingAdapter.setText(this.descriptionText, dataDescription);
        }
        // Mask 0xc is click (0x4) plus the whole-layout bit (0x8); a null click removes the row's
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(click);
        }
    }

    @NonNull
    public static ItemEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_ecg, root, attachToRoot);
    }

    @NonNull
    public static ItemEcgBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.item_ecg, null, false);
    }

    @NonNull
    public static ItemEcgBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
