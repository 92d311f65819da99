// Stand-in for the R8-merged static utility class w1.a.b.b.g.e: Dagger's Preconditions (delegating to dagger.internal.Preconditions), Play Services' Preconditions checks and Maps factories (over the y1 Maps stand-ins), and the app's int/float blob codecs for the database.
package w1.a.b.b.g;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;

import com.google.android.gms.maps.model.CameraPosition;

import dagger.internal.Preconditions;

public final class e {

    /** CameraUpdateFactory's delegate (the Maps stand-in's local binder). */
    private static y1.f.a.b.m.h.l cameraUpdateFactory;

    private e() {
    }

    // Dagger checkNotNull(reference, message)
    public static <T> T a(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    // Dagger checkBuilderRequirement(requirement, class)
    public static <T> T a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
        return requirement;
    }

    // Play Services checkNotNull(reference, message)
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    // Play Services checkArgument(expression, template, args)
    public static void a(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    // Play Services checkState(expression, message)
    public static void b(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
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

    // CameraUpdateFactory's delegate
    public static synchronized y1.f.a.b.m.h.l f() {
        if (cameraUpdateFactory == null) {
            cameraUpdateFactory = new y1.f.a.b.m.h.l();
        }
        return a(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
    }

    // CameraUpdateFactory.newCameraPosition(position)
    public static y1.f.a.b.m.a a(CameraPosition position) {
        return new y1.f.a.b.m.a(new y1.f.a.b.g.b.a(position));
    }

    // BitmapDescriptorFactory.fromResource(resourceId)
    public static y1.f.a.b.m.i.a b(int resourceId) {
        return new y1.f.a.b.m.i.a(resourceId);
    }
}
