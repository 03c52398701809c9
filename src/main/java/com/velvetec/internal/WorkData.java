package com.velvetec.internal;

import java.util.HashMap;

/**
 * Key-value data passed into and out of a worker. Values of any type are kept as given.
 */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new HashMap<>());

    public HashMap<String, Object> valueMap;

    public WorkData(HashMap<String, Object> valueMap) {
        this.valueMap = valueMap;
    }

    public WorkData(WorkData other) {
        this.valueMap = new HashMap<>(other.valueMap);
    }

    /** The String under key, or null when it is missing or not a String. */
    public String getString(String key) {
        Object value = valueMap.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The int under key, or defaultValue when it is missing or not an Integer. */
    public int getInt(String key, int defaultValue) {
        Object value = valueMap.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Override
    public String toString() {
        return "WorkData " + valueMap;
    }

    public static final class Builder {
        public final HashMap<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            return put(key, value);
        }

        public Builder putInt(String key, int value) {
            return put(key, value);
        }

        public Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public WorkData build() {
            return new WorkData(new HashMap<>(values));
        }
    }
}
