package aws.sdk.kotlin.services.omics.model

/**
 * Formatting options for a file.
 */
public sealed class FormatOptions {
    /**
     * Options for a TSV file.
     */
    public data class TsvOptions(val value: aws.sdk.kotlin.services.omics.model.TsvOptions) : aws.sdk.kotlin.services.omics.model.FormatOptions()

    /**
     * Options for a VCF file.
     */
    public data class VcfOptions(val value: aws.sdk.kotlin.services.omics.model.VcfOptions) : aws.sdk.kotlin.services.omics.model.FormatOptions()

    /**
     * A member this code does not know.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.omics.model.FormatOptions()
}
