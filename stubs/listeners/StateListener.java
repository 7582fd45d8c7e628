// Stand-in for a renamed library state listener: told of status flag changes and of progress.
package listeners;

public interface StateListener {
    void onFlagsChanged(int status);

    void onProgress(int step, float fraction);
}
