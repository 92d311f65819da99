/*
 * Shows one image full screen. onCreate obtains an ImageLoader through DependencyFactory, sets up
 * a toolbar with no title and a back arrow, requests the image named by the intent extra at the
 * 1280 by 1280 thumbnail size, and passes the result to ImageZoomLoadCallback. Views are found
 * through a lazily built id-to-view cache, Companion builds the launching intent, and finish adds
 * a slide-out transition.
 */
package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.activity.rest.update.DependencyFactory;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import app.resources.ids.ViewIds;

import java.util.HashMap;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class ImageZoomActivity extends BaseActivity {

    public static final String EXTRA_IMAGE_ID = "extra_image_id";

    public static final Companion companion = new Companion();

    public ImageLoader imageLoader;
    public PhotoViewAttacher attacher;

    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loader has to be injected before loadThumbnail is called further down.
        this.imageLoader = ((ActivityComponent) DependencyFactory.component(this)).imageLoader();

        setContentView(R.layout.activity_image_zoom);

        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        toolbar.setTitle((CharSequence) "");
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(ViewIds.toolbar));
        this.displayBackArrow((Toolbar) this._$_findCachedViewById(ViewIds.toolbar));
        // getStringExtra returns null when the launching intent has no such extra.
        String imageId = this.getIntent().getStringExtra(EXTRA_IMAGE_ID);
        ImageLoader imageLoader = this.imageLoader;
        ImageRequest imageRequest = imageLoader.loadThumbnail(imageId, ThumbnailSize.IMAGE_ZOOM_THUMB_1280_1280);
        ImageZoomLoadCallback callback = new ImageZoomLoadCallback(this);
        // The request delivers its result to the callback, which is given this activity.
        imageRequest.mCreator.into(callback);
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing does nothing if the cache has never been built.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null lookup is stored, but it still counts as a miss the next time, so ids that are
        // absent are looked up again on every call.
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish so that it replaces the default exit
        // animation.
        this.overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    public static final class Companion {
        public final Intent createIntent(Context context, String imageId) {
            Intent intent = new Intent(context, ImageZoomActivity.class);
            // This literal key matches EXTRA_IMAGE_ID, which onCreate reads.
            intent.putExtra("extra_image_id", imageId);
            return intent;
        }

        /**
         * The private constructor leaves the static companion field as the only instance.
         */
        private Companion() {
        }
    }
}
