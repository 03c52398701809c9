package com.velvetec.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.libversion.DispatchHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** True time over NTP and the true-time service. */
@RunWith(RobolectricTestRunner.class)
public class TrueTimeTest {

    @Test
    public void ntpPacketDecodesAndSyncEndsInHostCheckFailure() {
        byte[] packet = new byte[48];
        packet[2] = 1;                                   // 00 00 01 00 at 0
        for (int i = 4; i < 8; i++) packet[i] = (byte) 0xFF;
        long seconds = 2208988800L + 1_000_000L;         // 1_000_000 s after 1970
        for (int i = 0; i < 4; i++) packet[40 + i] = (byte) (seconds >> (24 - 8 * i));
        packet[44] = (byte) 0x80;                        // half a second
        assertEquals(256L, DispatchHolder.readUint32BigEndian(0, packet));
        assertEquals(4294967295L, DispatchHolder.readUint32BigEndian(4, packet));
        assertEquals(1_000_000_500L, DispatchHolder.readNtpTimestampMillis(40, packet));

        // The host check goes through the resolver, whose class names are hidden: it fails before
        // any socket is opened, so the result keeps 203 and the resolver's exception, and no time.
        DispatchHolder holder = new DispatchHolder(10);
        holder.syncWithNtp(1000, "time.example", "extra");
        TrueTimeResult result = (TrueTimeResult) holder.target;
        assertEquals("time.example", result.host);
        assertEquals("extra", result.extra);
        assertEquals(203, result.errorCode);
        assertTrue(result.error instanceof ClassNotFoundException);
        assertEquals(0L, result.ntpTime);
    }

    @Test
    public void serviceExecuteThrowsOnHiddenDataAndResultReachesCallback() {
        final List<TrueTimeResult> received = new ArrayList<>();
        IVelveTecClientLocationServiceType.ResultCallback callback = received::add;
        IVelveTecClientLocationServiceType.TrueTimeService service = new IVelveTecClientLocationServiceType.TrueTimeService();
        // Decoding the hidden name reads an empty table (ArrayIndexOutOfBounds); its report goes
        // through the resolver, which fails, and that failure leaves execute.
        try {
            service.execute(new Object[]{"time.example", 1000, callback});
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ClassNotFoundException);
        }
        assertSame(callback, service.callback);
        TrueTimeResult result = new TrueTimeResult();
        service.onResultReady(result);
        assertEquals(1, received.size());
        assertSame(result, received.get(0));
    }
}
