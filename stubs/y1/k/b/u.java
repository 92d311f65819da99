// Stand-in for Picasso's com.squareup.picasso.Request under its renamed name y1.k.b.u: only its nested Builder b, which y1.k.b.v applies to the real request.
package y1.k.b;

public class u {
    /** Request.Builder as the app uses it: fields f = centerCrop, g = centerInside; a(w, h) = resize. */
    public static class b {
        public boolean f;
        public boolean g;
        int targetWidth;
        int targetHeight;

        public b a(int targetWidth, int targetHeight) {
            if (targetWidth < 0 || targetHeight < 0) {
                throw new IllegalArgumentException("Width and height must be positive number or 0.");
            }
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            return this;
        }
    }
}
