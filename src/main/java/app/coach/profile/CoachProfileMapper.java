/*
 * Converts coach profiles in both directions. convertAll turns a list of JSON models into
 * CoachProfile objects. On the way it fills a missing gender with MALE, drops skill strings that
 * match no CoachSkill, reads product prices leniently, and replaces an absent skill or product
 * list with an empty one. convert goes the other way, flattening a CoachProfile into a
 * CoachProfileModel whose skills are plain technical strings. userDetails must be set before
 * convert is called.
 */
package app.coach.profile;

import velrato.android.common.structure.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;
import velrato.android.common.structure.domain.api.coachprofile.jsonmodel.CoachProfileProductJsonModel;

import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DatabaseConverter;
import app.workout.model.Gender;
import app.profile.store.UserProfile;
import app.coach.profile.body.CoachProfileModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CoachProfileMapper extends DatabaseConverter implements DatabaseConverter.JsonRequestMapper<CoachProfileModel, CoachProfile>, DatabaseConverter.ListMapper<CoachProfileJsonModel, CoachProfile> {

    /**
     * While this is null, convert throws an uninitialized-property exception naming userDetails.
     */
    public UserProfile userDetails;

    /**
     * The outgoing memberId is the profile's (the coach's member id), and bio must be non-null
     * or the call fails.
     */
    public CoachProfileModel convert(CoachProfile coachProfile) {
        if (coachProfile != null) {
            UserProfile userDetails = this.userDetails;
            if (userDetails != null) {
                long memberId = coachProfile.memberId;
                String jobTitle = coachProfile.jobTitle;
                String bio = coachProfile.bio;
                // A null bio stops the conversion with a NullPointerException instead of being
                // sent.
                if (bio != null) {
                    String phone = coachProfile.phone;
                    String email = coachProfile.email;
                    String link = coachProfile.link;
                    String thumbId = coachProfile.thumbId;
                    Iterable<CoachSkill> skills = coachProfile.skills;
                    // Skills become their technical values in list order. For example, [YOGA, EMS]
                    // gives ["yoga", "ems"], which CoachSkill.Companion.fromTechnicalValue maps
                    // back to the same constants.
                    ArrayList<String> skillValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(skills, 10));
                    for (CoachSkill skill : skills) {
                        skillValues.add(skill.getTechnicalValue());
                    }
                    List<CoachProfileProduct> products = coachProfile.products;
                    // userId, the names and gender do not go into the request model. thumbId is
                    // passed after link here, which differs from the CoachProfile constructor
                    // order.
                    return new CoachProfileModel(memberId, jobTitle, bio, phone, email, link, thumbId, skillValues, products);
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "coachProfile");
        throw null;
    }

    @Override
    public List<CoachProfile> convertAll(List<CoachProfileJsonModel> list) {
        // A null list fails with an exception naming jsonModels, and a null element fails with one
        // naming jsonModel, so a single bad entry aborts the whole batch.
        if (list != null) {
            Collection coachProfiles = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (CoachProfileJsonModel coachProfileJsonModel : list) {
                if (coachProfileJsonModel != null) {
                    Gender gender = Gender.from(coachProfileJsonModel.getGender());
                    if (gender == null) {
                        // When Gender.from gives null, MALE is used, so the constructor always
                        // receives a gender.
                        gender = Gender.MALE;
                    }
                    Intrinsics.checkNotNull(gender, "Gender.from(jsonModel.gender) ?: Gender.MALE");
                    List skills;
                    Iterable<String> skillValues = coachProfileJsonModel.getSkills();
                    if (skillValues != null) {
                        Collection skillItems = new ArrayList();
                        for (String skillValue : skillValues) {
                            // The lookup matches enum names case-insensitively, and unmatched
                            // strings come back null and are dropped. For example, ["yoga",
                            // "golf", "EMS"] gives [YOGA, EMS]. A null entry is not dropped,
                            // because fromTechnicalValue rejects it with an exception.
                            CoachSkill skill = CoachSkill.Companion.fromTechnicalValue(skillValue);
                            if (skill != null) {
                                skillItems.add(skill);
                            }
                        }
                        skills = CollectionsKt.toMutableList(skillItems);
                    } else {
                        skills = new ArrayList();
                    }
                    List products;
                    List<CoachProfileProductJsonModel> productModels = coachProfileJsonModel.getProducts();
                    if (productModels != null) {
                        Iterable<CoachProfileProductJsonModel> productIterable = productModels;
                        Collection productItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(productIterable, 10));
                        for (CoachProfileProductJsonModel coachProfileProductJsonModel : productIterable) {
                            // toFloatOrNull gives null for text that is not a number, so "19.99"
                            // becomes 19.99f and "free" becomes null without stopping the mapping.
                            CoachProfileProduct coachProfileProduct = new CoachProfileProduct(coachProfileProductJsonModel.getName(), StringsKt.toFloatOrNull(coachProfileProductJsonModel.getPrice()), coachProfileProductJsonModel.getCurrencySign());
                            productItems.add(coachProfileProduct);
                        }
                        products = CollectionsKt.toMutableList(productItems);
                    } else {
                        products = new ArrayList();
                    }
                    // Nullable texts such as bio and phone pass straight through. A null first
                    // name, last name or job title in the JSON makes the CoachProfile constructor
                    // throw.
                    CoachProfile coachProfile = new CoachProfile(coachProfileJsonModel.getUserId(), coachProfileJsonModel.getMemberId(), coachProfileJsonModel.getFirstName(), coachProfileJsonModel.getLastName(), coachProfileJsonModel.getJobTitle(), coachProfileJsonModel.getThumbId(), gender, coachProfileJsonModel.getBio(), coachProfileJsonModel.getPhone(), coachProfileJsonModel.getEmail(), coachProfileJsonModel.getLink(), skills, products);
                    coachProfiles.add(coachProfile);
                } else {
                    Intrinsics.checkNotNullParameter(null, "jsonModel");
                    throw null;
                }
            }
            // Returns a new mutable list in the same order as the input.
            return CollectionsKt.toMutableList(coachProfiles);
        }
        Intrinsics.checkNotNullParameter(null, "jsonModels");
        throw null;
    }
}
