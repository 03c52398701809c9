package com.velvetec.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class WorkObservers {

    public interface Observer<T> {
        void onChanged(T value);
    }

    /**
     * Holds the latest value; observers hear of each new value on the main thread.
     */
    public static final class ObservableData<T> {
        public volatile T value;
        public final List<Observer<T>> observers = new ArrayList<>();

        public T getValue() {
            return value;
        }

        public void observe(Observer<T> observer) {
            synchronized (observers) {
                observers.add(observer);
            }
        }

        public void postValue(final T newValue) {
            value = newValue;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    List<Observer<T>> current;
                    synchronized (observers) {
                        current = new ArrayList<>(observers);
                    }
                    for (Observer<T> observer : current) {
                        observer.onChanged(newValue);
                    }
                }
            });
        }
    }
}
