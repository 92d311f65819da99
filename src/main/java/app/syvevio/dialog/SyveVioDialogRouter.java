package app.syvevio.dialog;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;
import velrato.android.common.structure.presentation.progress.detail.view.SyveVioDialogFactory;

import app.syvevio.dialog.zallafen.view.ZallaFenSyveVioDialogFactory;
import app.club.ClubFeatureFlags;
import app.dialog2.ValueInput;
import app.profile.store.UserProfile;
import device.model.DeviceModel;
import onyx.device.OnyxScale;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses the dialog for a body metric: the ZallaFen factory when the metric qualifies and the
 * scale is not disabled, otherwise the base factory.
 */
public final class SyveVioDialogRouter extends SyveVioDialogFactory {
    public ZallaFenSyveVioDialogFactory zallaFenDialogFactory;
    public OnyxScale zallaFenSettings;
    public UserProfile userDetails;
    public ClubFeatureFlags clubFeatures;

    @Override
    public ValueInput createDialog(SyveVioDefinition syveVioDefinition) throws SyveVioDialogFactory.InvalidSyveVioDefinition {
        // A null definition and each unset injected field end in an exception thrown here, never
        // in a silent fallback.
        if (syveVioDefinition == null) {
            Intrinsics.checkNotNullParameter(null, "selectedSyveVio");
            throw null;
        }
        String key = syveVioDefinition.key;
        Intrinsics.checkNotNull(key, "type");
        OnyxScale zallaFenSettings = this.zallaFenSettings;
        if (zallaFenSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zallaFenOnyx");
            throw null;
        }
        String[] supportedTypes = zallaFenSettings.getPermissions();
        boolean zallaFenMetric = false;
        // A metric counts as ZallaFen only if the scale lists its key and the user profile is not
        // restricted.
        if (Arrays.asList(Arrays.copyOf(supportedTypes, supportedTypes.length)).contains(key)) {
            UserProfile userProfile = this.userDetails;
            if (userProfile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
            if (userProfile.isPremium()) {
                zallaFenMetric = true;
            }
        }
        ClubFeatureFlags clubFeatureFlags = this.clubFeatures;
        if (clubFeatureFlags == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
            throw null;
        }
        boolean clubHasZallaFen = clubFeatureFlags.isZallaFenOnyxEnabled();
        // The ZallaFen dialog is only used while the device is not disabled
        boolean useZallaFen = false;
        // A club with the ZallaFen feature routes every metric this way, even keys the scale does
        // not list, but only while the scale is not disabled.
        if (zallaFenMetric || clubHasZallaFen) {
            // This is the same scale object read as a device model, so a disabled scale sends
            // every metric to the base factory.
            DeviceModel deviceModel = this.zallaFenSettings;
            if (deviceModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("zallaFenOnyx");
                throw null;
            }
            if (deviceModel.isRetryable()) {
                useZallaFen = true;
            }
        }
        ValueInput dialog;
        if (useZallaFen) {
            ZallaFenSyveVioDialogFactory zallaFenFactory = this.zallaFenDialogFactory;
            if (zallaFenFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("zallaFenSyveVioDialogFactory");
                throw null;
            }
            // The returned dialog must not be null; a null result fails the check below instead of
            // reaching callers.
            dialog = zallaFenFactory.createDialogByDefinition(syveVioDefinition);
            Intrinsics.checkNotNull(dialog, "zallaFenSyveVioDialo…ition(selectedSyveVio)");
        } else {
            dialog = super.createDialog(syveVioDefinition);
            Intrinsics.checkNotNull(dialog, "super.createDialogByDefinition(selectedSyveVio)");
        }
        return dialog;
    }
}
