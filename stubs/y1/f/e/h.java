// Stand-in for ZXing's com.google.zxing.MultiFormatWriter under its renamed name y1.f.e.h: a(...) = encode with the real (final) writer.
package y1.f.e;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

public final class h {
    private final MultiFormatWriter writer = new MultiFormatWriter();

    public y1.f.e.r.b a(String contents, BarcodeFormat format, int width, int height, Map<?, ?> hints) throws WriterException {
        Map<EncodeHintType, Object> realHints = new EnumMap<>(EncodeHintType.class);
        for (Map.Entry<?, ?> hint : hints.entrySet()) {
            Object value = hint.getValue();
            realHints.put((EncodeHintType) hint.getKey(), value instanceof y1.f.e.w.c.f ? ((y1.f.e.w.c.f) value).level : value);
        }
        return new y1.f.e.r.b(writer.encode(contents, format, width, height, realHints));
    }
}
