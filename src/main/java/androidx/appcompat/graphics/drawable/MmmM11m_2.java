package androidx.appcompat.graphics.drawable;

/**
 * Stands for the shrinker's synthesized helper (no library artifact holds it): linear
 * interpolation, {@code (to - from) * fraction + base}.
 */
public final class MmmM11m_2 {
    private MmmM11m_2() {}

    public static float MmmM11m(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
