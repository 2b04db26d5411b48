/*
 * Adapts SSL sockets from a provider whose classes are given to the constructor. It finds a
 * factory's trust manager by reading private fields through Reflection. The factory's
 * "sslParameters" field is read first, then "x509TrustManager" inside it, falling back to
 * "trustManager". A factory matches when it is an instance of the given socket factory class.
 */
package ssl;

import check.NullChecks;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import reflect.Reflection;

public final class ReflectiveSocketAdapter extends BaseSocketAdapter {

    public final Class socketFactoryClass;
    public final Class sslParametersClass;

    public ReflectiveSocketAdapter(Class sslSocketClass, Class socketFactoryClass, Class sslParametersClass) throws NoSuchMethodException {
        // The base class gets only the socket class; its constructor may throw
        // NoSuchMethodException.
        super(sslSocketClass);
        this.socketFactoryClass = socketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public final X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        Object sslParameters = Reflection.readField(this.sslParametersClass, sslSocketFactory, "sslParameters");
        if (sslParameters == null) {
            // A missing parameters object ends in a NullPointerException instead of a null return.
            NullChecks.throwNpe();
            throw null;
        } else {
            X509TrustManager x509TrustManager = Reflection.readField(X509TrustManager.class, sslParameters, "x509TrustManager");
            if (x509TrustManager != null) {
                return x509TrustManager;
            } else {
                // Tried second, so "x509TrustManager" wins when both fields are present.
                return Reflection.readField(X509TrustManager.class, sslParameters, "trustManager");
            }
        }
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return this.socketFactoryClass.isInstance(sslSocketFactory);
    }
}
