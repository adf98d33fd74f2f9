/*
 * Shows one PersonInfoEntity in the person-info layout's text views. setViewModel stores the
 * entity, sets dirty bit 0x1 and requests a rebind. executeBindings then writes name, gender,
 * birthday, height and weight together whenever the view model bit or the full-rebind bit 0x2 is
 * set. A null entity blanks every text. The root LinearLayout is held in this class, and the other
 * six views go to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galnoren.docter.data.entities.view.PersonInfoEntity;

/**
 * Binding for fragment_person_info.xml: portrait, name, gender, birthday, height, weight.
 * Variable: viewModel (the PersonInfoEntity shown).
 */
public class FragmentPersonInfoBinding extends PersonInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; the six named views take slots 1 to 6, which gives the
        // count of 7 passed to mapBindings.
        sViewsWithIds.put(com.galnoren.docter.R.id.portrait, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.name_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.gender_text, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.birthday_text, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.height_text, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.weight_text, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]);
        // The root is kept here because the base class takes only the six named views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 belongs to the view model.
            mDirtyFlags = 0x2L;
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
        // viewModel is the only variable; the cast throws if a value that is not a
        // PersonInfoEntity is passed.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((PersonInfoEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PersonInfoEntity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Set under the lock, so a change made during a running pass stays dirty for the next
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags atomically.
            mDirtyFlags = 0;
        }
        PersonInfoEntity viewModel = mViewModel;
        // 0x3 is a new view model (0x1) or a full rebind (0x2). All five texts are rewritten
        // together, so setting a null view model sets each to null and blanks the previous person.
        if ((dirtyFlags & 0x3L) != 0) {
            // Gender 1 is female and anything else male, as PersonInfoRepository stores it.
            String gender = viewModel == null ? null : getRoot().getResources().getString(
                viewModel.getGender() == 1 ? com.galnoren.docter.R.string.female : com.galnoren.docter.R.string.male);
            TextViewBindingAdapter.setText(this.nameText, viewModel == null ? null : viewModel.getName());
            // For gender 2 the male string is shown; for a null view model gender stays null and
            // the text is cleared.
            TextViewBindingAdapter.setText(this.genderText, gender);
            TextViewBindingAdapter.setText(this.birthdayText, viewModel == null ? null : viewModel.getBirthday());
            TextViewBindingAdapter.setText(this.heightText, viewModel == null ? null : viewModel.getHeight());
            TextViewBindingAdapter.setText(this.weightText, viewModel == null ? null : viewModel.getWeight());
        }
    }

    @NonNull
    public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast to this class relies on DataBindingUtil building the binding registered for
        // fragment_person_info.
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_person_info, root, attachToRoot);
    }

    @NonNull
    public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.fragment_person_info, null, false);
    }

    @NonNull
    public static FragmentPersonInfoBinding bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already attached to view, or creates one from
        // that layout root.
        return DataBindingUtil.bind(view);
    }
}
