// Stand-in for Kotlin's EmptySet, reached as EmptySet.INSTANCE.
package collections

class EmptySet private constructor() : AbstractSet<Nothing>() {
    override val size: Int get() = 0

    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()

    companion object {
        @JvmField
        val INSTANCE = EmptySet()
    }
}
