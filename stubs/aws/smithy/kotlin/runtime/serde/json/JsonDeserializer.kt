// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/** Reads tokens with one token of look-ahead; every failure is a [DeserializationException]. */
private class TokenReader(payload: ByteArray) {
    /**
     * This stub parses with Jackson's JsonParser and rewraps Jackson errors as
     * DeserializationException, while the library reads JSON with its own lexer, so the two can
     * differ in what malformed input they accept.
     */
    private val parser: JsonParser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false
    var started = false
        private set

    fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = guard { parser.nextToken() }
            hasPeeked = true
            started = true
        }
        return peeked
    }

    fun next(): JsonToken? = peek().also { hasPeeked = false }

    fun expect(token: JsonToken): JsonToken? = next().also {
        if (it != token) throw DeserializationException("expected $token but found $it")
    }

    fun <T> guard(block: JsonParser.() -> T): T = try {
        parser.block()
    } catch (ex: JacksonException) {
        throw DeserializationException(ex.message, ex)
    }
}

private open class JsonPrimitiveDeserializer(protected val reader: TokenReader) : PrimitiveDeserializer {
    override fun deserializeString(): String = reader.expect(JsonToken.VALUE_STRING).let { reader.guard { text } }
    override fun deserializeInt(): Int = reader.expect(JsonToken.VALUE_NUMBER_INT).let { reader.guard { intValue } }
    override fun deserializeLong(): Long = reader.expect(JsonToken.VALUE_NUMBER_INT).let { reader.guard { longValue } }

    override fun deserializeBoolean(): Boolean = when (val t = reader.next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("expected a boolean but found $t")
    }

    /**
     * Only ISO 8601 text is read here, because this stub's TimestampFormat has no other member;
     * the library also has epoch-seconds and RFC 5322 formats, and it reads epoch seconds from a
     * JSON number rather than a string.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return try {
            when (format) {
                TimestampFormat.ISO_8601 -> Instant.fromIso8601(text)
            }
        } catch (ex: java.time.DateTimeException) {
            throw DeserializationException("invalid timestamp '$text'", ex)
        }
    }

    override fun deserializeDocument(): Document? = when (val t = reader.next()) {
        JsonToken.VALUE_NULL -> null
        JsonToken.VALUE_STRING -> Document.String(reader.guard { text })
        JsonToken.VALUE_TRUE -> Document.Boolean(true)
        JsonToken.VALUE_FALSE -> Document.Boolean(false)
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> Document.Number(reader.guard { numberValue })
        JsonToken.START_ARRAY -> Document.List(buildList { while (reader.peek() != JsonToken.END_ARRAY) add(deserializeDocument()) }.also { reader.next() })
        JsonToken.START_OBJECT -> Document.Map(
            buildMap {
                while (reader.next() == JsonToken.FIELD_NAME) put(reader.guard { currentName() }, deserializeDocument())
            },
        )
        else -> throw DeserializationException("expected a value but found $t")
    }

    override fun deserializeNull(): Nothing? {
        reader.expect(JsonToken.VALUE_NULL)
        return null
    }
}

/** Reads one JSON document; nested structures share its position, so they are read in order. */
public class JsonDeserializer private constructor(private val reader: TokenReader) : Deserializer, PrimitiveDeserializer by JsonPrimitiveDeserializer(reader) {
    public constructor(payload: ByteArray) : this(TokenReader(payload))

    /** An empty payload reads as an object with no fields. */
    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        val empty = !reader.started && reader.peek() == null
        if (!empty) reader.expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(reader, descriptor, empty)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        reader.expect(JsonToken.START_ARRAY)
        return JsonElementIterator(reader)
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator {
        reader.expect(JsonToken.START_OBJECT)
        return JsonEntryIterator(reader)
    }
}

private class JsonFieldIterator(
    reader: TokenReader,
    private val descriptor: SdkObjectDescriptor,
    private var done: Boolean,
) : JsonPrimitiveDeserializer(reader), FieldIterator {
    private val ignored = descriptor.traits.filterIsInstance<IgnoreKey>().map { it.key }.toSet()

    /** Keys the descriptor ignores and keys whose value is null are passed over. */
    override fun findNextFieldIndex(): Int? {
        while (!done) {
            when (val t = reader.next()) {
                JsonToken.END_OBJECT -> done = true
                JsonToken.FIELD_NAME -> {
                    val name = reader.guard { currentName() }
                    if (name in ignored || reader.peek() == JsonToken.VALUE_NULL) {
                        skipValue()
                        continue
                    }
                    return descriptor.fields.firstOrNull { it.findTrait<JsonSerialName>()?.name == name }?.index ?: FieldIterator.UNKNOWN_FIELD
                }
                else -> throw DeserializationException("expected a field name but found $t")
            }
        }
        return null
    }

    override fun skipValue() {
        when (reader.next()) {
            JsonToken.START_OBJECT, JsonToken.START_ARRAY -> reader.guard { skipChildren() }
            null -> throw DeserializationException("unexpected end of input")
            else -> {}
        }
    }
}

private class JsonElementIterator(reader: TokenReader) : JsonPrimitiveDeserializer(reader), ElementIterator {
    override fun hasNextElement(): Boolean = when (reader.peek()) {
        JsonToken.END_ARRAY -> false.also { reader.next() }
        null -> throw DeserializationException("unexpected end of input in a list")
        else -> true
    }

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.VALUE_NULL
}

private class JsonEntryIterator(reader: TokenReader) : JsonPrimitiveDeserializer(reader), EntryIterator {
    override fun hasNextEntry(): Boolean = when (reader.peek()) {
        JsonToken.END_OBJECT -> false.also { reader.next() }
        JsonToken.FIELD_NAME -> true
        else -> throw DeserializationException("expected a map key but found ${reader.peek()}")
    }

    override fun key(): String = reader.expect(JsonToken.FIELD_NAME).let { reader.guard { currentName() } }

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.VALUE_NULL
}
