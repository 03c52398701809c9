// Stand-in for Firebase Crashlytics' MiddleOutStrategy (keeps the first and last frames of a trace, 1024 in all) under ha.
package ha;

public final class b_2 implements ua.a_2 {
    public b_2(int type) {
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        int trimmedSize = 1024;
        if (elements.length <= trimmedSize) {
            return elements;
        }
        int back = trimmedSize / 2;
        int front = trimmedSize - back;
        StackTraceElement[] trimmed = new StackTraceElement[trimmedSize];
        System.arraycopy(elements, 0, trimmed, 0, front);
        System.arraycopy(elements, elements.length - back, trimmed, front, back);
        return trimmed;
    }
}
