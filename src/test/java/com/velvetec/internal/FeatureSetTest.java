/*
 * Checks the parsing and lookups of two token sets, the code check in
 * VelveTecClientInitContentProvider and the construction of VelveTecClientListener. It pins down
 * the results and exceptions each one gives: null for null or empty input, and specific index
 * exceptions where parsing or construction cannot finish.
 */
package com.velvetec.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

/** Feature sets, the init provider's code check and the time source. */
@RunWith(RobolectricTestRunner.class)
public class FeatureSetTest {

    @Test
    public void carbonFeatureSetParseFailsOnItsHiddenPattern() {
        // Null and empty input both return null before any parsing.
        assertNull(RequestGeolocationByCarbonAPIWorker.parse(null));
        assertNull(RequestGeolocationByCarbonAPIWorker.parse(""));
        try {
            // A non-empty string makes parse throw an ArrayIndexOutOfBoundsException.
            RequestGeolocationByCarbonAPIWorker.parse("cpu,camera");
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        RequestGeolocationByCarbonAPIWorker set = new RequestGeolocationByCarbonAPIWorker("cpu,camera");
        // Constructing from the same string gives a set with no cpu entry and no identity match.
        assertFalse(set.hasCpu());
        assertFalse(set.matchesIdentity());
        set.add("camera");
        set.add("audio_output");
        // After camera and audio_output are added, the set matches its identity.
        assertTrue(set.matchesIdentity());
        assertTrue(set.hasAudioOutput());
        assertFalse(set.hasSignaturePi());
    }

    @Test
    public void warmUpSetSplitsIntoCharactersWithHiddenSeparator() {
        // Null and empty input return null here too.
        assertNull(IntervalWarmUpLocationProvidersWorker.parse(null));
        assertNull(IntervalWarmUpLocationProvidersWorker.parse(""));
        // Pattern and separator decode to "": the set holds the single characters.
        IntervalWarmUpLocationProvidersWorker set = IntervalWarmUpLocationProvidersWorker.parse("GPS,Gps");
        // "GPS,Gps" yields only single lower-case characters, so both spellings merge into g, p, s
        // and the comma.
        assertEquals(new HashSet<>(Arrays.asList("g", "p", "s", ",")), set);
        assertTrue(set.containsToken("g"));
        // containsToken looks up single entries, so the whole word is not found.
        assertFalse(set.containsToken("gps"));
    }

    @Test
    public void initProviderAndTimeSourceFailOnHiddenData() {
        VelveTecClientInitContentProvider provider = new VelveTecClientInitContentProvider("alias", "code");
        // The reference code decodes from "" and cutting its 4-char header fails.
        try {
            // The code check throws StringIndexOutOfBoundsException instead of returning a result.
            provider.isCodeMismatch();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        try {
            // The no-argument constructor fails in the same way.
            new VelveTecClientInitContentProvider();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        try {
            // Constructing the listener throws ArrayIndexOutOfBoundsException.
            new VelveTecClientListener(5L);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }
}
