// Stand-in for Jackson's concrete generator (json.WriterBasedJsonGenerator) under its renamed name y1.d.a.a.m.c, which the app casts generators to: a y1.d.a.a.c wrapping a real generator.
package y1.d.a.a.m;

public class c extends y1.d.a.a.JsonGenerator {
    public c(com.fasterxml.jackson.core.JsonGenerator delegate) {
        super(delegate);
    }
}
