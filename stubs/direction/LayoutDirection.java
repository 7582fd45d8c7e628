// Stand-in for Compose LayoutDirection.
package direction;

public enum LayoutDirection {
    Ltr, Rtl
}
