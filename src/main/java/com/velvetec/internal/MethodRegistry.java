package com.velvetec.internal;

/**
 * The SDK's reflective resolver. It finds each class by a name decoded from its own table; that
 * table is hidden data this build does not have, so no member is ever cached and every resolve
 * fails with ClassNotFoundException.
 */
public final class MethodRegistry {

    /** Returns the member cached under id, or null when it has not been resolved. */
    public static Object getCached(int id) {
        return null;
    }

    /** Resolves the class whose name lies at offset/length of the hidden table. */
    public static Class<?> resolveClass(char seed, int offset, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException("class name at " + offset + "/" + length + " is hidden");
    }

    /** Resolves a method named name, or a constructor when name is null, of a hidden class. */
    public static Object resolve(int offset, int length, char seed, int hash, String name, Class<?>[] types)
            throws ReflectiveOperationException {
        Class<?> owner = resolveClass(seed, offset, length);
        return name != null ? owner.getDeclaredMethod(name, types) : owner.getDeclaredConstructor(types);
    }
}
