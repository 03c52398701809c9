/*
 * Checks that TaggedHolder(IBinder) picks a wrapper by the binder's interface descriptor. The
 * platform messenger descriptor yields an android.os.Messenger in first, and the compat descriptor
 * yields a d7.g_2 holding the binder in second. Any other descriptor throws RemoteException.
 */
package app.dispatch;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Messenger;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Remote calls: TaggedHolder(IBinder) wraps a messenger binder by its descriptor. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderMessengerTest {

    private static Binder binder(String descriptor) {
        Binder binder = new Binder();
        // Attaching a null interface still sets the descriptor that the constructor reads.
        binder.attachInterface(null, descriptor);
        return binder;
    }

    @Test
    public void wrapsByDescriptor() {
        Binder platform = binder("android.os.IMessenger");
        TaggedHolder messenger = new TaggedHolder(platform);
        assertSame(platform, ((Messenger) messenger.first).getBinder());
        assertNull(messenger.second);

        Binder compatBinder = binder("com.google.android.gms.iid.IMessengerCompat");
        TaggedHolder compat = new TaggedHolder(compatBinder);
        assertNull(compat.first);
        assertSame(compatBinder, ((d7.g_2) compat.second).a);

        try {
            new TaggedHolder(binder("other.Descriptor"));
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof RemoteException);
        }
    }
}
