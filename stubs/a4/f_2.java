// Stand-in for Firebase Crashlytics' settings fetch callable: type 2 fetches the settings JSON of a TaggedHolder's controller.
package a4;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Object> {
    public final Object a;

    public f_2(Object target, int type) {
        a = target;
    }

    @Override
    public Object call() {
        c0.f_2 controller = (c0.f_2) ((app.dispatch.TaggedHolder) a).second;
        return controller.f.a(controller.b);
    }
}
