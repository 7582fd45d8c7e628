// Stand-in for Compose navigation LocalOwnersProvider: shows a route's content inside its host.
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f1_2 {
    public static void a(d2.l1_2 host, r0_2 route, Function2<? super s0.p_2, ? super Integer, Unit> content,
                         s0.p_2 composer, int changed) {
        // The content is invoked directly, while Compose navigation's LocalOwnersProvider also
        // supplies the entry's lifecycle, view-model and saved-state owners around it.
        content.invoke(composer, changed);
    }
}
