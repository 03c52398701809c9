// Stand-in for AndroidX's LoaderManagerImpl.LoaderViewModel: the loaders by id, and the factory that creates the model.
package k2;

public class c_2 {
    public static final androidx.lifecycle.x0_2 f = modelClass -> new c_2();

    public final l_2 d = new l_2();
}
