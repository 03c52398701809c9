/*
 * Mutable box around one object; target can be reassigned.
 */
package holders;

public class ObjectHolder {

    public Object target;

    public ObjectHolder(Object target) {
        this.target = target;
    }
}
