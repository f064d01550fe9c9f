/*
 * Recomputes access descriptors and writes them to storage, either for a whole type through its
 * manager or per permissions compute data (PCD) for entity types with row-level security enabled.
 * The recompute entry points check administrator rights, usually delete old permissions, and then
 * pick the PCDs to process: given entities or lists, references, column filters turned into a
 * query, or every row of the type. Database-driven paths page through PCD values 500 at a time
 * using a greater-than cursor, while in-memory lists are deduplicated and split into packs of the
 * same size. Each pack goes to computeDescriptorsFromFilteredDatas, which runs every handler from
 * the type's metadata and merges the results per PCD. The compute-only methods return results
 * without storing them, and they drop PCDs that already have descriptors both before and after
 * taking a lock.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.dsl.QueryConstruct
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5.treesql.dsl.ViewWithoutAlias
import com.e1c.g5.treesql.execution.ITreeSqlExecutor
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions
import com.e1c.g5rt.appengine.accesscontrol.runtime.IAccessDescriptorsComputeHandlerInvokeService
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManagersProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.FakePermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.IEntity
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityWithPermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectReader
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider
import com.e1c.g5rt.appengine.core.runtime.ProjectDescriptionManager
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.Iterables

import dagger.Lazy

import javax.inject.Inject

import kotlin.Pair

/**
 * There is one instance per request scope. The two Lazy providers are resolved only on their first
 * get() call, inside the recompute methods.
 */
@RequestScope
class AccessDescriptorsRecomputeService @Inject constructor(
    private val accessControlInfoProvider: AccessControlInfoProvider,
    private val accessControlService: IAccessControlService,
    private val descriptorsSaver: AccessDescriptorsStorage,
    private val executor: ITreeSqlExecutor,
    private val accessDescriptorsProvider: AccessDescriptorsProvider,
    private val objectReader: ObjectReader,
    private val accessControlManagersProvider: Lazy<IAccessControlManagersProvider>,
    private val entityManagerProvider: Lazy<IEntityManagerProvider>,
    private val rtMetadataProvider: IRtMetadataProvider,
    private val handlerInvokeService: IAccessDescriptorsComputeHandlerInvokeService,
    private val recomputeServicePartsProvider: AccessDescriptorsRecomputeServicePartsProvider,
    private val structureLayoutExProvider: IStructureLayoutExProvider,
    private val eventLog: IRequestEventLog,
    private val typeProvider: IProjectTypeProvider,
    private val singletonsProvider: ISingletonsProvider,
) : IAccessDescriptorsRecomputeService {

    override fun recomputeAll(writeToEventLog: Boolean) {
        // The admin check runs inside the event-log wrapper, so a refused caller still goes
        // through the same logging setup as the actual work.
        AccessEventLogWriting.doWithWriteToEventLog(eventLog, writeToEventLog) {
            accessControlService.checkIsAdmin()
            // Each manager is handled in turn by the full recomputeAndStore, which also repeats
            // the admin check for every manager.
            accessControlManagersProvider.get().managers.forEach {
                recomputeAndStore(it)
            }
        }
    }

    override fun recomputeAllForEntities(writeToEventLog: Boolean) {
        AccessEventLogWriting.doWithWriteToEventLog(eventLog, writeToEventLog) {
            accessControlService.checkIsAdmin()
            // Only managers whose target is an entity type are kept, because
            // recomputeAndStoreForEntities casts the target type to IEntityType. Passing null
            // makes it process every entity of the type.
            accessControlManagersProvider.get().managers
                .filter { entityManagerProvider.get().isEntityType(it.targetType) }
                .forEach { recomputeAndStoreForEntities(it, null) }
        }
    }

    override fun recomputeSystemPrivileges(writeToEventLog: Boolean) {
        AccessEventLogWriting.doWithWriteToEventLog(eventLog, writeToEventLog) {
            accessControlService.checkIsAdmin()
            // single() throws unless exactly one project type of the application project class is
            // registered. The result is then assumed to be a singleton type.
            val typeOfApplicationManager = typeProvider
                .getProjectTypesByClass(ApplicationProjectG5ProjectType.TYPE_CLASS)
                .single() as IG5SingletonProjectType
            // The application singleton is treated as the manager for system privileges and is
            // recomputed like any other manager.
            val applicationManager = singletonsProvider.getSingleton(typeOfApplicationManager)
                    as ProjectDescriptionManager
            recomputeAndStore(applicationManager)
        }
    }

    override fun recomputeAndStore(managerObject: IAccessControlManager) {
        accessControlService.checkIsAdmin()
        val targetType = managerObject.targetType
        // When the type has no computed privileges, an empty list is still stored, so any
        // descriptors left from an earlier recompute are replaced by nothing.
        val descriptors = if (getAccessSettings(targetType).hasComputedPrivileges()) {
            handlerInvokeService.computeDescriptors(managerObject, targetType)
        } else {
            emptyList()
        }
        descriptorsSaver.storeAccessDescriptors(targetType, descriptors)
        // The cache is reset only after the store, so later reads through the provider see the new
        // descriptors and not stale ones.
        accessDescriptorsProvider.resetCacheForType(targetType)
        // A type-specific extra part, if one is registered, runs last with the same manager. A
        // null part means no extra work.
        recomputeServicePartsProvider.getServicePart(targetType)?.recomputeAndStore(managerObject)
    }

    override fun recomputeAndStoreForEntitiesByReferences(
        managerObject: IAccessControlManager,
        references: List<G5EntityReference?>?
    ) {
        accessControlService.checkIsAdmin()
        val targetType = managerObject.targetType as IEntityType
        // Unlike recomputeAndStoreForEntities, old permissions are deleted here whether or not RLS
        // is enabled, and the deletion runs with security checks skipped.
        accessControlService.skipSecurityChecks().use { skipToken ->
            descriptorsSaver.deleteOldAccessPermissions(targetType)
        }
        if (references != null) {
            val referenceFieldNameTerm =
                objectReader.referenceFieldNameTerm(targetType)
            // This builds the condition `reference field IN :refs`, with the list bound under the
            // name "refs" below. Null elements in the list are passed through unchanged.
            val whereConditionExpression = QueryConstruct.field(referenceFieldNameTerm).`in`(Expressions.namedParameter("refs"))
            loadPermissionComputeDatasFromDbAndRecomputeForThem(
                targetType, managerObject, whereConditionExpression,
                mapOf(Pair("refs", references))
            )
        } else {
            // A null list means every entity. Non-RLS types get the single placeholder entry
            // instead of per-row data.
            recomputeAndStoreForAllEntities(managerObject)
        }
    }

    override fun recomputeAndStoreForEntities(managerObject: IAccessControlManager, entities: List<IEntity>?) {
        accessControlService.checkIsAdmin()
        val targetType = managerObject.targetType as IEntityType
        if (targetType.isRlsEnabled) {
            accessControlService.skipSecurityChecks().use { skipToken ->
                descriptorsSaver.deleteOldAccessPermissions(targetType)
            }
        }
        if (entities != null) {
            // Every entity must implement IEntityWithPermissionsComputeData, otherwise the cast
            // throws ClassCastException. Duplicate PCDs are removed later, during partitioning.
            val structuresToComputePermissions = entities.asSequence()
                .map { entity: IEntity -> (entity as IEntityWithPermissionsComputeData).permissionsComputeData }
                .toList()
            recomputeAndStoreForPermissionsComputeDataInPartitions(managerObject, structuresToComputePermissions)
        } else {
            recomputeAndStoreForAllEntities(managerObject)
        }
    }

    override fun recomputeAndStoreByPermissionsComputeData(
        managerObject: IAccessControlManager,
        permissionsComputeDataList: List<PermissionsComputeData>?
    ) {
        accessControlService.checkIsAdmin()
        val entityType = managerObject.targetType as IEntityType
        // A null list falls back to the whole-type recompute, which performs its own deletion, so
        // nothing is deleted here first.
        if (permissionsComputeDataList == null) {
            recomputeAndStoreForEntities(managerObject, null)
            return
        }
        accessControlService.skipSecurityChecks().use { skipToken ->
            descriptorsSaver.deleteOldAccessPermissions(entityType)
        }
        recomputeAndStoreForPermissionsComputeDataInPartitions(managerObject, permissionsComputeDataList)
    }

    override fun recomputeAndStoreForObjectsWithFilter(
        managerObject: IAccessControlManager,
        permissionsComputeDataFilterParametersValues: Map<Term, Any?>
    ) {
        // A single filter map is wrapped into a one-element list, giving the same result as the
        // multi-filter form.
        recomputeAndStoreForObjectsWithFilters(managerObject, listOf(permissionsComputeDataFilterParametersValues))
    }

    override fun recomputeAndStoreForObjectsWithFilters(
        managerObject: IAccessControlManager,
        permissionsComputeDataFiltersParametersValues: List<Map<Term, Any?>>
    ) {
        accessControlService.checkIsAdmin()
        val entityType = managerObject.targetType as IEntityType
        // For non-RLS types this returns without deleting or storing anything. This differs from
        // recomputeAndStoreForEntities, which stores the placeholder entry.
        if (!entityType.isRlsEnabled) {
            return
        }
        // An empty list, or a list of only empty maps, means no restriction, so every entity is
        // recomputed.
        if (!checkIfThereAreAnyFilters(permissionsComputeDataFiltersParametersValues)) {
            recomputeAndStoreForEntities(managerObject, null)
            return
        }
        // first is the WHERE expression and second holds its named parameter values. See
        // generateFilterExpression for an example.
        val (first, second) = generateFilterExpression(permissionsComputeDataFiltersParametersValues)
        accessControlService.skipSecurityChecks().use { skipToken ->
            descriptorsSaver.deleteOldAccessPermissions(entityType)
            loadPermissionComputeDatasFromDbAndRecomputeForThem(
                entityType,
                managerObject,
                first,
                second
            )
        }
    }

    private fun recomputeAndStoreForAllEntities(managerObject: IAccessControlManager) {
        val targetType = managerObject.targetType as IEntityType
        // The early return below leaves the whole method, which only compiles because `use` is
        // inline. After storing the placeholder, no rows are read.
        accessControlService.skipSecurityChecks().use { skipToken ->
            if (!targetType.isRlsEnabled) {
                // Non-RLS types get one entry keyed by the shared fake PCD instance with no
                // descriptors. The flag passed here is false, while the per-pack store passes
                // true.
                descriptorsSaver.storeAccessDescriptors(
                    targetType, mapOf(
                        FakePermissionsComputeData.FAKE_PERMISSIONS_COMPUTE_DATA_INSTANCE to
                        emptyList()
                    ), false
                )
                return
            }
            loadPermissionComputeDatasFromDbAndRecomputeForThem(targetType, managerObject)
        }
    }

    private fun checkIfThereAreAnyFilters(filters: List<Map<Term, Any?>>): Boolean {
        // Returns false for an empty list. A single non-empty map is enough to return true.
        return filters.any { it.isNotEmpty() }
    }

    /**
     * Builds an OR of ANDs. For example, [{A:1, B:2}, {C:3}] becomes false OR (true AND A =
     * :filterNamedParam0 AND B = :filterNamedParam1) OR (true AND C = :filterNamedParam2), with
     * the three values in the map.
     */
    private fun generateFilterExpression(filters: List<Map<Term, Any?>>): Pair<IExpression, Map<String, Any?>> {
        // The OR starts from constant false, so only the filters decide which rows match. An empty
        // map in the list adds a plain `true`, which then matches every row.
        var whereCondition: IExpression = Expressions.constant(false)
        val paramsContainer = HashMap<String, Any?>()
        var paramId = 0

        for (filter in filters) {
            var whereConditionForCurFilter: IExpression = Expressions.constant(true)
            for (param in filter) {
                // paramId keeps counting across all filters, so parameter names never collide even
                // when two filters use the same column.
                val paramNameForContainer = "filterNamedParam$paramId"
                paramId++
                whereConditionForCurFilter = whereConditionForCurFilter.and(
                    QueryConstruct.field(param.key.en())
                        .eq(Expressions.namedParameter(paramNameForContainer))
                )
                paramsContainer[paramNameForContainer] = param.value
            }
            whereCondition = whereCondition.or(whereConditionForCurFilter)
        }
        return Pair(whereCondition, paramsContainer)
    }

    private fun loadPermissionComputeDatasFromDbAndRecomputeForThem(
        targetType: IEntityType, managerObject: IAccessControlManager,
    ) {
        // Constant true with no parameters reads every row of the type.
        loadPermissionComputeDatasFromDbAndRecomputeForThem(
            targetType, managerObject,
            Expressions.constant(true),
            emptyMap()
        )
    }

    private fun loadPermissionComputeDatasFromDbAndRecomputeForThem(
        targetType: IEntityType, managerObject: IAccessControlManager,
        whereConditionExpression: IExpression,
        parameterContainerValues: Map<String, Any?>
    ) {
        // Each call reads at most 500 PCD values that match the condition, with security checks
        // skipped. The page size matches the limit checked in
        // recomputeAndStoreByPermissionsComputeDataPack.
        accessControlService.skipSecurityChecks().use { skipToken ->
            var permissionsComputeDatas: List<PermissionsComputeData> =
                objectReader.readObjectsFieldValues(
                    targetType,
                    EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME,
                    true,
                    true,
                    QueryConstruct.where(whereConditionExpression),
                    HostParameterContainer(parameterContainerValues),
                    PERMISSION_COMPUTE_DATA_LOAD_UNIT_SIZE
                )

            // Copied, so adding the cursor parameter never changes the caller's map. A caller key
            // named "lastSuccessReadData" would be overwritten.
            val parameterContainerValueWithLastSuccessLoad =
                HashMap(parameterContainerValues)

            // Read the next portion starting after the last processed permissions compute data
            while (!permissionsComputeDatas.isEmpty()) {
                // Each page is stored before the next one is read, so only one page of PCDs is
                // held in memory at a time.
                recomputeAndStoreByPermissionsComputeDataPack(managerObject, permissionsComputeDatas)
                // The cursor is the last value of the page. The next read asks for PCDs greater
                // than it, which assumes each page comes ordered ascending by that column; with
                // any other order, rows would be skipped.
                val lastSuccessLoadPermissionsComputeData = permissionsComputeDatas.last()
                parameterContainerValueWithLastSuccessLoad["lastSuccessReadData"] =
                    lastSuccessLoadPermissionsComputeData

                val parameterContainerWithLastSuccessLoad =
                    HostParameterContainer(parameterContainerValueWithLastSuccessLoad)

                // The cursor is ANDed onto the caller's condition, so filters and references still
                // apply to every later page.
                val whereConditionWithLastReadData = QueryConstruct.where(
                    whereConditionExpression.and(
                        QueryConstruct.field(EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME)
                            .gt(Expressions.namedParameter("lastSuccessReadData"))
                    )
                )

                // The loop ends when a read returns an empty page.
                permissionsComputeDatas = objectReader.readObjectsFieldValues(
                    targetType,
                    EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME,
                    true,
                    true,
                    whereConditionWithLastReadData,
                    parameterContainerWithLastSuccessLoad,
                    PERMISSION_COMPUTE_DATA_LOAD_UNIT_SIZE
                )
            }
        }
    }

    private fun recomputeAndStoreForPermissionsComputeDataInPartitions(
        managerObject: IAccessControlManager,
        permissionsComputeDatas: Collection<PermissionsComputeData>
    ) {
        // Duplicates are removed first. For example, 1201 unique PCDs become packs of 500, 500 and
        // 201.
        val uniquePCDs: Set<PermissionsComputeData> = permissionsComputeDatas.toSet()
        for (part in Iterables.partition(uniquePCDs, PERMISSION_COMPUTE_DATA_LOAD_UNIT_SIZE)) {
            recomputeAndStoreByPermissionsComputeDataPack(managerObject, part)
        }
    }

    private fun recomputeAndStoreByPermissionsComputeDataPack(
        managerObject: IAccessControlManager, permissionsComputeDataList: List<PermissionsComputeData>
    ) {
        // Packs larger than 500 throw IllegalArgumentException. Both callers keep packs within
        // this limit.
        require(permissionsComputeDataList.size <= PERMISSION_COMPUTE_DATA_LOAD_UNIT_SIZE) {
            "Illegal size of package with permissions compute data for access permissions recompute. " +
                    "Must not be greater than $PERMISSION_COMPUTE_DATA_LOAD_UNIT_SIZE. Current size: ${permissionsComputeDataList.size}"
        }
        val entityType = managerObject.targetType as IEntityType
        accessControlService.skipSecurityChecks().use { skipToken ->
            val descriptors = filterComputePermissionsDatasAndComputeDescriptorsByThem(
                managerObject,
                permissionsComputeDataList, false
            )
            descriptorsSaver.storeAccessDescriptors(entityType, descriptors, true)
        }
    }

    private fun filterComputePermissionsDatasAndComputeDescriptorsByThem(
        managerObject: IAccessControlManager,
        permissionsComputeData: Collection<PermissionsComputeData>, isCompute: Boolean
    ): Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>> {
        val entityType = managerObject.targetType as IEntityType
        // Non-RLS types yield no descriptors on every path through this method.
        if (!entityType.isRlsEnabled) {
            return emptyMap()
        }
        // The copy removes duplicates and can be trimmed by filterComputed without touching the
        // caller's collection.
        val dataSet = permissionsComputeData.toMutableSet()
        if (isCompute) {
            // The first pass drops PCDs that already have descriptors, so only missing ones are
            // locked. The second pass after the lock drops any that were stored between the check
            // and the lock.
            filterComputed(entityType, dataSet)
            if (!dataSet.isEmpty()) {
                descriptorsSaver.lockDescriptors(entityType.elementQNames, dataSet)
                filterComputed(entityType, dataSet)
            }
        }
        return computeDescriptorsFromFilteredDatas(managerObject, dataSet)
    }

    private fun computeDescriptorsFromFilteredDatas(
        managerObject: IAccessControlManager,
        computePermissionsDatas: Collection<PermissionsComputeData>
    ): Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>> {
        val entityType = managerObject.targetType as IEntityType
        // Returns empty for non-RLS types or empty input, so the handlers are never called with
        // nothing to process.
        if (!(entityType.isRlsEnabled && !computePermissionsDatas.isEmpty())) {
            return emptyMap()
        }
        val metadata = getMetadata(entityType)
        val descriptors: MutableMap<PermissionsComputeData, MutableCollection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>> =
            LinkedHashMap()
        // Each handler serves one privilege. If there are no handlers, the result is an empty map.
        for (handlerMetadata in metadata.handlersMetadata()) {
            val privilege = handlerMetadata.privilege()
            // PCDs that map to the same access object, such as the same substructure, are passed
            // to the handler only once.
            val accessObjects = computePermissionsDatas
                .map { permissionsComputeData: PermissionsComputeData ->
                    getAccessObjectFromPermissionComputeData(
                        permissionsComputeData, privilege, managerObject
                    )
                }
                .distinct()

            val newDescriptorsByEntities = computeDescriptors(managerObject, accessObjects, handlerMetadata)
            if (DO_SLOW_CHECK) {
                // Runs only when slow checks are on. Keys must be structures so they can match the
                // lookup below.
                check(newDescriptorsByEntities.keys.all { accessObject -> accessObject is G5Structure }) { "" }
            }
            //Преобразуем оба списочных параметра к одному виду со связью результата вычислений и данных вычисления
            //Применяем вычисления даже к тем permissionsComputeData, результата вычисления по которым вычислителем нет
            //Структура, но не ее дескриптор, используется как ключ в permissionsComputeData
            val filteredNewDescriptorsByEntities = computePermissionsDatas.asSequence()
                .map { pcd ->
                    pcd to (newDescriptorsByEntities[getAccessObjectFromPermissionComputeData(pcd, privilege, managerObject)]
                        ?: emptyList())
                }
                .associate { it }
            // Results from all handlers are appended into one list per PCD. The LinkedHashMap
            // keeps PCDs in the order the first handler met them.
            for (e in filteredNewDescriptorsByEntities.entries) {
                val permissionsComputeData = e.key
                val entityDescriptors = e.value
                descriptors.getOrPut(
                    permissionsComputeData
                ) { ArrayList() }.addAll(entityDescriptors)
            }
        }
        return descriptors
    }

    private fun filterComputed(
        targetType: IG5ProjectType, data: MutableCollection<PermissionsComputeData>
    ) {
        // Looks up which of the given PCDs already appear in the type's descriptors view.
        val descrView = accessControlInfoProvider.getAccessDescriptorsView(targetType)
        executor.executeQuery(
            QueryConstruct.selectQuery(
                SelectList.select(
                    RowsSourcePlaceHolder.t1()
                        .fields(AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME)
                ),
                QueryConstruct.from(ViewWithoutAlias.view(descrView.qNames.en()).`as`(RowsSourcePlaceHolder.t1())),
                QueryConstruct.where(
                    RowsSourcePlaceHolder.t1().field(AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME)
                        .inValues(data)
                )
            ), TreeSqlExecuteOptions.NO_CURSOR
        ).use { queryResult ->
            for (record in queryResult) {
                // Every PCD found in the view is removed from the caller's collection in place.
                // That mutation is the only output of this method.
                data.remove(
                    record.get(AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en())
                            as PermissionsComputeData
                )
            }
        }
    }

    private fun getAccessObjectFromPermissionComputeData(
        permissionsComputeData: PermissionsComputeData, privilege: IPrivilege, managerObject: IAccessControlManager
    ): G5Structure {
        val permissionsComputeDataType: IPermissionsComputeDataType? =
            managerObject.getComputePermissionsObjectTypeByPrivilege(privilege)
        // This is a JVM assert, so it runs only when assertions are enabled. Otherwise a null type
        // reaches the cast below and fails there.
        assert(permissionsComputeDataType != null)
        // When the PCD already has the privilege's type, the PCD itself is the access object.
        // Otherwise the part matching that type's layout is cut out of it.
        if (permissionsComputeData.g5Type == permissionsComputeDataType) {
            return permissionsComputeData
        }
        val permissionsComputeDataLayout = structureLayoutExProvider.getLayout(
            permissionsComputeDataType as IG5StructuralType
        )
        return permissionsComputeData.getSubStructureByLayout(permissionsComputeDataLayout)
    }

    private fun computeDescriptors(
        managerObject: IAccessControlManager,
        accessObjects: List<G5Structure>, handlerMetadata: EntityAccessControlMetadata.HandlerMetadata
    ): Map<*, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>> {
        // Descriptor handlers return ready-made descriptor collections, which are unwrapped from
        // the platform collection type.
        if (!handlerMetadata.isKeyCompute) {
            return handlerInvokeService
                .computeDescriptorsForEntities(
                    managerObject, handlerMetadata.accessObjectType(),
                    accessObjects, handlerMetadata.computeHandlerTerm()
                ).mapValues {
                    (it.value as IG5ReadableCollection).asCollection()
                }
        } else {
            // checkNotNull throws IllegalStateException if a key-computing handler has no
            // privilege.
            val privilege = checkNotNull(handlerMetadata.privilege())
            return handlerInvokeService
                .computeKeysForAccessObjects(
                    managerObject, handlerMetadata.accessObjectType(),
                    accessObjects, handlerMetadata.computeHandlerTerm()
                ).mapValues { (_, keys) ->
                    keys.map { accessKey: IAccessKeysProvider.IAccessKeyHeader ->
                        AccessDescriptor(setOf(privilege), setOf(accessKey))
                    }
                }
        }
    }

    override fun computeForEntityIfNeeded(
        managerObject: IAccessControlManager, entity: IEntity
    ): Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>? {
        val entityType = managerObject.targetType as IEntityType
        if (!entityType.isRlsEnabled) {
            return null
        }
        // isCompute is true, so a PCD that already has descriptors is filtered out and null is
        // returned below. Nothing is stored here.
        val descriptors = filterComputePermissionsDatasAndComputeDescriptorsByThem(
            managerObject,
            setOf((entity as IEntityWithPermissionsComputeData).permissionsComputeData), true
        )
        if (descriptors.isEmpty()) {
            return null
        }
        // The input set has exactly one PCD, so the map has at most one key.
        return descriptors[descriptors.keys.first()]!!
    }

    override fun computePermissionsByPermissionsComputeDataOnlyWithHandler(
        managerObject: IAccessControlManager, permissionsComputeData: PermissionsComputeData
    ): Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
        val entityType = managerObject.targetType as IEntityType
        if (!entityType.isRlsEnabled) {
            return emptyList()
        }
        // Skips the already-computed filter and the lock. The result holds at most one entry, for
        // the given PCD, and an empty collection is returned when there is none.
        return computeDescriptorsFromFilteredDatas(managerObject, setOf(permissionsComputeData)).values.singleOrNull()
            ?: emptyList()
    }

    override fun computeForAllPermissionsComputeDatas(
        managerObject: IAccessControlManager,
        permissionsComputeData: List<PermissionsComputeData>
    ): Map<PermissionsComputeData, Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>? {
        val entityType = managerObject.targetType as IEntityType
        if (!entityType.isRlsEnabled) {
            return null
        }
        // Already computed PCDs are filtered out before computing, and missing ones are locked.
        // The results are returned but not stored.
        val permissions = filterComputePermissionsDatasAndComputeDescriptorsByThem(
            managerObject, permissionsComputeData, true
        )
        // Each distinct input PCD gets an entry. PCDs that were already computed, or that got no
        // result, map to an empty list. For example, [a, a, b] with a already stored gives {a: [],
        // b: [descriptors of b]}.
        return permissionsComputeData.distinct().associateWith { pcd ->
            permissions[pcd] ?: emptyList()
        }
    }

    private fun getMetadata(type: IEntityType): EntityAccessControlMetadata {
        // The metadata is cast directly, so a different metadata type at this path throws
        // ClassCastException.
        return rtMetadataProvider.getRtMetadata(
            EntityAccessControlMetadata.getPath(
                type
            )
        ) as EntityAccessControlMetadata
    }

    private fun getAccessSettings(type: IG5ProjectType): AccessSettings {
        return rtMetadataProvider.getRtMetadata(
            AccessSettings.getPath(
                type
            ), AccessSettings::class.java
        )
    }

    companion object {
        /**
         * This is the batch size both for database page reads and for in-memory packs.
         */
        const val PERMISSION_COMPUTE_DATA_LOAD_UNIT_SIZE = 500
    }
}
