package aws.sdk.kotlin.services.omics.model

/**
 * A genome reference, a union with one member. The wire form is an object with exactly one key.
 */
public sealed class ReferenceItem {
    /**
     * The reference's ARN.
     */
    public data class ReferenceArn(val value: kotlin.String) : aws.sdk.kotlin.services.omics.model.ReferenceItem()

    /**
     * A member this SDK does not know; it has no wire form, so it can't be serialized.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.omics.model.ReferenceItem()
}
