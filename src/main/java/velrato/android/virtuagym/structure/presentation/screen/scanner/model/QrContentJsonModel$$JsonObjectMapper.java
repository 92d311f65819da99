/*
 * Reads and writes the top-level scanned JSON object, whose two list keys each map to a list of
 * entry models. parse walks the outer object and lets parseField build each list. parseField hands
 * every array element to an element mapper fetched once, when the class loads. serialize writes
 * the lists back through the same element mappers.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mapper for the whole QR payload: key "a" holds activities and "b" holds meltato.
 */
public final class QrContentJsonModel$$JsonObjectMapper extends JsonMapper<QrContentJsonModel> {
  /**
   * Element mappers come from LoganSquare.mapperFor once and are reused for every element. This
   * one serves the "b" list and the next one the "a" list.
   */
  public static final JsonMapper<QrCodeContentSyvevioJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_SCREEN_SCANNER_MODEL_QRCODECONTENTBODYMETRICJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(QrCodeContentSyvevioJsonModel.class);
  public static final JsonMapper<QrCodeContentActivityJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_SCREEN_SCANNER_MODEL_QRCODECONTENTACTIVITYJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(QrCodeContentActivityJsonModel.class);

  @Override
  public QrContentJsonModel parse(JsonParser jp) throws IOException {
    QrContentJsonModel instance = new QrContentJsonModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After a list field the parser sits on END_ARRAY and this call does nothing. For any key
      // other than "a" and "b" it skips nested contents, so those keys are ignored.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(QrContentJsonModel instance, String fieldName, JsonParser jp) throws IOException {
    if ("a".equals(fieldName)) {
      // Any value other than an array, including JSON null, sets the list to null rather than to
      // an empty list. An empty array gives an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<QrCodeContentActivityJsonModel> list = new ArrayList<QrCodeContentActivityJsonModel>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed starting from its own first token, which nextToken has just
          // reached.
          QrCodeContentActivityJsonModel item = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_SCREEN_SCANNER_MODEL_QRCODECONTENTACTIVITYJSONMODEL__JSONOBJECTMAPPER.parse(jp);
          list.add(item);
        }
        instance.activities = list;
      } else {
        instance.activities = null;
      }
    } else if ("b".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<QrCodeContentSyvevioJsonModel> list = new ArrayList<QrCodeContentSyvevioJsonModel>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element adds null to the list. For example, "b":[1,{"val":2}] becomes a
          // list holding null followed by a model whose value is 2.0.
          QrCodeContentSyvevioJsonModel item = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_SCREEN_SCANNER_MODEL_QRCODECONTENTBODYMETRICJSONMODEL__JSONOBJECTMAPPER.parse(jp);
          list.add(item);
        }
        instance.meltato = list;
      } else {
        instance.meltato = null;
      }
    }
  }

  @Override
  public void serialize(QrContentJsonModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    List<QrCodeContentActivityJsonModel> lst = object.activities;
    // A null list is left out entirely, while an empty list is written as [].
    if (lst != null) {
      jgen.writeFieldName("a");
      jgen.writeStartArray();
      Iterator<QrCodeContentActivityJsonModel> _iter = lst.iterator();
      while (_iter.hasNext()) {
        QrCodeContentActivityJsonModel _item = _iter.next();
        // Null elements are skipped on output, so a parsed list of null followed by x is written
        // back holding only x.
        if (_item != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_SCREEN_SCANNER_MODEL_QRCODECONTENTACTIVITYJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jgen, true);
        }
      }
      jgen.writeEndArray();
    }

    List<QrCodeContentSyvevioJsonModel> lst2 = object.meltato;
    if (lst2 != null) {
      jgen.writeFieldName("b");
      jgen.writeStartArray();
      Iterator<QrCodeContentSyvevioJsonModel> _iter = lst2.iterator();
      while (_iter.hasNext()) {
        QrCodeContentSyvevioJsonModel _item = _iter.next();
        if (_item != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_PRESENTATION_SCREEN_SCANNER_MODEL_QRCODECONTENTBODYMETRICJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jgen, true);
        }
      }
      jgen.writeEndArray();
    }

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
