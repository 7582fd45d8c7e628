// Stand-in for AndroidX lifecycle Observer (minified name g0_2); k is onChanged.
package androidx.lifecycle;

public interface g0_2<T> {
    void k(T value);
}
