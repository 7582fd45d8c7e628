// Stand-in for Compose foundation MutableInteractionSource (minified name e0.i_2).
package e0;

public interface i_2 {
}
