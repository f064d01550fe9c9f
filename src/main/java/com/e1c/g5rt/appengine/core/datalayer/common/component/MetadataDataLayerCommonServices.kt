/*
 * Registers the data layer's metadata transformers and one non-cached path segment through Dagger
 * multibindings. Each provider contributes a shared object instance into a set. Serialization
 * transformers go into the set of IRtMetadataSerializationTransformer, and deserialization ones go
 * into the separate set of IRtMetadataDeserializationTransformer, so each transformer is seen only
 * by consumers of the matching set. These providers define no order within a set, so consumers
 * must not rely on the order of registration.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component

import com.e1c.g5rt.appengine.core.datalayer.common.CoreDatalayerCommonMdModule
import com.e1c.g5rt.appengine.core.datalayer.common.internal.LegacyLongNameMetadataSerializationTransformer
import com.e1c.g5rt.appengine.core.datalayer.common.internal.LegacyShortNameMetadataSerializationTransformer
import com.e1c.g5rt.appengine.core.datalayer.common.internal.LegacyViewMetadataPackDeserializationTransformer
import com.e1c.g5rt.appengine.core.datalayer.common.internal.NullSubstituteSerializationTransformer
import com.e1c.g5rt.appengine.core.datalayer.common.internal.StructuralTypeMirrorBlueprintMetadataSerializationTransformer
import com.e1c.g5rt.appengine.core.datalayer.common.internal.ViewMetadataSerializationTransformer
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths
import com.e1c.g5rt.appengine.core.rtmetadata.api.NotCachedFirstSegments
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Including CoreDatalayerCommonMdModule means any component that installs this module also gets
 * that module's bindings.
 */
@Module(includes = [
    CoreDatalayerCommonMdModule::class
])
object MetadataDataLayerCommonServices {

    @Provides
    @IntoSet
    fun nullSubstituteTransformer(): IRtMetadataSerializationTransformer<*, *> {
        return NullSubstituteSerializationTransformer
    }

    /**
     * The declared return type is the deserialization interface, so this object, like the
     * short-name one, joins the deserialization set despite its name.
     */
    @Provides
    @IntoSet
    fun longNameTransformer(): IRtMetadataDeserializationTransformer<*,*> {
        return LegacyLongNameMetadataSerializationTransformer
    }

    @Provides
    @IntoSet
    fun shortNameTransformer(): IRtMetadataDeserializationTransformer<*, *> {
        return LegacyShortNameMetadataSerializationTransformer
    }

    @Provides
    @IntoSet
    fun viewTransformer(): IRtMetadataSerializationTransformer<*, *> {
        return ViewMetadataSerializationTransformer
    }

    @Provides
    @IntoSet
    fun legacyViewTransformer(): IRtMetadataDeserializationTransformer<*, *> {
        return LegacyViewMetadataPackDeserializationTransformer
    }

    @Provides
    @IntoSet
    fun structuralTypeMirrorBlueprintMetadataSerializationTransformer(): IRtMetadataSerializationTransformer<*, *> {
        return StructuralTypeMirrorBlueprintMetadataSerializationTransformer
    }

    @Provides
    @IntoSet
    @NotCachedFirstSegments
    fun configurationMigrationModelNotCached(): String {
        return ConfigurationMigrationModelPaths.CONFIGURATION_MIGRATION_MODEL_MD_KEY.getSegment(0)
    }
}
