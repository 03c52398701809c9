// Stand-in for RecyclerView's AdapterHelper.UpdateOp: op code (1 add, 2 remove, 4 update, 8 move), start and count (a move: from and to).
package recycler;

public class UpdateOp {
    public final int cmd;
    public final int positionStart;
    public final int itemCount;

    public UpdateOp(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
