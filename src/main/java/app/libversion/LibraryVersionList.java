/*
 * Produces a space-separated "name/version" string. A fixed part is formatted once from a set of
 * LibraryVersion objects, and a live part is read on each describe call from a DispatchHolder's
 * HashSet, which other code may add to concurrently.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String staticString;
    public final DispatchHolder dynamic;

    /**
     * The provider's target must be a non-null HashSet. Otherwise describe fails when it locks or
     * casts the target.
     */
    public LibraryVersionList(Set versions, DispatchHolder provider) {
        staticString = formatVersions(versions);
        dynamic = provider;
    }

    /**
     * Separates entries with single spaces and leaves no trailing space. For example, {a/1, b/2}
     * gives "a/1 b/2" in the set's iteration order, and an empty set gives an empty string.
     */
    public static String formatVersions(Set set) {
        StringBuilder res = new StringBuilder();
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            LibraryVersion lv = (LibraryVersion) iter.next();
            res.append(lv.libraryName);
            res.append('/');
            res.append(lv.version);
            if (iter.hasNext()) {
                res.append(' ');
            }
        }
        return res.toString();
    }

    public final String describe() {
        String s = staticString;
        DispatchHolder t = dynamic;
        Set contents;
        // Each read copies the set under its lock, so another thread's add cannot disturb it.
        synchronized (t.target) {
            contents = Collections.unmodifiableSet(new HashSet((HashSet) t.target));
        }
        // With an empty live set, only the fixed part is returned, without a trailing space.
        if (contents.isEmpty()) {
            return s;
        }
        StringBuilder compound = new StringBuilder().append(s).append(' ');
        Set contents2;
        // Takes a second copy under the lock, so entries added since the emptiness check are
        // included.
        synchronized (t.target) {
            contents2 = Collections.unmodifiableSet(new HashSet((HashSet) t.target));
        }
        compound.append(formatVersions(contents2));
        return compound.toString();
    }
}
