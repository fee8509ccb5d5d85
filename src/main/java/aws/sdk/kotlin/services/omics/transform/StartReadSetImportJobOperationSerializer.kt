/*
 * Builds the JSON body for a start-read-set-import-job request and returns it as bytes. A new
 * JsonSerializer writes one object from three field descriptors. Each source in the list is handed
 * to serializeStartReadSetImportJobSourceItemDocument, which writes that element into the same
 * serializer.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.StartReadSetImportJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartReadSetImportJobOperationBody(context: ExecutionContext, input: StartReadSetImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    // Descriptors are rebuilt on each call. The JsonSerialName strings are the keys that appear in
    // the body, so changing them changes the wire format.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, not written as null. A request with only roleArn set yields
        // just that key.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // An empty list still writes "sources":[]. Only a null list leaves out the key.
        if (input.sources != null) {
            listField(SOURCES_DESCRIPTOR) {
                for (el0 in input.sources) {
                    // Each element is wrapped so the item serializer writes it as a nested object
                    // inside the sources array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStartReadSetImportJobSourceItemDocument))
                }
            }
        }
    }
    // This runs after serializeStruct has closed the object, so the bytes hold the finished JSON.
    return serializer.toByteArray()
}
