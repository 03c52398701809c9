// Stand-in for RecyclerView's AdapterHelper.UpdateOp: op code (1 add, 2 remove, 4 update, 8 move) and two operands.
package recycler;

public class UpdateOp {
    public final int a;
    public final int b;
    public final int c;

    public UpdateOp(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
