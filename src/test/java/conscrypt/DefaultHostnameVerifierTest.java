/*
 * Checks that DefaultHostnameVerifier.INSTANCE asks whatever HttpsURLConnection's default verifier
 * is at call time. With a verifier installed that accepts only example.org, that host passes and
 * another host fails.
 */
package conscrypt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;

public class DefaultHostnameVerifierTest {

    @Test
    public void asksThePlatformDefaultVerifier() {
        HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> hostname.equals("example.org"));
        try {
            assertTrue(DefaultHostnameVerifier.INSTANCE.verify(null, "example.org", null));
            assertFalse(DefaultHostnameVerifier.INSTANCE.verify(null, "other.example", null));
        } finally {
            // The default is global, so it is put back even when an assertion fails, which keeps
            // other tests on the platform verifier.
            HttpsURLConnection.setDefaultHostnameVerifier(platform);
        }
    }
}
