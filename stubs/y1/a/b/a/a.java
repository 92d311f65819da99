// Stand-in for R8's outline class com.android.tools.r8.GeneratedOutlineSupport under its renamed name y1.a.b.a.a: each method is the short code sequence its call sites had outlined.
package y1.a.b.a;

import android.content.SharedPreferences;
import android.view.View;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static <T> Iterator<T> a(JsonGenerator generator, String fieldName, List<T> list) throws IOException {
        generator.writeFieldName(fieldName);
        generator.writeStartArray();
        return list.iterator();
    }

    public static void a(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void a(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void a(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void a(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** A thumbnail request that shows the given drawable until (or instead of) the image. */
    public static app.image.loader.ImageRequest a(app.image.loader.ImageLoader loader, String url,
            app.image.loader.ThumbnailSize size, int placeholder) {
        return loader.loadThumbnail(url, size).placeholder(placeholder);
    }

    public static float a(View view, String name, int dimenRes) {
        if (view == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return view.getResources().getDimension(dimenRes);
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder a(char start) {
        return new StringBuilder().append(start);
    }

    public static String b(String start, int value) {
        return start + value;
    }

    public static String a(String start, long value) {
        return start + value;
    }

    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String a(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        if (result == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return result;
    }

    public static String a(Object[] args, int count, Locale locale, String format, String expression) {
        String result = String.format(locale, format, Arrays.copyOf(args, count));
        if (result == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return result;
    }

    public static <T> h2.e<T> a(rx.Single.OnSubscribe<T> onSubscribe) {
        final rx.Observable<T> observable = new h2.i<T>(onSubscribe).toObservable();
        return new h2.e<T>(subscriber -> observable.unsafeSubscribe(subscriber));
    }

    public static <T> h2.i<T> a(rx.Single<T> single, String expression) {
        if (single == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        final rx.Single<T> observed = single.observeOn(AndroidSchedulers.mainThread());
        return new h2.i<T>(subscriber -> observed.subscribe(subscriber));
    }

    /** Runs a built query on the app database when subscribed, giving its cursor. */
    public static h2.i<android.database.Cursor> a(app.db.query.SqlQueryBuilder.SqlText query) {
        return app.util.CommonUtils.runQuery(query);
    }
}
