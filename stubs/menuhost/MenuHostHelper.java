// Stand-in for AndroidX MenuHostHelper: the menu contributors of a host.
package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuContributor> b = new CopyOnWriteArrayList<>();
}
