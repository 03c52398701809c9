/*
 * Checks that DispatchHolder.accept, built around a w_2, sends that w_2 through a
 * RemoteServiceClient as transaction code 1. It completes the TaskCompletionSource only when the
 * reply reports no exception. FakeService is a local Binder that reads the parcel, logs the code
 * and the decoded w_2, and writes either no exception or failWith into the reply.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remoteservice.RemoteServiceClient;
import remoteservice.RemoteServiceProxy;

@RunWith(RobolectricTestRunner.class)
public class DispatchHolderRemoteTest {
    /** Reads the call as the service would: token, telemetry data, nothing more. */
    static class FakeService extends Binder {
        /**
         * codes and received each grow by one entry per transaction, so their sizes show how many
         * calls went out.
         */
        final List<Integer> codes = new ArrayList<>();
        final List<w_2> received = new ArrayList<>();
        RuntimeException failWith;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            data.enforceInterface(RemoteServiceProxy.DESCRIPTOR);
            // The w_2 is read back with its CREATOR, so the test compares what actually crossed
            // the parcel, not the object that was passed in.
            received.add(zac.zaa(data, w_2.CREATOR));
            zac.zad(data);
            if (failWith != null) {
                reply.writeException(failWith);
            } else {
                reply.writeNoException();
            }
            return true;
        }
    }

    @Test
    public void acceptSendsTokenDataAsTransactionOneThenCompletes() {
        FakeService service = new FakeService();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // The source is typed Void, so the completed task holds a null result.
        new DispatchHolder(new w_2(7, "method"), 0).accept(new RemoteServiceClient(service), source);
        assertEquals(List.of(1), service.codes);
        assertEquals(7, service.received.get(0).a);
        assertEquals("method", service.received.get(0).b);
        assertTrue(source.getTask().isSuccessful());
        assertNull(source.getTask().getResult());

        // An exception in the reply propagates and leaves the source incomplete.
        service.failWith = new SecurityException("denied");
        // Once the reply carries an exception, accept rethrows it as a SecurityException and the
        // source is never completed. A null second field in the w_2 is still written without
        // error.
        TaskCompletionSource<Void> failed = new TaskCompletionSource<>();
        assertThrows(SecurityException.class,
                () -> new DispatchHolder(new w_2(8, null), 0).accept(new RemoteServiceClient(service), failed));
        assertFalse(failed.getTask().isComplete());
    }
}
