// Stand-in for the measurement SDK install-referrer context.
package app.billing;

public class ReferrerContext {
}
