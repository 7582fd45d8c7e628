/*
 * Holds six constant arrays of attribute ids, each listed in ascending order. Several ids repeat
 * across arrays: tabAttrs shares two values with toolbarAttrs and one with textAppearanceAttrs,
 * and iconAttrs and dividerAttrs share their first value.
 */
package app.res.attrs;

/**
 * Styleable attribute id arrays.
 */
public abstract class AttrIds {

    public static final int[] iconAttrs = {16843173, 16843551, 16844359, 2130968629, 2130968917};

    public static final int[] toolbarAttrs = {2130968861, 2130968862, 2130968863, 2130968864, 2130968865,
            2130968866, 2130968867, 2130968868};

    public static final int[] textAppearanceAttrs = {16844082, 16844083, 16844095, 16844143, 16844144,
            2130968859, 2130968869, 2130968870, 2130968871, 2130969336};

    public static final int[] tabAttrs = {2130968867, 2130968868, 2130968870};

    public static final int[] paddingAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] dividerAttrs = {16843173, 16844052};
}
