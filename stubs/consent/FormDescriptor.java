// Stand-in for the UMP consent form description.
package consent;

public final class FormDescriptor {
}
