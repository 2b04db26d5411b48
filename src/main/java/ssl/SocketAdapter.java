/*
 * Contract for one TLS socket provider. It reports whether the provider is available and which
 * factories and sockets it claims. It also extracts a factory's trust manager, applies hostname
 * and protocol settings, and reads the negotiated protocol.
 */
package ssl;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface SocketAdapter {

    boolean isSupported();

    String getSelectedProtocol(SSLSocket ssl);

    X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory);

    boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory);

    boolean isSupportedSocket(SSLSocket sock);

    void configureTls(SSLSocket sock,String hostname,List protocols);
}
