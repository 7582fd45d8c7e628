/*
 * Builds a static int table, sized by the length of modes.Modes.of(9), that maps an index to a
 * number from 1 to 9. Index 6 gives 3 and index 2 gives 4, so a switch on switchMap[i] can take
 * its cases in an order that differs from the index order. Any slot not set stays 0.
 */
package app.flow;

public abstract class ModeMap
{
    public static final int[] switchMap;

    static {
        // The array needs at least 9 entries; a shorter one throws ArrayIndexOutOfBoundsException,
        // which the NoSuchFieldError catches do not handle, so class initialization fails.
        int[] map = new int[modes.Modes.of(9).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
            //ignore
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
            //ignore
        }
        try {
            map[6] = 3;
        } catch (NoSuchFieldError e) {
            //ignore
        }
        try {
            map[2] = 4;
        } catch (NoSuchFieldError e) {
            //ignore
        }
        try {
            map[3] = 5;
        } catch (NoSuchFieldError e) {
            //ignore
        }
        try {
            map[4] = 6;
        } catch (NoSuchFieldError e) {
            //ignore
        }
        try {
            map[5] = 7;
        } catch (NoSuchFieldError e) {
            //ignore
        }
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {
            //ignore
        }
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {
            //ignore
        }

        switchMap = map;
    }


}
