/*
 * Binds the measuring dialog layout: a text showing a time string, a progress bar, a time label,
 * and start and close controls. Two values drive it. A click listener is set through setClick, or
 * through setVariable with the click id. A measure-time string is set only through setMeasureTime.
 * Each setter records its dirty bit and requests a rebind, and executeBindings gives the listener
 * to both controls and puts the string into the bound text. progressBar and tvTime are exposed but
 * never written by the bindings, so callers update them directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_progress_image_bar.xml: the measuring popup (MeasureProgressPopup); clicks on
 * btnStart and btnClose go to the click variable, measureTime is the total seconds shown.
 */
public class DialogProgressImageBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four views found by ID take slots 2 to 5, after the root at 0 and the bound text at
        // 1.
        sViewsWithIds.put(com.galnoren.docter.R.id.progress_bar, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.tv_time, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.btn_start, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.btn_close, 5);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final MaterialButton btnStart;
    @NonNull
    public final AppCompatImageView btnClose;
    /**
     * Assigning this field directly sets no dirty bit; setClick is the path that schedules giving
     * the listener to the controls.
     */
    @Nullable
    public View.OnClickListener mClick;
    @Nullable
    private String mMeasureTime;
    /**
     * Bit meanings: 0x1 click, 0x2 measureTime, 0x4 full refresh, which invalidateAll sets in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogProgressImageBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogProgressImageBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is kept as the public contentLayout, and its binding tag is cleared like the
        // other bound view's.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.tvTime = (AppCompatTextView) bindings[3];
        this.btnStart = (MaterialButton) bindings[4];
        this.btnClose = (AppCompatImageView) bindings[5];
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
        // Only the click id is handled; any other id returns false and changes nothing.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the click property changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(com.galnoren.docter.BR.click);
        super.requestRebind();
    }

    public void setMeasureTime(@Nullable String measureTime) {
        this.mMeasureTime = measureTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
        // 0x5 is the click bit plus the full-refresh bit, so setMeasureTime alone does not
        // reassign the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            btnStart.setOnClickListener(mClick);
            // Both controls share one listener, so it must tell them apart by the View passed to
            // onClick; a null listener leaves both without a click handler.
            btnClose.setOnClickListener(mClick);
        }
        // 0x6 is the measureTime bit plus the full-refresh bit, so a call to setClick alone does
        // not rewrite the text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mMeasureTime);
        }
    }

    @NonNull
    public static DialogProgressImageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; root is the parent only when attachToRoot
        // is true.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_progress_image_bar, root, attachToRoot);
    }

    @NonNull
    public static DialogProgressImageBarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_progress_image_bar, null, false);
    }

    @NonNull
    public static DialogProgressImageBarBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
