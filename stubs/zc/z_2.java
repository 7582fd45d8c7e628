// Stand-in for kotlinx.coroutines CoroutineScope (minified name zc.z_2).
package zc;

public interface z_2 {
}
