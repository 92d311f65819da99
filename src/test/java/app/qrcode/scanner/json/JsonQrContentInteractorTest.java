package app.qrcode.scanner.json;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.activity.exerciselog.ExerciseLogEntry;
import app.common.domain.UserDetails;
import app.common.domain.model.activity.factory.ActivityFactory;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.resources.ResourceRetrieverImpl;
import app.units.DistanceConverter;
import app.units.WeightConverter;
import app.workout.setunit.SetType;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.virtuagym.structure.presentation.screen.scanner.model.QrContentJsonModel;

/** A scanned activity becomes a done diary entry in the user's (metric) units. */
@RunWith(RobolectricTestRunner.class)
public class JsonQrContentInteractorTest {

    @Test
    public void mapsScannedActivityToUserUnits() throws Exception {
        BaseApplication.preferences = new AppPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("qr_test", Context.MODE_PRIVATE), "");
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7).commit();
        UserDetails user = new UserDetails();
        user.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        user.weightConverter = new WeightConverter();
        JsonQrContentInteractor interactor = new JsonQrContentInteractor();
        interactor.userDetails = user;
        interactor.velocityUnit = SpeedUnit.KPH;
        interactor.distanceConverter = new DistanceConverter();
        interactor.distanceConverter.profile = user;
        interactor.activityFactory = new ActivityFactory();
        interactor.activityFactory.userDetails = user;
        QrContentJsonModel json = LoganSquare.parse("{\"a\":[{\"act\":12,\"dur\":1800,\"kcal\":150,\"dis\":5,\"dis_u\":\"mi\","
                + "\"reps\":[10,8],\"wgt\":[22],\"wgt_u\":\"lbs\",\"tb\":1}]}", QrContentJsonModel.class);

        ExerciseLogEntry activity = interactor.mapToActivity(json.activities.get(0), null, 3);

        assertEquals(12L, activity.timestamp);
        assertEquals(3, activity.minimumCount);
        assertEquals(150, activity.energy.value);
        assertEquals(1800, activity.duration.totalSeconds());
        assertEquals(8.0f, activity.sourceInfo.value, 0.001f);
        assertEquals(16.0f, activity.source.value, 0.001f);
        assertEquals(SetType.SECONDS, activity.unit);
        assertEquals(2, activity.setEntries.size());
        assertEquals(10, activity.setEntries.get(0).value);
        assertEquals(WeightUnit.KG, activity.setEntries.get(0).weight.getUnit());
        assertEquals(9.98f, activity.setEntries.get(0).weight.getValue(), 0.05f);
        assertEquals(0f, activity.setEntries.get(1).weight.getValue(), 0.01f);
    }
}
