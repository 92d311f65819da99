package app.activity.di;

import app.image.loader.ImageLoader;

/** What the activity list rows take from the screen's component. */
public interface ActivityUiComponent {
    ImageLoader imageLoader();
}
