/*
 * Holds two optional names, a primary and a secondary, as public mutable fields that the
 * constructor sets together.
 */
package app.fitness.activity;

import androidx.annotation.Nullable;

public class ActivityPair {

	@Nullable
	public String primaryName;
	@Nullable
	public String secondaryName;

	public ActivityPair(@Nullable String primaryName, @Nullable String secondaryName) {
		this.primaryName = primaryName;
		this.secondaryName = secondaryName;
	}
}
