// Stand-in for AndroidX's AccessibilityNodeProviderCompat bridge: the platform-side provider bound to its compat owner.
package accessibility;

public class NodeProviderBridge {
    public NodeProviderBridge(Object owner) {
    }
}
