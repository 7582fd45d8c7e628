// Stand-in for the Kotlin continuation a DataStore collect call completes.
package coroutine;

public interface Completion extends fc.c_2 {
}
