/*
 * Defers hostname checks for Conscrypt to the platform's default HTTPS hostname verifier, ignoring
 * the certificate array passed in.
 */
package conscrypt;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

final public class DefaultHostnameVerifier implements ConscryptHostnameVerifier{

    /**
     * One shared instance; the class keeps no state, so all callers can use it.
     */
    static public final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

    /**
     * The platform's default verifier decides; the certificates are already in the session.
     */
    @Override
    public boolean verify(X509Certificate[] certificates, String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
