/*
 * Holds throwNpe, which always throws a NullPointerException with no message.
 */
package check;

public final class NullChecks {

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
