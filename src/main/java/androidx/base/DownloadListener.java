/*
 * Callbacks for the stages of an apk download: start, cancel, the finished file, or an error.
 */
package androidx.base;

import java.io.File;

/**
 * Hears how an update's apk download goes.
 */
public interface DownloadListener {
    void start();

    void cancel();

    void onApkDownloaded(File apk);

    void onDownloadError(Throwable e);
}
