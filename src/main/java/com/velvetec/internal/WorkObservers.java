/*
 * Holds the latest value for readers to poll; no observers are notified.
 */
package com.velvetec.internal;

public final class WorkObservers {

    /**
     * Holds the latest value.
     */
    public static final class ObservableData<T> {
        public volatile T value;

        public T getValue() {
            return value;
        }

        /**
         * A plain volatile write: the last call wins.
         */
        public void postValue(final T newValue) {
            value = newValue;
        }
    }
}
