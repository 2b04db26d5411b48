package ssl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class ReflectiveSocketAdapterTest {

    static class Parameters {
        X509TrustManager x509TrustManager;
    }

    static class OlderParameters {
        X509TrustManager trustManager;
    }

    static class Factory extends SSLSocketFactory {
        private final Object sslParameters;

        Factory(Object sslParameters) {
            this.sslParameters = sslParameters;
        }

        public String[] getDefaultCipherSuites() { return null; }
        public String[] getSupportedCipherSuites() { return null; }
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) { return null; }
        public Socket createSocket(String host, int port) { return null; }
        public Socket createSocket(String host, int port, InetAddress local, int localPort) { return null; }
        public Socket createSocket(InetAddress host, int port) { return null; }
        public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) { return null; }
    }

    /**
     * A socket class with the platform's TLS extension methods.
     */
    public static class ExtendedSocket extends SSLSocket {
        boolean tickets;
        String hostname;
        byte[] alpn;

        public void setUseSessionTickets(boolean tickets) { this.tickets = tickets; }
        public void setHostname(String hostname) { this.hostname = hostname; }
        public void setAlpnProtocols(byte[] alpn) { this.alpn = alpn; }
        public byte[] getAlpnSelectedProtocol() { return "h2".getBytes(); }

        public String[] getSupportedCipherSuites() { return null; }
        public String[] getEnabledCipherSuites() { return null; }
        public void setEnabledCipherSuites(String[] suites) { }
        public String[] getSupportedProtocols() { return null; }
        public String[] getEnabledProtocols() { return null; }
        public void setEnabledProtocols(String[] protocols) { }
        public SSLSession getSession() { return null; }
        public void addHandshakeCompletedListener(HandshakeCompletedListener listener) { }
        public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) { }
        public void startHandshake() { }
        public void setUseClientMode(boolean mode) { }
        public boolean getUseClientMode() { return true; }
        public void setNeedClientAuth(boolean need) { }
        public boolean getNeedClientAuth() { return false; }
        public void setWantClientAuth(boolean want) { }
        public boolean getWantClientAuth() { return false; }
        public void setEnableSessionCreation(boolean flag) { }
        public boolean getEnableSessionCreation() { return true; }
    }

    @Test
    public void readsTheTrustManagerUnderEitherNameAndMatchesItsFactory() throws Exception {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init((KeyStore) null);
        X509TrustManager trustManager = (X509TrustManager) trust.getTrustManagers()[0];
        Parameters parameters = new Parameters();
        parameters.x509TrustManager = trustManager;
        OlderParameters older = new OlderParameters();
        older.trustManager = trustManager;

        ReflectiveSocketAdapter adapter = new ReflectiveSocketAdapter(ExtendedSocket.class, Factory.class, Object.class);
        assertSame(trustManager, adapter.getTrustManager(new Factory(parameters)));
        assertSame(trustManager, adapter.getTrustManager(new Factory(older)));
        assertNull(adapter.getTrustManager(new Factory(new Object())));
        assertThrows(NullPointerException.class, () -> adapter.getTrustManager(new Factory(null)));
        assertTrue(adapter.matchesSocketFactory(new Factory(null)));
        assertFalse(adapter.matchesSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault()));
    }

    @Test
    public void configuresTlsThroughTheSocketClassMethods() throws Exception {
        ReflectiveSocketAdapter adapter = new ReflectiveSocketAdapter(ExtendedSocket.class, Factory.class, Object.class);
        ExtendedSocket socket = new ExtendedSocket();
        assertTrue(adapter.isSupported());
        assertTrue(adapter.isSupportedSocket(socket));
        adapter.configureTls(socket, "example.org", Arrays.asList("h2", "http/1.1"));
        assertTrue(socket.tickets);
        assertEquals("example.org", socket.hostname);
        assertArrayEquals("\u0002h2\u0008http/1.1".getBytes(), socket.alpn);
        assertEquals("h2", adapter.getSelectedProtocol(socket));

        ExtendedSocket noHost = new ExtendedSocket();
        adapter.configureTls(noHost, null, Arrays.asList("h2"));
        assertNull(noHost.hostname);

        SSLSocket other = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        assertFalse(adapter.isSupportedSocket(other));
        assertNull(adapter.getSelectedProtocol(other));
        assertThrows(NoSuchMethodException.class,
                () -> new ReflectiveSocketAdapter(SSLSocket.class, Factory.class, Object.class));
    }
}
