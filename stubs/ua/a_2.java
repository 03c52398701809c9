// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy as the library merged it under ua.
package ua;

public interface a_2 {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements);
}
