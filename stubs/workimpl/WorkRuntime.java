// Stand-in for WorkManagerImpl: keeps the running workers by id, so work can be cancelled by id.
package workimpl;

import androidx.work.Worker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkRuntime {
    public final Map<String, Worker> running = new ConcurrentHashMap<>();
}
