package app.sync.images;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImageSyncTask {
    public ImageDownload download;
    public Object syncPreferences;

}
