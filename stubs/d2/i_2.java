// Stand-in for Compose ui DelegatableNode / Modifier.Node (minified name d2.i_2).
package d2;

public abstract class i_2 {
}
