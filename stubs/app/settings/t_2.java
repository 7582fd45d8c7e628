// Stand-in for a Compose navigation host that shows route content (a d2.l1_2 owner).
package app.settings;

public class t_2 implements d2.l1_2 {
}
