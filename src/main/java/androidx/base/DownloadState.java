/*
 * Models a download as a fixed family of states: two data-free singletons, a progress pair, a
 * finished file and a failure with its cause. Downloading and Failed compare by value, so equal
 * progress or equal errors count as the same state. The placeholders and Downloaded do not
 * override equals, so they compare by identity.
 */
package androidx.base;

import java.io.File;

public abstract class DownloadState {

    public DownloadState() {
    }

    public static final class IdlePlaceholder extends DownloadState {
        /**
         * With no equals override, equals succeeds only against this same shared instance.
         */
        public static final IdlePlaceholder INSTANCE = new IdlePlaceholder();

        public IdlePlaceholder() {
            super(null);
        }
    }

    public static final class PendingPlaceholder extends DownloadState {
        public static final PendingPlaceholder INSTANCE = new PendingPlaceholder();

        public PendingPlaceholder() {
            super(null);
        }
    }

    public static final class Downloading extends DownloadState {
        /**
         * Both counts are stored as given, and nothing checks that progress stays within 0 to max.
         */
        public final int max;
        public final int progress;

        public Downloading(int max, int progress) {
            super(null);
            this.max = max;
            this.progress = progress;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Downloading)) {
                return false;
            }
            Downloading downloading = (Downloading) other;
            if (this.max != downloading.max) {
                return false;
            }
            if (this.progress != downloading.progress) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines both fields so that equal states hash alike. For example, max 100 and
            // progress 40 give 3100 + 40 = 3140.
            return (this.max * 31) + this.progress;
        }

        public String toString() {
            StringBuilder msg = StringHelper.newStringBuilder("Downloading(max=").append(this.max).append(", progress=");
            // Produces text such as Downloading(max=100, progress=40).
            return StringHelper.appendIntChar(msg, progress, ')');
        }
    }

    public static final class Downloaded extends DownloadState {
        public final File apk;

        public Downloaded(File file) {
            super(null);
            RuntimeChecks.checkParameterNotNull(file, "apk");
            this.apk = file;
        }
    }

    public static final class Failed extends DownloadState {
        public final Throwable error;

        public Failed(Throwable th) {
            super(null);
            RuntimeChecks.checkParameterNotNull(th, "e");
            this.error = th;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failed)) {
                return false;
            }
            // Two failures are equal only when RuntimeChecks.areEqual accepts their errors.
            // Throwable does not override equals, so most errors match only themselves.
            if (!RuntimeChecks.areEqual(this.error, ((Failed) other).error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            // The label is Error rather than Failed, for example Error(e=java.io.IOException:
            // timeout).
            return StringHelper.newStringBuilder("Error(e=").append(this.error).append(')').toString();
        }
    }

    /**
     * Every subclass passes null for the marker, and the argument is not read.
     */
    public DownloadState(ConstructorMarker marker) {
    }

}
