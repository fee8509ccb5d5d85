/*
 * Unpacks workflow-version listing pages, passing each page's items on in order.
 */
package aws.sdk.kotlin.services.omics.paginators

import aws.sdk.kotlin.services.omics.model.ListWorkflowVersionsResponse
import aws.sdk.kotlin.services.omics.model.WorkflowVersionListItem
import kotlinx.coroutines.flow.FlowCollector

public class WorkflowVersionsCollector<T> public constructor(private val collector: FlowCollector<WorkflowVersionListItem>) : FlowCollector<T> {
    /**
     * Pages with null items contribute nothing; other value types fail the cast.
     */
    override suspend fun emit(value: T) {
        (value as ListWorkflowVersionsResponse).items?.forEach {
            collector.emit(it)
        }
    }
}
