// Stand-in for a Kotlin predicate function type answering a Boolean.
package functions;

public interface ItemFilter {
    Object invoke(Object item);
}
