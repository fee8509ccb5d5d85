package aws.sdk.kotlin.services.omics.model

// Companion references used by the inline DSL builder functions of GetReadSetMetadataResponse.Builder
@PublishedApi
internal val awsSdkKotlinServicesOmicsModelETagDslBuilderRef = ETag

@PublishedApi
internal val awsSdkKotlinServicesOmicsModelReadSetFilesDslBuilderRef = ReadSetFiles

@PublishedApi
internal val awsSdkKotlinServicesOmicsModelSequenceInformationDslBuilderRef = SequenceInformation
