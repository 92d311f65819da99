package app.profile.store;

// Written for this build: the unit and user settings the body metric converters read,
// which are the user profile's (UserProfile) under this name.
public class UserSettings extends UserProfile {
}
