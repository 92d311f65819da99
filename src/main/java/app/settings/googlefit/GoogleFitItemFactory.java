/*
 * Builds the Google Fit rows: a list with one GoogleFitItem when googleFit reports isRetryable,
 * and an empty list otherwise.
 */
package app.settings.googlefit;

import app.fitness.sync.GoogleFitSync;

import java.util.ArrayList;
import java.util.List;

public final class GoogleFitItemFactory {

	public GoogleFitSync googleFit;

	public List<GoogleFitItem> getItems() {

		List<GoogleFitItem> list = new ArrayList<>();

		if (googleFit.isRetryable()) {
			list.add(new GoogleFitItem(googleFit));
		}

		return list;
	}

}
