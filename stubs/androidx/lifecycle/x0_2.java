// Stand-in for AndroidX's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface x0_2 {
    Object a(Class<?> modelClass);
}
