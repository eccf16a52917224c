package androidx.appcompat.view.menu;

import java.util.List;

/**
 * Stands for the shrinker's synthesized helper (no library artifact holds it): reads
 * {@code list.get(list.size() + offset)}, e.g. offset -1 for the last element.
 */
public final class MmmM11m_2 {
    private MmmM11m_2() {}

    public static <T> T MmmM11m(List<T> list, int offset) {
        return list.get(list.size() + offset);
    }
}
