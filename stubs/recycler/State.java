// Stand-in for RecyclerView.State: whether the item structure changed since the last layout.
package recycler;

public class State {
    public boolean structureChanged;
}
