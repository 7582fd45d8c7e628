/*
 * Joins two strings; Java turns a null operand into "null".
 */
package helpers;

public final class PrefixHelper {
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
