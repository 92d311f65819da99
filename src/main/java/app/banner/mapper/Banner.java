package app.banner.mapper;

import app.fitness.units.Timestamp;

/** A stored content banner: what the home screen shows, where it links and when it is valid. */
public final class Banner {
    public final long id;
    public final String title;
    public final String image;
    public final String link;
    public final String appLink;
    public final String appLinkData;
    /** Null when the banner has no start of validity. */
    public final Timestamp validFrom;
    /** Null when the banner has no end of validity. */
    public final Timestamp validTill;
    public final Long clubId;
    public final String target;
    public final boolean deleted;
    public final Timestamp created;
    public final Timestamp modified;

    public Banner(long id, String title, String image, String link, String appLink, String appLinkData,
                  Timestamp validFrom, Timestamp validTill, Long clubId, String target, boolean deleted,
                  Timestamp created, Timestamp modified) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.link = link;
        this.appLink = appLink;
        this.appLinkData = appLinkData;
        this.validFrom = validFrom;
        this.validTill = validTill;
        this.clubId = clubId;
        this.target = target;
        this.deleted = deleted;
        this.created = created;
        this.modified = modified;
    }

    public long getId() {
        return id;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
