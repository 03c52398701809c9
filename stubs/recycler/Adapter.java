// Stand-in for RecyclerView.Adapter: only the item count.
package recycler;

public abstract class Adapter {
    public abstract int getItemCount();
}
