package app.core.common.structure.presentation.dialog.picker.view;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class PickerDialogView {
    public app.image.loader.ImageLoader imageLoader;
    public app.core.common.structure.presentation.dialog.picker.PickerItemFactory itemFactory;

}
