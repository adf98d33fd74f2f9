package unnamed

import android.view.View
import com.galnoren.docter.R

/**
 * List row for one exercise record: its sport, start and duration; a tap hands the record to onClick.
 */
class ExerciseRecordItem(
    private val record: ExerciseData,
    private val onClick: (ExerciseData) -> Unit
) : BindingItem<ItemExerciseListBinding>() {

    override fun bind(binding: ItemExerciseListBinding, position: Int) {
        binding.setPosition(position)
        binding.setExercise(
            ExerciseItem(
                null,
                ExerciseTypeFormatter.format(record.type),
                "${record.startDate} ${record.startTime}",
                formatExerciseDuration(record.duration),
                ""
            )
        )
        binding.setClick { onClick(record) }
    }

    override fun getLayoutId(): Int = R.layout.item_exercise_list

    override fun createBinding(view: View): ItemExerciseListBinding = ItemExerciseListBinding.bind(view) as ItemExerciseListBinding
}
