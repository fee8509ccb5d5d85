/*
 * Flattens workflow listing pages so downstream receives single workflow items rather than whole
 * responses.
 */
package aws.sdk.kotlin.services.omics.paginators

import aws.sdk.kotlin.services.omics.model.ListWorkflowsResponse
import aws.sdk.kotlin.services.omics.model.WorkflowListItem
import kotlinx.coroutines.flow.FlowCollector

public class WorkflowsCollector<T> public constructor(private val collector: FlowCollector<WorkflowListItem>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ListWorkflowsResponse).items?.forEach {
            // Forwarding suspends per item, so downstream backpressure applies item by item.
            collector.emit(it)
        }
    }
}
