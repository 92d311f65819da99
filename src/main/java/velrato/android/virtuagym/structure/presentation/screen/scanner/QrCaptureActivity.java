/*
 * Runs a camera screen that detects barcodes, turns a confirmed scan into a typed result, and
 * returns that result to the caller. Once camera permission is held, initCamera feeds camera
 * frames into a barcode detector. The detector's multi-processor gives each detected barcode a
 * BarcodeTracker. The trackers count repeated sightings per value in the shared barcodeCounts and
 * pass a value to processQrContent from its third update. processQrContent allows one accepted
 * scan per three seconds, resolves the text into a ScannedCode, may look up local data, and ends
 * in finishWithResult. The preview starts in onResume and stops in onPause, which also drops
 * pending lookups.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;

import app.platform.client.ScannedCode;
import app.db.helper.ClubDatabaseHelper;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import app.workout.model.DataUtils;
import app.analytics.AnalyticsTracker;
import app.tracking.events.ScreenEvent;
import app.workout.option.ExtendedOption;
import app.data.rx.ErrorAction;
import app.fitness.units.Timestamp;
import app.workout.plan.WorkoutPlanDraft;
import app.db.activitydefinition.ActivityDefQuery;
import app.elralor.db.ElraLorRepository;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.platform.common.structure.presentation.camera.CameraSource;
import app.activity.rest.update.DependencyFactory;

import velrato.android.common.structure.presentation.camera.CameraSourcePreview;
import velrato.android.common.structure.presentation.camera.GraphicOverlay;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import h2.i;
import h2.s.e.l;

import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import y1.f.a.b.k.o.a2;
import y1.f.a.b.k.o.h0;

public final class QrCaptureActivity extends BaseActivity {
	/**
	 * Whitelist of barcode formats the tracker accepts. A barcode whose format is not listed is
	 * dropped before any counting. Its int format is autoboxed, so the contains check compares
	 * equal Integer values.
	 */
	public static final Integer[] supportedFormats = { 256 };
	/**
	 * Extra key under which finishWithResult stores the scanned value on the returned intent.
	 */
	private static final String QR_DATA = "extra_qr_content";
	/**
	 * Request code for the camera permission prompt. onRequestPermissionsResult passes any other
	 * code to the superclass.
	 */
	private static final int RC_HANDLE_CAMERA_PERM = 2;
	/**
	 * Request code passed to the Play services error dialog shown from onResume.
	 */
	private static final int RC_HANDLE_GMS = 9001;
	public GraphicOverlay<GraphicOverlay.Graphic> graphicOverlay;
	public CameraSourcePreview cameraPreview;

	/**
	 * Set by initCamera only while permission is held. It stays null otherwise, and becomes null
	 * again after a failed preview start. onResume, onTouchEvent and the zoom listener all check
	 * it for null before use.
	 */
	public CameraSource cameraSource;
	/**
	 * Sighting count per decoded display value, shared by every tracker. Counts stop at 2 and are
	 * never reset here, so after a value's third update every later update goes straight to
	 * processQrContent.
	 */
	public ContentValues barcodeCounts = new ContentValues();

	public ScaleGestureDetector scaleDetector;
	/**
	 * Time of the last accepted scan. Starting at zero seconds lets the first scan pass the
	 * three-second throttle.
	 */
	public Timestamp lastScanTimestamp = Timestamp.fromSeconds(0);
	/**
	 * Holds the lookup subscriptions started by processQrContent. onPause clears it, so a lookup
	 * still pending then no longer delivers its result.
	 */
	public CompositeSubscription subscriptions = new CompositeSubscription();

	public ActivityDefQuery presenter;
	public ElraLorRepository dataSource;
	public AnalyticsTracker analyticsTracker;

	/**
	 * The timestamp is stored under "extra_timestamp". finishWithResult reuses the launching
	 * intent, so this extra also comes back to the caller along with the result.
	 */
	public static Intent createIntent(Context context, Timestamp timestamp) {
		Intent intent = new Intent(context, QrCaptureActivity.class);
		intent.putExtra("extra_timestamp", timestamp);
		return intent;
	}

	/**
	 * Tracks one detected barcode. Each update is checked against the format whitelist and counted
	 * per display value before it can trigger a scan.
	 */
	public class BarcodeTracker extends Tracker {

		@Override
		public void onUpdate(Detector.Detections detections, Object item) {
			final Barcode barcode = (Barcode) item;
			String value = barcode.displayValue;

			// only barcode types in the whitelist are handled
			if (!Arrays.asList(supportedFormats).contains(barcode.format)) {
				// unsupported barcode types are ignored
			} else if (barcodeCounts.getAsInteger(value) == null) {
				// First sighting of this value stores a count of 1.
				barcodeCounts.put(value, 1);
			} else if (barcodeCounts.getAsInteger(value) < 2) {
				// Second sighting raises the count to 2.
				barcodeCounts.put(value, barcodeCounts.getAsInteger(value) + 1);
			} else {
				// Reached from the third update carrying the same value, and on every one after
				// it. For example, a value seen in updates one, two and three is stored as 1, then
				// 2, and only the third calls processQrContent, which then applies its time check.
				processQrContent(value);
			}
		}
	}

	public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
		/**
		 * Called by the multi-processor for each newly detected barcode. Every tracker is
		 * identical and shares barcodeCounts, so the item is only cast here.
		 */
		public Tracker create(Object item) {
			Barcode barcode = (Barcode) item;

			return new BarcodeTracker();
		}
	}

	/**
	 * Builds the detector chain and the camera source. It must run only after camera permission is
	 * granted, which both onCreate and onRequestPermissionsResult ensure. It only sets
	 * cameraSource; the preview itself is started later from onResume.
	 */
	@SuppressLint("InlinedApi")
	public final void initCamera() {
		Context context = getApplicationContext();

		h0 options = new h0();

		a2 barcodeDetector = new a2(context, options);

		BarcodeDetector barcodeFactry = new BarcodeDetector(barcodeDetector, null);
		BarcodeTrackerFactory barcodeTrackerFactory = new BarcodeTrackerFactory();

		// Per-item processing: the factory set next gives each barcode the detector reports its
		// own BarcodeTracker.
		MultiProcessor multiProcessor = new MultiProcessor<>(null);
		multiProcessor.factory = barcodeTrackerFactory;
		barcodeFactry.setProcessor(multiProcessor);

		// Setup does not stop when the detector is not yet operational; the camera source below is
		// still built.
		if (!barcodeFactry.isOperational()) {
			Crashlytics.log("Detector dependencies are not yet available.");
			IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
			registerReceiver(null, lowstorageFilter);
		}

		// The requested preview size is the full display size in pixels. For example, a 1080x2340
		// screen requests width 1080 and height 2340.
		Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		Point point = new Point();
		defaultDisplay.getSize(point);

		Context cameraContext = getApplicationContext();
		CameraSource cameraSource = new CameraSource(null);
		if (cameraContext == null) {
			throw new IllegalArgumentException("No context supplied.");
		}
		cameraSource.context = cameraContext;
		cameraSource.facing = 0;
		cameraSource.focusMode = "continuous-picture";

		int height = point.y;
		int width = point.x;
		// Each side must lie between 1 and 1000000, or the method throws before cameraSource is
		// assigned. The message prints height before width.
		if (height <= 0 || height > 1000000 || width <= 0 || width > 1000000) {
			throw new IllegalArgumentException("Invalid preview size: " + height + "x" + width);
		}
		cameraSource.requestedPreviewHeight = height;
		cameraSource.requestedPreviewWidth = width;
		cameraSource.requestedFps = 15.0f;
		// Each camera frame, requested at 15 per second, is handed through this frame processor to
		// the barcode detector and from there to the trackers.
		cameraSource.frameProcessor = cameraSource.new FrameProcessor(barcodeFactry);

		// Assigned last, so the field stays null if any check above throws.
		this.cameraSource = cameraSource;
	}

	public final void processQrContent(String value) {
		// Ignored unless more than three seconds have passed since the last accepted scan. With
		// the last scan at 100 s, a call at 103 s does nothing. An accepted scan vibrates for 60
		// ms and restarts the window before any lookup begins, so repeat detections during the
		// lookup are dropped.
		if (Timestamp.now().getSeconds() > lastScanTimestamp.getSeconds() + 3L) {
			final Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(60);
			lastScanTimestamp = Timestamp.now();

			ClubDatabaseHelper database = Virtuagym.database;

			i mergedObservable;

			if (value == null) {
				mergedObservable = new l<>(null);
			} else {
				Uri uri = Uri.parse(value);
				// Text whose URI scheme is "virtuagym" goes to DependencyFactory.routeDeepLink,
				// which receives the subscriber directly.
				if ("virtuagym".equals(uri.getScheme())) {
					i.g<Object> deeplinkCall = subscriber -> DependencyFactory.routeDeepLink(uri, subscriber);

					mergedObservable = new i<>(deeplinkCall)
							.b(Schedulers.io())
							.a(AndroidSchedulers.mainThread());
				} else if (value.contains("lfconnect.com") && (value.contains("&l=")
						|| value.contains("?l="))) {
					// Links on that host carrying an l parameter are wrapped here as an
					// "lfconnect" code holding the whole text, with no remote call. The dispatcher
					// below returns them with result code 3.
					ScannedCode code = new ScannedCode("lfconnect", value);
					mergedObservable = new l<>(code)
							.b(Schedulers.io())
							.a(AndroidSchedulers.mainThread());
				} else {
					// Any other text is passed to DependencyFactory.resolveExternalId, which
					// receives the subscriber directly.
					i.g<Object> resolveCall = subscriber -> DependencyFactory.resolveExternalId(value,
							subscriber);
					mergedObservable = new i<>(resolveCall)
							.b(Schedulers.io())
							.a(AndroidSchedulers.mainThread());
				}
			}

			// Dispatches on the resolved code. Each recognised type finishes the activity with its
			// own result code, from 1 for activities to 6 for JSON content. A type matching none
			// of the branches leaves the scanner open for the next scan.
			subscriptions.add(mergedObservable.a((rx.functions.Action1<ScannedCode>) code -> {
				if (code == null) {
					// result is not a code we know
					DataUtils.logDebug("result: not a known QR code " + code);
					showMessage(R.string.unrecognized_qr_code);
				} else if (code.id == 0) {
					// no id in result
					DataUtils.logDebug("result: no (or invalid) id in QR code: " + code);
					showMessage(R.string.unrecognized_qr_code);
				} else if ("activity".equals(code.type)) {
					// Activity and plan codes need a lookup by id before finishing. These inner
					// subscriptions join the same composite, so onPause cancels them too.
					subscriptions.add(
							presenter.getActivityDefById(code.id).subscribe(activity -> {
								if (activity == null) {
									// id has no corresponding Activity, somethings off
									Crashlytics.log(
											"result: unknown Activity def id=" + code.id);
									showMessage(R.string.unrecognized_qr_code_activity);
								} else {
									// Returns the local id of the found activity definition as
									// text, not the scanned id.
									finishWithResult(activity.localId + "", 1);
								}
							}, new ErrorAction())
					);
				} else if ("plan".equals(code.type)) {
					subscriptions.add(dataSource.findByRemoteId(code.id).subscribe(plan -> {
								if (plan == null) {
									// id has no corresponding Workoutplan, somethings off
									DataUtils.logError(
											"result: unknown Workoutplan id=" + code.id);
									showMessage(R.string.unrecognized_qr_code_workout);
								} else {
									// Returns the found plan's sourceId as text.
									finishWithResult(((WorkoutPlanDraft) plan).sourceId + "", 2);
								}
							}, new ErrorAction())
					);
				} else if ("deeplink".equals(code.type)) {
					// Deep link, scale measurement, lfconnect and JSON codes return their data
					// string as is, without any lookup.
					finishWithResult(code.data, 4);
				} else if ("neo_health_scale_measurement".equals(code.type)) {
					finishWithResult(code.data, 5);
				} else if ("lfconnect".equals(code.type)) {
					finishWithResult(code.data, 3);
				} else if ("/qrcontent/json/".equals(code.type)) {
					finishWithResult(code.data, 6);
				}
			}, new ErrorAction()));
		}
	}

	/**
	 * Shows a short Snackbar anchored on the overlay. Any exception while building or showing it
	 * is ignored, so the scan flow carries on.
	 */
	public void showMessage(int message) {
		try {
			Snackbar.make(graphicOverlay, message, 0).show();
		} catch (Exception e) {
		}
	}

	/**
	 * Sends the value back on the launching intent under QR_DATA. It uses a custom result code
	 * from 1 to 6 instead of RESULT_OK, so callers must switch on those codes.
	 */
	public final void finishWithResult(String value, int resultCode) {
		Intent data = getIntent();
		data.putExtra(QR_DATA, value);
		setResult(resultCode, data);

		finish();
	}

	/**
	 * Because onScale returns false, the detector keeps measuring from the start of the gesture.
	 * getScaleFactor in onScaleEnd is therefore the whole pinch: spreading two fingers from 200 to
	 * 400 pixels apart zooms once, by about 2.
	 */
	public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
		@Override public void onScaleEnd(ScaleGestureDetector detector) {
			if (cameraSource != null) {
				cameraSource.zoom(detector.getScaleFactor());
			}
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			return false;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// Returning true lets the detector go on to report onScale and onScaleEnd for this
			// gesture.
			return true;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qr_capture);

		// Dependencies come from the activity component and must be set before the analytics call
		// at the end of onCreate.
		ActivityComponent component = (ActivityComponent) DependencyFactory.createActivityComponent(this);
		presenter = component.getActivityDefQuery();
		dataSource = component.getElraLorRepository();
		analyticsTracker = component.getAnalyticsTracker();

		cameraPreview = (CameraSourcePreview) findViewById(R.id.preview);
		graphicOverlay = (GraphicOverlay<GraphicOverlay.Graphic>) findViewById(R.id.graphicOverlay);

		// With permission already held, the camera is built now. Otherwise the answer to the
		// prompt arrives in onRequestPermissionsResult, which builds the camera on grant.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {
			initCamera();
		} else {
			Crashlytics.log("Camera permission is not granted. Requesting permission");

			final String[] permissions = new String[] { Manifest.permission.CAMERA };

			ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
		}

		setStatusBarColor();
		setNonGestureBarColor(R.color.black, findViewById(R.id.cameraPreview));

		// Touches reach this detector through onTouchEvent.
		scaleDetector = new ScaleGestureDetector(this, new ScaleListener());

		Snackbar.make(graphicOverlay, R.string.qrcode_pinch_to_zoom, 0).show();

		analyticsTracker.logEvent(new ExtendedOption(ScreenEvent.SCANNER_QR_CODE));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The preview is released only here. onPause merely stops it, so onResume can restart it.
		if (cameraPreview != null) {
			cameraPreview.release();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (cameraPreview != null) {
			cameraPreview.stop();
		}
		// clear unsubscribes pending lookups but keeps the composite usable for scans after
		// resume.
		subscriptions.clear();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions,
			@NonNull int[] grantResults) {
		if (requestCode != RC_HANDLE_CAMERA_PERM) {
			Crashlytics.log("Got unexpected permission result: " + requestCode);
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			return;
		}

		// An empty result array, as after an interrupted prompt, counts as a denial.
		if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Crashlytics.log("Camera permission granted - initialize the camera source");
			initCamera();
			return;
		}

		Crashlytics.log("Permission not granted: results len = " + grantResults.length +
				" Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

		// Pressing OK finishes the activity without setting a result, so the caller receives
		// RESULT_CANCELED.
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				finish();
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.no_camera_permission)
				.setPositiveButton(R.string.dialog_button_ok, listener)
				.show();
	}

	@Override
	public void onResume() {
		super.onResume();

		int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
		// Any status other than 0 means Play services is missing or unusable, and the library's
		// error dialog is shown. Starting the preview is still attempted afterwards.
		if (code != 0) {
			Dialog dialog =
					GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS, null);
			dialog.show();
		}

		// If starting fails, the camera is released and dropped. The screen then stays without a
		// preview, since only onCreate or a permission grant builds a new one.
		if (cameraSource != null) {
			try {
				cameraPreview.start(cameraSource, graphicOverlay);
			} catch (Exception e) {
				DataUtils.logException(e);
				cameraSource.release();
				cameraSource = null;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Every touch is fed to the pinch detector and also asks for autofocus when a camera
		// exists. The detector's answer is what the method returns.
		boolean b = scaleDetector.onTouchEvent(e);

		if (cameraSource != null) {
			cameraSource.autoFocus();
		}

		return b;
	}
}
