// Stand-in for the object a Dagger factory builds from a configuration and a client (library merged under pb).
package pb;

public final class r0_2 {
    public final e1_2 a;
    public final f1_2 b;

    public r0_2(e1_2 config, f1_2 client) {
        a = config;
        b = client;
    }
}
