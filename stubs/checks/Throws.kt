// Stand-in for AndroidX compose-ui InlineClassHelper throw helpers.
package checks

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)

fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
