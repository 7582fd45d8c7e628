// Stand-in for Compose foundation Indication (minified name c0.i0_2).
package c0;

public interface i0_2 {
}
