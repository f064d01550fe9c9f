/*
 * Registers the entity design-time metadata generators with Dagger under ProcessScope. Two
 * provider methods contribute fixed groups of generator parts into Dagger set multibindings, one
 * for field metadata and one for entity attribute metadata. Dagger merges each group with any
 * other contributions of the same set type. Two further providers take the merged sets and wrap
 * each in its matching aggregate generator. Dagger works out the order of calls from these
 * dependencies, so every set is complete before the aggregate that consumes it is constructed.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.ActiveAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.CodeEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.DeletionMarkAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.DeletionMarkInstantAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.DescriptionEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.DimensionMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.EntityContractAdditionalPermissionsComputeAttrsMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.ExpressionPresentationEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.FieldAliasPresentationEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.IndexSystemAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.KeyHashAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.NumberEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.OwnerEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.PermissionComputeDataAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.RecorderAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.ReferenceEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.RegularContractEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.RegularEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.ResourceMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.VersionEntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.numbering.CounterAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.numbering.PostfixAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata.numbering.PrefixAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.ActiveFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.CodeFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.DeletionMarkFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.DeletionMarkInstantFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.DimensionFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.EntityContractAdditionalPermissionsComputeAttrsFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.ExpressionPresentationFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.FieldAliasPresentationFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.IndexFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.IndexSystemFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.KeyHashFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.LineNumberFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.NameFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.NumberFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.OwnerFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.PermissionComputeDataFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.RecorderFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.ReferenceFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.RegularContractFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.RegularFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.ResourceFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.VersionFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.numbering.CounterAttributeFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.numbering.PostfixAttributeFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.internal.view.numbering.PrefixAttributeFieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * The class is abstract and declares no members of its own, so it is never instantiated. All of
 * its bindings come from the companion object.
 */
@Module
abstract class ProcessCoreEntityDesignTimeServices {
    /**
     * The companion carries its own Module annotation so that Dagger treats its provider methods
     * as module methods called on the companion instance. This is how Kotlin expresses what Java
     * writes as static provider methods, and the outer class needs no instance.
     */
    @Module
    companion object {
        /**
         * ElementsIntoSet adds each element of the returned set, not the set itself, to the
         * multibound Set of IFieldMetadataGeneratorPart. Dagger unions these elements with other
         * contributions of that type, and repeated entries collapse because the result is a set.
         * Each entry is a Kotlin object, so the set holds shared singletons rather than fresh
         * instances. The 25 entries here do not mirror the attribute list below: Name, Index and
         * LineNumber appear only here. A new part must therefore be added to each list where it
         * applies.
         */
        @ProcessScope
        @Provides
        @ElementsIntoSet
        fun fieldMetadataGenerators(): Set<IFieldMetadataGeneratorPart<*>> = setOf(
            CodeFieldMetadataGenerator,
            NumberFieldMetadataGenerator,
            DimensionFieldMetadataGenerator,
            OwnerFieldMetadataGenerator,
            NameFieldMetadataGenerator,
            FieldAliasPresentationFieldMetadataGenerator,
            ReferenceFieldMetadataGenerator,
            RegularFieldMetadataGenerator,
            RegularContractFieldMetadataGenerator,
            ResourceFieldMetadataGenerator,
            VersionFieldMetadataGenerator,
            PrefixAttributeFieldMetadataGenerator,
            PostfixAttributeFieldMetadataGenerator,
            CounterAttributeFieldMetadataGenerator,
            KeyHashFieldMetadataGenerator,
            ExpressionPresentationFieldMetadataGenerator,
            PermissionComputeDataFieldMetadataGenerator,
            EntityContractAdditionalPermissionsComputeAttrsFieldMetadataGenerator,
            DeletionMarkFieldMetadataGenerator,
            DeletionMarkInstantFieldMetadataGenerator,
            ActiveFieldMetadataGenerator,
            RecorderFieldMetadataGenerator,
            IndexSystemFieldMetadataGenerator,
            IndexFieldMetadataGenerator,
            LineNumberFieldMetadataGenerator,
        )

        /**
         * The same contribution mechanism feeds the Set of IEntityAttributeMetadataGeneratorPart,
         * here with 23 entries. Description appears only in this list, while Name, Index and
         * LineNumber have no attribute counterpart. Leaving a part out of this list means the
         * attribute aggregate never sees it, even if its field counterpart is registered above.
         */
        @ProcessScope
        @Provides
        @ElementsIntoSet
        fun entityAttributeMetadataGenerators(): Set<IEntityAttributeMetadataGeneratorPart<*>> = setOf(
            CodeEntityAttributeMetadataGenerator,
            DescriptionEntityAttributeMetadataGenerator,
            NumberEntityAttributeMetadataGenerator,
            DimensionMetadataGenerator,
            OwnerEntityAttributeMetadataGenerator,
            FieldAliasPresentationEntityAttributeMetadataGenerator,
            ReferenceEntityAttributeMetadataGenerator,
            RegularEntityAttributeMetadataGenerator,
            RegularContractEntityAttributeMetadataGenerator,
            ResourceMetadataGenerator,
            VersionEntityAttributeMetadataGenerator,
            CounterAttributeMetadataGenerator,
            PrefixAttributeMetadataGenerator,
            PostfixAttributeMetadataGenerator,
            KeyHashAttributeMetadataGenerator,
            ExpressionPresentationEntityAttributeMetadataGenerator,
            PermissionComputeDataAttributeMetadataGenerator,
            EntityContractAdditionalPermissionsComputeAttrsMetadataGenerator,
            DeletionMarkAttributeMetadataGenerator,
            DeletionMarkInstantAttributeMetadataGenerator,
            ActiveAttributeMetadataGenerator,
            RecorderAttributeMetadataGenerator,
            IndexSystemAttributeMetadataGenerator,
        )

        /**
         * This provider receives the whole merged set, including the elements contributed above,
         * and wraps it in one FieldMetadataGenerator. JvmSuppressWildcards keeps the parameter's
         * Java signature as a Set of IFieldMetadataGeneratorPart. Otherwise Kotlin would emit a
         * wildcard type, which Dagger would not match to the multibound key. With ProcessScope,
         * the component builds this aggregate once and reuses it.
         */
        @ProcessScope
        @Provides
        fun fieldDataGenerator(
            generators: Set<@JvmSuppressWildcards IFieldMetadataGeneratorPart<*>>,
        ) = FieldMetadataGenerator(generators)

        /**
         * This provider mirrors the field provider for attribute parts: it takes the merged
         * attribute set and builds one EntityAttributeMetadataGenerator, scoped to ProcessScope.
         * The wildcard suppression is needed here for the same key-matching reason.
         */
        @ProcessScope
        @Provides
        fun entityAttributeMetadataGenerator(
            generators: Set<@JvmSuppressWildcards IEntityAttributeMetadataGeneratorPart<*>>,
        ) = EntityAttributeMetadataGenerator(generators)
    }
}
