// Stand-in for the block read by Compose snapshotFlow (minified name a0.g0_2).
package a0;

public interface g0_2 {
    Object invoke();
}
