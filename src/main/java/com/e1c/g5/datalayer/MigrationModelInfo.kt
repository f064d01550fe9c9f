/*
 * Holds a configuration migration model together with its view mappings, type list, blueprint and
 * descendant type providers, and a factory that builds a G5TypesMapping from a type mirror lookup.
 * Instances can be made only through the nested Builder, which starts from a required model.
 * Optional parts fall back to empty defaults, while the types mapping creator must be set before
 * build.
 */
package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping
import com.e1c.g5.datalayer.typemirrors.g5.EmptyStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

public class MigrationModelInfo private constructor(
    public val model: ConfigurationMigrationModel,
    public val mapping: Map<QName, ViewMapping>,
    public val typeNumbers: List<IG5Type>,
    public val blueprintProvider: IStructuralTypeMirrorBlueprintProvider,
    public val descendantTypeProvider: IDescendantTypeProvider,
    public val typesMappingCreator: (ITypeMirrorLookup) -> G5TypesMapping,
) {
    /**
     * Each setter overwrites its field and returns the same builder for chaining. build may be
     * called repeatedly, and each result reads the values current at that moment.
     */
    public class Builder private constructor(
        private var model: ConfigurationMigrationModel,
        private var mapping: Map<QName, ViewMapping> = emptyMap(),
        private var typeNumbers: List<IG5Type> = emptyList(),
        private var blueprintProvider: IStructuralTypeMirrorBlueprintProvider = EmptyStructuralTypeMirrorBlueprintProvider,
        private var descendantTypeProvider: IDescendantTypeProvider = IDescendantTypeProvider.Empty,
        private var typesMappingCreator: ((ITypeMirrorLookup) -> G5TypesMapping)? = null,
    ) {
        public fun mapping(mapping: Map<QName, ViewMapping>): Builder = apply {
            this.mapping = mapping
        }

        public fun typeNumbers(typeNumbers: List<IG5Type>): Builder = apply {
            this.typeNumbers = typeNumbers
        }

        public fun blueprintProvider(blueprintProvider: IStructuralTypeMirrorBlueprintProvider): Builder = apply {
            this.blueprintProvider = blueprintProvider
        }

        public fun typesMappingCreator(typesMappingCreator: (ITypeMirrorLookup) -> G5TypesMapping): Builder = apply {
            this.typesMappingCreator = typesMappingCreator
        }

        public fun descendantTypeProvider(descendantTypeProvider: IDescendantTypeProvider): Builder = apply {
            this.descendantTypeProvider = descendantTypeProvider
        }

        /**
         * A builder without a types mapping creator fails here with IllegalStateException; every
         * other field already has a value.
         */
        public fun build(): MigrationModelInfo {
            return MigrationModelInfo(
                model,
                mapping,
                typeNumbers,
                blueprintProvider,
                descendantTypeProvider,
                typesMappingCreator ?: error("typeMappingCreator not set")
            )
        }

        public companion object {
            /**
             * This is the only way to make a builder, so every MigrationModelInfo starts from an
             * explicit model.
             */
            public fun builder(model: ConfigurationMigrationModel): Builder = Builder(model)
        }
    }
}
