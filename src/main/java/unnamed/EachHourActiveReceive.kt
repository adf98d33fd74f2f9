/*
 * Saves an hourly step record first, then its calorie record.
 */
package unnamed

internal suspend fun BleDataUtils.eachHourActiveReceive(eachHourActive: StepData, caloriesDatas: CalorieData) {

        invokeSaveEachHourActive(eachHourActive)
        invokeSaveCalories(caloriesDatas)
    }
