/*
 * Builds the system RT metadata that the datalayer writes for persistent type info.
 * produceMetadata returns two entries under one key: a schema view path that holds the view
 * metadata from the table description, and a migration parameters path that holds the view
 * parameters. The parameters name the legacy system view and a configuration object type
 * identifier, and add a third name with no value.
 */
package com.e1c.g5rt.appengine.core.datalayer.designtime.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.PersistentTypeInfoTableDescription
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.eatthepath.uuid.FastUUID
import com.google.common.collect.ImmutableList

import javax.inject.Inject

/**
 * Produces system RT metadata for datalayer.
 */
@ProcessScope
class DatalayerSystemRtMetadataProducer @Inject constructor() : ISystemRtMetadataProducer {

    override fun produceMetadata(cmptMode: G5CompatibilityMode): RtMetadataToWrite {
        // A fresh builder is created on each call, so repeated calls share no parameter state.
        val parameterBuilder: ParameterCollectionMetadataBuilder = ParameterCollectionMetadataBuilder.create()
        parameterBuilder.addParameters(
            "systemViewName",
            ParameterValueMetadata.Companion.parameterValue(PERSISTENT_TYPE_INFO_LEGACY_NAME)
        )
        parameterBuilder.addParameters(
            "configurationObjectTypeId",
            ParameterValueMetadata.Companion.parameterValue(PERSISTENT_TYPE_INFO_UUID)
        )
        // This parameter is added by name alone, with no value metadata.
        parameterBuilder.addParameters("primitivesIncluded")
        // Both entries use the same key, which ties the view schema to its migration parameters.
        return RtMetadataToWrite(
            ImmutableList.of(
                RtMetadataToWrite.createData(
                    SchemaViewPaths.createSchemaViewPath(PERSISTENT_TYPE_INFO_MD_KEY),
                    ViewMdHelpers.viewMd(PersistentTypeInfoTableDescription.VIEW_MD)
                ),
                RtMetadataToWrite.createData(
                    ConfigurationMigrationModelPaths
                        .createConfigurationMigrationModelParametersPath(PERSISTENT_TYPE_INFO_MD_KEY),
                    MigrationParametersMetadataBuilder.create()
                        .setViewParameters(parameterBuilder)
                )
            )
        )
    }
}

private const val PERSISTENT_TYPE_INFO_MD_KEY: String = "persistentTypeInfo"
/**
 * Its qualified name is passed as the systemViewName parameter value.
 */
private val PERSISTENT_TYPE_INFO_LEGACY_NAME = QName.create("_sys", "PersistentTypeIdentifiers")
/**
 * Parsing and re-formatting gives canonical UUID text; a malformed literal would throw when the
 * top-level properties initialize.
 */
private val PERSISTENT_TYPE_INFO_UUID: String = FastUUID.parseUUID("2852705e-ce33-4b51-857e-6fb9496d1dc2").toString()
