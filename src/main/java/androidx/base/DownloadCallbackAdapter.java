/*
 * Default DownloadListener. Its start and cancel do nothing, and its completion and error hooks
 * only reject null arguments, so subclasses override just the callbacks they need.
 */
package androidx.base;

import java.io.File;

public abstract class DownloadCallbackAdapter implements DownloadListener {
    @Override // androidx.base.DownloadListener
    public void start() {
    }

    @Override // androidx.base.DownloadListener
    public void cancel() {
    }

    @Override // androidx.base.DownloadListener
    public void onApkDownloaded(File file) {
        RuntimeChecks.checkParameterNotNull(file, "apk");
    }

    @Override // androidx.base.DownloadListener
    public void onDownloadError(Throwable th) {
        RuntimeChecks.checkParameterNotNull(th, "e");
    }
}
