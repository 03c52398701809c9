// Stand-in for RecyclerView's AdapterHelper.Callback (marker: the caller's update methods are its own).
package widget;

public interface UpdateCallback {
}
