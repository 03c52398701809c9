// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory.
package stateflow;

public final class StateHolderFactory {
    private StateHolderFactory() {
    }

    public static MutableStateHolder create(Object initial) {
        return new MutableStateHolder(initial);
    }
}
