/*
 * Round-trips each request parcel class through a Parcel and checks every field, then checks the
 * argument rules of the request constructors. roundTrip is static and public because
 * SignInParcelTest imports it for its own classes.
 */
package request.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestParcelTest {
    /**
     * Writes, rewinds to 0 and reads with the creator; the dataSize check fails if reading uses
     * fewer or more bytes than writing did, catching fields read in the wrong order. The parcel is
     * recycled even when an assertion throws.
     */
    public static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void writesAndReadsBackEachClass() {
        ByteKeyPair pair = roundTrip(new ByteKeyPair("k", new byte[]{1, 2}), ByteKeyPair.CREATOR);
        assertEquals("k", pair.key);
        assertArrayEquals(new byte[]{1, 2}, pair.bytes);

        BlobRecord blob = roundTrip(new BlobRecord("tag", true, new byte[]{3}), BlobRecord.CREATOR);
        assertEquals("tag", blob.tag);
        assertTrue(blob.flag);
        assertArrayEquals(new byte[]{3}, blob.data);
        // A null field is left out and reads back as null.
        BlobRecord bare = roundTrip(new BlobRecord(null, false, null), BlobRecord.CREATOR);
        assertNull(bare.tag);
        assertNull(bare.data);
        // Even with two nulls, roundTrip's size check passes, so reader and writer agree on which
        // fields were left out.
        assertFalse(bare.flag);

        // A mutable copy of the keys; deleteAll is false, so keys are allowed.
        DeleteRequest delete = roundTrip(new DeleteRequest(new ArrayList<>(Arrays.asList("a", "b")), false), DeleteRequest.CREATOR);
        assertEquals(Arrays.asList("a", "b"), delete.keys);
        assertFalse(delete.deleteAll);
        RetrieveRequest retrieve = roundTrip(new RetrieveRequest(null, true), RetrieveRequest.CREATOR);
        // A null key list reads back as an empty list, not null.
        assertTrue(retrieve.keys.isEmpty());
        assertTrue(retrieve.retrieveAll);

        Bundle extras = new Bundle();
        extras.putInt("x", 5);
        // The zero-length array checks that an empty value survives the round trip.
        ArrayList<ByteKeyPair> items = new ArrayList<>(Arrays.asList(new ByteKeyPair("p", new byte[]{7}), new ByteKeyPair("q", new byte[0])));
        BundleItems bundleItems = roundTrip(new BundleItems(extras, items), BundleItems.CREATOR);
        assertEquals(5, bundleItems.extras.getInt("x"));
        // The read items are new objects, so this list equality needs ByteKeyPair to compare by
        // value.
        assertEquals(items, bundleItems.items);
        assertEquals("q", ((ByteKeyPair) bundleItems.items.get(1)).key);
    }

    @Test
    public void requestsRejectMixedOptionsAndEmptyKeys() {
        ArrayList<String> keys = new ArrayList<>(Arrays.asList("a"));
        // With the all-flag true, any key is an IllegalStateException whose message names the
        // clashing field.
        IllegalStateException mixed = assertThrows(IllegalStateException.class, () -> new DeleteRequest(keys, true));
        assertEquals("deleteAll was set to true but other constraint(s) was also provided: keys", mixed.getMessage());
        assertThrows(IllegalStateException.class, () -> new RetrieveRequest(keys, true));
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class,
                () -> new RetrieveRequest(new ArrayList<>(Arrays.asList("a", "")), false));
        // Every element is checked, not just the list: an empty or null key is an
        // IllegalArgumentException even with the flag false.
        assertEquals("Element in keys cannot be null or empty", empty.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new DeleteRequest(new ArrayList<>(Arrays.asList((String) null)), false));
        // Keys are copied: a later change to the caller's list does not reach the request.
        DeleteRequest request = new DeleteRequest(keys, false);
        keys.add("b");
        assertEquals(Arrays.asList("a"), request.keys);
    }
}
