/*
 * Downloads an activity definition's video into the app's internal files directory. storeVideo
 * sends a VideoRequest for activityDefinition.video through repository, and a FileDownloader maps
 * the resulting VideoError, whose response body is still open, by streaming that body into a file
 * of the same name. The mapper returns true only once copying and closing finish; a write failure
 * is logged and gives false, while HTTP failures arrive as errors from VideoNetworkSource. context
 * must be set before the mapper runs.
 */
package app.video.store;

import android.content.Context;

import app.activitydefinition.ActivityDefinition;
import app.video.error.VideoError;
import app.video.network.VideoNetworkSource;
import app.video.request.VideoRequest;
import app.workout.model.DataUtils;

import com.crashlytics.android.Crashlytics;

import h2.i;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.functions.Func1;

public class VideoStore {
    public VideoNetworkSource repository;
    public Context context;

    public i<Boolean> storeVideo(ActivityDefinition activityDefinition) {
        VideoRequest request = new VideoRequest(activityDefinition.video);
        // The same video value is both the remote path segment and the local file name.
        return repository.send(request).b(new FileDownloader(activityDefinition));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner classes
    ///////////////////////////////////////////////////////////////////////////

    public class FileDownloader implements Func1 {

        public ActivityDefinition request;

        public FileDownloader(ActivityDefinition request) {
            this.request = request;
        }

        @Override
        public Object call(Object o) {
            VideoError result = (VideoError) o;
            // Logs the definition's name to Crashlytics before any file work.
            Crashlytics.log("Store Next : " + request.name);
            boolean success = false;
            try {
                File dir = context.getFilesDir();
                File file = new File(dir, request.video);
                // Canonical paths resolve .. and links, so a name such as ../x escaping the files
                // directory is rejected; the trailing separator also keeps a sibling like files2/x
                // from matching files.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Video file outside files directory: " + request.video);
                }
                // Reads and writes 16 KiB at a time.
                InputStream inputStream = new BufferedInputStream(result.response.byteStream(), 16 * 1024);
                OutputStream fileOutput = new FileOutputStream(file);

                byte[] buffer = new byte[16 * 1024];

                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    // Writes only the bytes read, since a read, usually the last, can fill less
                    // than the buffer.
                    fileOutput.write(buffer, 0, length);
                }

                fileOutput.flush();
                fileOutput.close();

                inputStream.close();
                // Closing the body releases the HTTP connection once the file is written.
                result.response.close();
                success = true;
            } catch (IOException e) {
                DataUtils.logException(e);
            }

            return success;
        }
    }
}
