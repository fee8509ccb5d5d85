// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime

/** A typed key into [Attributes]. */
public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = "AttributeKey($name)"
}

/** A mutable map of typed attributes. */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
}

/** Error details that a service exception carries besides its message. */
public open class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public val errorType: ServiceException.ErrorType? get() = attributes[ErrorType]
    public val errorCode: String? get() = attributes[ErrorCode]
    public val protocolResponse: Any? get() = attributes[ProtocolResponse]

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/** Base of every error that a service returns. */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
