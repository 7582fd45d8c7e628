// Stand-in for AndroidX privacysandbox WebSourceRequest.
package adservices;

public final class WebSourceRequest {
}
