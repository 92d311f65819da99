/*
 * Names the bundled JSON definition files and turns each into an asset path. getFilePath puts the
 * file name into a localized format string read from StringResources2.assetpath_preload_i18n.
 */
package app.preload2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resources.StringResources2;

public enum DefinitionFile {
    ACTIVITY_DEFINITIONS("act-definitions.json"),
    SYVEVIO_DEFINITIONS("bodymetricdefs.json"),
    PLATFORM_PLAN_DEFINITIONS("plans.json");
    public String mFileName;

    DefinitionFile(String pFileName) {
        mFileName = pFileName;
    }

    @NonNull
    public String getFilePath(Context context) {
        // mFileName fills the format string's first placeholder, so the locale's resource decides
        // which asset folder is used.
        return String.format(context.getString(StringResources2.assetpath_preload_i18n), mFileName);
    }
}
