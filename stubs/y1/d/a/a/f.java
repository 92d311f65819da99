// Stand-in for Jackson's com.fasterxml.jackson.core.JsonToken under its renamed name y1.d.a.a.f: the real enum's constants the app reads (no switch uses them).
package y1.d.a.a;

import com.fasterxml.jackson.core.JsonToken;

public final class f {
    public static final JsonToken END_ARRAY = JsonToken.END_ARRAY;
    public static final JsonToken END_OBJECT = JsonToken.END_OBJECT;
    public static final JsonToken START_ARRAY = JsonToken.START_ARRAY;
    public static final JsonToken START_OBJECT = JsonToken.START_OBJECT;
    public static final JsonToken VALUE_NULL = JsonToken.VALUE_NULL;

    private f() {
    }
}
