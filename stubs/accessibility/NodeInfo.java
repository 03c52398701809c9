// Stand-in for AndroidX's AccessibilityNodeInfoCompat: a node description (type only here).
package accessibility;

public class NodeInfo {
}
