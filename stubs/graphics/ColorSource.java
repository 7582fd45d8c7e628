// Stand-in for Compose ColorProducer: answers a packed colour (16 = unset).
package graphics;

public interface ColorSource {
    long getColor();
}
