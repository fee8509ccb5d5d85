package aws.sdk.kotlin.services.omics.model

/**
 * Refers to the SseConfig companion. Invoking it with a block builds an SseConfig.
 */
internal val awsSdkKotlinServicesOmicsModelSseConfigDslBuilderRef = SseConfig
