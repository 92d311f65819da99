/*
 * Converts between JSON objects and ActivityDefinitionJsonModel instances through LoganSquare's
 * JsonMapper contract, on top of Jackson's streaming parser and generator. parse places the parser
 * on the opening brace. For each field it reads the name, advances to the value and hands both to
 * parseField, which matches the name against fixed keys and stores the value in the matching
 * public field. serialize visits the same fields in the same key order, always writes primitives,
 * and leaves out null strings, null lists, a null club id and null list elements. The only shared
 * state is the model instance passed in.
 */
package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes the model's public fields directly, so a field renamed or retyped in
 * ActivityDefinitionJsonModel must also be changed here in parseField and serialize.
 */
public final class ActivityDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<ActivityDefinitionJsonModel> {
  @Override
  public ActivityDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the token check, but it is only returned when the input really
    // is an object.
    ActivityDefinitionJsonModel instance = new ActivityDefinitionJsonModel();
    // A fresh parser has no current token yet, so it is advanced once; when this mapper is called
    // for a nested value, the parser already sits on START_OBJECT and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as JSON null, a number or an array, yields null instead of an empty
    // model; skipChildren passes over an array's contents so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop stops at the END_OBJECT that matches
    // the opening brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves onto the value, so parseField always sees the value token and never the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of an object or array value that parseField did not consume, such as one
      // under an unknown key; after a scalar, or an array that was read up to END_ARRAY, this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Int fields use getValueAsInt, which gives 0 for JSON null or a value that cannot be
    // converted, so a missing number and an explicit 0 look the same.
    if ("addable".equals(fieldName)) {
      instance.addable = jsonParser.getValueAsInt();
    } else if ("available_on_kiosk".equals(fieldName)) {
      instance.availableOnKiosk = jsonParser.getValueAsInt();
    } else if ("avatar_scale".equals(fieldName)) {
      instance.avatarScale = (float) jsonParser.getValueAsDouble();
    } else if ("club_id".equals(fieldName)) {
      // Only club_id keeps JSON null as Java null, by checking for VALUE_NULL before boxing;
      // duration and id, read as plain longs, turn null into 0.
      instance.clubId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
    } else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsLong();
    } else if ("equipment".equals(fieldName)) {
      // getValueAsString(null) returns null for JSON null and gives the text of other scalars, so
      // "equipment": 5 is stored as "5".
      instance.equipment = jsonParser.getValueAsString(null);
    } else if ("equipment_keys".equals(fieldName)) {
      // Only a JSON array fills the list; null or any other token sets the field to null, while []
      // gives an empty, non-null list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        // Reads elements until the matching END_ARRAY, which leaves the parser on that token for
        // the skipChildren call in parse.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString(null);
          list.add(item);
        }
        instance.equipmentKeys = list;
      } else {
        instance.equipmentKeys = null;
      }
    } else if ("gps_trackable".equals(fieldName)) {
      instance.gpsTrackable = jsonParser.getValueAsInt();
    } else if ("has_distance".equals(fieldName)) {
      instance.hasDistance = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.activityDefinitionId = jsonParser.getValueAsLong();
    } else if ("img".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("instructions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString(null);
          list.add(item);
        }
        instance.instructions = list;
      } else {
        instance.instructions = null;
      }
    } else if ("is_class".equals(fieldName)) {
      instance.isClass = jsonParser.getValueAsInt();
    } else if ("kiosk_rotation".equals(fieldName)) {
      instance.kioskRotation = (float) jsonParser.getValueAsDouble();
    } else if ("met".equals(fieldName)) {
      instance.met = (float) jsonParser.getValueAsDouble();
    } else if ("name".equals(fieldName)) {
      instance.activityName = jsonParser.getValueAsString(null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("primary_muscle_groups".equals(fieldName)) {
      instance.primaryMuscleGroups = jsonParser.getValueAsString(null);
    } else if ("primary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString(null);
          list.add(item);
        }
        instance.primaryMuscleGroupsKeys = list;
      } else {
        instance.primaryMuscleGroupsKeys = null;
      }
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
    } else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.getValueAsInt();
    } else if ("reps".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is kept as a null entry, so [10, null, 8] parses to a
          // three-element list with null in the middle.
          Integer item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          list.add(item);
        }
        instance.reps = list;
      } else {
        instance.reps = null;
      }
    } else if ("rest_after_exercise".equals(fieldName)) {
      instance.restAfterExercise = jsonParser.getValueAsInt();
    } else if ("rest_period".equals(fieldName)) {
      instance.restPeriod = jsonParser.getValueAsInt();
    } else if ("rest_sets".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          list.add(item);
        }
        instance.restSets = list;
      } else {
        instance.restSets = null;
      }
    } else if ("searchfield".equals(fieldName)) {
      instance.searchField = jsonParser.getValueAsString(null);
    } else if ("secondary_muscle_groups".equals(fieldName)) {
      instance.secondaryMuscleGroups = jsonParser.getValueAsString(null);
    } else if ("secondary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString(null);
          list.add(item);
        }
        instance.secondaryMuscleGroupsKeys = list;
      } else {
        instance.secondaryMuscleGroupsKeys = null;
      }
    } else if ("standing_animation".equals(fieldName)) {
      instance.standingAnimation = jsonParser.getValueAsInt();
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsString(null);
    } else if ("time_based".equals(fieldName)) {
      // The one boolean field; getValueAsBoolean also maps numbers, 0 to false and non-zero to
      // true, and gives false for null.
      instance.timeBased = jsonParser.getValueAsBoolean();
    } else if ("time_reps".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          list.add(item);
        }
        instance.timeReps = list;
      } else {
        instance.timeReps = null;
      }
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    } else if ("uses_weights".equals(fieldName)) {
      instance.usesWeights = jsonParser.getValueAsInt();
    } else if ("video".equals(fieldName)) {
      instance.video = jsonParser.getValueAsString(null);
    } else if ("yoga_exercise".equals(fieldName)) {
      instance.yogaExercise = jsonParser.getValueAsInt();
    } else if ("youtube_id".equals(fieldName)) {
      // A key that matches no branch leaves the instance unchanged; its value is then skipped by
      // parse.
      instance.youtubeId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ActivityDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields are written into an object that the caller has
    // already opened and will close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Primitive fields are always written, so defaults such as 0 show up in the output even when
    // the key was missing from the parsed input.
    int addable = object.addable;
    jsonGenerator.writeFieldName("addable");
    jsonGenerator.writeNumber(addable);

    int availableOnKiosk = object.availableOnKiosk;
    jsonGenerator.writeFieldName("available_on_kiosk");
    jsonGenerator.writeNumber(availableOnKiosk);

    float avatarScale = object.avatarScale;
    jsonGenerator.writeFieldName("avatar_scale");
    jsonGenerator.writeNumber(avatarScale);

    // A null club id writes no key at all, so a parse after serialize leaves clubId null instead
    // of 0.
    if (object.clubId != null) {
      long clubId = object.clubId;
      jsonGenerator.writeFieldName("club_id");
      jsonGenerator.writeNumber(clubId);
    }

    int difficulty = object.difficulty;
    jsonGenerator.writeFieldName("difficulty");
    jsonGenerator.writeNumber(difficulty);

    long duration = object.duration;
    jsonGenerator.writeFieldName("duration");
    jsonGenerator.writeNumber(duration);

    String equipment = object.equipment;
    // Null strings are left out rather than written as JSON null; parsing that output leaves the
    // field at its default of null.
    if (equipment != null) {
      jsonGenerator.writeFieldName("equipment");
      jsonGenerator.writeString(equipment);
    }

    List<String> equipmentKeys = object.equipmentKeys;
    if (equipmentKeys != null) {
      // Writes the field name, opens the array and returns an iterator over the list
      jsonGenerator.writeFieldName("equipment_keys");
      jsonGenerator.writeStartArray();
      Iterator iterator = equipmentKeys.iterator();
      while (iterator.hasNext()) {
        String item = (String) iterator.next();
        // Null elements are dropped, so ["a", null, "b"] is written as ["a","b"] and the array
        // comes out shorter than the list.
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }

      jsonGenerator.writeEndArray();
    }

    int gpsTrackable = object.gpsTrackable;
    jsonGenerator.writeFieldName("gps_trackable");
    jsonGenerator.writeNumber(gpsTrackable);

    int hasDistance = object.hasDistance;
    jsonGenerator.writeFieldName("has_distance");
    jsonGenerator.writeNumber(hasDistance);

    long activityDefinitionId = object.activityDefinitionId;
    jsonGenerator.writeFieldName("id");
    jsonGenerator.writeNumber(activityDefinitionId);

    String image = object.image;
    if (image != null) {
      jsonGenerator.writeFieldName("img");
      jsonGenerator.writeString(image);
    }

    List<String> instructions = object.instructions;
    if (instructions != null) {
      jsonGenerator.writeFieldName("instructions");
      jsonGenerator.writeStartArray();
      Iterator iterator = instructions.iterator();
      while (iterator.hasNext()) {
        String item = (String) iterator.next();
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }

      jsonGenerator.writeEndArray();
    }

    int isClass = object.isClass;
    jsonGenerator.writeFieldName("is_class");
    jsonGenerator.writeNumber(isClass);

    float kioskRotation = object.kioskRotation;
    jsonGenerator.writeFieldName("kiosk_rotation");
    jsonGenerator.writeNumber(kioskRotation);

    float met = object.met;
    jsonGenerator.writeFieldName("met");
    jsonGenerator.writeNumber(met);

    String activityName = object.activityName;
    if (activityName != null) {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeString(activityName);
    }

    int order = object.order;
    jsonGenerator.writeFieldName("order");
    jsonGenerator.writeNumber(order);

    String primaryMuscleGroups = object.primaryMuscleGroups;
    if (primaryMuscleGroups != null) {
      jsonGenerator.writeFieldName("primary_muscle_groups");
      jsonGenerator.writeString(primaryMuscleGroups);
    }

    List<String> primaryMuscleGroupsKeys = object.primaryMuscleGroupsKeys;
    if (primaryMuscleGroupsKeys != null) {
      jsonGenerator.writeFieldName("primary_muscle_groups_keys");
      jsonGenerator.writeStartArray();
      Iterator iterator = primaryMuscleGroupsKeys.iterator();
      while (iterator.hasNext()) {
        String item = (String) iterator.next();
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }

      jsonGenerator.writeEndArray();
    }

    int pro = object.pro;
    jsonGenerator.writeFieldName("pro");
    jsonGenerator.writeNumber(pro);

    int readOnly = object.readOnly;
    jsonGenerator.writeFieldName("read_only");
    jsonGenerator.writeNumber(readOnly);

    List<Integer> reps = object.reps;
    if (reps != null) {
      jsonGenerator.writeFieldName("reps");
      jsonGenerator.writeStartArray();
      Iterator iterator = reps.iterator();
      while (iterator.hasNext()) {
        Integer item = (Integer) iterator.next();
        // Same as the string lists: reps parsed from [10, null, 8] is written back as [10,8], and
        // the later entries move down one position.
        if (item != null) {
          jsonGenerator.writeNumber(item.intValue());
        }
      }

      jsonGenerator.writeEndArray();
    }

    int restAfterExercise = object.restAfterExercise;
    jsonGenerator.writeFieldName("rest_after_exercise");
    jsonGenerator.writeNumber(restAfterExercise);

    int restPeriod = object.restPeriod;
    jsonGenerator.writeFieldName("rest_period");
    jsonGenerator.writeNumber(restPeriod);

    List<Integer> restSets = object.restSets;
    if (restSets != null) {
      jsonGenerator.writeFieldName("rest_sets");
      jsonGenerator.writeStartArray();
      Iterator iterator = restSets.iterator();
      while (iterator.hasNext()) {
        Integer item = (Integer) iterator.next();
        if (item != null) {
          jsonGenerator.writeNumber(item.intValue());
        }
      }

      jsonGenerator.writeEndArray();
    }

    String searchField = object.searchField;
    if (searchField != null) {
      jsonGenerator.writeFieldName("searchfield");
      jsonGenerator.writeString(searchField);
    }

    String secondaryMuscleGroups = object.secondaryMuscleGroups;
    if (secondaryMuscleGroups != null) {
      jsonGenerator.writeFieldName("secondary_muscle_groups");
      jsonGenerator.writeString(secondaryMuscleGroups);
    }

    List<String> secondaryMuscleGroupsKeys = object.secondaryMuscleGroupsKeys;
    if (secondaryMuscleGroupsKeys != null) {
      jsonGenerator.writeFieldName("secondary_muscle_groups_keys");
      jsonGenerator.writeStartArray();
      Iterator iterator = secondaryMuscleGroupsKeys.iterator();
      while (iterator.hasNext()) {
        String item = (String) iterator.next();
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }

      jsonGenerator.writeEndArray();
    }

    int standingAnimation = object.standingAnimation;
    jsonGenerator.writeFieldName("standing_animation");
    jsonGenerator.writeNumber(standingAnimation);

    String thumb = object.thumb;
    if (thumb != null) {
      jsonGenerator.writeFieldName("thumb");
      jsonGenerator.writeString(thumb);
    }

    // Written as JSON true or false, even though parsing also accepts 0 and 1.
    boolean timeBased = object.timeBased;
    jsonGenerator.writeFieldName("time_based");
    jsonGenerator.writeBoolean(timeBased);

    List<Integer> timeReps = object.timeReps;
    if (timeReps != null) {
      jsonGenerator.writeFieldName("time_reps");
      jsonGenerator.writeStartArray();
      Iterator iterator = timeReps.iterator();
      while (iterator.hasNext()) {
        Integer item = (Integer) iterator.next();
        if (item != null) {
          jsonGenerator.writeNumber(item.intValue());
        }
      }

      jsonGenerator.writeEndArray();
    }

    int type = object.type;
    jsonGenerator.writeFieldName("type");
    jsonGenerator.writeNumber(type);

    String urlId = object.urlId;
    if (urlId != null) {
      jsonGenerator.writeFieldName("url_id");
      jsonGenerator.writeString(urlId);
    }

    int usesWeights = object.usesWeights;
    jsonGenerator.writeFieldName("uses_weights");
    jsonGenerator.writeNumber(usesWeights);

    String video = object.video;
    if (video != null) {
      jsonGenerator.writeFieldName("video");
      jsonGenerator.writeString(video);
    }

    int yogaExercise = object.yogaExercise;
    jsonGenerator.writeFieldName("yoga_exercise");
    jsonGenerator.writeNumber(yogaExercise);

    String youtubeId = object.youtubeId;
    if (youtubeId != null) {
      jsonGenerator.writeFieldName("youtube_id");
      jsonGenerator.writeString(youtubeId);
    }

    // Closes the object only when this call opened it, which keeps the braces balanced for nested
    // use.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
