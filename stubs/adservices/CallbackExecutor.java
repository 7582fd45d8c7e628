// Stand-in for the direct executor the adservices callbacks run on.
package adservices;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    public final int kind;

    public CallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
