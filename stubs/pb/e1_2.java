// Stand-in for a configuration object handed to pb.r0_2 (library merged under pb).
package pb;

public class e1_2 {
}
