/*
 * Combines SharedFlow and MutableCollector into one type that adds no members.
 */
package flow;

public interface ReadWriteCollector extends SharedFlow, MutableCollector {
}
