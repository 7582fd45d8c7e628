// Stand-in for AndroidX privacysandbox DeletionRequest.
package adservices;

public final class DeletionRequest {
}
