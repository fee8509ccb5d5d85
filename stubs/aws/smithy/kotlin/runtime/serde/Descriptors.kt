// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.serde

/**
 * This stub has nine kinds; the library's SerialKind also covers Blob, Double and others.
 */
public enum class SerialKind { String, Integer, Long, Boolean, Timestamp, Struct, List, Map, Document }

/** Format-specific information attached to a field or an object, such as its JSON name. */
public interface FieldTrait

/** One member of a structure; [index] is set when the field is added to an [SdkObjectDescriptor]. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()
    public var index: Int = -2
        internal set

    public inline fun <reified T : FieldTrait> findTrait(): T? = traits.filterIsInstance<T>().firstOrNull()
}

/** A structure's fields, each with its index, and the traits of the whole object. */
public class SdkObjectDescriptor private constructor(
    public val fields: List<SdkFieldDescriptor>,
    public val traits: Set<FieldTrait>,
) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableSetOf<FieldTrait>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toSet())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
