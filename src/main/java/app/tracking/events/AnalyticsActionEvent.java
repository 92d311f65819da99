/*
 * Defines the fixed set of user-action analytics events. Each constant holds a short snake_case
 * event name, an English internal label and, for some constants only, a Dutch display label.
 * Constants built with two arguments leave the display label null, so getDisplayName returns null
 * for them. toString turns a constant into its tracked id by putting the shared ACTION word and an
 * underscore in front of the event name. The enum does not implement EventDescriptor, so it offers
 * no getEventName or getKey.
 */
package app.tracking.events;

/**
 * Each constant's arguments are, in order, the event name, the internal label and the optional
 * display label. The second argument is the internal label, not the display text.
 */
public enum AnalyticsActionEvent {

    /**
     * Two-argument constants like this one get no display label, so mDisplayName stays null.
     */
    MENU_CHS_ITEM("menu_chs_item", "Custom home screen button"),
    MENU_FAB_BUTTON("menu_fab_button", "FAB button"),
    MENU_FAB_ITEM("menu_fab_item", "FAB item"),
    MENU_SIDE_BUTTON("menu_side_button", "Side menu button"),
    MENU_SIDE_ITEM("menu_side_item", "Side menu item"),
    /**
     * Three-argument constants set all three names. The event name here does not start with menu_,
     * so the tracked id is action_side_switch_open.
     */
    MENU_SIDE_MCS_OPEN("side_switch_open", "Club switcher opened", "club switcher geopend"),
    MENU_SIDE_MCS_CLOSE("side_switch_close", "Club switched closed", "club switcher gesloten"),
    MENU_SIDE_MCS_SWITCH_TO_SUBCLUB("branch_switched", "branch switched", "vestiging verandered"),
    MENU_SIDE_MCS_SWITCH_TO_CLUB("club_switched", "company switched", "bedrijf verandered"),
    BANNER("banner", "Banner"),
    WORKOUT_ADD("workout_add", "Workout added"),
    ACTIVITY_ADD("activity_add", "Activity added"),
    ACTIVITY_ADD_MULTIPLE("multiple_activity", "multiple activities added"),
    CLUB_ADD("club_add", "Club added") ,
    CLUB_SWITCH("club_switch", "Club switched"),
    FACEBOOK_LOGIN("facebook_login", "Facebook login button"),
    EMAIL_LOGIN("email_login", "Email login button"),
    EMAIL_REGISTER("email_register", "Email register button"),
    FORGOT_PASSWORD("forgot_password", "Forgot password"),
    NOTIFICATION_ITEM("notification_item", "Notification"),
    APP_RESUME_NOTIFICATION("app_resume_notification", "Push-notification opened"),
    APP_PUSH_RECEIVED("app_push_received", "Push-notification received"),
    ONBOARDING_STEP_ONE("onb1_save", "Onboarding step 1 - personal data saved"),
    CREATE_PLAN("workout_create", "Workout created", "Workout aangemaakt"),
    ADDED_CLIENT("client_add", "Client added", "Klant toegevoegd"),
    UNSUBSCRIBE_CLIENT("client_unsubscribe", "Client unsubscribed", "Klant uitgeschreven"),
    DISCONNECT_CLIENT("client_disconnect", "Client disconnect", "Klant verwijderen"),
    SYVEVIO_ADD("syvevio_add", "Progress value added"),
    ACTIVATED_CLIENT_MANUAL("client_manual_activate", "Client activated manually", "Klant handmatig geactiveerd"),
    SEND_ACTIVATION_EMAIL("client_send_activation", "Client activation email sent", "Klant activatie email gestuurd"),
    CLIENT_PRO_ADD("client_pro_add", "PRO membership assigned", "PRO lidmaatschap geactiveerd"),
    CLIENT_PRO_REMOVE("client_pro_remove", "PRO membership removed", "PRO lidmaatschap verwijderd"),
    CONNECT_TO_COACH("coach_connect", "coach connected"),
    DISCONNECT_FROM_COACH("coach_disconnect", "coach disconnected"),
    COACH_BIO_UNFOLD("coach_profile_bio_unfold", "coach profile bio unfolded"),
    COACH_PHONE_BUTTON("coach_profile_phone_button", "coach profile phone button"),
    COACH_EMAIL_BUTTON("coach_profile_email_button", "coach profile email button"),
    COACH_LINK_BUTTON("coach_profile_link_button", "coach profile link button"),
    CLIENT_NOTE_ADD("client_note_add","Create a coach client note button"),
    ADD_CLIENT_BUTTON("add_client_button","Press the add client button as a coach from the client list"),
    UPGRADE_PREMIUM_BUTTON_CLIENT_LIST("upgrade_premium_button_client_list","Upgrade premium button on client list"),
    UPGRADE_PREMIUM_BUTTON_ACCOUNT("upgrade_premium_button_account","Upgrade/manage premium button on coach account tab"),
    UPGRADE_PREMIUM_BUTTON_MAX_CLIENTS_POPUP("upgrade_premium_button_max_clients_popup","Upgrade premium button in the max clients reached popup"),
    UPGRADE_PREMIUM_BUTTON_BUY("upgrade_premium_button_buy","Buy premium button on coach premium memebership screen"),
    /**
     * Shares its event name with ScreenEvent.REGISTER_COACH_SURVEY. The action_ prefix from
     * toString keeps the two ids apart: action_register_coach_survey here versus
     * screen_register_coach_survey from ScreenEvent.getKey.
     */
    REGISTER_COACH_SURVEY("register_coach_survey","Register as a freemium coach"),
    PRO_PROMOTION("pro_promotion","Pro promotion"),
    PRO_BILLING_CYCLE("pro_billing_cycle","Pro billing cycle"),
    PRO_BUY_BUTTON("pro_buy_button","Pro buy button"),
    PRO_BUY_COMPLETED("pro_buy_completed", "Pro buy completed"),
    PRO_POP_UP_BUTTON("pro_pop_up_button", "Pro pop up button"),
    ONBOARDING_PRO_SECTION_PRO_BUTTON("onboarding_pro_section_pro_button", "Onboarding pro section pro button"),
    ONBOARDING_PRO_SECTION_BASIC_BUTTON("onboarding_pro_section_basic_button", "Onboarding pro section basic button"),
    ONBOARDING_BASIC_SECTION_BASIC_BUTTON("onboarding_basic_section_basic_button", "Onboarding basic section basic button"),
    ONBOARDING_BASIC_SECTION_PRO_BUTTON("onboarding_basic_section_pro_button", "Onboarding basic section pro button"),
    ONBOARDING_PRO_BUY_COMPLETED("onboarding_pro_buy_completed", "Onboarding pro buy completed"),
    HABITS_CARD_ACTIVE("plan_habits_card_active", "Active habits card"),
    HABITS_CARD_INACTIVE("plan_habits_card_inactive", "Inactive habits card"),
    HABITS_DIARY_SHOW_ALL("plan_diary_show_all", "Show all diary in my plan"),
    CHALLENGES_SHOW_ALL("plan_challenges_show_all", "Show all challenges in my plan"),
    HABITS_DISCOVER_SHOW_ALL("plan_discover_show_all", "Show all discover in my plan"),
    HABITS_PERSONALIZE("habit_personalize", "Personalize habit setting"),
    HABITS_DIARY_EMPTY_ITEM("plan_diary_empty_item", "Plan diary empty item"),
    HABITS_DIARY_ITEM("plan_diary_item", "Plan diary item"),
    CHALLENGES_ITEM("plan_challenge_item", "Plan challenge item"),
    HABITS_DISCOVER_ITEM("plan_discover_plan_item", "Plan discover plan item"),
    HABIT_OVERVIEW_EDIT("habit_overview_edit", "Habit overview edit"),
    HABIT_OVERVIEW_EDIT_CARD("habit_overview_card_edit","Habit overview card edit");

    /**
     * Prefix shared by every constant's tracked id, joined to the event name with an underscore in
     * toString.
     */
    public static final String ACTION = "action";

    /**
     * Public and non-final, so any caller can reassign it. Because each enum constant is a single
     * instance, the change is seen everywhere the constant is used, including by toString.
     */
    public String mEventName;
    /**
     * Null for every constant built with the two-argument constructor.
     */
    public String mDisplayName;
    public String mInternalName;

    /**
     * Leaves mDisplayName unset, so it keeps the default null.
     */
    AnalyticsActionEvent(final String eventName,final String internalName) {
        mEventName = eventName;
        mInternalName = internalName;
    }

    AnalyticsActionEvent(final String eventName,final String internalName, final String displayName) {
        mEventName = eventName;
        mInternalName = internalName;
        mDisplayName = displayName;
    }

    /**
     * Returns null for constants without a display label, so callers that show it must handle that
     * case.
     */
    public String getDisplayName() {
        return mDisplayName;
    }

    public String getInternalName(){
        return mInternalName;
    }

    /**
     * Builds the tracked id from the current mEventName: MENU_FAB_ITEM gives "action" + "_" +
     * "menu_fab_item", that is action_menu_fab_item. The enum constant's own name is not used.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append(ACTION)
                .append("_")
                .append(mEventName)
                .toString();
    }
}
