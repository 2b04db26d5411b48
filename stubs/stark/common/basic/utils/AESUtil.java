// Stand-in for the maker's framework (stark.common.basic): the levels asset is shipped as plain
// text here, so this holds no key and hands text through unchanged; it decodes nothing.
package stark.common.basic.utils;

public class AESUtil {

    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
