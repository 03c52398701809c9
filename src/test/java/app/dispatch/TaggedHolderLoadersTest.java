/*
 * Checks the loader-manager form of TaggedHolder built from an owner and a store. Its second field
 * is a model shared by every manager on the same store, and toString names the owner. dumpLoaders
 * prints each registered entry with its loader, callbacks and data, indenting each nested level by
 * two more spaces. The file also checks the Bounds text of the tag 1 form.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Loaders: dumpLoaders and toString for tags 1 and 10. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderLoadersTest {

    /**
     * No members are needed; toString uses only the owner's simple class name.
     */
    static final class Owner implements androidx.lifecycle.s_2 {
    }

    private static String hex(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    @Test
    public void dumpLoadersAndToString() {
        Owner owner = new Owner();
        androidx.lifecycle.v0 store = new androidx.lifecycle.v0();
        TaggedHolder manager = new TaggedHolder(owner, store);
        k2.c_2 model = (k2.c_2) manager.second;
        assertSame(model, new TaggedHolder(owner, store).second);
        // The owner part prints the owner's simple class name with the identity hash of its Class
        // object, not of the owner instance.
        assertEquals("LoaderManager{" + hex(manager) + " in Owner{" + hex(Owner.class) + "}}", manager.toString());

        // With no entries nothing is printed, not even the Loaders header.
        StringWriter empty = new StringWriter();
        manager.dumpLoaders("", new PrintWriter(empty, true));
        assertEquals("", empty.toString());

        k2.b_2 loader = new k2.b_2();
        loader.a = "listener";
        loader.b = true;
        k2.a_2 info = new k2.a_2(loader);
        info.n = new k2.d_2("callbacks");
        info.n.b = true;
        // Entry 3 has callbacks that delivered data and c set to 1, which prints mStarted=true;
        // entry 5 has no callbacks and data 42.
        info.c = 1;
        model.d.put(3, info);
        k2.a_2 idle = new k2.a_2(new k2.b_2());
        idle.e = 42;
        model.d.put(5, idle);
        StringWriter out = new StringWriter();
        manager.dumpLoaders("> ", new PrintWriter(out, true));
        String nl = System.lineSeparator();
        // Entry 5 prints no mCallbacks lines, and its unstarted loader gets no mStarted line. Its
        // data prints as the class name and identity hash of Integer.class.
        String expected = "> Loaders:" + nl
                + ">   #3: " + info + nl
                + ">     mId=0 mArgs=null" + nl
                + ">     mLoader=" + loader + nl
                + ">       mId=0 mListener=listener" + nl
                + ">       mStarted=true mContentChanged=false mProcessingChange=false" + nl
                + ">     mCallbacks=callbacks" + nl
                + ">       mDeliveredData=true" + nl
                + ">     mData=null" + nl
                + ">     mStarted=true" + nl
                + ">   #5: " + idle + nl
                + ">     mId=0 mArgs=null" + nl
                + ">     mLoader=" + idle.l + nl
                + ">       mId=0 mListener=null" + nl
                + ">     mData=Integer{" + hex(Integer.class) + "}" + nl
                + ">     mStarted=false" + nl;
        assertEquals(expected, out.toString());

        // The tag 1 form holds lower and upper insets and prints them as Bounds.
        TaggedHolder bounds = new TaggedHolder(1, new r0.c_2(0, 1, 2, 3), new r0.c_2(4, 5, 6, 7));
        assertEquals("Bounds{lower=Insets{left=0, top=1, right=2, bottom=3} upper=Insets{left=4, top=5, right=6, bottom=7}}",
                bounds.toString());
    }
}
