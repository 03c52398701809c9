// Stand-in for Gson's TypeToken<T>: a subclass captures its type argument, handed on to the real Gson TypeToken.
package bc;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {

    public final Type b;

    protected a_2() {
        Type captured = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.b = TypeToken.get(captured).getType();
    }
}
