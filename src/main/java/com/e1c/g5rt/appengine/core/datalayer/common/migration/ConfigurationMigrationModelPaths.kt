package com.e1c.g5rt.appengine.core.datalayer.common.migration

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.Term
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Paths to Configuration Migration Model.
 */
object ConfigurationMigrationModelPaths {
    /**
     * Metadata key for Configuration Migration Model.
     */
    @JvmField
    val CONFIGURATION_MIGRATION_MODEL_MD_KEY: RtMetadataPath = RtMetadataPath("configurationMigrationModel")

    /**
     * Create configuration migration model parameters path.
     * @param mdKey The metadata key.
     * @return path to migration model parameters.
     */
    @JvmStatic
    fun createConfigurationMigrationModelParametersPath(mdKey: String): RtMetadataPath {
        // The raw string key becomes a direct child of the model root, so it must not clash with
        // keys built by the overloads below.
        return CONFIGURATION_MIGRATION_MODEL_MD_KEY.createChildPath(mdKey)
    }

    /**
     * Create configuration migration model parameters path.
     * @param type The metadata type.
     * @return path to migration model parameters.
     */
    @JvmStatic
    fun createConfigurationMigrationModelParametersPath(type: IG5Type): RtMetadataPath {
        // The type variant builds the child from the type object; whether it matches the string
        // variant for the same type depends on createChildPath.
        return CONFIGURATION_MIGRATION_MODEL_MD_KEY.createChildPath(type)
    }

    /**
     * Create migration parameters path for inner md.
     * @param ownerType The inner md owner type.
     * @param ownName The inner md own name.
     * @return path to migration model parameters.
     */
    @JvmStatic
    fun createConfigurationMigrationInnerModelParametersPath(
        ownerType: IG5Type, ownName: Term,
    ): RtMetadataPath {
        // The serialized owner id and the English own name are joined with no separator. Two
        // different pairs that concatenate to the same text map to one path.
        return CONFIGURATION_MIGRATION_MODEL_MD_KEY.createChildPath(ownerType.serializeById() + ownName.en())
    }
}
