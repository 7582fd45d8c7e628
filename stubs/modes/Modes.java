// Stand-in for an enum's values() as read by its when-mapping: the ordinals of the first count modes.
package modes;

public final class Modes {
    public static int[] of(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) ordinals[i] = i;
        return ordinals;
    }
}
