// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime

/** Marks the DSL builders of the model, so nested builder blocks can't reach outer receivers. */
@DslMarker
public annotation class SdkDsl
