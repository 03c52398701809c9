// Stand-in for Facebook's WebViewLoginMethodHandler (library merged under x5).
package x5;

public class r0_2 extends h0_2 {
}
