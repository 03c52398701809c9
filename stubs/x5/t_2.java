// Stand-in for Facebook's LoginClient.Request (library merged under x5).
package x5;

public class t_2 {
}
