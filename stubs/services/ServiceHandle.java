// Stand-in for a library DI handle wrapping a service component.
package services;

public final class ServiceHandle {
    public final ServiceComponent component;

    public ServiceHandle(ServiceComponent component) {
        this.component = component;
    }
}
