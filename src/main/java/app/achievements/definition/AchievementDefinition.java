/*
 * Holds one achievement's definition in public fields, with three getters for the message, hint
 * and thumbnail.
 */
package app.achievements.definition;

public class AchievementDefinition {

    public long id;
    public String name;
    public String urlId;
    public String thumb;
    public boolean hidden;
    public int points;
    public String type;
    public String achievedMessage;
    public String hint;

    public AchievementDefinition(long id, String name, String urlId, String thumb, boolean hidden,
            int points, String type, String achievedMessage, String hint) {
        this.id = id;
        this.name = name;
        this.urlId = urlId;
        this.thumb = thumb;
        this.hidden = hidden;
        this.points = points;
        this.type = type;
        // A null achieved message becomes an empty string, so getAchievedMessage and the mapper's
        // database write see non-null text; hint gets no such default and may stay null.
        this.achievedMessage = achievedMessage == null ? "" : achievedMessage;
        this.hint = hint;
    }

    public String getAchievedMessage() {
        return achievedMessage;
    }

    public String getHint() {
        return hint;
    }

    public String getThumb() {
        return thumb;
    }

}
