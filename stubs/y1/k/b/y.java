// Stand-in for Picasso's package-private Stats under its renamed name y1.k.b.y: holds the cache it reports on (the real Picasso keeps its own statistics).
package y1.k.b;

public class y {
    public final l cache;

    public y(l cache) {
        this.cache = cache;
    }
}
