// Stand-in for the R8-merged static utility class w1.a.b.b.g.e: the app's own duration text and int/float blob codecs for the database.
package w1.a.b.b.g;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;

import android.content.res.Resources;

import app.res.strings.StringIds;

public final class e {

    private e() {
    }

    /** A duration as short text: hours, minutes and seconds with their very short unit names, zero parts left out. */
    public static String a(Resources resources, long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append(resources.getString(StringIds.duration_hours_veryshort));
        }
        if (minutes > 0) {
            text.append(text.length() > 0 ? " " : "").append(minutes)
                    .append(resources.getString(StringIds.duration_minutes_veryshort));
        }
        if (seconds > 0 || text.length() == 0) {
            text.append(text.length() > 0 ? " " : "").append(seconds)
                    .append(resources.getString(StringIds.duration_seconds_veryshort));
        }
        return text.toString();
    }

    /** Database blob (4 bytes per value) to ints; a null blob is an empty array. */
    public static int[] c(byte[] blob) {
        if (blob == null) {
            return new int[0];
        }
        IntBuffer buffer = ByteBuffer.wrap(blob).asIntBuffer();
        int[] values = new int[buffer.remaining()];
        buffer.get(values);
        return values;
    }

    /** Database blob of float bits (as written by b(int[]) from Float.floatToIntBits) to floats. */
    public static float[] b(byte[] blob) {
        if (blob == null) {
            return new float[0];
        }
        FloatBuffer buffer = ByteBuffer.wrap(blob).asFloatBuffer();
        float[] values = new float[buffer.remaining()];
        buffer.get(values);
        return values;
    }

    /** Ints to a database blob, 4 bytes per value. */
    public static byte[] a(List<Integer> values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.size() * 4);
        for (Integer value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    /** Ints to a database blob, 4 bytes per value. */
    public static byte[] b(int[] values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        buffer.asIntBuffer().put(values);
        return buffer.array();
    }
}
