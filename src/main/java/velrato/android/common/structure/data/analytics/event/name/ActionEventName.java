package velrato.android.common.structure.data.analytics.event.name;

/** Names of the user actions sent to analytics. */
public enum ActionEventName {
    EMAIL_LOGIN,
    EMAIL_REGISTER,
    FORGOT_PASSWORD,
    NOTIFICATION_ITEM,
    ONBOARDING_PRO_BUY_COMPLETED
}
