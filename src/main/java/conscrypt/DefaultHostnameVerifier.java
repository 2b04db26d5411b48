package conscrypt;

import org.conscrypt.ConscryptHostnameVerifier;

final public class DefaultHostnameVerifier implements ConscryptHostnameVerifier{

    /**
     * The class holds no fields of its own, so one shared instance serves all callers.
     */
    static public final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();
}
