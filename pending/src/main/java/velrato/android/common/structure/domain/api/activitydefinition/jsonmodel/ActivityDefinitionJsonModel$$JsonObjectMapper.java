package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.json.util.CommonUtils;

public final class ActivityDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<ActivityDefinitionJsonModel> {
  @Override
  public ActivityDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityDefinitionJsonModel instance = new ActivityDefinitionJsonModel();
    // A fresh parser has no current token yet, so it is advanced once before checking for the
    // opening brace.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Anything other than an object, such as a JSON null, is skipped as a whole value and yields
    // null rather than a partly filled model.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // Each pass reads a field name, steps onto its value, and lets parseField consume it. The skip
    // afterwards makes an unknown key's nested object or array pass over in full, so the next
    // iteration lands on a field name.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addable".equals(fieldName)) {
      instance.addable = jsonParser.z();
    } else if ("available_on_kiosk".equals(fieldName)) {
      instance.availableOnKiosk = jsonParser.z();
    } else if ("avatar_scale".equals(fieldName)) {
      instance.avatarScale = (float) jsonParser.m();
    } else if ("club_id".equals(fieldName)) {
      // An explicit JSON null keeps clubId null instead of becoming 0.
      instance.clubId = jsonParser.e() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.A()) : null;
    } else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.z();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.A();
    } else if ("equipment".equals(fieldName)) {
      instance.equipment = jsonParser.c(null);
    } else if ("equipment_keys".equals(fieldName)) {
      // A non-array value, including null, clears the list rather than failing. An empty array
      // gives an empty list, not null.
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          String item = jsonParser.c(null);
          list.add(item);
        }
        instance.equipmentKeys = list;
      } else {
        instance.equipmentKeys = null;
      }
    } else if ("gps_trackable".equals(fieldName)) {
      instance.gpsTrackable = jsonParser.z();
    } else if ("has_distance".equals(fieldName)) {
      instance.hasDistance = jsonParser.z();
    } else if ("id".equals(fieldName)) {
      instance.activityDefinitionId = jsonParser.A();
    } else if ("img".equals(fieldName)) {
      instance.image = jsonParser.c(null);
    } else if ("instructions".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          String item = jsonParser.c(null);
          list.add(item);
        }
        instance.instructions = list;
      } else {
        instance.instructions = null;
      }
    } else if ("is_class".equals(fieldName)) {
      instance.isClass = jsonParser.z();
    } else if ("kiosk_rotation".equals(fieldName)) {
      instance.kioskRotation = (float) jsonParser.m();
    } else if ("met".equals(fieldName)) {
      instance.met = (float) jsonParser.m();
    } else if ("name".equals(fieldName)) {
      instance.activityName = jsonParser.c(null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.z();
    } else if ("primary_muscle_groups".equals(fieldName)) {
      instance.primaryMuscleGroups = jsonParser.c(null);
    } else if ("primary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          String item = jsonParser.c(null);
          list.add(item);
        }
        instance.primaryMuscleGroupsKeys = list;
      } else {
        instance.primaryMuscleGroupsKeys = null;
      }
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.z();
    } else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.z();
    } else if ("reps".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<Integer>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          // Null entries are kept in place so positions in reps still line up with the source
          // array.
          Integer item = jsonParser.e() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.z());
          list.add(item);
        }
        instance.reps = list;
      } else {
        instance.reps = null;
      }
    } else if ("rest_after_exercise".equals(fieldName)) {
      instance.restAfterExercise = jsonParser.z();
    } else if ("rest_period".equals(fieldName)) {
      instance.restPeriod = jsonParser.z();
    } else if ("rest_sets".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<Integer>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          Integer item = jsonParser.e() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.z());
          list.add(item);
        }
        instance.restSets = list;
      } else {
        instance.restSets = null;
      }
    } else if ("searchfield".equals(fieldName)) {
      instance.searchField = jsonParser.c(null);
    } else if ("secondary_muscle_groups".equals(fieldName)) {
      instance.secondaryMuscleGroups = jsonParser.c(null);
    } else if ("secondary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          String item = jsonParser.c(null);
          list.add(item);
        }
        instance.secondaryMuscleGroupsKeys = list;
      } else {
        instance.secondaryMuscleGroupsKeys = null;
      }
    } else if ("standing_animation".equals(fieldName)) {
      instance.standingAnimation = jsonParser.z();
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.c(null);
    } else if ("time_based".equals(fieldName)) {
      // time_based must arrive as a JSON boolean here, unlike the int-encoded flags around it.
      instance.timeBased = jsonParser.l();
    } else if ("time_reps".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<Integer>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          Integer item = jsonParser.e() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.z());
          list.add(item);
        }
        instance.timeReps = list;
      } else {
        instance.timeReps = null;
      }
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.z();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.c(null);
    } else if ("uses_weights".equals(fieldName)) {
      instance.usesWeights = jsonParser.z();
    } else if ("video".equals(fieldName)) {
      instance.video = jsonParser.c(null);
    } else if ("yoga_exercise".equals(fieldName)) {
      instance.yogaExercise = jsonParser.z();
    } else if ("youtube_id".equals(fieldName)) {
      instance.youtubeId = jsonParser.c(null);
    }
  }

  @Override
  public void serialize(ActivityDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }

    int addable = object.addable;
    jsonGenerator.b("addable");
    jsonGenerator.a(addable);

    int availableOnKiosk = object.availableOnKiosk;
    jsonGenerator.b("available_on_kiosk");
    jsonGenerator.a(availableOnKiosk);

    float avatarScale = object.avatarScale;
    jsonGenerator.b("avatar_scale");
    jsonGenerator.a(avatarScale);

    // Null clubId drops the key entirely instead of writing JSON null, so a round trip turns an
    // explicit null into an absent key.
    if (object.clubId != null) {
      long clubId = object.clubId;
      jsonGenerator.b("club_id");
      jsonGenerator.h(clubId);
    }

    int difficulty = object.difficulty;
    jsonGenerator.b("difficulty");
    jsonGenerator.a(difficulty);

    long duration = object.duration;
    jsonGenerator.b("duration");
    jsonGenerator.h(duration);

    String equipment = object.equipment;
    // Null strings are omitted rather than written as null; on re-parse the field is simply left
    // at its default null.
    if (equipment != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("equipment");
      ((y1.d.a.a.m.c) jsonGenerator).c(equipment);
    }

    List<String> equipmentKeys = object.equipmentKeys;
    if (equipmentKeys != null) {
      // Writes the field name, opens the array and returns an iterator over the list
      Iterator iterator = CommonUtils.startArrayField(jsonGenerator, "equipment_keys", equipmentKeys);
      while (iterator.hasNext()) {
        String item = (String) iterator.next();
        // Null list items are dropped on output, so a parsed list [1, null, 3] is written back as
        // [1, 3] and loses its positions.
        if (item != null) {
          jsonGenerator.c(item);
        }
      }

      // Closes the array opened by startArrayField. It must run even for an empty list, or the
      // object would be left unbalanced.
      jsonGenerator.a();
    }

    int gpsTrackable = object.gpsTrackable;
    jsonGenerator.b("gps_trackable");
    jsonGenerator.a(gpsTrackable);

    int hasDistance = object.hasDistance;
    jsonGenerator.b("has_distance");
    jsonGenerator.a(hasDistance);

    long activityDefinitionId = object.activityDefinitionId;
    jsonGenerator.b("id");
    jsonGenerator.h(activityDefinitionId);

    String image = object.image;
    if (image != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("img");
      ((y1.d.a.a.m.c) jsonGenerator).c(image);
    }

    List<String> instructions = object.instructions;
    if (instructions != null) {
      Iterator iterator = CommonUtils.startArrayField(jsonGenerator, "instructions", instructions);
      while (iterator.hasNext()) {
        String item = (String) iterator.next();
        if (item != null) {
          jsonGenerator.c(item);
        }
      }

      jsonGenerator.a();
    }

    int isClass = object.isClass;
    jsonGenerator.b("is_class");
    jsonGenerator.a(isClass);

    float kioskRotation = object.kioskRotation;
    jsonGenerator.b("kiosk_rotation");
    jsonGenerator.a(kioskRotation);

    float met = object.met;
    jsonGenerator.b("met");
    jsonGenerator.a(met);

    String activityName = object.activityName;
    if (activityName != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("name");
      ((y1.d.a.a.m.c) jsonGenerator).c(activityName);
    }

    int order = object.order;
    jsonGenerator.b("order");
    jsonGenerator.a(order);

    String primaryMuscleGroups = object.primaryMuscleGroups;
    if (primaryMuscleGroups != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("primary_muscle_groups");
      ((y1.d.a.a.m.c) jsonGenerator).c(primaryMuscleGroups);
    }

    List<String> primaryMuscleGroupsKeys = object.primaryMuscleGroupsKeys;
    if (primaryMuscleGroupsKeys != null) {
      Iterator iterator = CommonUtils.startArrayField(jsonGenerator, "primary_muscle_groups_keys", primaryMuscleGroupsKeys);
      while (iterator.hasNext()) {
        String item = (String) iterator.next();
        if (item != null) {
          jsonGenerator.c(item);
        }
      }

      jsonGenerator.a();
    }

    int pro = object.pro;
    jsonGenerator.b("pro");
    jsonGenerator.a(pro);

    int readOnly = object.readOnly;
    jsonGenerator.b("read_only");
    jsonGenerator.a(readOnly);

    // Integer lists follow the same rule: a null list is omitted and null items are skipped.
    List<Integer> reps = object.reps;
    if (reps != null) {
      Iterator iterator = CommonUtils.startArrayField(jsonGenerator, "reps", reps);
      while (iterator.hasNext()) {
        Integer item = (Integer) iterator.next();
        if (item != null) {
          jsonGenerator.a(item.intValue());
        }
      }

      jsonGenerator.a();
    }

    int restAfterExercise = object.restAfterExercise;
    jsonGenerator.b("rest_after_exercise");
    jsonGenerator.a(restAfterExercise);

    int restPeriod = object.restPeriod;
    jsonGenerator.b("rest_period");
    jsonGenerator.a(restPeriod);

    List<Integer> restSets = object.restSets;
    if (restSets != null) {
      Iterator iterator = CommonUtils.startArrayField(jsonGenerator, "rest_sets", restSets);
      while (iterator.hasNext()) {
        Integer item = (Integer) iterator.next();
        if (item != null) {
          jsonGenerator.a(item.intValue());
        }
      }

      jsonGenerator.a();
    }

    String searchField = object.searchField;
    if (searchField != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("searchfield");
      ((y1.d.a.a.m.c) jsonGenerator).c(searchField);
    }

    String secondaryMuscleGroups = object.secondaryMuscleGroups;
    if (secondaryMuscleGroups != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("secondary_muscle_groups");
      ((y1.d.a.a.m.c) jsonGenerator).c(secondaryMuscleGroups);
    }

    List<String> secondaryMuscleGroupsKeys = object.secondaryMuscleGroupsKeys;
    if (secondaryMuscleGroupsKeys != null) {
      Iterator iterator = CommonUtils.startArrayField(jsonGenerator, "secondary_muscle_groups_keys", secondaryMuscleGroupsKeys);
      while (iterator.hasNext()) {
        String item = (String) iterator.next();
        if (item != null) {
          jsonGenerator.c(item);
        }
      }

      jsonGenerator.a();
    }

    int standingAnimation = object.standingAnimation;
    jsonGenerator.b("standing_animation");
    jsonGenerator.a(standingAnimation);

    String thumb = object.thumb;
    if (thumb != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("thumb");
      ((y1.d.a.a.m.c) jsonGenerator).c(thumb);
    }

    boolean timeBased = object.timeBased;
    jsonGenerator.b("time_based");
    jsonGenerator.a(timeBased);

    List<Integer> timeReps = object.timeReps;
    if (timeReps != null) {
      Iterator iterator = CommonUtils.startArrayField(jsonGenerator, "time_reps", timeReps);
      while (iterator.hasNext()) {
        Integer item = (Integer) iterator.next();
        if (item != null) {
          jsonGenerator.a(item.intValue());
        }
      }

      jsonGenerator.a();
    }

    int type = object.type;
    jsonGenerator.b("type");
    jsonGenerator.a(type);

    String urlId = object.urlId;
    if (urlId != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("url_id");
      ((y1.d.a.a.m.c) jsonGenerator).c(urlId);
    }

    int usesWeights = object.usesWeights;
    jsonGenerator.b("uses_weights");
    jsonGenerator.a(usesWeights);

    String video = object.video;
    if (video != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("video");
      ((y1.d.a.a.m.c) jsonGenerator).c(video);
    }

    int yogaExercise = object.yogaExercise;
    jsonGenerator.b("yoga_exercise");
    jsonGenerator.a(yogaExercise);

    String youtubeId = object.youtubeId;
    if (youtubeId != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("youtube_id");
      ((y1.d.a.a.m.c) jsonGenerator).c(youtubeId);
    }

    // Must pair with the opening call above; both are driven by the same flag.
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
