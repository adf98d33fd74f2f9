/*
 * Holds the binding for a list row that shows one exercise. The constructor fixes the nine text
 * views taken from the row layout, while a subclass supplies the setters that push an exercise,
 * its position and a click listener into the row. Callers get an instance by passing an already
 * inflated row view to bind. bind looks up the binding registered for the exercise-list layout and
 * casts it to this type.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingUtil;

public abstract class ExerciseListItemBinding extends ViewDataBinding {
    public final AppCompatTextView durationText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView repsText;
    public final AppCompatTextView restText;
    public final AppCompatTextView setsText;
    public final AppCompatTextView targetText;
    public final AppCompatTextView tempoText;
    public final AppCompatTextView weightText;

    /**
     * The constructor leaves these three fields null.
     */
    public ExerciseItem exercise;
    public Integer position;
    public View.OnClickListener clickListener;

    public ExerciseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView durationText, AppCompatTextView nameText, AppCompatTextView noteText,
            AppCompatTextView repsText, AppCompatTextView restText, AppCompatTextView setsText,
            AppCompatTextView targetText, AppCompatTextView tempoText, AppCompatTextView weightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.repsText = repsText;
        this.restText = restText;
        this.setsText = setsText;
        this.targetText = targetText;
        this.tempoText = tempoText;
        this.weightText = weightText;
    }

    public abstract void setPosition(Integer position);

    public abstract void setExercise(ExerciseItem exercise);

    public abstract void setClick(View.OnClickListener clickListener);

    public static ExerciseListItemBinding bind(View view) {
        // Uses the default binding component, for callers that supply none of their own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExerciseListItemBinding bind(View view, Object component) {
        // The cast expects the view to have been inflated from the exercise-list layout.
        return (ExerciseListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_exercise_list);
    }
}
