// Stand-in for a library DI component (the service component a handle wraps).
package services;

public class ServiceComponent {
}
