// Stand-in for Play Services' GoogleApi under its renamed name y1.f.a.b.f.k.b: field g = its api client.
package y1.f.a.b.f.k;

public class b {
    public final c g;

    public b(c client) {
        this.g = client;
    }
}
