package com.velvetec.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.BufferUnderflowException;
import java.util.Arrays;

/** Data records. */
@RunWith(RobolectricTestRunner.class)
public class DataRecordsTest {

    @Test
    public void clientRecordCannotInitialiseFromItsEmptyTable() {
        // The only test touching the class: its static init reads 13244 chars from a hidden, empty
        // table, so the first touch fails with the underflow and later touches find no class.
        try {
            new IncompatibleTargetSDKVersionException().setAccountId("acct");
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof BufferUnderflowException);
        }
        try {
            IncompatibleTargetSDKVersionException.fromJson(new JSONObject());
            fail();
        } catch (NoClassDefFoundError expected) {
        }
    }

    @Test
    public void retransmissionConfigRoundTripsAndReportsFailThroughResolver() throws Exception {
        VelveTecClientIpChangeListener config = VelveTecClientIpChangeListener.fromJsonString(
                "{\"attempts_count\":5,\"base_delay\":250,\"excluded_http_codes\":[400,404]}");
        assertEquals(5, config.attemptsCount);
        assertEquals(250L, config.baseDelay);
        assertEquals(Arrays.asList(400, 404), config.excludedHttpCodes);
        VelveTecClientIpChangeListener back = VelveTecClientIpChangeListener.fromJsonString(config.toJsonString());
        assertEquals(5, back.attemptsCount);
        assertEquals(250L, back.baseDelay);
        assertEquals(Arrays.asList(400, 404), back.excludedHttpCodes);

        // Bad JSON and the code list both need the resolver (report, split), which resolves nothing.
        try {
            VelveTecClientIpChangeListener.fromJsonString("{bad");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ClassNotFoundException);
        }
        try {
            VelveTecClientIpChangeListener.createWithExcludedCodes(3, 100, "500,503");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ClassNotFoundException);
        }
    }

    @Test
    public void transactionInfoKeysAreHiddenAndPayloadIsStored() throws Exception {
        VelveTecClientBluetoothListener info = new VelveTecClientBluetoothListener();
        // a + b = 0 selects storing the payload.
        assertNull(VelveTecClientBluetoothListener.handlePayload(new Object[]{info, "p"}, -1656256693, 1656256693, 7));
        assertEquals("p", info.getPayload());
        // The first key decode reads an empty key table; the report of that goes through the
        // resolver, whose failure is what both directions throw.
        try {
            info.toJson();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ClassNotFoundException);
        }
        try {
            VelveTecClientBluetoothListener.fromJson(new JSONObject("{\"geolocateIn\":4}"));
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ClassNotFoundException);
        }
    }
}
