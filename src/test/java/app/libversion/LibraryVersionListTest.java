package app.libversion;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import org.junit.Test;

public class LibraryVersionListTest {
    @Test
    public void describeAppendsDynamicVersionsAfterFixedOnes() {
        DispatchHolder provider = new DispatchHolder(0);
        LibraryVersionList list = new LibraryVersionList(
            new LinkedHashSet(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"))), provider);
        assertEquals("a/1 b/2", list.describe());

        ((HashSet) provider.target).add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", list.describe());
    }
}
