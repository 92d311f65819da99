/*
 * Holds the display fields of one banner row, built by BannerMapper. The constructor turns a null
 * title, image, link or app link into an empty string, so hasLink and the app-link checks never
 * meet null.
 */
package app.fitness.clubbanner.data;

import android.text.TextUtils;

import app.db.banner.BannerTable;

import k1.w.c.Intrinsics;

public final class Banner {
	public Banner(long id, String title, String image, String link, String appLink, String appLinkData) {
		this.title = title == null ? "" : title;
		this.image = image == null ? "" : image;
		this.appLink = appLink == null ? "" : appLink;
		this.link = link == null ? "" : link;
	}

	public final String title;

	public final String getTitle() {
		return title;
	}

	public final String image;
	public final String appLink;
	public final String link;

	public final boolean hasLink() {
		// TextUtils.isEmpty is true for null or zero length; since the constructor already mapped
		// null to "", a banner built with a null link reports false here.
		return !TextUtils.isEmpty(link);
	}

	public final boolean isProApp() {
		// the table getter is called, the app link value is compared as a literal
		BannerTable.companion.getEmptyColumnAlt();
		return Intrinsics.a("pro", (Object) appLink);
	}

	public final boolean isFacebookApp() {
		BannerTable.companion.getFacebookColumn();
		return Intrinsics.a("facebook", (Object) appLink);
	}
}
