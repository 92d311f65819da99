/*
 * Sends app events to Firebase Analytics, adding user, subscription, club and coaching details
 * from the injected profile and from shared preferences. DisplayOption events also go to Intercom
 * when the user is an Intercom user. logEvent builds a string map from the event, adds these
 * context keys, and copies each non-empty value, lower-cased, into a Bundle logged under the
 * event's key. setUserProperties separately pushes profile attributes as Firebase user properties.
 * Both methods read the lateinit injected fields, so injection must be complete before either is
 * called.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.club.CoachMembership
import app.common.Language
import app.core.BaseApplication
import app.intercom.identity.IntercomIdentity
import app.profile.store.UserProfile
import app.workout.option.DisplayOption
import app.workout.option.OptionData
import com.google.firebase.analytics.FirebaseAnalytics
import io.intercom.android.sdk.Intercom
import javax.inject.Inject


class AnalyticsTracker constructor(private val context: Context) {

    @Inject lateinit var intercomInteractor: IntercomIdentity
    @Inject lateinit var userDetails: UserProfile

    /** Set by the feature component (ElraLorComponent); not read by the tracker. */
    @JvmField
    var eventFactory: common.core.data.tracking.AnalyticsEventFactory? = null

    private val firebaseAnalytics: FirebaseAnalytics

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /** A screen view, logged like any other event. */
    fun addScreenEvent(event: OptionData) = logEvent(event)

    /**
     * Context keys overwrite same-named entries from event.toMap(). For example, a pro user with
     * id 42 and no primary club gets subscriptionType=pro and userId=42, but no clubId or
     * clubName.
     */
    fun logEvent(event: OptionData) {
        val eventValues: MutableMap<String, String> = event.toMap()
        val externalMemberId = userDetails.externalMemberId
        if (externalMemberId.isNotEmpty()) {
            eventValues.put("externalMemberId", externalMemberId)
        }
        eventValues.put("subscriptionType", if (BaseApplication.preferences.getBoolean("profile.prouser", false))
            "pro"
        else "standard")

        val userId = userDetails.profileUserId
        // A user id of zero or below is treated as absent and is left out.
        if (userId > 0) eventValues.put("userId", userId.toString())

        if (BaseApplication.preferences.hasPrimaryClub()) {
            eventValues.put("clubId", BaseApplication.preferences.primaryClubId.toString())
        }
        if (BaseApplication.preferences.hasPrimaryClub()) {
            eventValues.put("clubName", BaseApplication.preferences.prefs.getString("primary_club.name", "")!!)
        }

        // coachType is added only when coaching is enabled. It is "freemium" or "customer"
        // depending on the freemium flag.
        if (userDetails.isCoachingEnabled()) {
            eventValues.put("coachType", if (BaseApplication.preferences.isFreemiumCoaching()) "freemium"
            else "customer")
        }

        //For freemium coaches, add freemiumCoachPlanTier param
        if (BaseApplication.preferences.isFreemiumCoaching() && userDetails.isCoachingEnabled()) {
            var membershipType = BaseApplication.preferences.prefs.getString("primary_club.coach_app_membership_tier", null)
            // A missing or empty stored tier falls back to the FREE tier's simple name.
            if (TextUtils.isEmpty(membershipType)) {
                membershipType = CoachMembership.Type2.FREE.getSimpleName()
            }
            eventValues.put("freemiumCoachPlanTier", membershipType!!)
        }

        var eventValue: String
        val bundle = Bundle()
        // An empty value is logged as an error and skipped. Each other value is lower-cased in the
        // supported device locale, and if that throws, only that key is dropped.
        for ((key, value) in eventValues) {
            if (!TextUtils.isEmpty(value)) {
                try {
                    eventValue = value.lowercase(Language.getSupportedDeviceLocale())
                    bundle.putString(key, eventValue)
                } catch (e: Exception) {
                    Language.logError("Invalid event value for key : " + key + " : " + value)
                }

            } else {
                Language.logError("Empty event value for key : " + key + " : " + value)
            }
        }

        var eventKey = event.getKey()
        Language.logDebug(eventKey + " : " + bundle)
        firebaseAnalytics.logEvent(eventKey, bundle)

        if (event is DisplayOption) {
            if (intercomInteractor.isIntercomUser()) {
                // Intercom receives the full map with its original casing and any empty values,
                // while Firebase receives only the filtered, lower-cased bundle.
                Intercom.client().logEvent(eventKey, eventValues)
            }
        }

    }


    /**
     * Values are sent unchanged, without the lower-casing or empty checks that logEvent applies.
     * isCoach is "yes" only when the stored coach-clubs string is non-empty.
     */
    fun setUserProperties() {
        firebaseAnalytics.setUserId(userDetails.profileUserId.toString())
        firebaseAnalytics.setUserProperty("selectedClubId", userDetails.memberId.toString())
        firebaseAnalytics.setUserProperty("userAge", userDetails.age.toString())
        firebaseAnalytics.setUserProperty("userGender", userDetails.gender.getInitial())
        firebaseAnalytics.setUserProperty("hasClub", if (userDetails.isPremium()) "yes" else "no")
        firebaseAnalytics.setUserProperty("isPro", if (userDetails.hasCompletedProfile()) "yes" else "no")
        firebaseAnalytics.setUserProperty("isEmployee", if (userDetails.hasEmployeeClubs()) "yes" else "no")
        var coachingClubs:String? = BaseApplication.preferences.prefs.getString("profile.coach_clubs", "")
        firebaseAnalytics.setUserProperty("isCoach", if (TextUtils.isEmpty(coachingClubs)) "no" else "yes")
        firebaseAnalytics.setUserProperty("externalMemberId", userDetails.externalMemberId)
        firebaseAnalytics.setUserProperty("clubMemberId", BaseApplication.preferences.prefs.getString("member.club_dalvomex_id", ""))
        firebaseAnalytics.setUserProperty("vgAppId", context.packageName)
    }
}
