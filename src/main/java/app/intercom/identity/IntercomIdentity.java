/*
 * Decides whether the current user should be registered with Intercom. If so, it registers them
 * with a user id, email, content language and, when both names are present, a full name, all read
 * from the shared app preferences. isSignedIn is separate and only reads a preference flag.
 */
package app.intercom.identity;

import android.text.TextUtils;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.workout.model.DataUtils;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntercomIdentity {
    public final boolean isIntercomUser() {
        final boolean authenticated = BaseApplication.preferences.isAuthenticated();
        // True only when the user is authenticated, has a non-empty "profile.employee_clubs" value
        // and has the "dev.act_as_user" flag off.
        return (authenticated && !TextUtils.isEmpty((CharSequence)BaseApplication.preferences.prefs.getString("profile.employee_clubs", ""))) && !BaseApplication.preferences.getBoolean("dev.act_as_user", false);
    }

    public final boolean isSignedIn() {
        final AppPreferences preferences = BaseApplication.preferences;
        Intrinsics.checkNotNull((Object)preferences, "prefs");
        // The result comes only from the preferences' freemium-coaching flag; authentication is
        // not checked here.
        return preferences.isFreemiumCoaching();
    }

    public final void registerIntercomUser() {
        // Does nothing at all for users who fail isIntercomUser.
        if (this.isIntercomUser()) {
            final Intercom client = Intercom.client();
            Registration id = Registration.create();
            final AppPreferences preferences = BaseApplication.preferences;
            Intrinsics.checkNotNull(preferences, "prefs");
            // The user id is sent in its String.valueOf form.
            id = id.withUserId(String.valueOf(preferences.getUserId()));
            final UserAttributes.Builder builder = new UserAttributes.Builder();
            final AppPreferences preferences2 = BaseApplication.preferences;
            Intrinsics.checkNotNull(preferences2, "prefs");
            final UserAttributes.Builder withEmail = builder.withEmail(preferences2.getEmail());
            final AppPreferences preferences3 = BaseApplication.preferences;
            final Locale deviceLocale = DataUtils.getDeviceLocale();
            Intrinsics.checkNotNull(deviceLocale, "Language.getSupportedDeviceLocale()");
            final String language = deviceLocale.getLanguage();
            final String key = "profile.content_lang";
            // A stored content language wins. The device locale's language code is used only when
            // the key is unset, for example "de" on a German device.
            final String string = preferences3.prefs.getString(key, language);
            Intrinsics.checkNotNull((Object)string, "prefs.getString(\n       …cale().language\n        )");
            final UserAttributes.Builder withCustomAttribute = withEmail.withCustomAttribute("Language", string);
            final String firstName = BaseApplication.preferences.prefs.getString("profile.firstname", null);
            final String key2 = "profile.lastname";
            final String lastName = BaseApplication.preferences.prefs.getString(key2, null);
            // The ^ true negates the test, so a name is set only when both names are non-null and
            // non-blank. For example, "Ann" with " " sends no name.
            if (((firstName == null || StringsKt.isBlank((CharSequence)firstName)) || (lastName == null || StringsKt.isBlank((CharSequence)lastName))) ^ true) {
                withCustomAttribute.withName(firstName + " " + lastName);
            }
            final UserAttributes build = withCustomAttribute.build();
            Intrinsics.checkNotNull((Object)build, "userAttributes.build()");
            id = id.withUserAttributes(build);
            Intrinsics.checkNotNull((Object)id, "Registration.create()\n  \u2026s(createUserAttributes())");
            // Only this call sends anything to Intercom; the steps above just build the
            // Registration.
            client.registerIdentifiedUser(id);
        }
    }
}
