// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** The JSON key of a field. */
public data class JsonSerialName(public val name: String) : FieldTrait

/** A key of an object that readers skip, such as a union's "__type". */
public data class IgnoreKey(public val key: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String
    get() = findTrait<JsonSerialName>()?.name ?: throw SerializationException("field has no JsonSerialName")

/** Writes JSON in one pass; [toByteArray] gives the document written so far. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen = JsonFactory().createGenerator(out)

    public fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { gen.writeStartObject() }
    override fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer = apply { gen.writeStartObject() }
    override fun endStruct(): Unit = gen.writeEndObject()
    override fun endList(): Unit = gen.writeEndArray()
    override fun endMap(): Unit = gen.writeEndObject()

    override fun serializeString(value: String): Unit = gen.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = named(descriptor) { gen.writeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = named(descriptor) { gen.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = named(descriptor) { gen.writeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Document?): Unit = named(descriptor) { writeDocument(value) }
    // Every timestamp is written as an ISO 8601 string here, since this stub's TimestampFormat has
    // no other member; the library can also write epoch seconds as a JSON number, or RFC 5322
    // text.
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat): Unit =
        named(descriptor) { gen.writeString(value.format(format)) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable): Unit = named(descriptor) { value.serialize(this) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit): Unit = named(descriptor) {
        gen.writeStartArray()
        block()
        endList()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit): Unit = named(descriptor) {
        gen.writeStartObject()
        block()
        endMap()
    }

    override fun entry(key: String, value: String?) {
        gen.writeFieldName(key)
        if (value == null) gen.writeNull() else gen.writeString(value)
    }

    private inline fun named(descriptor: SdkFieldDescriptor, write: () -> Unit) {
        gen.writeFieldName(descriptor.serialName)
        write()
    }

    private fun writeDocument(doc: Document?) {
        when (doc) {
            null -> gen.writeNull()
            is Document.String -> gen.writeString(doc.value)
            is Document.Boolean -> gen.writeBoolean(doc.value)
            is Document.Number -> gen.writeNumber(doc.value.toString())
            is Document.List -> {
                gen.writeStartArray()
                doc.value.forEach { writeDocument(it) }
                gen.writeEndArray()
            }
            is Document.Map -> {
                gen.writeStartObject()
                doc.value.forEach { (k, v) -> gen.writeFieldName(k); writeDocument(v) }
                gen.writeEndObject()
            }
        }
    }
}
