/*
 * Holds the inputs for starting an annotation import job, and objects of it can only be made
 * through the nested Builder. The companion invoke creates an empty Builder, runs the caller's
 * block on it and calls build, which passes the builder to the private constructor. That
 * constructor reads each property from the builder once, so reassigning a builder field afterwards
 * does not change the built request. copy works the other way: it seeds a Builder from an existing
 * request so a block can change some fields before a new request is built. Every field is
 * nullable, and none of them is checked here.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartAnnotationImportJobRequest private constructor(builder: Builder) {
    /**
     * The annotation fields specified in the imported file.
     */
    public val annotationFields: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.annotationFields
    /**
     * The job's destination annotation store.
     */
    public val destinationName: kotlin.String? = builder.destinationName
    /**
     * The job's formatting options.
     */
    public val formatOptions: aws.sdk.kotlin.services.omics.model.FormatOptions? = builder.formatOptions
    /**
     * The job's items.
     */
    public val items: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.AnnotationImportItemSource>? = builder.items
    /**
     * A service role for the job.
     */
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * The job's left normalization setting.
     */
    public val runLeftNormalization: kotlin.Boolean? = builder.runLeftNormalization
    /**
     * A name for the job's version.
     */
    public val versionName: kotlin.String? = builder.versionName

    public companion object {
        /**
         * For example, StartAnnotationImportJobRequest { destinationName = "x";
         * runLeftNormalization = true } yields a request whose other five fields are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.StartAnnotationImportJobRequest = Builder().apply(block).build()
    }

    /**
     * Prints all seven fields in declaration order, including roleArn; the map and list use their
     * own toString, and a null field prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("StartAnnotationImportJobRequest(")
        append("annotationFields=$annotationFields,")
        append("destinationName=$destinationName,")
        append("formatOptions=$formatOptions,")
        append("items=$items,")
        append("roleArn=$roleArn,")
        append("runLeftNormalization=$runLeftNormalization,")
        append("versionName=$versionName")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, and a null field adds 0, so a
     * request with every field null hashes to 0. It uses the same seven fields as equals, which
     * keeps the two consistent.
     */
    override fun hashCode(): kotlin.Int {
        var result = annotationFields?.hashCode() ?: 0
        result = 31 * result + (destinationName?.hashCode() ?: 0)
        result = 31 * result + (formatOptions?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (runLeftNormalization?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires exactly the same runtime class and then compares all seven fields with ==, so the
     * map and list are compared by content under the standard collection equality.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartAnnotationImportJobRequest

        if (annotationFields != other.annotationFields) return false
        if (destinationName != other.destinationName) return false
        if (formatOptions != other.formatOptions) return false
        if (items != other.items) return false
        if (roleArn != other.roleArn) return false
        if (runLeftNormalization != other.runLeftNormalization) return false
        if (versionName != other.versionName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.StartAnnotationImportJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The annotation fields specified in the imported file.
         */
        public var annotationFields: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        /**
         * The job's destination annotation store.
         */
        public var destinationName: kotlin.String? = null
        /**
         * The job's formatting options.
         */
        public var formatOptions: aws.sdk.kotlin.services.omics.model.FormatOptions? = null
        /**
         * The job's items.
         */
        public var items: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.AnnotationImportItemSource>? = null
        /**
         * A service role for the job.
         */
        public var roleArn: kotlin.String? = null
        /**
         * The job's left normalization setting.
         */
        public var runLeftNormalization: kotlin.Boolean? = null
        /**
         * A name for the job's version.
         */
        public var versionName: kotlin.String? = null

        // Being internal, this constructor leaves invoke and copy as the only ways for code
        // outside the module to obtain a Builder.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.StartAnnotationImportJobRequest) : this() {
            this.annotationFields = x.annotationFields
            this.destinationName = x.destinationName
            this.formatOptions = x.formatOptions
            this.items = x.items
            this.roleArn = x.roleArn
            this.runLeftNormalization = x.runLeftNormalization
            this.versionName = x.versionName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.StartAnnotationImportJobRequest = StartAnnotationImportJobRequest(this)

        // Makes no change to this request's fields and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
