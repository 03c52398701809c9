// Stand-in for GMS's common Logger (a tag for a component's log lines), library merged under ea.
package ea;

public final class t_2 {
    public t_2(String tag) {
    }
}
