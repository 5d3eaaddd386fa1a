// Stand-in helper for the StorIO 2 SQLite queries: turns builder arguments into SQL parameters.
package com.pushtorefresh.storio2.sqlite.queries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * String.valueOf turns null arguments into "null"; null arrays give empty, unmodifiable
 * collections.
 */
final class Args {
    private Args() {
    }

    static List<String> strings(Object[] args) {
        List<String> list = new ArrayList<>();
        if (args != null) {
            for (Object arg : args) {
                list.add(String.valueOf(arg));
            }
        }
        return Collections.unmodifiableList(list);
    }

    static Set<String> set(String[] names) {
        return names == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }
}
