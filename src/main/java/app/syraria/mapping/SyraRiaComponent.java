/*
 * Holds the club goal parser, the club goal mapper and a user profile store as public fields on
 * top of BarcodeRepository; nothing here sets them or adds behavior.
 */
package app.syraria.mapping;

import app.barcode.source.BarcodeRepository;
import app.syraria.response.ClubGoalResponseType;
import app.profile.store.UserProfile;
import club.tallevik.ClubGoalMapper;

public final class SyraRiaComponent extends BarcodeRepository {
    public ClubGoalResponseType clubGoalResponseType;
    public ClubGoalMapper clubGoalStorage;
    public UserProfile dataStore;
}
