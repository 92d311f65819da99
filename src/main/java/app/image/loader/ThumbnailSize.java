/*
 * Maps each image use to the size-variant path segment that ImageLoader.buildThumbUrl places after
 * /thumb/ in a thumbnail URL; IMAGE_1280_720, for example, yields /thumb/720p/ followed by the
 * image path. Several constants share one segment, such as the three 600_600 entries all using
 * userpic/o, so for the same image path they request the same file. Each constant's string is
 * fixed at construction and returned unchanged by getImageQuality.
 */
package app.image.loader;

public enum ThumbnailSize {
    GROUP_THUMB_600_600("userpic/o"),
    CHALLENGE_THUMB_600_600("userpic/o"),
    ACTIVITY_STILL_600_600("userpic/o"),

    NOTE_THUMB_220_220("userpic/l"),
    CLUB_MEMBER_THUMB_220_220("userpic/l"),
    COMMUNITY_THUMB_220_220("userpic/l"),
    BECOME_PRO_THUMB_220_220("userpic/l"),
    COACH_HOME_THUMB_220_220("userpic/l"),
    DISCONNECTED_CLIENT_THUMB_220_220("userpic/l"),
    PROFILE_PICTURE_THUMB_220_220("userpic/l"),
    COACH_SELECTED_CLIENT_THUMB_220_220("userpic/l"),

    NOTIFICATION_THUMB_140_140("userpic/m"),
    CLUB_IMAGE_300_120("clubapplogo/l"),
    SCHEDULE_THUMB_1024_1024("hd"),
    SCHEDULE_THUMB_500_500("clubappbackground/l"),
    ACTIVITY_THUMB_180_180("activity/thumb/hd"),
    GROUP_CARD_485_485("clubmemberships/h"),
    FITNESS_CARD_255_255("clubmemberships/m"),
    SEARCH_GROUPS_ITEM_120_120("clubmemberships/s"),
    WORKOUT_THUMB_800_380("plan/cover/hd"),

    IMAGE_1280_720("720p"),

    ACTIVITY_STREAM_THUMB_64_64("activitystream/icon_xl"),
    CLUB_BANNER_WIDGET_THUMB_640_300("content_banner/iphone_retina"),
    STREAM_ITEM_DETAIL_THUMB_220_220("stream/detailimagexl"),
    IMAGE_ZOOM_THUMB_1280_1280("stream/imagexl"),
    USER_PROFILE_COVER_THUMB_1000_250("profilewrapper");

    public final String imageQuality;

    private ThumbnailSize(String quality) {
        imageQuality = quality;
    }

    public final String getImageQuality() {
        return imageQuality;
    }
}
