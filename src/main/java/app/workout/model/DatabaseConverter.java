/*
 * Abstract base that gives converters two list helpers and declares the mapper interfaces. These
 * move entities between cursors, JSON models and ContentValues.
 */
package app.workout.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.paging.json.JsonModel;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.db.InvalidCursorException;

import java.util.List;

public abstract class DatabaseConverter {

    @Nullable
    public List<String> parseStringList(String json) {
        if (json == null) {
            // Null input and unparseable JSON both give null, so a caller cannot tell them apart.
            // The JSON text ["a","b"] parses to [a, b].
            return null;
        }
        try {
            return LoganSquare.parseList(json, String.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public String joinStrings(List stringList) {
        // A null or empty list gives null, not an empty string. [a, b] gives "a,b", the comma form
        // that DataUtils.getStringList splits back.
        if (stringList == null || stringList.isEmpty()) {
            return null;
        }
        return TextUtils.join(",", stringList);
    }

    public interface CursorMapper<Entity> {

        /**
         * Implementations report a cursor they cannot map by throwing InvalidCursorException.
         */
        Entity fromCursor(Cursor cursor) throws InvalidCursorException;

    }

    public interface JsonRequestMapper<JsonRequestBodyType, Entity> {

    }

    public interface ListMapper<JsonModelType extends JsonModel, Entity> {
        List<Entity> convertAll(List<JsonModelType> modelTypes);
    }

    public interface ModelHolder<Entity> {
        ContentValues toContentValues(Entity entity);
    }

    public interface ContentValuesConverter<Entity> {
        ContentValues toContentValues(Entity entity);
    }

    public interface CursorConverter {
        Object fromCursor(Cursor cursor);
    }

    // The list mapper under the name some mappers implement it by.
    public interface JsonModelConverter<JsonModelType extends JsonModel, Entity> extends ListMapper<JsonModelType, Entity> {
        List<Entity> convertAll(List<JsonModelType> modelTypes);
    }

}
