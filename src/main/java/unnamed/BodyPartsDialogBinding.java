/*
 * Gives code direct field access to the dialog's views, so no view lookups are needed when the
 * dialog is shown. A concrete subclass gathers the views and passes them to the protected
 * constructor. The constructor hands bindingComponent, root and localFieldCount on to
 * ViewDataBinding, then stores each view in its public final field, in the same order as the
 * parameters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding of dialog_body_parts_add.xml, the body part and wound dialog of the add-symptom
 * wizard: the part buttons, the wound question and its photos, cancel and confirm.
 */
public abstract class BodyPartsDialogBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvQuestion;
    /**
     * Despite the name, this is a FrameLayout container. The RecyclerView in this binding is
     * rvRound.
     */
    public final FrameLayout rvAllParts;
    public final MaterialButton btnWoundYes;
    public final MaterialButton btnWoundNo;
    public final LinearLayout imageView;
    public final AppCompatTextView imageText;
    public final RecyclerView rvRound;
    public final MaterialButton cancel;
    public final MaterialButton btnOtc;

    /**
     * The view parameters are assigned field by field in parameter order, so a subclass must pass
     * them in exactly this sequence.
     */
    protected BodyPartsDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout rootLayout, AppCompatTextView tvQuestion, FrameLayout rvAllParts,
                                     MaterialButton btnWoundYes, MaterialButton btnWoundNo, LinearLayout imageView,
                                     AppCompatTextView imageText, RecyclerView rvRound, MaterialButton cancel,
                                     MaterialButton btnOtc) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvQuestion = tvQuestion;
        this.rvAllParts = rvAllParts;
        this.btnWoundYes = btnWoundYes;
        this.btnWoundNo = btnWoundNo;
        this.imageView = imageView;
        this.imageText = imageText;
        this.rvRound = rvRound;
        this.cancel = cancel;
        this.btnOtc = btnOtc;
    }
}
