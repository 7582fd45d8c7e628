// Stand-in for a library completion callback.
package callbacks;

public interface CompletionCallback {
    void complete(Object result);
}
