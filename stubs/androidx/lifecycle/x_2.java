// Stand-in for AndroidX LifecycleOwner (minified name x_2), the type of a fragment's view lifecycle owner.
package androidx.lifecycle;

public interface x_2 extends LifecycleOwner {
}
