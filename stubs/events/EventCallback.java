// Stand-in for Firebase measurement OnEventListener (an app-side analytics event listener).
package events;

public interface EventCallback {
}
