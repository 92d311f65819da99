// Stand-in for Jackson's com.fasterxml.jackson.core.JsonGenerator under its renamed name y1.d.a.a.c: a real JsonGenerator (delegating to a real one) with the renamed members the app calls.
package y1.d.a.a;

import com.fasterxml.jackson.core.util.JsonGeneratorDelegate;

import java.io.IOException;

public class c extends JsonGeneratorDelegate {
    public c(com.fasterxml.jackson.core.JsonGenerator delegate) {
        super(delegate, true);
    }

    public void b(String name) throws IOException {
        writeFieldName(name);
    }

    public void c(String text) throws IOException {
        writeString(text);
    }

    public void a(int value) throws IOException {
        writeNumber(value);
    }

    public void a(long value) throws IOException {
        writeNumber(value);
    }

    public void h(long value) throws IOException {
        writeNumber(value);
    }

    public void a(float value) throws IOException {
        writeNumber(value);
    }

    public void a(double value) throws IOException {
        writeNumber(value);
    }

    public void a(boolean state) throws IOException {
        writeBoolean(state);
    }

    public void a() throws IOException {
        writeEndArray();
    }

    public void b() throws IOException {
        writeEndObject();
    }

    public void d() throws IOException {
        writeStartArray();
    }

    public void e() throws IOException {
        writeStartObject();
    }
}
