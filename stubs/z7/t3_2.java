// Stand-in for Google Analytics for Firebase's trigger-URI record (source key c, timestamp b), library merged under z7.
package z7;

public final class t3_2 {
    public final long b;
    public final int c;

    public t3_2(int source, long timestamp) {
        c = source;
        b = timestamp;
    }
}
