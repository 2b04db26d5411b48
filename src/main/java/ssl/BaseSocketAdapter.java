/*
 * Finds four methods by reflection on the given socket class, once, in the constructor. That
 * constructor throws NoSuchMethodException if any method is missing, so every adapter that is
 * built holds all four. The per-socket calls act only on instances of that class and ignore other
 * sockets. configureTls turns on session tickets, sets the host name when one is given and passes
 * the protocol list in ALPN's length-prefixed form; getSelectedProtocol reads the chosen protocol
 * back as a string.
 */
package ssl;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Configures TLS on sockets of one SSL socket class through methods looked up on that class.
 */
public abstract class BaseSocketAdapter implements SocketAdapter {

    public final Class sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method setAlpnProtocols;
    private final Method getAlpnSelectedProtocol;

    public BaseSocketAdapter(Class sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        // getMethod sees only public methods, inherited ones included.
        setUseSessionTickets = sslSocketClass.getMethod("setUseSessionTickets", boolean.class);
        setHostname = sslSocketClass.getMethod("setHostname", String.class);
        setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
        getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
    }

    /**
     * The methods were all found when this adapter was made.
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isSupportedSocket(SSLSocket sock) {
        // False for sockets of other classes and for null.
        return sslSocketClass.isInstance(sock);
    }

    @Override
    public void configureTls(SSLSocket sock, String hostname, List protocols) {
        if (!isSupportedSocket(sock)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(sock, true);
            // A null host name leaves the socket's host name unset.
            if (hostname != null) {
                setHostname.invoke(sock, hostname);
            }
            // ALPN wants each protocol name as one length byte followed by its bytes.
            ByteArrayOutputStream alpn = new ByteArrayOutputStream();
            // Example: ["h2", "http/1.1"] becomes 2, 'h', '2', 8, 'h', 't', 't', 'p', '/', '1',
            // '.', '1', twelve bytes; an empty list gives an empty array.
            for (Object protocol : protocols) {
                byte[] name = protocol.toString().getBytes(StandardCharsets.US_ASCII);
                alpn.write(name.length);
                alpn.write(name, 0, name.length);
            }
            setAlpnProtocols.invoke(sock, (Object) alpn.toByteArray());
        } catch (IllegalAccessException | InvocationTargetException e) {
            // An exception thrown inside the socket's own method arrives wrapped in
            // InvocationTargetException and is also rethrown as AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sock) {
        if (!isSupportedSocket(sock)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(sock);
            // A null result stays null; otherwise the bytes are read as ASCII, so {'h', '2'} gives
            // "h2".
            return protocol == null ? null : new String(protocol, StandardCharsets.US_ASCII);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }
}
