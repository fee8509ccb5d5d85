/*
 * Turns each read-set listing page into a stream of its read-set items for the wrapped collector.
 */
package aws.sdk.kotlin.services.omics.paginators

import aws.sdk.kotlin.services.omics.model.ListReadSetsResponse
import aws.sdk.kotlin.services.omics.model.ReadSetListItem
import kotlinx.coroutines.flow.FlowCollector

public class ReadSetsCollector<T> public constructor(private val collector: FlowCollector<ReadSetListItem>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ListReadSetsResponse).readSets?.forEach {
            // Each emit suspends until downstream accepts the item.
            collector.emit(it)
        }
    }
}
