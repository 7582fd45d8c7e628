// Stand-in for Room's InvalidationTracker.ObserverWrapper: reports the names of its tables that were invalidated.
package roomdb;

import java.util.HashSet;
import java.util.Set;

public abstract class TableObserver {
    public final int[] tableIds;
    public final String[] tableNames;

    public TableObserver(int[] tableIds, String[] tableNames) {
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }

    public abstract void onInvalidated(Set<String> tables);

    public void notifyByTableIds(Set<Integer> invalidatedTableIds) {
        Set<String> invalidated = new HashSet<>();
        for (int i = 0; i < tableIds.length; i++) {
            if (invalidatedTableIds.contains(tableIds[i])) invalidated.add(tableNames[i]);
        }
        if (!invalidated.isEmpty()) onInvalidated(invalidated);
    }
}
