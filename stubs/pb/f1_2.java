// Stand-in for a client object handed to pb.r0_2 (library merged under pb).
package pb;

public class f1_2 {
}
