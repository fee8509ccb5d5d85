/*
 * Builds a CreateShare request with the builder DSL and prints the serializer's method, URL,
 * headers and body. It then prints what the deserializer makes of a canned 200 JSON response. Both
 * calls share one ExecutionContext.
 */
package aws.sdk.kotlin.services.omics.example

import aws.sdk.kotlin.services.omics.model.CreateShareRequest
import aws.sdk.kotlin.services.omics.serde.CreateShareOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.CreateShareOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Serializes a CreateShare request, then parses a CreateShare response as a transport would hand it over. */
fun main() {
    val context = ExecutionContext()
    val request = CreateShareOperationSerializer().serialize(context, CreateShareRequest {
        resourceArn = "arn:example:omics:store/1234"
        principalSubscriber = "111122223333"
        shareName = "team share"
    })
    println("${request.method} ${request.url}")
    println(request.headers)
    // bytes() may be null, and the safe call then prints null.
    println(request.body.bytes()?.decodeToString())

    // The same array is both the response body and the deserializer's payload argument, so change
    // them together.
    val payload = """{"shareId":"share-1","shareName":"team share","status":"PENDING"}""".encodeToByteArray()
    val call = HttpCall(HttpResponse(HttpStatusCode(200, "OK"), Headers(), HttpBody.fromBytes(payload)))
    println(CreateShareOperationDeserializer().deserialize(context, call, payload))
}
