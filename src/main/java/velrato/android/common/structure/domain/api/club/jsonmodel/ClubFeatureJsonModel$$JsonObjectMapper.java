/*
 * Converts a club's feature flags between JSON and ClubFeatureJsonModel with Jackson's streaming
 * parser and generator. parse walks the tokens of one object and hands each key to parseField,
 * with the parser already on that key's value, and parseField sets the matching boolean. serialize
 * writes all twenty-one flags back under the same keys. A key that parseField doesn't know leaves
 * the instance untouched, so a flag missing from the input keeps Java's default of false.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for ClubFeatureJsonModel (the library's generated form, written out).
 */
public final class ClubFeatureJsonModel$$JsonObjectMapper extends JsonMapper<ClubFeatureJsonModel> {
  @Override
  public ClubFeatureJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubFeatureJsonModel instance = new ClubFeatureJsonModel();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token. A
    // parser already positioned inside a larger document, such as an array of clubs, is left where
    // it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object start, such as a JSON null or an array, is skipped whole and
    // gives null instead of an empty model. skipChildren does nothing on a scalar token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and lets parseField consume it.
    // skipChildren then jumps past any nested object or array value that parseField left unread,
    // so the next nextToken lands on the following key or on the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubFeatureJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each comparison calls equals on the literal, so a null field name can't throw.
    // getValueAsBoolean gives true for JSON true, for a nonzero integer and for the string "true".
    // It gives false for null, false, zero and other values.
    if ("enable_qrcodes".equals(fieldName)) {
      instance.qrCodes = jsonParser.getValueAsBoolean();
    } else if ("enable_community".equals(fieldName)) {
      instance.community = jsonParser.getValueAsBoolean();
    } else if ("enable_challenges".equals(fieldName)) {
      instance.challenges = jsonParser.getValueAsBoolean();
    } else if ("enable_progress_tracker".equals(fieldName)) {
      instance.progressTracker = jsonParser.getValueAsBoolean();
    } else if ("enable_activity_calendar".equals(fieldName)) {
      instance.activityCalendar = jsonParser.getValueAsBoolean();
    } else if ("enable_training".equals(fieldName)) {
      instance.training = jsonParser.getValueAsBoolean();
    } else if ("enable_club_plans".equals(fieldName)) {
      instance.clubPlans = jsonParser.getValueAsBoolean();
    } else if ("enable_platform_plans".equals(fieldName)) {
      instance.platformPlans = jsonParser.getValueAsBoolean();
    } else if ("enable_plan_creation".equals(fieldName)) {
      instance.planCreation = jsonParser.getValueAsBoolean();
    } else if ("enable_custom_homescreen".equals(fieldName)) {
      instance.customHomeScreen = jsonParser.getValueAsBoolean();
    } else if ("enable_coaches_coach_all".equals(fieldName)) {
      instance.coachesCoachAll = jsonParser.getValueAsBoolean();
    } else if ("enable_touch_app".equals(fieldName)) {
      instance.touchApp = jsonParser.getValueAsBoolean();
    } else if ("enable_nutrition".equals(fieldName)) {
      instance.nutrition = jsonParser.getValueAsBoolean();
    } else if ("enable_extra_calories".equals(fieldName)) {
      instance.extraCalories = jsonParser.getValueAsBoolean();
    } else if ("enable_priderel".equals(fieldName)) {
      instance.prideRel = jsonParser.getValueAsBoolean();
    } else if ("enable_coach_finder".equals(fieldName)) {
      instance.coachFinder = jsonParser.getValueAsBoolean();
    } else if ("enable_questionnaires".equals(fieldName)) {
      instance.questionnaires = jsonParser.getValueAsBoolean();
    } else if ("clients_can_view_credits".equals(fieldName)) {
      instance.viewCredits = jsonParser.getValueAsBoolean();
    } else if ("enable_administration_module".equals(fieldName)) {
      instance.administrationModule = jsonParser.getValueAsBoolean();
    } else if ("enable_schedule".equals(fieldName)) {
      instance.schedule = jsonParser.getValueAsBoolean();
    } else if ("enable_custom_goals".equals(fieldName)) {
      instance.customGoals = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ClubFeatureJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields go into an object the caller has already opened,
    // so another mapper can embed them.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Every flag is written, false ones included, so the output always holds all twenty-one keys
    // in this fixed order, whatever order the input had.
    jsonGenerator.writeBooleanField("enable_qrcodes", object.qrCodes);
    jsonGenerator.writeBooleanField("enable_community", object.community);
    jsonGenerator.writeBooleanField("enable_challenges", object.challenges);
    jsonGenerator.writeBooleanField("enable_progress_tracker", object.progressTracker);
    jsonGenerator.writeBooleanField("enable_activity_calendar", object.activityCalendar);
    jsonGenerator.writeBooleanField("enable_training", object.training);
    jsonGenerator.writeBooleanField("enable_club_plans", object.clubPlans);
    jsonGenerator.writeBooleanField("enable_platform_plans", object.platformPlans);
    jsonGenerator.writeBooleanField("enable_plan_creation", object.planCreation);
    jsonGenerator.writeBooleanField("enable_custom_homescreen", object.customHomeScreen);
    jsonGenerator.writeBooleanField("enable_coaches_coach_all", object.coachesCoachAll);
    jsonGenerator.writeBooleanField("enable_touch_app", object.touchApp);
    jsonGenerator.writeBooleanField("enable_nutrition", object.nutrition);
    jsonGenerator.writeBooleanField("enable_extra_calories", object.extraCalories);
    jsonGenerator.writeBooleanField("enable_priderel", object.prideRel);
    jsonGenerator.writeBooleanField("enable_coach_finder", object.coachFinder);
    jsonGenerator.writeBooleanField("enable_questionnaires", object.questionnaires);
    jsonGenerator.writeBooleanField("clients_can_view_credits", object.viewCredits);
    jsonGenerator.writeBooleanField("enable_administration_module", object.administrationModule);
    jsonGenerator.writeBooleanField("enable_schedule", object.schedule);
    jsonGenerator.writeBooleanField("enable_custom_goals", object.customGoals);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
