package android.support.v4.media;

/**
 * Stands for the shrinker's synthesized helper (no library artifact holds it): a new StringBuilder
 * starting with the given text.
 */
public final class MmmM {
    private MmmM() {}

    public static StringBuilder MmmM11m(String start) {
        return new StringBuilder(start);
    }
}
