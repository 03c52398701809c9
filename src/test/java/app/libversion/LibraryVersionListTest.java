/*
 * Checks that LibraryVersionList.describe joins entries as name/version pairs separated by spaces,
 * with the fixed LibraryVersion entries first. The entries in the set held by a DispatchHolder's
 * target follow them. It also checks that describe reads that set only while holding the set's
 * monitor.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import org.junit.Test;

public class LibraryVersionListTest {
    @Test
    public void describeAppendsDynamicVersionsAfterFixedOnes() {
        // A DispatchHolder built from 0 alone starts with a HashSet in target. The test adds to it
        // later to show that describe rereads the set on every call.
        DispatchHolder provider = new DispatchHolder(0);
        LibraryVersionList list = new LibraryVersionList(
            new LinkedHashSet(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"))), provider);
        assertEquals("a/1 b/2", list.describe());

        ((HashSet) provider.target).add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", list.describe());
    }

    @Test
    public void describeReadsTheProviderSetOnlyUnderItsLock() {
        DispatchHolder provider = new DispatchHolder(0);
        // Other threads add under the set's lock, so a read outside it can meet an add half done.
        provider.target = new HashSet() {
            @Override
            public Iterator iterator() {
                // Thread.holdsLock fails the test if describe iterates the set without
                // synchronizing on it.
                assertTrue(Thread.holdsLock(this));
                return super.iterator();
            }
        };
        ((HashSet) provider.target).add(new LibraryVersion("c", "3"));
        assertEquals("a/1 c/3", new LibraryVersionList(
            new LinkedHashSet(Arrays.asList(new LibraryVersion("a", "1"))), provider).describe());
    }
}
