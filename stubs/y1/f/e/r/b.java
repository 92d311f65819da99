// Stand-in for ZXing's com.google.zxing.common.BitMatrix under its renamed name y1.f.e.r.b: wraps the real (final) matrix; fields f = width, g = height, b(x, y) = get.
package y1.f.e.r;

import com.google.zxing.common.BitMatrix;

public final class b {
    public final BitMatrix matrix;
    public final int f;
    public final int g;

    public b(BitMatrix matrix) {
        this.matrix = matrix;
        this.f = matrix.getWidth();
        this.g = matrix.getHeight();
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
