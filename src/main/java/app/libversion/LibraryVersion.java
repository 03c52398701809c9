/*
 * An immutable pair of a library name and a version, with equality and hashing based on both
 * fields.
 */
package app.libversion;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String name, String ver) {
        libraryName = name;
        // Only the version is checked for null. equals and hashCode dereference libraryName, so
        // they need a non-null name.
        if (ver == null) {
            throw new NullPointerException("Null version");
        } else {
            version = ver;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LibraryVersion)
            && libraryName.equals(((LibraryVersion) obj).libraryName)
            && version.equals(((LibraryVersion) obj).version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with XOR and the multiplier 1000003, so values that are equal always
        // have the same hash.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
