/*
 * One opening period of a club: a day number plus start and end values kept as unparsed strings.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ClubOpeningPeriodJsonModel {

    @JsonField(name = "day")
    public int day;

    @JsonField(name = "end")
    public String end;

    @JsonField(name = "start")
    public String start;

}
