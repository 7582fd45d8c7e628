// Stand-in for Compose graphics Canvas (minified name l1.m_2).
package l1;

public interface m_2 {
}
