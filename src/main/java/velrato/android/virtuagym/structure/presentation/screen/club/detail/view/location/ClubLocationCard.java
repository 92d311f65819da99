package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.club.detail.location.ClubLocation;
import app.club.detail.location.ClubLocationPresenter;
import com.google.android.gms.maps.MapView;

/**
 * The club detail's location card: the map (the club's position with its marker, set by the
 * presenter once the map is ready) and the address; the map calls follow the screen's life cycle.
 * In Java: the presenter's Kotlin metadata hides its fields from Kotlin callers.
 */
public class ClubLocationCard extends LinearLayout {

    private final TextView address;
    public final MapView mapView;
    public final ClubLocationPresenter presenter = new ClubLocationPresenter();

    public ClubLocationCard(Context context) {
        this(context, null);
    }

    public ClubLocationCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mapView = new MapView(context);
        address = new TextView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (160 * getResources().getDisplayMetrics().density)));
        addView(address);
    }

    public void setData(ClubLocation item) {
        address.setText(item.clubAddress);
        presenter.item = item;
        presenter.onSetData(item);
    }

    public void initMap() {
        mapView.onCreate(null);
        mapView.getMapAsync(map -> {
            presenter.map = map;
            if (presenter.item != null) {
                presenter.onSetData(presenter.item);
            }
        });
    }

    public void startMap() {
        mapView.onStart();
    }

    public void resumeMap() {
        mapView.onResume();
    }

    public void pauseMap() {
        mapView.onPause();
    }

    public void stopMap() {
        mapView.onStop();
    }

    public void saveMapState() {
        mapView.onSaveInstanceState(new Bundle());
    }

    public void releaseMap() {
        mapView.onDestroy();
    }
}
