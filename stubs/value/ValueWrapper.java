// Stand-in for a library's wrapper built around a value source.
package value;

public class ValueWrapper {
    public final ValueSource source;

    public ValueWrapper(ValueSource source) {
        this.source = source;
    }
}
