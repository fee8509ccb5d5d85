package aws.sdk.kotlin.services.omics.model

/**
 * The settings of the runs in a batch: given inline or read from an S3 object.
 */
public sealed class BatchRunSettings {
    /**
     * One setting for each run.
     */
    public data class InlineSettings(val value: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.InlineSetting>) : aws.sdk.kotlin.services.omics.model.BatchRunSettings()

    /**
     * The URI of an S3 object that holds the settings.
     */
    public data class S3UriSettings(val value: kotlin.String) : aws.sdk.kotlin.services.omics.model.BatchRunSettings()
}
