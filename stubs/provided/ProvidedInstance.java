// Stand-in for a DI-provided instance (renamed package provided).
package provided;

public class ProvidedInstance {
}
