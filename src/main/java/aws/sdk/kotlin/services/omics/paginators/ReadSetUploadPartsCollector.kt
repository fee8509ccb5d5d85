/*
 * Flattens response pages into single part items, forwarded in page order to the wrapped
 * collector.
 */
package aws.sdk.kotlin.services.omics.paginators

import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsResponse
import aws.sdk.kotlin.services.omics.model.ReadSetUploadPartListItem
import kotlinx.coroutines.flow.FlowCollector

public class ReadSetUploadPartsCollector<T> public constructor(private val collector: FlowCollector<ReadSetUploadPartListItem>) : FlowCollector<T> {
    /**
     * Non-response values throw ClassCastException; a null parts list emits nothing.
     */
    override suspend fun emit(value: T) {
        (value as ListReadSetUploadPartsResponse).parts?.forEach {
            collector.emit(it)
        }
    }
}
