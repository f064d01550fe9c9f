package com.e1c.g5.datalayer

import com._1c.dmf.migrator.ControlResult
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.IG5Type

/**
 * Interface to database migration functions.
 */
interface IMigrationService {

    /**
     * Prepares migration - converts db model and checks if migration should be carried out.
     */
    fun prepareMigration(
        oldModelInfo: MigrationModelInfo,
        oldDbmsSpecificPostprocessorProviderVersion: IDBMSSpecificConversionsProvider.Version,
        newModelInfo: MigrationModelInfo
    ): Boolean

    /**
     * Prepares scheme creation - converts db model.
     */
    fun prepareSchemeCreation(
        modelInfo: MigrationModelInfo
    )

    /**
     * Executes migration steps.
     */
    fun executeMigration(
        typesMapping: ITypesMapping,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        dbTypeRegistry: IDbTypeRegistry
    ): List<ControlResult>

    /**
     * Switches scheme to new one.
     */
    fun switchToNewScheme()

    /**
     * Removes tables with old scheme.
     */
    fun commitMigration()

    /**
     * Reverts migration steps.
     */
    fun revertMigration()
}
