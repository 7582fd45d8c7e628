/*
 * Function object that forwards host, route and content to f1_2.a, in one of two kinds picked by
 * constructor; the tag argument is not stored.
 */
package app.settings

internal class RouteContentLambda private constructor(
    private val kind: Int,
    private val host: d2.l1_2,
    private val route: r0_2,
    private val content: (s0.p_2, Int) -> Unit
) : (s0.p_2, Int) -> Unit {

    constructor(
        host: t_2,
        route: r0_2,
        content: (s0.p_2, Int) -> Unit
    ) : this(0, host, route, content)

    constructor(
        host: d2.l1_2,
        route: r0_2,
        content: (s0.p_2, Int) -> Unit,
        tag: Int
    ) : this(1, host, route, content)

    override fun invoke(composer: s0.p_2, changed: Int) {
        if (kind == 0) {
            // For changed 2, N gets 0 and false, and a false result calls Q instead; for changed
            // 3, it gets 1 and true.
            if (composer.N(changed and 1, (changed and 3) != 2)) {
                f1_2.a(host as t_2, route, content, composer, 0)
            } else {
                composer.Q()
            }
        } else {
            // Kind 1 skips the N check and always passes s0.w_2.u(1).
            f1_2.a(host, route, content, composer, s0.w_2.u(1))
        }
    }
}
