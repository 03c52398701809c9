package app.dispatch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the header-and-field parcel format of the request.parcel and signin.callback classes. Each
 * field starts with an int header: the low 16 bits hold the field id and the high 16 bits the
 * payload size. A size of 0xFFFF or more is written as 0xFFFF in the high half followed by an int
 * with the real size. Variable-length fields reserve the size, write the payload and patch the size
 * afterwards. A null value is left out unless writeNull asks for an empty field.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a field header whose size follows as an int, and returns where the payload starts. */
    public static int beginHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Patches the size reserved by beginHeader to the bytes written since start. */
    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeByteArray(value);
        finishHeader(start, parcel);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeString(value);
        finishHeader(start, parcel);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeBundle(value);
        finishHeader(start, parcel);
    }

    /** Count, then per element its size (0 for null) and its writeToParcel output. */
    public static void writeTypedList(Parcel parcel, int id, List list, boolean writeNull) {
        if (list == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeInt(list.size());
        for (Object item : list) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int itemStart = beginItem(parcel);
                ((Parcelable) item).writeToParcel(parcel, 0);
                finishHeader(itemStart, parcel);
            }
        }
        finishHeader(start, parcel);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeStringList(list);
        finishHeader(start, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(id, parcel);
        value.writeToParcel(parcel, flags);
        finishHeader(start, parcel);
    }

    private static int beginItem(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void writeNullField(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            writeHeader(parcel, id, 0);
        }
    }
}
