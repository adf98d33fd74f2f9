/*
 * Fills the dialog_drug_info layout from one DrugInfoEntity. The name and English name go in
 * unchanged, while indications, dosage form and ingredient are each formatted into a string
 * resource. setEntity stores the entity and schedules a rebind. executeBindings ignores which bit
 * is set and rewrites all five text views from the current entity. btnDismiss is mapped for the
 * caller and gets no binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_drug_info.xml.
 */
public class DialogDrugInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.name_text, 1);
        sViewsWithIds.put(com.galnoren.docter.R.id.english_name_text, 2);
        sViewsWithIds.put(com.galnoren.docter.R.id.indications_text, 3);
        sViewsWithIds.put(com.galnoren.docter.R.id.dosage_form_text, 4);
        sViewsWithIds.put(com.galnoren.docter.R.id.ingredient_text, 5);
        sViewsWithIds.put(com.galnoren.docter.R.id.btn_dismiss, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView englishNameText;
    @NonNull
    public final android.widget.TextView indicationsText;
    @NonNull
    public final android.widget.TextView dosageFormText;
    @NonNull
    public final android.widget.TextView ingredientText;
    @NonNull
    public final android.widget.Button btnDismiss;
    /**
     * Reachable only through setEntity, because setVariable recognises no ids.
     */
    @Nullable
    private DrugInfoEntity mEntity;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDrugInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogDrugInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.englishNameText = (android.widget.TextView) bindings[2];
        this.indicationsText = (android.widget.TextView) bindings[3];
        this.dosageFormText = (android.widget.TextView) bindings[4];
        this.ingredientText = (android.widget.TextView) bindings[5];
        this.btnDismiss = (android.widget.Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same bit 0x1 as setEntity, so a full invalidation and a new entity lead to
            // the same pass.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setEntity(@Nullable DrugInfoEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public DrugInfoEntity getEntity() {
        return mEntity;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because every pass writes all fields.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DrugInfoEntity entity = mEntity;
        // A null entity leaves the views as they were, so on the first pass they keep the layout's
        // own text.
        if (entity != null) {
            // Resources come from the root view's context, so the format strings follow its locale
            // and configuration.
            android.content.res.Resources res = getRoot().getResources();
            nameText.setText(entity.getName());
            englishNameText.setText(entity.getEnglishName());
            // The resource acts as a format string with one argument. For example, if it were
            // "Indications: %1$s" and getIndications returned "fever", the view would show
            // "Indications: fever". A null argument is formatted as "null".
            indicationsText.setText(res.getString(com.galnoren.docter.R.string.medication_indications_text, entity.getIndications()));
            dosageFormText.setText(res.getString(com.galnoren.docter.R.string.medication_dosage_form_text, entity.getDosageForm()));
            ingredientText.setText(res.getString(com.galnoren.docter.R.string.medication_ingredient_text, entity.getIngredient()));
        }
    }

    @NonNull
    public static DialogDrugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_drug_info, root, attachToRoot);
    }

    @NonNull
    public static DialogDrugInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.galnoren.docter.R.layout.dialog_drug_info, null, false);
    }

    @NonNull
    public static DialogDrugInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
