package unnamed

class ViewModelFactory : androidx.lifecycle.n.d() {
    /**
     * Each call builds a new RegisterViewModel and casts it to T without a check.
     */
    override fun <T : BaseViewModel> a(modelClass: Class<T>): T {
        return RegisterViewModel() as T
    }
}
