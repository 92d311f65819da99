package app.android.main.feature.pro.api.coach.membernote.parser;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
/** Parses member note API responses; built empty by the workout component. */
public class MemberNoteResponseParser {
}
