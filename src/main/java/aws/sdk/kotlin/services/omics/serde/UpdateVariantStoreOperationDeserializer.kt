package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateVariantStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVariantStoreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVariantStoreResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall,  payload: ByteArray?): UpdateVariantStoreResponse {
        val response = call.response
        
        // Any non-success status diverts to the error path, which always throws, so the builder
        // below only runs for successful responses.
        val isError = !response.status.isSuccess()
        
        if (isError) {
            throwUpdateVariantStoreError(context, call, payload)
        }
        
        val builder = UpdateVariantStoreResponse.Builder()
        // A null payload still yields a response, with every field left at its builder default.
        if (payload != null) {
          deserializeUpdateVariantStoreOperationBody(builder, payload)
        }
        
        // correctErrors runs after the body is read so it only touches fields the payload did not
        // set.
        builder.correctErrors()
        
        return builder.build()
    }
}
