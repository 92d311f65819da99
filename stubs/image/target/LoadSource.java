// Stand-in for Picasso's com.squareup.picasso.Picasso under its renamed name image.target.LoadSource: only its nested LoadedFrom (Origin).
package image.target;

public final class LoadSource {
    private LoadSource() {
    }

    /** Picasso.LoadedFrom. */
    public enum Origin {
        MEMORY, DISK, NETWORK
    }
}
