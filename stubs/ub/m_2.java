// Stand-in for Gson's Gson object (toJson / fromJson), handing on to the real Gson.
package ub;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class m_2 {

    public final Gson a = new Gson();

    public String e(Object value) {
        return a.toJson(value);
    }

    public Object b(String json, Type type) {
        return a.fromJson(json, type);
    }
}
