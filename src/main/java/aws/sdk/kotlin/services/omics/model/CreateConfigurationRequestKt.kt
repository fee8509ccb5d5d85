@file:JvmName("CreateConfigurationRequestKt")

package aws.sdk.kotlin.services.omics.model

/**
 * Companion whose invoke builds the RunConfigurations for the Builder's nested block.
 */
internal val awsSdkKotlinServicesOmicsModelRunConfigurationsDslBuilderRef = aws.sdk.kotlin.services.omics.model.RunConfigurations.Companion
