/*
 * Packs a callback, a payload and two ints for one of three list-related functions, with classId
 * deciding how the shared fields are read back. The five-argument constructor, used for ids 0 and
 * 1, stores an oc.c_2 and a List. The four-argument constructor fixes id 2 and stores an oc.a_2
 * and an e1.n_2. Each branch of invoke casts the fields back to the types its constructor stored.
 */
package app.ui.lambdas;

import app.compose.ComposableFunctions;
import app.gfx.settings.GfxSettingsScreenKt;

import java.util.List;

public final class ListLambda implements oc.e_2 {
    public final int classId;
    public final int $changed1;
    public final int $changed2;
    public final Object currentBrightness;
    /**
     * Declared as bc.c_2 but assigned both oc.c_2 and oc.a_2 values, so both of those types must
     * be assignable to bc.c_2.
     */
    public final bc.c_2 currentBrightness1;

    /**
     * Stores its first int in $changed1 and its fourth in $changed2. For ids 0 and 1, $changed1
     * becomes the first argument of the target, and $changed2, with bit 0 set, supplies the flags.
     */
    public ListLambda(int $changed2, oc.c_2 onOptionSelected,
                      List items, int i, int classId) {
        this.classId = classId;
        this.$changed1 = $changed2;
        this.currentBrightness1 = onOptionSelected;
        this.currentBrightness = items;
        this.$changed2 = i;
    }

    /**
     * For id 2 the roles swap: $changed1 gets bit 0 set and goes to s0.w_2.u, while $changed2 is
     * passed unchanged as the last argument of DataSourceItem.
     */
    public ListLambda(oc.a_2 action, e1.n_2 dataSource, int $changed, int $changed2) {
        this.classId = 2;
        this.currentBrightness1 = action;
        this.currentBrightness = dataSource;
        this.$changed1 = $changed;
        this.$changed2 = $changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                oc.c_2 function1 = (oc.c_2) this.currentBrightness1;
                List list = (List) this.currentBrightness;
                s0.p_2 composer = (s0.p_2) obj;
                ((Integer) obj2).intValue();
                int i = s0.w_2.u(this.$changed2 | 1);
                ComposableFunctions.OptionList(this.$changed1,
                        function1, list, composer, i);
                break;
            case 1:
                oc.c_2 function12 = (oc.c_2) this.currentBrightness1;
                List list2 = (List) this.currentBrightness;
                s0.p_2 composer2 = (s0.p_2) obj;
                ((Integer) obj2).intValue();
                int i2 = s0.w_2.u(this.$changed2 | 1);
                GfxSettingsScreenKt.OptionSelector(this.$changed1,
                        function12, list2, composer2, i2);
                break;
            default:
                oc.a_2 function0 = (oc.a_2) this.currentBrightness1;
                e1.n_2 dataSource = (e1.n_2) this.currentBrightness;
                s0.p_2 composer3 = (s0.p_2) obj;
                ((Integer) obj2).intValue();
                int i3 = s0.w_2.u(this.$changed1 | 1);
                ComposableFunctions.DataSourceItem(function0, dataSource,
                        composer3, i3, this.$changed2);
        }
        return bc.v_2.a;
    }
}
