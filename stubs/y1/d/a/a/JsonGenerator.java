// Stand-in for Jackson's com.fasterxml.jackson.core.JsonGenerator under the half-restored name y1.d.a.a.JsonGenerator: the same as y1.d.a.a.c.
package y1.d.a.a;

public class JsonGenerator extends c {
    public JsonGenerator(com.fasterxml.jackson.core.JsonGenerator delegate) {
        super(delegate);
    }
}
