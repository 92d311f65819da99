package app.module.domain.util;

import android.content.Context;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class FileHelper {
    public Context context;

}
