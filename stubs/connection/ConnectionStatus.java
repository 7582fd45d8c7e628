// Stand-in for Play services ConnectionResult as built by the sign-in flow (status code only).
package connection;

public final class ConnectionStatus {
    /**
     * Only the code, where ConnectionResult also carries a resolution and a message.
     */
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
