@file:JvmName("CreateConfigurationResponseKt")

package aws.sdk.kotlin.services.omics.model

/**
 * Companion whose invoke builds the RunConfigurationsResponse for the Builder's nested block.
 */
internal val awsSdkKotlinServicesOmicsModelRunConfigurationsResponseDslBuilderRef = aws.sdk.kotlin.services.omics.model.RunConfigurationsResponse.Companion
