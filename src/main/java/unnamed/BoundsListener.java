package unnamed;

/**
 * Callback that receives four float values through setBounds.
 */
public interface BoundsListener {
    void setBounds(float fArr1, float fArr2, float fArr3, float fArr4);
}
