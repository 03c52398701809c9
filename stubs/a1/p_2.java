// Stand-in for AndroidX's ViewModelProvider: f(Class) returns the store's model for the class, creating it with the factory once.
package a1;

import androidx.lifecycle.v0;
import androidx.lifecycle.x0_2;

public final class p_2 {
    public final v0 a;
    public final x0_2 b;

    public p_2(v0 store, x0_2 factory) {
        a = store;
        b = factory;
    }

    public Object f(Class<?> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Object model = a.a.get(key);
        if (modelClass.isInstance(model)) {
            return model;
        }
        model = b.a(modelClass);
        a.a.put(key, model);
        return model;
    }
}
