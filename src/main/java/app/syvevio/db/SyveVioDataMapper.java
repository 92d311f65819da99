package app.syvevio.db;

/** The body metric writer under the name the onboarding presenter holds: app.database's. */
public class SyveVioDataMapper extends app.database.SyveVioDataMapper {
}
