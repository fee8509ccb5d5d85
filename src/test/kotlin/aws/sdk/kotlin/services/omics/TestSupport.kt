package aws.sdk.kotlin.services.omics

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** A call whose response has [status], [headers] and [body], as a transport would hand it to a deserializer. */
fun call(status: Int, body: String? = null, vararg headers: Pair<String, String>): HttpCall =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { (k, v) -> set(k, v) } }, HttpBody.fromBytes(body?.encodeToByteArray())))

/** The request body as text, or null where it has none. */
fun HttpRequestBuilder.bodyText(): String? = body.bytes()?.decodeToString()
