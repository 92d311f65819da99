/*
 * Checks that NotificationSettingsMapper turns a UserSettingsJsonModel into one setting per
 * notification type: fields set on the model keep their values, including non-push ones such as
 * the avatar type.
 */
package app.usersettings.notifications;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsMapperTest {

    @Test
    public void serverSettingsBecomeOneEntryPerNotificationType() {
        UserSettingsJsonModel json = new UserSettingsJsonModel();
        json.pushSocialLikes = 1;
        json.avatarType = 3;

        NotificationSettings settings = new NotificationSettingsMapper().fromJsonModel(json);

        assertEquals(1, (int) settings.getSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_LIKES));
        assertEquals(3, (int) settings.getSetting(NotificationSettings.NotificationType.AVATAR_TYPE));
        // PUSH_SOCIAL_NEW_FOLLOWER is never set on the model, so it reads back as the field's
        // default 0.
        assertEquals(0, (int) settings.getSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_NEW_FOLLOWER));
    }
}
