// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.Attributes

/** The per-operation context that serializers and deserializers are handed. */
public class ExecutionContext {
    public val attributes: Attributes = Attributes()
}
