// Stand-in for the UMP consent form settings.
package consent;

public final class FormSettings {
}
