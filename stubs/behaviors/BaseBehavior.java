// Stand-in for the CoordinatorLayout.Behavior base class of the app's behaviors.
package behaviors;

/**
 * Empty, unlike CoordinatorLayout.Behavior, which has layout, touch and nested-scroll callbacks.
 */
public class BaseBehavior {
}
