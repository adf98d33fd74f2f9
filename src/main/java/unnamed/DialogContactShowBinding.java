/*
 * Shows a title, a message and a confirm label in the dialog_contact_show layout from three string
 * variables. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and writes only the changed
 * strings into their views. Bit 0x8 stands for a full rebind, which the constructor requests so
 * that all three texts are written once. cancelButton is exposed to the caller but bound to
 * nothing.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_contact_show.xml: titleText, contentText, confirmButton, cancelButton
 * Variables: title, content, buttonText. The view expressions use them as executeBindings shows.
 */
public class DialogContactShowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.title_text, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.content_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.confirm_button, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.cancel_button, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton cancelButton;
    @Nullable
    private String mTitle;
    @Nullable
    private String mContent;
    @Nullable
    private String mButtonText;
    /**
     * Bits: 0x1 title, 0x2 content, 0x4 buttonText, 0x8 rebind everything. The all-ones start
     * value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogContactShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogContactShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.contentText = (AppCompatTextView) bindings[2];
        this.confirmButton = (MaterialButton) bindings[3];
        this.cancelButton = (MaterialButton) bindings[4];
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
        // No id is recognised here, so the three strings can only be set through the typed setters
        // below.
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Sets bit 0x1 under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing inside one lock means a setter that runs after this point sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is one variable's bit plus 0x8. Example: after setContent alone the flags are
        // 0x2. Then 0x2 & 0x9 is 0 and 0x2 & 0xc is 0, while 0x2 & 0xa is 2, so only contentText
        // is written.
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view already shows equal
            // text, and a null title leaves it empty.
            TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, mContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, mButtonText);
        }
    }

    @NonNull
    public static DialogContactShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_contact_show, root, attachToRoot);
    }

    @NonNull
    public static DialogContactShowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_contact_show, null, false);
    }

    @NonNull
    public static DialogContactShowBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
