// Stand-in for Jackson's com.fasterxml.jackson.core.JsonToken under the half-restored name y1.d.a.a.JsonToken: the real enum's constants the app reads (no switch uses them).
package y1.d.a.a;

public final class JsonToken {
    public static final com.fasterxml.jackson.core.JsonToken END_ARRAY = com.fasterxml.jackson.core.JsonToken.END_ARRAY;
    public static final com.fasterxml.jackson.core.JsonToken END_OBJECT = com.fasterxml.jackson.core.JsonToken.END_OBJECT;
    public static final com.fasterxml.jackson.core.JsonToken START_ARRAY = com.fasterxml.jackson.core.JsonToken.START_ARRAY;
    public static final com.fasterxml.jackson.core.JsonToken START_OBJECT = com.fasterxml.jackson.core.JsonToken.START_OBJECT;
    public static final com.fasterxml.jackson.core.JsonToken VALUE_NULL = com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

    private JsonToken() {
    }
}
