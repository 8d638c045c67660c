package collections;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    /** A list of the one item, which may be null; the item's type comes from the caller. */
    public static <T> List<T> of(@Nullable T item) {
        return Collections.singletonList(item);
    }
}
