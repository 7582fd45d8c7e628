// Stand-in for a Compose navigation route entry.
package app.settings;

public class r0_2 {
}
