/*
 * Stores, reads and deletes access descriptors and RLS keys through TreeSql statements. Each
 * descriptor is a row in the type's descriptors view, keyed by permissions compute data;
 * type-level rows hold the undefined value in that column. Writes run in a transaction in a fixed
 * order: save the access keys, take the descriptor lock, remove the old rows, insert the
 * descriptors, then write the entity's own RLS keys and the RLS keys of every contract it
 * implements. Lock objects from getDescriptorsLocker are created per call and only request the
 * lock right before the first statement that actually changes data. deleteOldAccessPermissions
 * removes rows whose data no longer occurs in the entity's main view, in locked batches.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.Companion.t1
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.Companion.t2
import com.e1c.g5.treesql.dsl.SelectList.Companion.select
import com.e1c.g5.treesql.dsl.ViewWithoutAlias.Companion.view
import com.e1c.g5.treesql.dsl.constant
import com.e1c.g5.treesql.dsl.delete
import com.e1c.g5.treesql.dsl.eq
import com.e1c.g5.treesql.dsl.exists
import com.e1c.g5.treesql.dsl.field
import com.e1c.g5.treesql.dsl.from
import com.e1c.g5.treesql.dsl.insert
import com.e1c.g5.treesql.dsl.into
import com.e1c.g5.treesql.dsl.namedParameter
import com.e1c.g5.treesql.dsl.not
import com.e1c.g5.treesql.dsl.parameters
import com.e1c.g5.treesql.dsl.selectQuery
import com.e1c.g5.treesql.dsl.where
import com.e1c.g5.treesql.execution.ITreeSqlConnection
import com.e1c.g5.treesql.execution.ITreeSqlRow
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.appengine.accesscontrol.runtime.IAccessDescriptorsProvider
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.ACCESS_DESCRIPTOR_ID_COLUMN_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.ACCESS_DESCRIPTOR_KEYS_TYPE_COLUMN_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.ACCESS_DESCRIPTOR_PRIVILEGE_IDS_COLUMN_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.ACCESS_DESCRIPTOR_PRIVILEGE_TYPES_COLUMN_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.RLS_KEYS_KEY_HASH_COLUMN_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IEntityContractRlsMd
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.contracts.common.EntityContractRlsUtils
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME
import com.e1c.g5rt.appengine.core.entity.common.FakePermissionsComputeData.FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType
import com.e1c.g5rt.appengine.core.lock.espi.LockMode
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.Term
import com.eatthepath.uuid.FastUUID
import com.google.common.collect.Iterables
import com.google.common.collect.Sets
import dagger.Lazy
import java8.util.Maps
import java.util.stream.Collectors
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Request-scoped implementation of IAccessDescriptorsManager that also serves reads of stored
 * descriptors. The descriptors provider and the access control service are injected through dagger
 * Lazy, so each is resolved on its first get() call rather than at construction. Privilege columns
 * of the descriptors view come from privilegeSetProvider. cmptMode is passed with every privilege
 * lookup, so writers and readers see the same privilege list and column layout.
 */
@RequestScope
class AccessDescriptorsStorage @Inject constructor(
        private val accessControlInfoProvider: AccessControlInfoProvider,
        private val privilegeSetProvider: IAccessControlInfoProvider,
        private val transactionManager: ITransactionManager,
        private val lockManager: IEntityLockManager,
        private val executor: ITreeSqlConnection,
        private val typeProvider: ITypeProvider,
        private val accessKeyManager: IAccessKeyManager,
        private val rtMetadataProvider: IRtMetadataProvider,
        private val accessDescriptorsProvider: Lazy<IAccessDescriptorsProvider>,
        private val accessControlService: Lazy<AccessControlService>,
        private val structureLayoutExProvider: IStructureLayoutExProvider,
        private val cmptMode: G5CompatibilityMode,
        private val viewProvider: IViewProvider
) : IAccessDescriptorsManager {

    /**
     * Replaces the type-level descriptors of a type. Keys are saved first, so every hash the new
     * rows refer to is written. The locker is built with null data, so it locks the type's whole
     * descriptor lock space. Removal and insert share that locker, so the lock is requested once.
     */
    override fun storeAccessDescriptors(type: IG5ProjectType, descriptors: Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>) {
        transactionManager.doInTransaction {
            saveKeys(descriptors)
            val entityName = type.elementQNames
            val locker = getDescriptorsLocker(entityName, null)
            removeAccessDescriptors(type, null, locker)
            // Wrapping the collection under the fake data instance makes getDescrValues write the
            // undefined value into the data column. That is the same value removeAccessDescriptors
            // deletes and getDescriptors reads for a null argument.
            storeOwnAccessDescriptors(type, mapOf(FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE to descriptors), locker)
        }
    }

    /**
     * Replaces or adds descriptors for each permissions compute data in the map, all in one
     * transaction. With removeOldDescriptors set, the map may hold at most 500 keys; more makes
     * removeAccessDescriptors throw IllegalArgumentException before anything is deleted.
     */
    override fun storeAccessDescriptors(type: IG5ProjectType,
                                        descriptors: Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>,
                                        removeOldDescriptors: Boolean) {
        transactionManager.doInTransaction {
            saveKeys(descriptors.values.flatten())
            val entityName = type.elementQNames
            // The locker covers only the given data keys and is shared by removal and insert, so
            // the exclusive lock is taken at most once. It is taken only if some delete or insert
            // actually runs.
            val locker = getDescriptorsLocker(entityName, descriptors.keys)
            if (removeOldDescriptors) {
                removeAccessDescriptors(type, descriptors.keys, locker)
            }
            // The flag is passed on so that inserts into contract RLS views know whether old rows
            // were removed in this call.
            storeAccessDescriptorsInt(type, descriptors, removeOldDescriptors, locker)
        }
    }

    /**
     * Deletes descriptors and RLS keys whose permissions compute data no longer appears in the
     * entity's main view. Entities without RLS are skipped at once. View names and the lock space
     * postfix are resolved before the transaction opens.
     */
    override fun deleteOldAccessPermissions(type: IEntityType) {
        if (!type.isRlsEnabled) {
            return
        }
        val mainView = viewProvider.getView(type.typePack.entityViewName).qNames
        val accessDescriptorsView = accessControlInfoProvider.getAccessDescriptorsView(type).qNames
        val lockSpacePostfix = getMetadata(type).permissionsComputeDataFieldsLockSpacePostfix()
        transactionManager.doInTransaction {
            // Candidates are found without any lock. Each batch is re-checked after locking,
            // because a concurrent writer may have put the same data back into the main view.
            val allOutdatedPCD = getOutdatedAccessPermissionsData(mainView, accessDescriptorsView)
            if (allOutdatedPCD.isEmpty()) {
                return@doInTransaction
            }
            // Batches of DELETE_OLD_ENTRIES_BATCH_SIZE keep the lock request and the IN lists
            // bounded. For example, 2500 outdated values give batches of 1000, 1000 and 500.
            for (outdatedPCD in Iterables.partition(allOutdatedPCD, DELETE_OLD_ENTRIES_BATCH_SIZE)) {
                // Builds one map per data value, from English field name to field value, in layout
                // order. These maps are the property values locked in the lock space.
                val lockSpaceFieldValues = ArrayList<Map<String, Any>>()
                for (pcd in outdatedPCD) {
                    val pcdFieldValues = LinkedHashMap<String, Any>()
                    for (field in pcd.layout.fields()) {
                        val fieldNameEn = field.names().en()
                        val fieldValue = pcd.getFieldValue<Any>(fieldNameEn)
                        pcdFieldValues[fieldNameEn] = fieldValue
                    }
                    lockSpaceFieldValues.add(pcdFieldValues)
                }
                // This lock space uses the metadata's postfix for permissions compute data fields,
                // not ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX, which lockDescriptors uses.
                val lockSpaceName = LockSpaceUtil.getLockSpaceName(type.elementQNames, lockSpacePostfix)
                lockManager.lockByPropertyValues(lockSpaceName, lockSpaceFieldValues, LockMode.EXCLUSIVE)
                // A HashSet copy is passed because the partition is a List and the re-check works
                // on a Set. Values found again in the main view are dropped from the batch.
                val outdatedPCDAfterLock = updateOutdatedAccessPermissionsData(mainView, HashSet(outdatedPCD))
                if (outdatedPCDAfterLock.isEmpty()) {
                    continue
                }
                // Deletes from three places in turn: the descriptors view, the entity's own
                // per-object RLS views, and the RLS views of its contracts. All three use the same
                // set of still-outdated data.
                deleteOldAccessPermissionsImlp(type, outdatedPCDAfterLock)
                deleteOldAccessPermissionsFromOwnRLSKeys(type, outdatedPCDAfterLock)
                deleteOldAccessPermissionsFromContractRLSKeys(type, outdatedPCDAfterLock)
            }
        }
    }

    /**
     * Reads the type-level descriptors; the null argument selects rows whose data column holds the
     * undefined value.
     */
    fun getDescriptorsForType(type: IG5ProjectType): List<AccessDescriptor<out IAccessKey>> {
        return getDescriptors(type, null)
    }

    /**
     * Reads the descriptors of one entity. The reference is turned into a query on its permissions
     * compute data attribute by getEntityPermissionsComputeDataValue, and an empty list is
     * returned when the entity type has RLS disabled.
     */
    fun getDescriptorsForEntity(reference: G5EntityReference): List<AccessDescriptor<out IAccessKey>> {
        return getDescriptors(reference.entityType, reference)
    }

    /**
     * Reads the descriptors stored for the given data value, compared as a constant.
     */
    fun getDescriptorsForEntity(entityType: IEntityType, permissionsComputeData: PermissionsComputeData): List<AccessDescriptor<out IAccessKey>> {
        return getDescriptors(entityType, permissionsComputeData)
    }

    /**
     * Deletes the descriptor rows whose data column is in the given set; type-level rows hold the
     * undefined value and are never matched here.
     */
    private fun deleteOldAccessPermissionsImlp(type: IEntityType,
                                               permissionsComputeDatas: Set<PermissionsComputeData>
    ) {
        val accessDescriptorsView = accessControlInfoProvider.getAccessDescriptorsView(type).qNames.en()
        deleteOldEntries(
                accessDescriptorsView,
                ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME,
                permissionsComputeDatas
        )
    }

    /**
     * Only operations whose access setting is COMPUTED_FOR_EACH_OBJECT are touched, the same rule
     * storeOwnRLSKeys uses when writing these views.
     */
    private fun deleteOldAccessPermissionsFromOwnRLSKeys(type: IEntityType,
                                                         permissionsComputeDatas: Set<PermissionsComputeData>
    ) {
        val md = getMetadata(type)
        for ((operation, rlsMetadata) in md.rlsMetadata()) {
            // getAccessSetting throws unless exactly one privilege of the type grants the
            // operation.
            if (getAccessSetting(type, operation) !== AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT) {
                continue
            }
            deleteOldEntries(
                    rlsMetadata.rlsViewName(),
                    RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME,
                    permissionsComputeDatas
            )
        }
    }

    /** Deletes old access permissions data from contract RLS keys tables */
    private fun deleteOldAccessPermissionsFromContractRLSKeys(type: IEntityType,
                                                              permissionsComputeDatas: Set<PermissionsComputeData>
    ) {
        // Contracts come in a fixed order sorted by their string form. A contract whose sources do
        // not list this type makes the method throw.
        for (contractType in getContractTypes(type)) {
            val contractMd: IEntityContractRlsMd = getContractMetadata(contractType)
            val source = contractMd.implementationRlsSources().get(type)
                    ?: throw IllegalStateException("Rls source not found for $type descendant of $contractType")
            // NONE means this implementation writes nothing to the contract view, so there is
            // nothing to delete.
            when (source) {
                IEntityContractRlsMd.ImplementationRlsSource.NONE -> {}
                IEntityContractRlsMd.ImplementationRlsSource.GENERATE_RLS_KEYS, IEntityContractRlsMd.ImplementationRlsSource.COPY_RLS_KEYS, IEntityContractRlsMd.ImplementationRlsSource.FILL_FROM_ENTITY_KEYS -> {
                    // The contract layout and the attribute mapping are resolved once per contract
                    // and reused for every value in the batch. The internal overload would look
                    // them up again on each call.
                    val contractPermissionsComputeDataType = contractType.typePack.permissionsComputeDataType
                    val contractPermissionsComputeDataLayout = structureLayoutExProvider.getLayout(contractPermissionsComputeDataType)
                    val implAttrsToAdditionalAttrsForPermissions = getContractMetadata(contractType).implAttrsToAdditionalAttrsForPermissions().toMap()
                    // The implementation's data is translated into the contract's structure,
                    // because contract RLS views store data in the contract's own layout.
                    val outdatedPCDForContracts = permissionsComputeDatas.stream()
                            .map { pcd -> getPermissionsComputeDataForContract(pcd, type, contractPermissionsComputeDataLayout, implAttrsToAdditionalAttrsForPermissions) }
                            .collect(Collectors.toSet())
                    // The extra implementation-type condition restricts the delete to rows this
                    // implementation wrote. Rows of other implementations of the same contract
                    // stay, even if their translated data is equal.
                    deleteOldEntries(
                            contractMd.rlsViewName(),
                            RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME,
                            outdatedPCDForContracts,
                            type.typePack.referenceType // only keys of this implementation (type)
                    )
                }
            }
        }
    }

    /**
     * Builds and runs "delete from viewToClean where fieldName in :outdatedPCDValues". When
     * contractImlType is not null, it adds "and the implementation-type column equals that type"
     * as a constant. The whole collection is bound as one named parameter.
     */
    private fun deleteOldEntries(viewToClean: QName, fieldName: Term, permissionsComputeDatas: Collection<G5Structure>, contractImlType: IG5Type? = null) {
        val pc: IHostParameterContainer = HostParameterContainer(
                Maps.of<String, Any>("outdatedPCDValues", permissionsComputeDatas)
        )
        var whereConditionExpression: IExpression = field(fieldName).`in`(namedParameter<Any>("outdatedPCDValues") as IExpression)
        if (contractImlType != null) {
            whereConditionExpression = whereConditionExpression.and(
                    field(RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME).eq(constant(contractImlType) as IExpression)
            )
        }
        val deleteStatement = delete(viewToClean, whereConditionExpression)
        executor.executeDml(deleteStatement, pc)
    }

    /**
     * Selects the data column of each descriptor row for which no main-view row has an equal
     * permissions compute data attribute. In other words, it finds descriptors left behind after
     * their objects changed or disappeared.
     */
    private fun getOutdatedAccessPermissionsData(mainView: QNames, accessDescriptorsView: QNames): Set<PermissionsComputeData> {
        val outdatedPCD: MutableSet<PermissionsComputeData> = HashSet()
        executor.executeQuery(
                selectQuery(
                        select(t1().field(ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME)),
                        from(
                                view(accessDescriptorsView)
                                        .`as`(t1())),
                        where(
                                not<Boolean>(
                                        exists(
                                                selectQuery(
                                                        select(constant(1)),
                                                        from(
                                                                view(mainView)
                                                                        .`as`(t2())),
                                                        where(
                                                                t1().field(ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME)
                                                                        .eq(t2().field(PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME) as IExpression)
                                                        )))))),
                TreeSqlExecuteOptions.NO_CURSOR
        ).use { queryResult ->
            for (row in queryResult) {
                // Type-level rows hold the undefined value, which never matches a main-view row,
                // so without this skip they would always be treated as outdated and deleted.
                if (row[ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en()] === UndefinedG5Type.VALUE_INSTANCE) {
                    continue
                }
                // The set removes duplicates, since many descriptor rows can share one data value.
                val permissionsComputeData = row[ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en()] as PermissionsComputeData
                outdatedPCD.add(permissionsComputeData)
            }
        }

        return outdatedPCD
    }

    /**
     * Re-reads the given permissions compute data that is still present in the main view
     * and returns the rest, i.e. the data that is still outdated.
     */
    private fun updateOutdatedAccessPermissionsData(mainView: QNames, permissionsComputeDatas: Set<PermissionsComputeData>):
            Set<PermissionsComputeData> {

        // Selects the attribute values from the main view that are among the given values, and
        // returns the given values minus those found.
        val pc: IHostParameterContainer = HostParameterContainer(
                Maps.of<String, Any>("outdatedPCDValues", permissionsComputeDatas)
        )
        val selectStatement = selectQuery(
                select(field(PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME)),
                from(mainView),
                where(
                        field(PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME).`in`(namedParameter<Any>("outdatedPCDValues") as IExpression)
                ))

        val updatedPCD: MutableSet<PermissionsComputeData> = HashSet()
        executor.executeQuery(selectStatement, pc, TreeSqlExecuteOptions.NO_CURSOR).use { queryResult ->
            for (row in queryResult) {
                val permissionsComputeData = row[PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en()] as PermissionsComputeData
                updatedPCD.add(permissionsComputeData)
            }
        }

        // Guava's Sets.difference returns an unmodifiable view backed by both sets. For example, a
        // batch {p1, p2, p3} of which the main view now holds p2 gives {p1, p3}.
        return Sets.difference(permissionsComputeDatas, updatedPCD)
    }

    /**
     * The filter and parameters come from the caller. A type without a descriptors view is skipped
     * with no error.
     */
    private fun deleteAccessDescriptors(type: IG5ProjectType, filter: IExpression?, parameters: Map<String, Any?>) {

        val view = accessControlInfoProvider.findAccessDescriptorsView(type) ?: return

        // A null filter gives a delete with no condition. The filter goes in through
        // deepCopyRaw(false), the same way the per-view statements below each take their own copy
        // of a shared filter.
        val statement = DeleteStatement(
                DataNode(view.qNames.en()),
                DataNode(null),
                mutableListOf(),
                filter?.deepCopyRaw(false) as IExpression?
        )

        executor.executeDml(statement, HostParameterContainer.from(parameters))
    }

    /**
     * Удаление RLS-ключей реализации (см [deleteOwnRlsKeys]) и ключей контрактов (см [deleteContractRlsKeys])
     * для переданных данных вычисления разрешений.
     */
    private fun deleteRlsKeys(type: IEntityType, permissionsComputeData: Collection<PermissionsComputeData>) {
        // Own keys are deleted before contract keys; both use the implementation's data, and
        // deleteContractRlsKeys translates it per contract.
        deleteOwnRlsKeys(type, permissionsComputeData)
        deleteContractRlsKeys(type, permissionsComputeData)
    }

    /**
     * Удаление собственных RLS-ключей сущности из представлений RLS-ключей тех операций,
     * доступ к которым вычисляется для каждого объекта.
     *
     * @param type сущность, для которой имеются rls
     * @param permissionsComputeData данные вычисления разрешений для удаления
     */
    private fun deleteOwnRlsKeys(type: IEntityType, permissionsComputeData: Collection<PermissionsComputeData>) {
        // An entity without RLS has no own RLS views to clean.
        if (!type.isRlsEnabled) {
            return
        }
        // One "keys" parameter map and one IN filter are built once and reused for every RLS view
        // of the type. Each statement gets its own deep copy of the filter.
        val parameters = LinkedHashMap<String, Any?>()
        val filter = field(RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME).`in`(namedParameter<Any>("keys") as IExpression)
        parameters["keys"] = permissionsComputeData
        val md = getMetadata(type)
        for ((operation, rlsMetadata) in md.rlsMetadata()) {
            if (getAccessSetting(type, operation) !== AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT) {
                continue
            }
            val statement = DeleteStatement(
                    DataNode(rlsMetadata.rlsViewName()),
                    DataNode(null),
                    mutableListOf(),
                    filter.deepCopyRaw(false) as InListExpression
            )
            executor.executeDml(
                    statement,
                    HostParameterContainer.from(parameters)
            )
        }
    }

    /**
     * Удаление RLS-ключей из представлений контрактов, которые реализует [type].
     * Удаляются только строки, у которых столбец типа реализации равен ссылочному типу [type],
     * а данные вычисления разрешений переведены в данные контракта.
     *
     * @param type сущность, для которой имеются rls
     * @param permissionsComputeData данные вычисления разрешений реализации для удаления
     */
    private fun deleteContractRlsKeys(type: IEntityType, permissionsComputeData: Collection<PermissionsComputeData>) {
        // Types that are not entities, or that have no contract bases, give an empty list, so
        // nothing runs.
        for (contractType in getContractTypes(type)) {
            val parameters = LinkedHashMap<String, Any?>()

            // общий фильтр delete для контракта
            val filter_: InListExpression = field(RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME).`in`(namedParameter<Any>("keys") as IExpression)

            // A contract whose implementation sources lack this type makes the method throw, as in
            // deleteOldAccessPermissionsFromContractRLSKeys.
            val contractMd: IEntityContractRlsMd = getContractMetadata(contractType)
            val source = contractMd.implementationRlsSources().get(type)
                    ?: throw IllegalStateException("Rls source not found for $type descendant of $contractType")
            when (source) {
                IEntityContractRlsMd.ImplementationRlsSource.NONE -> {}
                IEntityContractRlsMd.ImplementationRlsSource.GENERATE_RLS_KEYS, IEntityContractRlsMd.ImplementationRlsSource.COPY_RLS_KEYS, IEntityContractRlsMd.ImplementationRlsSource.FILL_FROM_ENTITY_KEYS -> {
                    // Each value is translated separately with the internal overload, which looks
                    // up the layout and mapping again for every value.
                    parameters["keys"] = permissionsComputeData.asSequence()
                            .map { pcd -> getPermissionsComputeDataForContract(pcd, type, contractType) }
                            .toList()
                    // The implementation type is bound under TYPE_PARAMETER_NAME and the
                    // translated data under "keys". The check makes sure the key map cannot
                    // override the type binding.
                    val allParameters = mutableMapOf("PType" to type.typePack.referenceType as Any?)
                    check(!parameters.keys.contains("PType")) { "PType no expected but found in input parameters" }
                    allParameters.putAll(parameters)
                    // The comparison reads the contract view's implementation-type column against
                    // the PType parameter, and is ANDed with a fresh copy of the IN filter.
                    val typeFilter = CompareExpression(
                            CompareOperator.EQ,
                            FieldExpression(null, RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en()),
                            ParameterExpression(ParameterName(name = TYPE_PARAMETER_NAME)),
                            true
                    )
                    val filter = LogicalMultiExpression.Description.create(
                            LogicalOperator.AND,
                            typeFilter,
                            filter_.deepCopyRaw(false) as InListExpression
                    )

                    val statement = DeleteStatement(
                            DataNode(contractMd.rlsViewName()),
                            DataNode(null),
                            mutableListOf(),
                            filter
                    )
                    executor.executeDml(
                            statement,
                            HostParameterContainer.from(allParameters)
                    )
                }
            }
        }
    }

    /**
     * Deletes descriptor rows, and for non-type-level data also the RLS keys, after calling the
     * locker. More than 500 data values are refused with IllegalArgumentException before any lock
     * or delete.
     */
    private fun removeAccessDescriptors(type: IG5ProjectType, permissionsComputeData: Collection<PermissionsComputeData>? = null, locker: () -> Unit) {
        if (permissionsComputeData != null && permissionsComputeData.size > 500) {
            throw java.lang.IllegalArgumentException("permissionsComputeData.size = " + permissionsComputeData.size)
        }
        val parameters = LinkedHashMap<String, Any?>()
        // без данных или с фиктивными данными удаляются дескрипторы самого типа
        val isTypeKey = (
                permissionsComputeData == null
                        || isFake(permissionsComputeData)
                )
        // Type-level rows are matched by the undefined value. Otherwise the whole collection is
        // bound as "keys" in an IN list.
        val filter: IExpression = if (isTypeKey) field(ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME).eq(UndefinedG5Type.VALUE_INSTANCE) as IExpression
        else {
            parameters["keys"] = permissionsComputeData!!
            field(ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME).`in`(namedParameter<Any>("keys") as IExpression) as IExpression
        }
        // The lock is taken before the delete, even when no row ends up matching.
        locker.invoke()
        deleteAccessDescriptors(
                type,
                filter,
                parameters
        )
        if (!isTypeKey) {
            // Only data-level removal reaches the RLS views. The cast requires the type to be an
            // IEntityType; another project type fails here.
            deleteRlsKeys(type as IEntityType, permissionsComputeData!!)
        }
    }

    // ------------------------------------------------------------------
    // ------------------   РАБОТА С РАЗРЕШЕНИЯМИ   ---------------------
    // ------------------------------------------------------------------


    /**
     * Получение дескрипторов доступа типа.
     *
     * @param type тип, для которого читаются дескрипторы
     * @param computePermissionsDataValue
     *     * `null` — дескрипторы самого типа
     *     * [PermissionsComputeData] — дескрипторы для конкретных данных вычисления разрешений
     *     * [G5EntityReference] — дескрипторы для данных вычисления разрешений объекта
     * @return найденные дескрипторы
     */
    private fun getDescriptors(type: IG5ProjectType, computePermissionsDataValue: Any?): List<AccessDescriptor<out IAccessKey>> {

        // An entity with RLS disabled gets an empty list before any view lookup or query.
        if (computePermissionsDataValue is G5EntityReference) {
            if (!computePermissionsDataValue.entityType.isRlsEnabled) {
                return emptyList()
            }
        }

        // A type without a descriptors view has nothing stored, so the result is empty.
        val descrView = accessControlInfoProvider.findAccessDescriptorsView(type)
                ?: return emptyList()

        val privilegesForType = privilegeSetProvider.getPrivileges(type, cmptMode)
        // Each privilege of the type has its own boolean column, named through Term.sysTerm on the
        // English name term. This is the same naming getColumnNames uses when writing.
        val privilegeColumns = privilegesForType.map { Term.sysTerm(it.nameTerm.en()).en() }

        val result = mutableListOf<AccessDescriptor<out IAccessKey>>()

        // дескрипторы читаются без проверок безопасности
        accessControlService.get().skipSecurityChecks().use {
            // The query runs inside the skipSecurityChecks scope, which use closes when the block
            // ends. Reading descriptors is therefore not itself filtered by access checks.
            executor.executeQuery(
                    selectQuery(
                            select(
                                    t1().fields(
                                            ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME,
                                            ACCESS_DESCRIPTOR_PRIVILEGE_TYPES_COLUMN_NAME,
                                            ACCESS_DESCRIPTOR_PRIVILEGE_IDS_COLUMN_NAME
                                    ),
                                    t1().fields(privilegeColumns)),
                            from(
                                    view(descrView.qNames.en())
                                            .`as`(t1())),
                            where(
                                    eq(t1().field(ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME),
                                            getEntityPermissionsComputeDataValue(computePermissionsDataValue)
                                    ))),
                    TreeSqlExecuteOptions.NO_CURSOR
            ).use { queryResult ->
                for (row in queryResult) {
                    // Starts from the type's privileges that RowPrivilegeReader accepts for this
                    // row. Privileges stored as type/id pairs are then added by
                    // loadUserPrivileges.
                    val userPrivileges = privilegesForType.filter(RowPrivilegeReader(row)).toMutableSet()
                    loadUserPrivileges(row, userPrivileges)
                    // Rows that end up with no privilege are dropped, so a descriptor always
                    // carries at least one privilege.
                    if (userPrivileges.isNotEmpty()) {
                        // The keys column holds the key hashes joined in the order getDescrValues
                        // sorted them. It is cut every 32 bytes and each piece becomes one key
                        // through ByteStringToAccessKeyInfo.
                        val keysHashes = row.getBytes(ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME.en()).splitToChunks(32)
                        val keys = keysHashes.map(ByteStringToAccessKeyInfo).toSet()
                        result += AccessDescriptor(userPrivileges, keys)
                    }
                }
            }
        }

        return result
    }

    /**
     * Аналог [getDescriptors], дополнительно читающий типы ключей.
     * Возвращает дескрипторы с ключами [IAccessKeysProvider.IAccessKeyHeader].
     */
    fun getDescriptorsWithHeaders(type: IG5ProjectType, computePermissionsDataValue: Any?): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {

        // Same early exits as getDescriptors: RLS disabled on the referenced entity type, or no
        // descriptors view.
        if (computePermissionsDataValue is G5EntityReference) {
            if (!computePermissionsDataValue.entityType.isRlsEnabled) {
                return emptyList()
            }
        }

        val descrView = accessControlInfoProvider.findAccessDescriptorsView(type)
                ?: return emptyList()

        val privilegesForType = privilegeSetProvider.getPrivileges(type, cmptMode)
        val privilegeColumns = privilegesForType.map { Term.sysTerm(it.nameTerm.en()).en() }

        val result = mutableListOf<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>()

        // дескрипторы читаются без проверок безопасности
        accessControlService.get().skipSecurityChecks().use {
            // Differs from getDescriptors in also selecting the keys-type column, and in naming
            // the view by its qNames rather than their English form.
            executor.executeQuery(
                    selectQuery(
                            select(
                                    t1().fields(
                                            ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME,
                                            ACCESS_DESCRIPTOR_KEYS_TYPE_COLUMN_NAME,
                                            ACCESS_DESCRIPTOR_PRIVILEGE_TYPES_COLUMN_NAME,
                                            ACCESS_DESCRIPTOR_PRIVILEGE_IDS_COLUMN_NAME
                                    ),
                                    t1().fields(privilegeColumns)),
                            from(
                                    view(descrView.qNames)
                                            .`as`(t1())),
                            where(
                                    eq(t1().field(ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME),
                                            getEntityPermissionsComputeDataValue(computePermissionsDataValue)
                                    ))),
                    TreeSqlExecuteOptions.NO_CURSOR
            ).use { queryResult ->
                for (row in queryResult) {
                    // HeaderRowPrivilegeReader plays the role RowPrivilegeReader plays in
                    // getDescriptors.
                    val userPrivileges = privilegesForType.filter(HeaderRowPrivilegeReader(row)).toMutableSet()
                    loadUserPrivileges(row, userPrivileges)
                    if (userPrivileges.isNotEmpty()) {
                        val keysHashes = row.getBytes(ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME.en()).splitToChunks(32)
                        // The types column lists one type id per key, comma-separated, in the same
                        // sorted order as the hashes. Each id is resolved through typeProvider and
                        // paired with the hash chunks by IAccessKeyHeader.setOf.
                        val keysTypes = row.getString(ACCESS_DESCRIPTOR_KEYS_TYPE_COLUMN_NAME.en())
                        val keys = IAccessKeysProvider.IAccessKeyHeader.setOf(
                                keysHashes,
                                keysTypes.split(",").map { typeProvider.findById(it) as IG5Type })

                        // A descriptor whose key set comes out empty is left out, unlike
                        // getDescriptors, which adds every row with privileges.
                        if (keys.isNotEmpty()) {
                            result += AccessDescriptor(userPrivileges, keys)
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * Reads the two comma-separated columns that getDescrValues fills with privileges not among
     * the type's own columns. Entries are paired by index: types "t1,t2" with ids "u1,u2" give
     * (t1,u1) and (t2,u2).
     */
    private fun loadUserPrivileges(row: ITreeSqlRow, userPrivileges: MutableSet<IPrivilege>) {
        val userPrivTypes = row.getString(ACCESS_DESCRIPTOR_PRIVILEGE_TYPES_COLUMN_NAME.en()).split(",")
        val userPrivIds = row.getString(ACCESS_DESCRIPTOR_PRIVILEGE_IDS_COLUMN_NAME.en()).split(",")
        for (i in userPrivTypes.indices) {
            val privType = typeProvider.findById(userPrivTypes[i])
            // Entries whose type is not a G5UserEnumType, or whose item is not an IPrivilege, are
            // skipped without error.
            if (privType is G5UserEnumType) {
                val priv = privType.getById(FastUUID.parseUUID(userPrivIds[i]))
                if (priv is IPrivilege) {
                    userPrivileges += priv
                }
            }
        }
    }

    // -----------------------------------------------------------------
    // ------------------   ЗАПИСЬ РАЗРЕШЕНИЙ   ------------------------
    // -----------------------------------------------------------------

    private fun storeAccessDescriptorsInt(type: IG5ProjectType,
                                          descriptorsByKey: Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>,
                                          oldDescriptorsRemoved: Boolean,
                                          locker: () -> Unit) {
        // With an empty map no descriptor insert runs, but RLS keys are still handled below.
        if (descriptorsByKey.isNotEmpty()) {
            storeOwnAccessDescriptors(type, descriptorsByKey, locker)
        }
        // The cast requires an entity type; storeAccessDescriptors with a map always ends up here.
        storeRLSKeys((type as IEntityType), descriptorsByKey, oldDescriptorsRemoved, locker)
    }

    /**
     * Inserts one descriptor row per distinct descriptor in each data group. Nothing happens if
     * the type has no descriptors view or there are no rows to write.
     */
    private fun storeOwnAccessDescriptors(type: IG5ProjectType, descriptorsByKey: Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>, locker: () -> Unit) {

        val descrView = accessControlInfoProvider.findAccessDescriptorsView(type)
                ?: return

        val privilegesForType = privilegeSetProvider.getPrivileges(type, cmptMode)
        // Column list and parameter names are the same list, so each row's parameter map must use
        // exactly these keys; getDescrValues builds such maps.
        val columnNames = getColumnNames(privilegesForType)
        val insertToView = into(descrView.qNames)
        val operator = insert(
                insertToView,
                com.e1c.g5.treesql.dsl.columnNames(columnNames),
                parameters(columnNames))

        val descrValues = mutableListOf<IHostParameterContainer>()
        for ((permissionsComputeData, descriptors) in descriptorsByKey) {
            // Duplicates are detected by descriptor hash within one data group only. The same
            // descriptor under two different data values is written twice.
            val handledDescriptors = HashSet<Any>(descriptors.size)
            for (descr in descriptors) {
                if (!handledDescriptors.add(descr.hash)) {
                    LOGGER.warn("Type {} privileges array contains duplicate!", type)
                    continue
                }
                descrValues += getDescrValues(descr, permissionsComputeData, privilegesForType)
            }
        }
        // The locker is called only when there is something to insert, so an empty write takes no
        // lock.
        if (descrValues.isEmpty()) {
            return
        }
        locker.invoke()
        // All rows go to the database in one batch.
        executor.executeDmlBatch(operator, descrValues)
    }

    /**
     * Collects the distinct keys of all descriptors across all groups and hands them to the key
     * manager in one call. Callers run this before inserting descriptors that refer to those key
     * hashes.
     */
    private fun saveKeys(descriptors: Iterable<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>) {
        val keys = descriptors.asSequence().flatMap { it.keys }.distinct()
        accessKeyManager.writeIfNeeded(keys.asIterable())
    }

    /**
     * Own RLS keys use the caller's locker. Contract keys build lockers on the contract's element
     * name inside storeContractRlsKeys.
     */
    private fun storeRLSKeys(type: IEntityType, descriptorsByKey: Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>, oldDescriptorsRemoved: Boolean, locker: () -> Unit) {
        storeOwnRLSKeys(type, descriptorsByKey, oldDescriptorsRemoved, locker)
        storeContractRlsKeys(type, descriptorsByKey, oldDescriptorsRemoved)
    }

    /**
     * Сохранение собственных RLS-ключей типа для операций, доступ к которым вычисляется для каждого объекта.
     *
     * @param type сущность, для которой сохраняются ключи
     * @param descriptorsByKey дескрипторы для сохранения по данным вычисления разрешений
     * @param oldDescriptorsRemoved признак того, что старые дескрипторы уже удалены
     * @param locker блокировка дескрипторов, вызываемая перед записью
     */
    private fun storeOwnRLSKeys(type: IEntityType, descriptorsByKey: Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>, oldDescriptorsRemoved: Boolean, locker: () -> Unit) {
        // Each per-object operation is written to its own RLS view. The operation is passed on so
        // only descriptors granting it contribute keys.
        val md = getMetadata(type)
        for ((operation, rlsMetadata) in md.rlsMetadata()) {
            if (getAccessSetting(type, operation) !== AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT) {
                continue
            }
            storeRlsKeysInt(type, operation, rlsMetadata.rlsViewName(), descriptorsByKey, null, oldDescriptorsRemoved, locker)
        }
    }

    /**
     * Запись RLS-ключей в представление [rlsViewName] для дескрипторов, дающих доступ к операции [operation].
     * Если задан [contractType], дополнительно заполняется столбец типа реализации.
     *
     * @param type сущность, для которой сохраняются ключи
     * @param descriptorsByKey дескрипторы для сохранения по данным вычисления разрешений
     * @param contractType контракт, в представление которого пишутся ключи, или `null`
     * @param oldDescriptorsRemoved признак того, что старые дескрипторы уже удалены
     * @param locker блокировка дескрипторов, вызываемая перед записью
     */
    private fun storeRlsKeysInt(
            type: IEntityType,
            operation: ViewOperation, rlsViewName: QName,
            descriptorsByKey: Map<out G5Structure, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>,
            contractType: IEntityContractType?,
            oldDescriptorsRemoved: Boolean,
            locker: () -> Unit
    ) {
        // A contract target adds the implementation-type column to both the rows and the column
        // list.
        val operationIsForContract = contractType != null

        val rlsParameters = mutableListOf<IHostParameterContainer>()
        // Keys are gathered per data value. For example, D1 {Read; k1, k2} and D2 {Edit; k2, k3}
        // for READ, where only Read grants READ, give rows k1 and k2. If both grant it, the rows
        // are k1, k2, k3, with k2 once.
        for ((permissionsComputeData, descriptors) in descriptorsByKey) {
            val keys = mutableSetOf<Any>()
            for (descriptor in descriptors) {
                // skip descriptors without access for specified operation
                val notAllowed = descriptor.privileges.all { privilege ->
                    val privilegeViewOperations = privilegeSetProvider.getGrantedViewOperations(type, privilege)
                    // A descriptor is kept if any of its privileges grants the operation. A
                    // descriptor with no privileges counts as not allowed, because all on an empty
                    // list is true.
                    !privilegeViewOperations.contains(operation)
                }
                if (notAllowed) {
                    continue
                }

                descriptor.keys.forEach {
                    val keyHash = it.hash
                    // каждый ключ записывается один раз для данных вычисления разрешений
                    if (!keys.add(keyHash)) {
                        return@forEach
                    }

                    // Contract rows also carry the implementation's reference type.
                    // deleteOldEntries and deleteContractRlsKeys filter on it.
                    if (operationIsForContract) {
                        rlsParameters.add(
                                HostParameterContainer.of(RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en(), permissionsComputeData,
                                        RLS_KEYS_KEY_HASH_COLUMN_NAME.en(), it.hash,
                                        RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en(), type.typePack.referenceType,
                                )
                        )
                    } else {
                        rlsParameters.add(
                                HostParameterContainer.of(RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en(), permissionsComputeData,
                                        RLS_KEYS_KEY_HASH_COLUMN_NAME.en(), it.hash)
                        )
                    }
                }
            }
        }
        // Column list and parameter names must match the keys of the maps built above: two
        // columns, or three for a contract.
        val rlsKeysColumnNames = mutableListOf(RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en(), RLS_KEYS_KEY_HASH_COLUMN_NAME.en())
        if (operationIsForContract) {
            rlsKeysColumnNames.add(RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en())
        }
        // The last insert flag is set only for contract views when old descriptors were not
        // removed in this call.
        val insertRLSKeysOperator = insert(into(rlsViewName),
                com.e1c.g5.treesql.dsl.columnNames(rlsKeysColumnNames), parameters(rlsKeysColumnNames),
                operationIsForContract && !oldDescriptorsRemoved)
        // No rows means no lock and no statement.
        if (rlsParameters.isEmpty()) {
            return
        }
        locker.invoke()
        executor.executeDmlBatch(insertRLSKeysOperator, rlsParameters)
    }

    /**
     * Сохранение RLS-ключей контрактов, которые реализует тип [type].
     * Если контрактов нет, ничего не делает.
     *
     * @param type реализация контрактов
     * @param descriptorsByKey дескрипторы реализации по данным вычисления разрешений
     * @param oldDescriptorsRemoved признак того, что старые дескрипторы уже удалены
     */
    private fun storeContractRlsKeys(type: IEntityType,
                                     descriptorsByKey: Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>,
                                     oldDescriptorsRemoved: Boolean) {
        // Each contract the type implements, directly or through other contracts, is handled in
        // turn. A missing implementation source for the type throws.
        for (contractType in getContractTypes(type)) {
            val contractMd: IEntityContractRlsMd = getContractMetadata(contractType)
            when (contractMd.implementationRlsSources()[type]
                    ?: throw IllegalStateException("Rls source not found for $type descendant of $contractType")) {
                // NONE writes nothing. It is allowed with non-empty descriptors only if this type
                // is the contract's sole implementation source.
                IEntityContractRlsMd.ImplementationRlsSource.NONE -> check(contractMd.implementationRlsSources().size == 1 || descriptorsByKey.values.all { it.isEmpty() }) { "Expected descriptors to be empty for $type or sources.size == 1 (got ${contractMd.implementationRlsSources().size})" }
                IEntityContractRlsMd.ImplementationRlsSource.GENERATE_RLS_KEYS, IEntityContractRlsMd.ImplementationRlsSource.FILL_FROM_ENTITY_KEYS -> {
                    // These sources accept only empty incoming descriptor groups. The keys come
                    // from the type-level descriptors the provider returns, and that same list is
                    // assigned to every translated data value.
                    check(descriptorsByKey.values.all { it.isEmpty() }) { "Expected descriptors to be empty for $type" }
                    val typeDescriptors = accessDescriptorsProvider.get().getDescriptorsWithHeaders(type)
                    val typeDescriptorsByKey = descriptorsByKey.keys.asSequence()
                            .map { getPermissionsComputeDataForContract(it, type, contractType) }
                            .associateWith { typeDescriptors }

                    // Locks the contract's descriptor lock space for the translated data values,
                    // separately from the implementation's lock.
                    val locker = getDescriptorsLocker(contractType.elementQNames, typeDescriptorsByKey.keys)

                    // Contract views get keys only for READ.
                    storeRlsKeysInt(type, ViewOperation.READ, contractMd.rlsViewName(), typeDescriptorsByKey, contractType, oldDescriptorsRemoved, locker)
                }
                IEntityContractRlsMd.ImplementationRlsSource.COPY_RLS_KEYS -> {
                    // COPY_RLS_KEYS keeps the implementation's own descriptors per value and only
                    // translates each key into the contract's data layout. A LinkedHashMap keeps
                    // the input order.
                    val contractDescriptorsByKey: MutableMap<G5Structure, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>> = LinkedHashMap()
                    descriptorsByKey.forEach { (key, value) -> contractDescriptorsByKey[getPermissionsComputeDataForContract(key, type, contractType)] = value }

                    val locker = getDescriptorsLocker(contractType.elementQNames, contractDescriptorsByKey.keys)

                    storeRlsKeysInt(type, ViewOperation.READ, contractMd.rlsViewName(), contractDescriptorsByKey, contractType, oldDescriptorsRemoved, locker)
                }
                else -> {}
            }
        }
    }

    /**
     * The field values of permissions data by English field name, in layout order: the dimensions
     * of its lock space.
     */
    private fun lockPropertyValues(permissionsComputeData: G5Structure): Map<String, Any> {
        // Reads the fields by their English names in layout order. This is the same map
        // deleteOldAccessPermissions builds inline for its lock.
        val values = LinkedHashMap<String, Any>()
        for (field in permissionsComputeData.layout.fields()) {
            values[field.names().en()] = permissionsComputeData.getFieldValue(field.names().en())
        }
        return values
    }

    /**
     * Locks the descriptor lock space of an element, named from its English name and
     * ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX. With null data it calls lockByPropertyValues with an
     * empty value map and no explicit mode. Otherwise it locks one property-value map per data
     * value in EXCLUSIVE mode.
     */
    fun lockDescriptors(elementName: QNames, permissionsComputeData: Collection<G5Structure>?) {
        val lockSpace = LockSpaceUtil.getLockSpaceName(elementName.en(), ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX)
        if (permissionsComputeData == null) {
            lockManager.lockByPropertyValues(lockSpace, emptyMap())
        } else {
            lockManager.lockByPropertyValues(
                    lockSpace,
                    permissionsComputeData.asSequence().map { lockPropertyValues(it) }.toList(),
                    LockMode.EXCLUSIVE
            )
        }
    }

    /**
     * Returns a locker function whose own flag makes only the first invoke() call lockDescriptors;
     * later calls return at once. Each call here makes a fresh locker, so the flag is shared only
     * by statements that get the same instance.
     */
    private fun getDescriptorsLocker(elementName: QNames, permissionsComputeData: Collection<G5Structure>?) = object : () -> Unit {
        private var locked = false
        override fun invoke() {
            if (locked) {
                return
            }
            locked = true
            lockDescriptors(elementName, permissionsComputeData)
        }
    }

    // ----------------------------------------------------------
    // ------------------   РАЗНОЕ   ----------------------------
    // ----------------------------------------------------------

    private fun getMetadata(type: IEntityType): EntityAccessControlMetadata {
        // Missing access-control metadata for an entity is an error, not an empty result.
        return rtMetadataProvider.findRtMetadata(EntityAccessControlMetadata.getPath(type))
                ?: throw IllegalArgumentException("EntityAccessControlMetadata not found for $type")
    }

    /**
     * Contract RLS metadata is looked up by the contract's path; none is found means
     * IllegalArgumentException.
     */
    private fun getContractMetadata(type: IEntityContractType): IEntityContractRlsMd {
        return rtMetadataProvider.findRtMetadata(IEntityContractRlsMd.path(type), IEntityContractRlsMd::class.java)
                ?: throw IllegalArgumentException("IEntityContractRlsMd not found for $type")
    }

    /**
     * Finds the single privilege of the type whose granted view operations include the operation,
     * and returns that privilege's setting. single throws when no privilege or more than one
     * privilege grants the operation.
     */
    private fun getAccessSetting(type: IEntityType, operation: ViewOperation): AccessSettings.AccessSettingValue {
        val settings = rtMetadataProvider.getRtMetadata(AccessSettings.getPath(type), AccessSettings::class.java)
        val privilege = privilegeSetProvider.getPrivileges(type, cmptMode).single {
            val viewOperations = privilegeSetProvider.getGrantedViewOperations(type, it)
            viewOperations.contains(operation)
        }
        return settings.getPrivilegeSetting(privilege.id)
    }

    /** Translates PermissionsComputeData of an entity into the contract's PermissionsComputeData */
    internal fun getPermissionsComputeDataForContract(
            permissionsComputeData: PermissionsComputeData,
            entityType: IEntityType,
            contractType: IEntityContractType
    ): G5Structure {
        // Resolves the contract's data layout and attribute mapping on every call, then delegates
        // to the private overload.
        val contractPermissionsComputeDataType = contractType.typePack.permissionsComputeDataType
        val contractPermissionsComputeDataLayout = structureLayoutExProvider.getLayout(contractPermissionsComputeDataType)
        val implAttrsToAdditionalAttrsForPermissions = getContractMetadata(contractType).implAttrsToAdditionalAttrsForPermissions().toMap()
        return getPermissionsComputeDataForContract(
                permissionsComputeData,
                entityType,
                contractPermissionsComputeDataLayout,
                implAttrsToAdditionalAttrsForPermissions
        )
    }

    /** Translates PermissionsComputeData of an entity into the contract's PermissionsComputeData */
    private fun getPermissionsComputeDataForContract(
            permissionsComputeData: PermissionsComputeData,
            entityType: IEntityType,
            contractPermissionsComputeDataLayout: IStructureLayoutEx,
            implAttrsToAdditionalAttrsForPermissions: Map<String?, String?>
    ): G5Structure {
        // Each implementation field is mapped through its key to a contract attribute name, and a
        // missing mapping throws. Contract fields still unset get the default permissions value.
        // For example, implementation fields Org and Dept mapped to A1 and A2 of a contract with
        // A1, A2 and A3 leave A3 at the default.
        val permissionsComputeDataForContractBuilder = G5Structure.builder(contractPermissionsComputeDataLayout)
        for (field in permissionsComputeData.layout.fields()) {
            val implAttrNameKey = EntityContractRlsUtils.convertImplPermissionsComputeAttrNameToKey(entityType, field.names())
            val contractAttrName = implAttrsToAdditionalAttrsForPermissions[implAttrNameKey]
                    ?: throw IllegalStateException("Дополнительный атрибут для сохранения RLS ключа в таблицу контракта по имени атрибута реализации не найден")
            permissionsComputeDataForContractBuilder.setField(contractAttrName, permissionsComputeData.getFieldValue(field.names()))
        }
        for (field in contractPermissionsComputeDataLayout.fields()) {
            if (!permissionsComputeDataForContractBuilder.isFieldInitialized(field)) {
                permissionsComputeDataForContractBuilder.setField(field, EntityContractRlsUtils.getDefaultValueForPermissionsAttr())
            }
        }
        return permissionsComputeDataForContractBuilder.build()
    }

    /**
     * DELETE_OLD_ENTRIES_BATCH_SIZE bounds each locked batch of deleteOldAccessPermissions.
     */
    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(AccessDescriptorsStorage::class.java)
        private const val DELETE_OLD_ENTRIES_BATCH_SIZE = 1000

        /**
         * Six fixed columns come first, then one boolean column per privilege of the type. Three
         * privileges give nine columns.
         */
        private fun getColumnNames(privileges: List<IPrivilege>): List<String> {
            val result = ArrayList<String>(privileges.size + 6)
            result += ACCESS_DESCRIPTOR_ID_COLUMN_NAME.en()
            result += ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en()
            result += ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME.en()
            result += ACCESS_DESCRIPTOR_KEYS_TYPE_COLUMN_NAME.en()
            result += ACCESS_DESCRIPTOR_PRIVILEGE_TYPES_COLUMN_NAME.en()
            result += ACCESS_DESCRIPTOR_PRIVILEGE_IDS_COLUMN_NAME.en()
            for (privilege in privileges) {
                result += Term.sysTerm(privilege.nameTerm.en()).en()
            }
            return result
        }

        /**
         * Builds the parameter map for one descriptor row, keyed by the column names from
         * getColumnNames.
         */
        private fun getDescrValues(
                descr: AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>,
                permissionsComputeData: PermissionsComputeData,
                privilegesForType: List<IPrivilege>): IHostParameterContainer {
            val keys = descr.keys
            // Sorting the keys by the string form of their hash makes the joined hashes and the
            // types list independent of set iteration order. Equal key sets therefore give equal
            // column values, and the two lists stay aligned by position.
            val keysOrdered = keys.sortedBy { it.hash.toString() }

            val keysHashes = keysOrdered.map(IAccessKeysProvider.IAccessKeyHeader::getHash)
            val keysHash = ByteString.copyFrom(keysHashes)
            val keysType = keysOrdered.joinToString(",") { it.g5Type.uniqueId }

            val result = HashMap<String, Any?>(privilegesForType.size + 4)
            // The descriptor hash fills the id column; storeOwnAccessDescriptors also uses it to
            // skip duplicates.
            result[ACCESS_DESCRIPTOR_ID_COLUMN_NAME.en()] = descr.hash
            // The fake instance is stored as the undefined value, which marks a type-level row.
            result[ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en()] = getEntityPermissionsComputeData(permissionsComputeData)
            result[ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME.en()] = keysHash
            result[ACCESS_DESCRIPTOR_KEYS_TYPE_COLUMN_NAME.en()] = keysType
            // Each of the type's privileges gets true or false in its own column.
            for (privilege in privilegesForType) {
                result[Term.sysTerm(privilege.nameTerm.en()).en()] = descr.privileges.contains(privilege)
            }
            val privTypes = StringBuilder()
            val privIds = StringBuilder()
            // Privileges that are not among the type's list are stored as comma-separated parallel
            // lists of type ids and ids. For example, own privilege A plus X and Y give A's column
            // true and the lists "tX,tY" and "idX,idY".
            for (privilege in descr.privileges) {
                if (privilegesForType.contains(privilege)) {
                    continue
                }
                if (privTypes.isNotEmpty()) {
                    privTypes.append(",")
                    privIds.append(",")
                }
                privTypes.append(privilege.getG5Type().uniqueId)
                privIds.append(privilege.id().toString())
            }
            result[ACCESS_DESCRIPTOR_PRIVILEGE_TYPES_COLUMN_NAME.en()] = privTypes.toString()
            result[ACCESS_DESCRIPTOR_PRIVILEGE_IDS_COLUMN_NAME.en()] = privIds.toString()
            return HostParameterContainer(result)
        }

        /**
         * True only for a collection of exactly one element that is the fake instance itself,
         * compared by identity.
         */
        private fun isFake(permissionsComputeData: Collection<PermissionsComputeData>): Boolean {
            return permissionsComputeData.size == 1 && permissionsComputeData.single() === FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE
        }

        /**
         * Maps the fake instance to the undefined value and leaves any other structure unchanged.
         * Both writing and type-level matching depend on this value.
         */
        internal fun getEntityPermissionsComputeData(permissionsComputeData: G5Structure): Any {
            return if (permissionsComputeData === FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE)
                UndefinedG5Type.VALUE_INSTANCE
            else
                permissionsComputeData
        }

        /**
         * A PermissionsComputeData value is compared directly, and null becomes the undefined
         * value. Anything else, such as an entity reference, is read through its permissions
         * compute data attribute.
         */
        private fun getEntityPermissionsComputeDataValue(value: Any?): IExpression {
            if (value is PermissionsComputeData)
                return constant(value) as IExpression
            return if (value == null)
                constant(UndefinedG5Type.VALUE_INSTANCE) as IExpression
            else
                constant(value).attribute(PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en()) as IExpression
        }

        /**
         * Must match the "PType" key that deleteContractRlsKeys binds the implementation type to.
         */
        private const val TYPE_PARAMETER_NAME = "PType"

        /**
         * Collects contracts from the base types, with duplicates from several paths removed by
         * the set. The result is sorted by string form, so callers always handle contracts in the
         * same order.
         */
        private fun getContractTypes(type: IG5ProjectType): List<IEntityContractType> {
            if (type !is IEntityType) {
                return emptyList()
            }

            val baseContracts: MutableSet<IEntityContractType> = LinkedHashSet()
            fillContractTypes(baseContracts, type)
            return baseContracts.asSequence().sortedBy { it.toString() }.toList()
        }

        /**
         * Descends only through bases that are contracts. A base type of any other kind is neither
         * added nor searched further.
         */
        private fun fillContractTypes(baseContracts: MutableSet<IEntityContractType>, entityType: IG5Type) {
            for (type in entityType.baseTypes) {
                if (type is IEntityContractType) {
                    baseContracts.add(type)
                    fillContractTypes(baseContracts, type)
                }
            }
        }
    }
}
