// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.content

/** Free-form JSON-like data; a JSON null is a Kotlin null. */
public sealed class Document {
    public data class Number(val value: kotlin.Number) : Document()
    public data class String(val value: kotlin.String) : Document()
    public data class Boolean(val value: kotlin.Boolean) : Document()
    public data class List(val value: kotlin.collections.List<Document?>) : Document()
    public data class Map(val value: kotlin.collections.Map<kotlin.String, Document?>) : Document()
}
