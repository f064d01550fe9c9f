/*
 * Manages single information register records on top of NonObjectEntityManagerBase, which is typed
 * by record, key, record set and record data. The class forwards all of its dependencies to the
 * base. It adds type checks before item creation and copying, and it runs existence checks with
 * security checks skipped.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.misc.use
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityStructureCopyFactory
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityManagerBase
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterManager
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterRecordManager
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordData
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSet
import com.e1c.g5rt.appengine.informationregister.runtime.spi.IInformationRegisterRecordCallbacks
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider

import javax.inject.Inject

/**
 * Constructor parameters are not properties here. accessControlService and persister in exists are
 * therefore inherited base members.
 */
@RequestScope
class InformationRegisterRecordManager @Inject constructor(
    recordSetManager: IInformationRegisterManager,
    layoutProvider: IStructureLayoutExProvider,
    metadataProvider: IRtMetadataProvider,
    accessControlService: IAccessControlService,
    lockManager: IEntityLockManager,
    persister: IItemPersister,
    transactionManager: ITransactionManager,
    recordCallbacks: IInformationRegisterRecordCallbacks,
    copyFactory: IEntityStructureCopyFactory

) : NonObjectEntityManagerBase<
        InformationRegisterRecord,
        InformationRegisterRecordKey,
        InformationRegisterRecordSet,
        InformationRegisterRecordData>(
    recordSetManager,
    layoutProvider,
    metadataProvider,
    accessControlService,
    lockManager,
    persister,
    transactionManager,
    recordCallbacks,
    copyFactory), IInformationRegisterRecordManager {

    /**
     * The base implementation runs only for information register record types. Any other entity
     * type fails with IllegalArgumentException first.
     */
    override fun instantiateNewItem(type: IEntityType): InformationRegisterRecord {
        require(type is InformationRegisterRecordG5ProjectType)
        return super.instantiateNewItem(type)
    }

    /**
     * When copying, the same guard is applied to the key's entity type.
     */
    override fun instantiateNewItemFromSource(copySource: InformationRegisterRecordKey): InformationRegisterRecord {
        require(copySource.entityType is InformationRegisterRecordG5ProjectType)
        return super.instantiateNewItemFromSource(copySource)
    }

    /**
     * The persister lookup runs inside the block opened by skipSecurityChecks. A null key is
     * passed on as a null reference.
     */
    override fun exists(reference: InformationRegisterRecordKey?): Boolean {
        // Existence is checked with security checks suspended
        accessControlService.skipSecurityChecks().use {
            return persister.exists(reference as G5EntityReference?)
        }
    }
}
