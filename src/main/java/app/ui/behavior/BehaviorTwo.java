/*
 * Declares a final BaseBehavior subclass that adds no members of its own.
 */
package app.ui.behavior;

import behaviors.BaseBehavior;

public final class BehaviorTwo extends BaseBehavior {
}
