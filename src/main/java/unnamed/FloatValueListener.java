package unnamed;

/**
 * Receives each value of a float animation (HeightAnimatorListener's other kinds).
 */
public interface FloatValueListener {
    void onValueChanged(Float value);
}
