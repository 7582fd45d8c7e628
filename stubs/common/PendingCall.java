// Stand-in for Play services PendingResult callback of an API call.
package common;

public interface PendingCall {
}
