// Stand-in for a Compose ui owner type that hosts route content (minified name d2.l1_2).
package d2;

public interface l1_2 {
}
