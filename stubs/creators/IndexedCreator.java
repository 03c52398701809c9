// Stand-in for Google Play services' generated SafeParcelable creators: reads back what a class numbered 17 to 25 wrote with ParcelWriter.
package creators;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.common.internal.k0_2;

import java.util.ArrayList;

import request.parcel.BlobRecord;
import request.parcel.BundleItems;
import request.parcel.ByteKeyPair;
import request.parcel.DeleteRequest;
import request.parcel.RetrieveRequest;
import signin.callback.KeysStatusResult;
import signin.callback.ResolutionResult;
import signin.callback.SignInPayload;
import signin.callback.SignInResponse;

public class IndexedCreator<T> implements Parcelable.Creator<T> {
    public final int type;

    public IndexedCreator(int type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + size;
        if (end < parcel.dataPosition() || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        int i1 = 0;
        int i2 = 0;
        boolean flag = false;
        byte[] bytes = null;
        String string = null;
        ArrayList list = null;
        Bundle bundle = null;
        Object o2 = null;
        Object o3 = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int field = fieldHeader & 0xFFFF;
            int fieldSize = readSize(parcel, fieldHeader);
            int fieldStart = parcel.dataPosition();
            if (fieldSize == 0) {
                // An empty field stands for null: the value keeps its default.
                continue;
            }
            // Int and boolean fields of size zero also keep their default, and other sizes are
            // read as 4 bytes unchecked; Play services' reader demands exactly 4 bytes and throws
            // otherwise.
            switch (type) {
                case 17:
                    if (field == 1) bytes = parcel.createByteArray();
                    else if (field == 2) string = parcel.readString();
                    break;
                case 18:
                case 19:
                    if (field == 1) list = parcel.createStringArrayList();
                    else if (field == 2) flag = parcel.readInt() != 0;
                    break;
                case 20:
                    if (field == 1) bundle = parcel.readBundle(IndexedCreator.class.getClassLoader());
                    else if (field == 2) list = readTypedList(parcel, ByteKeyPair.CREATOR);
                    break;
                case 21:
                    if (field == 1) bytes = parcel.createByteArray();
                    else if (field == 2) flag = parcel.readInt() != 0;
                    else if (field == 3) string = parcel.readString();
                    break;
                case 22:
                    if (field == 1) i1 = parcel.readInt();
                    else if (field == 2) i2 = parcel.readInt();
                    else if (field == 3) o3 = Intent.CREATOR.createFromParcel(parcel);
                    break;
                case 23:
                    if (field == 1) list = parcel.createStringArrayList();
                    else if (field == 2) string = parcel.readString();
                    break;
                case 24:
                    if (field == 1) i1 = parcel.readInt();
                    else if (field == 2) o2 = j0_2.CREATOR.createFromParcel(parcel);
                    break;
                case 25:
                    if (field == 1) i1 = parcel.readInt();
                    else if (field == 2) o2 = ConnectionResult.CREATOR.createFromParcel(parcel);
                    else if (field == 3) o3 = k0_2.CREATOR.createFromParcel(parcel);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown creator " + type);
            }
            // Reading continues where the header says the field ends, whether it was read or skipped.
            parcel.setDataPosition(fieldStart + fieldSize);
        }
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
        Object result;
        switch (type) {
            case 17:
                result = new ByteKeyPair(string, bytes);
                break;
            case 18:
                result = new DeleteRequest(list, flag);
                break;
            case 19:
                result = new RetrieveRequest(list, flag);
                break;
            case 20:
                result = new BundleItems(bundle, list != null ? list : new ArrayList());
                break;
            case 21:
                result = new BlobRecord(string, flag, bytes);
                break;
            case 22:
                result = new SignInResponse(i1, i2, (Intent) o3);
                break;
            case 23:
                result = new KeysStatusResult(string, list);
                break;
            case 24:
                result = new ResolutionResult(i1, (j0_2) o2);
                break;
            default:
                result = new SignInPayload(i1, (ConnectionResult) o2, (k0_2) o3);
                break;
        }
        return (T) result;
    }

    @Override
    public T[] newArray(int size) {
        Object[] array;
        switch (type) {
            case 17:
                array = new ByteKeyPair[size];
                break;
            case 18:
                array = new DeleteRequest[size];
                break;
            case 19:
                array = new RetrieveRequest[size];
                break;
            case 20:
                array = new BundleItems[size];
                break;
            case 21:
                array = new BlobRecord[size];
                break;
            case 22:
                array = new SignInResponse[size];
                break;
            case 23:
                array = new KeysStatusResult[size];
                break;
            case 24:
                array = new ResolutionResult[size];
                break;
            case 25:
                array = new SignInPayload[size];
                break;
            default:
                throw new IllegalArgumentException("Unknown creator " + type);
        }
        return (T[]) array;
    }

    private static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return (header >>> 16) & 0xFFFF;
    }

    /** Count, then per element its size (0 for null) and the element. */
    private static ArrayList readTypedList(Parcel parcel, Parcelable.Creator creator) {
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int itemSize = parcel.readInt();
            if (itemSize == 0) {
                list.add(null);
            } else {
                int itemStart = parcel.dataPosition();
                list.add(creator.createFromParcel(parcel));
                parcel.setDataPosition(itemStart + itemSize);
            }
        }
        return list;
    }
}
