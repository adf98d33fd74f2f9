package unnamed

/**
 * STABLE: 稳定
 * FIR_UNSTABLE: FIR不稳定
 * IR_UNSTABLE: IR不稳定
 */
enum class StabilityLevel {
    /**
     * 稳定
     */
    STABLE,
    /**
     * FIR不稳定
     */
    FIR_UNSTABLE,
    /**
     * IR不稳定
     */
    IR_UNSTABLE
}
