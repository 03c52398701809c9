// Stand-in for RecyclerView's item-count callback (the layout's adapter size).
package recycler;

public interface ItemCallbacks {
    int getItemCount();
}
