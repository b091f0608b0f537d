/*
 * Trust manager that logs each client or server check under the AppUpdate.HttpDownloadManager tag
 * when UpdateLog.enabled is set. It then leaves the decision to the platform's default X509 trust
 * manager, so a rejected chain still fails with CertificateException. The default manager is
 * looked up again on every call, from a factory initialised with a null KeyStore, which selects
 * the system's default trust store.
 */
package androidx.base;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class LoggingTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        RuntimeChecks.checkParameterNotNull("HttpDownloadManager", "tag");
        RuntimeChecks.checkParameterNotNull("checkClientTrusted", "msg");
        if (UpdateLog.enabled) {
            Log.d("AppUpdate." + "HttpDownloadManager", "checkClientTrusted");
        }
        // A CertificateException from the default manager propagates out of this method, and that
        // is what makes the check fail.
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        RuntimeChecks.checkParameterNotNull("HttpDownloadManager", "tag");
        RuntimeChecks.checkParameterNotNull("checkServerTrusted", "msg");
        if (UpdateLog.enabled) {
            Log.d("AppUpdate." + "HttpDownloadManager", "checkServerTrusted");
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot declare a checked exception. So when no default manager
            // can be obtained, an empty issuer list is returned instead.
            return new X509Certificate[0];
        }
    }

    // The system's default trust manager, used so that certificates are really verified
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // Takes the first X509TrustManager the factory offers. Lookup errors such as an
            // unknown algorithm are rewrapped as CertificateException, and a factory that offers
            // none also ends in CertificateException.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}
