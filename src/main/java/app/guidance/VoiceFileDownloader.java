/*
 * Copies the first HTTP response body into an mp3 file in outputDir on a background thread. On the
 * main thread it then hands the file to the callback's session: the first file arriving at an
 * empty session is played at once, and every file is appended to session.files. A null result,
 * from a missing response or a failed copy, is reported to the session as a download error
 * instead.
 */
package app.guidance;

import android.os.AsyncTask;

import http.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import voice.SessionBase;
import voice.VoiceDownloadCallback;

/**
 * Downloads voice files asynchronously.
 */
public final class VoiceFileDownloader extends AsyncTask<HttpResponse, Void, File> {

    /**
     * Shared across all instances and used in file names. The first download yields ".mp3", and
     * later ones "2.mp3", "3.mp3" and so on, because the test reads the old value while the
     * appended text reads the incremented one.
     */
    public static int fileCounter = 0;
    public final String outputDir;
    public final DownloadListener listener;
    public final String namePrefix;
    public final String extension;

    public VoiceFileDownloader(String outputDir, VoiceDownloadCallback listener) {
        this.outputDir = outputDir;
        this.namePrefix = "";
        this.extension = "mp3";
        this.listener = listener;
    }

    @Override
    public final File doInBackground(HttpResponse... responses) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        File file = null;
        // Only the first response is used; a null one produces a null file, which onPostExecute
        // reports as an error.
        if (responses[0] == null) {
            return null;
        }

        try {
            file = new File(outputDir + File.separator + namePrefix + (fileCounter++ > 0 ? "" + fileCounter : "") + "." + extension);
            try {
                inputStream = responses[0].body().byteStream();
                outputStream = new FileOutputStream(file);
                // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only
                // the count actually read.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } catch (IOException e) {
                // On a copy failure both streams that were opened are closed and null is returned,
                // so a partly written file is never passed on.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }

                return null;
            } catch (Exception e) {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
                file = null;
                return file;
            } catch (Throwable e) {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                // Throwables that are not Exceptions, such as Errors, are rethrown after the
                // streams are closed.
                throw e;
            }
            // Reached only after a full copy. A close failure here is caught below, and the file
            // is closed even when the input fails to close.
            try {
                inputStream.close();
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            // a failure while closing the streams also counts as a failed download
            return null;
        }

        return file;
    }

    @Override
    public final void onPostExecute(File file) {
        if (this.listener == null) {
            return;
        }
        // The constructor only accepts a VoiceDownloadCallback, so this cast matches what was
        // stored.
        SessionBase session = ((VoiceDownloadCallback) listener).session;
        if (file == null) {
            SessionBase.reportError(session, "There was an error downloading the voice files.");
            return;
        }
        // The emptiness check runs before the add, so only a file arriving at an empty list starts
        // playback; later files wait in the list.
        if (session.files.isEmpty()) {
            session.play(file);
        }
        session.files.add(file);
    }

    public interface DownloadListener {
    }
}
