package androidx.databinding;

/**
 * Stands for the shrinker's synthesized helper (no library artifact holds it): string concatenation.
 */
public final class MmmM11m_2 {
    private MmmM11m_2() {}

    public static String MmmM11m(String prefix, Object value) {
        return prefix + value;
    }
}
