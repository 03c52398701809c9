/*
 * Drives one TaggedDelegate through two rounds of source and value updates and checks the
 * five-character consent string after each, then checks a delegate built from a map.
 */
package app.delegate;

import static org.junit.Assert.*;

import java.util.EnumMap;
import measurement.ConsentSource;
import measurement.ConsentType;
import org.junit.Test;

public class TaggedDelegateConsentTest {
    @Test
    public void consentStringHasOneCodePerTypeAfterThePrefix() {
        TaggedDelegate consent = new TaggedDelegate(17);
        // Before any update, each per-type code is 0 after the leading 1.
        assertEquals("10000", consent.toString());

        consent.setConsentSource(ConsentType.AD_STORAGE, -30);
        consent.setConsentSource(ConsentType.ANALYTICS_STORAGE, -20);
        consent.setConsentSource(ConsentType.AD_USER_DATA, 30);
        consent.setConsentSource(ConsentType.AD_PERSONALIZATION, 12);
        assertEquals("17540", consent.toString());

        // Second round for types already set; the expected string shows the new codes replacing
        // the old ones.
        consent.setConsentSource(ConsentType.AD_STORAGE, -10);
        consent.setConsentSource(ConsentType.ANALYTICS_STORAGE, 0);
        consent.setConsentValue(ConsentType.AD_PERSONALIZATION, ConsentSource.TCF);
        assertEquals("13547", consent.toString());

        // the map constructor copies, so later writes leave the caller's map alone
        EnumMap<ConsentType, ConsentSource> given = new EnumMap<>(ConsentType.class);
        given.put(ConsentType.AD_USER_DATA, ConsentSource.MANIFEST);
        TaggedDelegate copy = new TaggedDelegate(given);
        copy.setConsentValue(ConsentType.AD_STORAGE, ConsentSource.API);
        assertEquals("15030", copy.toString());
        assertTrue(given.size() == 1 && !given.containsKey(ConsentType.AD_STORAGE));
    }
}
