// Stand-in for WorkManager's Logger: tags are "WM-" plus the name, at most 23 characters.
package logging;

public final class WorkLogger {
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
