// Stand-in for AndroidX collection's throwIndexOutOfBoundsException helper.
package preconditions

fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
