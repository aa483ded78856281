/*
 * Describes an ARRAY-kind descriptor with count scalar children, each named from the descriptor
 * name and indexName and built lazily on first access. Equality and hashing depend on the name and
 * the element names.
 */
package app

class IndexedDescriptor(name: String, count: Int) : Descriptor(name, count = count) {
    private val children: Array<ScopedElement> by lazy {
        Array(count) { i ->
            ElementFactory.create("$name.${indexName(i)}", ElementKind.SCALAR)
        }
    }
    override val kind: Kind = Kind.ARRAY

    /**
     * An index outside 0 until count throws from the array access.
     */
    override fun element(index: Int): ScopedElement = children[index]

    override fun hashCode(): Int {
        var namesHash = 1
        for (elementName in elementNames()) {
            namesHash = 31 * namesHash + (elementName?.hashCode() ?: 0)
        }
        return (31 * name.hashCode()) + namesHash
    }

    override fun toString(): String =
        elementNames().joinToString(", ", "$name(", ")")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is ScopedElement) return false

        if (other.kind !== Kind.ARRAY) return false
        if (name != other.name) return false

        // The set comparison ignores element order and duplicates.
        if (elementNameSet() != other.elementNameSet()) return false

        return true
    }
}
