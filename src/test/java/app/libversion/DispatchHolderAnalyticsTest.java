/*
 * Checks that DispatchHolder.logAnalyticsEvent forwards the given bundle to an EventConnectorImpl
 * as exactly one logEvent call, with origin "clx" and event name "_ae".
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import analytics.EventConnectorImpl;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchHolderAnalyticsTest {
    @Test
    public void logAnalyticsEventForwardsAsClxAe() {
        List<Object> logged = new ArrayList<>();
        // The anonymous connector records origin, name and params in call order, so list positions
        // 0, 1 and 2 map to the three arguments.
        EventConnectorImpl connector = new EventConnectorImpl() {
            @Override
            public void logEvent(String origin, String name, Bundle params) {
                logged.add(origin);
                logged.add(name);
                logged.add(params);
            }
        };
        Bundle params = new Bundle();
        params.putString("name", "crash");
        new DispatchHolder(connector, 0).logAnalyticsEvent(params);
        assertEquals(3, logged.size());
        assertEquals("clx", logged.get(0));
        assertEquals("_ae", logged.get(1));
        // assertSame shows the bundle is passed on as the very same object, not as a copy.
        assertSame(params, logged.get(2));
    }
}
