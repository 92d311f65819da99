/*
 * Base for the asset preloaders: it keeps a Context and opens a DefinitionFile's asset through the
 * AssetManager.
 */
package app.preload2;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

import app.workout.model.DataUtils;

public abstract class DefinitionPreloader {

    public Context context;

    public DefinitionPreloader(Context context) {
        this.context = context;
    }

    @Nullable
    public InputStream openStream(DefinitionFile file) {
        // The path comes from DefinitionFile.getFilePath with this context, so it follows the
        // current locale's resource.
        final String filename = file.getFilePath(context);

        try {
            AssetManager assetManager = context.getAssets();
            // The caller owns the stream and must close it.
            InputStream content = assetManager.open(filename);
            return content;
        } catch (IOException e) {
            // A missing or unreadable asset is logged, and the method then returns null instead of
            // throwing.
            DataUtils.logException(e);
        }
        return null;
    }


}
