// Stand-in for the Compose nested-scroll fling target of a scrollable view.
package app.settings;

public interface FlingTarget {
    boolean scrollBy(float pixels);

    float getScrollFactor();

    void stopScroll();
}
