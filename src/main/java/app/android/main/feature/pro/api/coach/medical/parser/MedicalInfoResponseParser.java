package app.android.main.feature.pro.api.coach.medical.parser;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
/** Parses medical info API responses; built empty by the workout component. */
public class MedicalInfoResponseParser {
}
