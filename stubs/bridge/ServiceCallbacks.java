// Stand-in for Play services BaseGmsClient connection callbacks (knows the service connection).
package bridge;

public final class ServiceCallbacks {
    public final Object connection;

    public ServiceCallbacks(Object connection) {
        this.connection = connection;
    }
}
