// Stand-in for AndroidX webkit WebViewStartUpResult.
package webstartup;

public interface StartUpResultSource {
    Long getTotalTimeInUiThreadMillis();
}
