/*
 * Wires a HeartRateMeasurementPresenter to a model by hand in onCreate. The presenter then fills
 * the screen through the view methods below: three result circles, the graph, the activity's
 * thumbnail, title and subtitle, and a fading zone-info panel. One HeartRateSessionMapper serves
 * as the query's mapper and as the model's local store, and its JSON converter is also the
 * presenter's parser. presenter.onViewCreated is the last step, after the image loader, labels and
 * toolbar are ready. The measurement id is read from the "extra_measurement_id" extra, and
 * setResultInfo hands a JSON string back to the caller.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import app.fitness.heartrate.measurement.model.HeartRateMeasurementModel;
import app.fitness.heartrate.measurement.presenter.HeartRateMeasurementPresenter;
import app.fitness.heartrate.measurement.view.HeartRateMeasurementView;
import app.image.loader.ThumbnailSize;
import app.progress.detail.model.graph.ValueEntry;
import heartrate.session.HeartRateSessionQuery;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.heartrate.measurement.HeartRateMeasurementData;
import velrato.android.library.structure.presentation.base.injection.component.activity.helper.ActivityComponentProvider;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView;
import workout.heartrate.HeartRateJsonConverter;
import workout.heartrate.HeartRateSessionMapper;

/**
 * A screen the navigator opens; the caller's arguments travel as intent extras. Opened with a
 * measured activity's local id (the cardio data's heart rate), it shows the activity and its
 * stored heart rate session: lowest, average and highest rate and the graph.
 */
public class HeartRateMeasurementActivity extends BaseActivity implements HeartRateMeasurementView {

    public static final Companion companion = new Companion();

    /**
     * Created with the activity, but usable only after onCreate gives it its model, parser and
     * resource retriever.
     */
    public final HeartRateMeasurementPresenter presenter = new HeartRateMeasurementPresenter();
    /**
     * Set in onCreate before onViewCreated, so setThumbId can use it during the presenter's first
     * callbacks.
     */
    public app.image.loader.ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_heart_rate_measurement);
        ActivityComponent component = (ActivityComponent) ActivityComponentProvider.get(this);
        HeartRateSessionMapper sessionMapper = new HeartRateSessionMapper();
        sessionMapper.converter = new HeartRateJsonConverter();
        HeartRateMeasurementModel model = new HeartRateMeasurementModel();
        model.sessionRepository = new app.di.component2.ViewComponentImpl(component.applicationComponent, null).exerciseLoader();
        model.apiService = new HeartRateSessionQuery();
        model.apiService.sessionMapper = sessionMapper;
        // A chained assignment: the query's database and the model's settings both become the
        // component's user details.
        model.apiService.database = model.settings = component.userDetails();
        // The same mapper instance that the query uses.
        model.localStore = sessionMapper;
        presenter.model = model;
        presenter.heartRateJsonParser = sessionMapper.converter;
        presenter.resourceRetriever = new app.resource.ResourceRetrieverImpl(this);
        imageLoader = component.imageLoader();
        ((HeartRateResultCircle) findViewById(R.id.heart_rate_min)).setLabelResId(R.string.heart_rate_lowest);
        ((HeartRateResultCircle) findViewById(R.id.heart_rate_avg)).setLabelResId(R.string.heart_rate_average);
        ((HeartRateResultCircle) findViewById(R.id.heart_rate_max)).setLabelResId(R.string.heart_rate_highest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_heart_rate_measure);
        // The listener ignores which item was tapped: every toolbar item leads to onInfoClicked
        // and is consumed.
        toolbar.setOnMenuItemClickListener(item -> {
            presenter.onInfoClicked();
            return true;
        });
        // Called last, so every field and view the presenter may call back into is already set.
        presenter.onViewCreated(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's subscriptions once the activity is being destroyed.
        presenter.subscriptions.clear();
    }

    @Override
    public long getMeasurementId() {
        // Returns 0 when the extra is absent, as it is for intents built by createIntentForData.
        return getIntent().getLongExtra("extra_measurement_id", 0L);
    }

    @Override
    public void setMinValue(int value) {
        ((HeartRateResultCircle) findViewById(R.id.heart_rate_min)).setHeartRate(value);
    }

    @Override
    public void setMaxValue(int value) {
        ((HeartRateResultCircle) findViewById(R.id.heart_rate_max)).setHeartRate(value);
    }

    @Override
    public void setAverageValue(int value) {
        ((HeartRateResultCircle) findViewById(R.id.heart_rate_avg)).setHeartRate(value);
    }

    /**
     * Sets the graph's minimum heart rate, not a text label.
     */
    @Override
    public void setMinLabel(int value) {
        ((HeartRateGraphView) findViewById(R.id.graph)).setMinHeartRate(value);
    }

    @Override
    public void setGraphEntries(List<ValueEntry> entries) {
        ((HeartRateGraphView) findViewById(R.id.graph)).setHeartRates(entries);
    }

    /** The values of a measurement handed over as data; the first commit's data holds none. */
    @Override
    public String getHeartRateValues() {
        return null;
    }

    @Override
    public void setResultInfo(String activityInfoJson) {
        // Returns RESULT_OK with the JSON under "extra_activity_info"; the caller receives it when
        // this screen finishes.
        setResult(RESULT_OK, new Intent().putExtra("extra_activity_info", activityInfoJson));
    }

    @Override
    public void showZoneInfo() {
        // Fades the panel in over 400 ms by alpha only; its visibility is left unchanged.
        findViewById(R.id.heart_rate_info_container).animate().alpha(1.0f).setDuration(400).start();
    }

    @Override
    public void hideZoneInfo() {
        // Fades to fully transparent; the panel stays laid out and keeps its space.
        findViewById(R.id.heart_rate_info_container).animate().alpha(0.0f).setDuration(400).start();
    }

    @Override
    public void setThumbId(String thumbId) {
        // Loads the thumbnail at the 180x180 activity size.
        imageLoader.loadThumbnail(thumbId, ThumbnailSize.ACTIVITY_THUMB_180_180).into((ImageView) findViewById(R.id.thumbnail));
    }

    /**
     * Writes into the activity_title text view rather than the window title.
     */
    @Override
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.activity_title)).setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        ((TextView) findViewById(R.id.activity_subtitle)).setText(subtitle);
    }

    public static final class Companion {

        public Intent createIntent(Context context, long measurementId) {
            Intent intent = new Intent(context, HeartRateMeasurementActivity.class);
            // Written under the key that getMeasurementId reads.
            intent.putExtra("extra_measurement_id", measurementId);
            return intent;
        }
        public Intent createIntentForData(Context context, HeartRateMeasurementData heartRateMeasurementData) {
            Intent intent = new Intent(context, HeartRateMeasurementActivity.class);
            // The data travels under its own key; getMeasurementId does not read it and yields 0
            // for such an intent.
            intent.putExtra("extra_heart_rate_measurement_data", heartRateMeasurementData);
            return intent;
        }
    }
}
