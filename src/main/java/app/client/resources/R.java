package app.client.resources;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class R {
    public java.lang.Object color;

}
