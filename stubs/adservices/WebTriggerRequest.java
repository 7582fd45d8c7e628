// Stand-in for AndroidX privacysandbox WebTriggerRequest.
package adservices;

public final class WebTriggerRequest {
}
