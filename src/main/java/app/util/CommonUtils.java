package app.util;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.EditText;

import com.fasterxml.jackson.core.JsonGenerator;

import app.db.query.SqlQueryBuilder;
import app.di.activity.ElraLorComponent;
import app.di.activity.ElraLorProvider;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.i;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * Outlined helpers the compiled code calls: string building, formatting, preference writes and
 * the start of a JSON array field. The unused last argument of the format helpers is the Kotlin
 * expression they were outlined from. The helper classes of the same kind in other packages extend
 * this one.
 */
public class CommonUtils {

    protected CommonUtils() {
    }

    /** A thumbnail request of the given size, showing the placeholder until it loads. */
    public static app.image.loader.ImageRequest loadThumbnail(app.image.loader.ImageLoader imageLoader, String url,
            app.image.loader.ThumbnailSize size, int placeholder) {
        return imageLoader.loadThumbnail(url, size).placeholder(placeholder);
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder buildString(Object... parts) {
        StringBuilder builder = new StringBuilder();
        return appendAll(builder, parts);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder builderOf(String... parts) {
        return buildString((Object[]) parts);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder wrap(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder joinToBuilder(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    /** Appends a column name and what follows it; the table companion only named the column. */
    public static String appendColumn(Object table, StringBuilder builder, String column, String suffix) {
        return builder.append(column).append(suffix).toString();
    }

    public static StringBuilder appendColumnPrefix(Object table, StringBuilder builder, String prefix, String separator) {
        return builder.append(prefix).append(separator);
    }

    public static StringBuilder appendTable(Object table, StringBuilder builder, String tableName, String suffix) {
        return builder.append(tableName).append(suffix);
    }

    public static String format(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    public static String format(Object[] args, int count, Locale locale, String format, String expression) {
        return String.format(locale, format, Arrays.copyOf(args, count));
    }

    public static String textOf(EditText editText, String name) {
        return editText.getText().toString();
    }

    /** A new, empty collection for the items kept from the given one. */
    public static <T> Collection<T> newCollection(Collection<? extends T> source, String name) {
        return new ArrayList<>();
    }

    public static <T> Iterator<T> startArrayField(JsonGenerator generator, String fieldName, List<T> items) throws IOException {
        generator.writeFieldName(fieldName);
        generator.writeStartArray();
        return items.iterator();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void setPreference(SharedPreferences prefs, String key, boolean value) {
        putBoolean(prefs, key, value);
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void setIntPreference(SharedPreferences prefs, String key, int value) {
        putInt(prefs, key, value);
    }

    public static void setLongPreference(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void setStringPreference(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void put(SharedPreferences prefs, String key, int value) {
        putInt(prefs, key, value);
    }

    public static void put(SharedPreferences prefs, String key, long value) {
        setLongPreference(prefs, key, value);
    }

    public static void put(SharedPreferences prefs, String key, String value) {
        setStringPreference(prefs, key, value);
    }

    public static void removePreference(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }

    public static String format(String text, Object value) {
        return text + value;
    }

    /** A query that starts with SELECT *. */
    public static SqlQueryBuilder newQuery() {
        return new SqlQueryBuilder().selectAll();
    }

    public static SqlQueryBuilder newSqlQueryBuilder() {
        return newQuery();
    }

    public static SqlQueryBuilder newQueryBuilder() {
        return newQuery();
    }

    /** Runs the query on the app database when subscribed, giving its cursor. */
    public static i<Cursor> runQuery(final SqlQueryBuilder.SqlText query) {
        return new i<>(new i.g_2<Cursor>() {
            @Override
            public void call(rx.SingleSubscriber<? super Cursor> subscriber) {
                subscriber.onSuccess(ViewUtils.getInstance().getDatabase().rawQuery(query.sql, query.args));
            }
        });
    }

    public static i<Cursor> rawQuery(SqlQueryBuilder.SqlText query) {
        return runQuery(query);
    }

    public static i<Cursor> toObservable(SqlQueryBuilder.SqlText query) {
        return runQuery(query);
    }

    /** Builds the activity component on the app component. */
    public static ElraLorProvider resolveComponent(ElraLorComponent.Builder builder) {
        return builder.setComponent(ViewUtils.getComponent()).build();
    }

    public static ElraLorProvider buildComponent(ElraLorComponent.Builder builder) {
        return resolveComponent(builder);
    }

    public static i<Cursor> select(SqlQueryBuilder.SqlText query) {
        return runQuery(query);
    }

    public static i<Cursor> executeQuery(SqlQueryBuilder.SqlText query) {
        return runQuery(query);
    }

    public static void putString(app.core.AppPreferences prefs, String key, String value) {
        prefs.putString(key, value);
    }

    public static void remove(app.core.AppPreferences prefs, String key) {
        removePreference(prefs.sharedPreferences, key);
    }

    /** Delivers the single's result on the main thread; the expression names it in the null check. */
    public static <T> rx.Single<T> observeOnMainThread(rx.Single<T> single, String expression) {
        rx.Single<T> result = single.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /** A single's OnSubscribe as an observable, so that sync sources can be merged. */
    public static <T> Observable<T> toObservable(i.g_2<T> onSubscribe) {
        return Observable.unsafeCreate(new h2.s.a.m0<T>(onSubscribe));
    }

    /** Subscribes for the result; an error is logged, not raised. */
    public static <T> rx.Subscription subscribe(rx.Single<T> single, rx.functions.Action1<? super T> onSuccess) {
        return single.subscribe(onSuccess, new velrato.android.common.structure.data.rx.OnErrorLogException());
    }
}
