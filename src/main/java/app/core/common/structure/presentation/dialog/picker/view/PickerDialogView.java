package app.core.common.structure.presentation.dialog.picker.view;

import app.core.common.structure.presentation.dialog.picker.PickerItemFactory;
import app.image.loader.ImageLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class PickerDialogView {
    public ImageLoader imageLoader;
    public PickerItemFactory itemFactory;

}
