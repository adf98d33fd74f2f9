package unnamed

 internal suspend fun BleDataUtils.exerciseReceive(exerciseDatas:ExerciseData) {
        // only exercises lasting longer than 60 are stored
        if(exerciseDatas.duration > 60){
            // A duration of exactly 60 is also dropped, with nothing reported back.
            invokeSaveExercise(exerciseDatas)
        }
    }
