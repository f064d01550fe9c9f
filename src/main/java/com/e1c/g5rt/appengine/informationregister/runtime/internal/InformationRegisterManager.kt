/*
 * Manages information register record sets for one request, on top of RecordSetManagerBase. It
 * builds record sets, their data snapshots and their filters from the layouts in each type pack.
 * Before a write it checks the records, takes exclusive locks and picks a writer. It also reports
 * the changed main filter keys to a data change recorder. Periodic registers, as decided by
 * isPeriodic on the metadata, add a check of the period value, a second lock on the dimension
 * values and a periodic writer.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.appengine.core.datalayer.runtime.IG5ValueDbComparator
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager
import com.e1c.g5.treesql.execution.ITreeSqlExecutor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService
import com.e1c.g5rt.appengine.core.datalayer.runtime.treesql.MutableParameterContainer
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterRO
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.runtime.ICloseableIterator
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityStructureCopyFactory
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetWriter
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil
import com.e1c.g5rt.appengine.core.entity.runtime.RecordSetManagerBase
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.RecordNotUniqueException
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IDataChangeRecorder
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager
import com.e1c.g5rt.appengine.core.eventbus.IEventBus
import com.e1c.g5rt.appengine.core.lock.espi.LockMode
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.IG5ValuePresentationService
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKey
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterManager
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordData
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSet
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSetData
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSetFilter
import com.e1c.g5rt.appengine.informationregister.runtime.exceptions.InformationRegisterInvalidPeriodValueException
import com.e1c.g5rt.appengine.informationregister.runtime.spi.IInformationRegisterRecordSetCallbacks
import com.e1c.g5rt.appengine.core.entity.runtime.IMessageList
import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.types.utils.DateTimeUtils

import javax.inject.Inject

/**
 * Most constructor dependencies are passed straight to the base class, and request only supplies
 * langAlias. Only tempTablesManager and eventBus are kept as fields of this class, and they are
 * used solely by the writers built in getRecordSetWriter.
 */
@RequestScope
class InformationRegisterManager @Inject constructor(
    request: IRuntimeRequest,
    layoutProvider: IStructureLayoutExProvider,
    metadataProvider: IRtMetadataProvider,
    viewProvider: IViewProvider,
    accessControlService: IAccessControlService,
    lockManager: IEntityLockManager,
    executor: ITreeSqlExecutor,
    private val tempTablesManager: ITreeSqlConnectionTempTablesManager,
    transactionManager: ITransactionManager,
    presentationService: IG5ValuePresentationService,
    valueComparator: IG5ValueDbComparator,
    recordSetCallbacks: IInformationRegisterRecordSetCallbacks,
    private val eventBus: IEventBus,
    contextsService: ISystemContextsService,
    copyFactory: IEntityStructureCopyFactory,
    exchangePlanRuntimeService: IExchangePlanRuntimeService
) : RecordSetManagerBase<InformationRegisterRecord, InformationRegisterRecordKey, InformationRegisterRecordSet,
    InformationRegisterRecordData, InformationRegisterRecordSetData>(
    request.langAlias,
    layoutProvider,
    metadataProvider,
    viewProvider,
    accessControlService,
    lockManager,
    executor,
    transactionManager,
    presentationService,
    valueComparator,
    recordSetCallbacks,
    contextsService,
    copyFactory,
    exchangePlanRuntimeService
), IInformationRegisterManager {

    /**
     * require throws IllegalArgumentException for any record set type of another register kind.
     * The record key layout and the main filter key layout both come from the same type pack.
     */
    override fun createRecordSet(type: IRecordSetType): InformationRegisterRecordSet {
        require(type is InformationRegisterRecordSetG5ProjectType)
        val keyLayout = layoutProvider.getLayout(type.typePack.referenceType)
        val mainFilterKeyLayout = layoutProvider.getLayout(type.typePack.mainFilterKeyType)
        return InformationRegisterRecordSet(type, keyLayout, mainFilterKeyLayout)
    }

    /**
     * The layouts are looked up again from the record set's own g5Type. The records and filter
     * items are taken from the base class helpers, so the data object mirrors the set's current
     * state.
     */
    override fun createRecordSetData(recordSet: InformationRegisterRecordSet): InformationRegisterRecordSetData {
        val keyLayout = layoutProvider.getLayout(recordSet.g5Type.typePack.referenceType)
        val mainFilterKeyLayout = layoutProvider.getLayout(recordSet.g5Type.typePack.mainFilterKeyType)
        return InformationRegisterRecordSetData(
            recordSet.g5Type.typePack.recordSetDataType,
            keyLayout,
            mainFilterKeyLayout,
            getRecordsData(recordSet),
            getFilterItemsData(recordSet)
        )
    }

    /**
     * Uniqueness is checked first, so a duplicate key is reported even when a period value is also
     * invalid. The period check runs only for periodic registers.
     */
    override fun checkAttributeValues(metadata: IEntityProperties, recordSet: InformationRegisterRecordSet) {
        checkKeysUnique(recordSet)
        if (isPeriodic(metadata)) {
            checkPeriodValue(recordSet)
        }
    }

    override fun lock(
        metadata: IEntityProperties,
        recordType: IEntityType,
        recordSet: InformationRegisterRecordSet
    ) {
        // The lock space is named from the entity name plus the record key attribute, and the
        // whole filter value map is locked exclusively.
        val lockSpaceName = LockSpaceUtil.getLockSpaceName(
            recordType.typePack.entityName,
            EntityConstants.RECORD_KEY_ATTRIBUTE_NAME
        )
        lockManager.lockByPropertyValues(lockSpaceName, recordSet.filter.filterValues, LockMode.EXCLUSIVE)
        if (isPeriodic(metadata)) {
            // periodic registers are also locked by the used filter values except the period
            val dimensionsLockSpaceName = LockSpaceUtil.getLockSpaceName(
                recordType.typePack.entityName,
                InformationRegisterConstants.DIMENSIONS_TERM
            )
            // The lock covers only the filter items that are in use, leaving out the period, and
            // each is keyed by fieldName.en(). For example, a filter with Period set, Item = X in
            // use and Warehouse not in use locks the map {Item: X}.
            lockManager.lockByPropertyValues(
                dimensionsLockSpaceName,
                recordSet.filter
                    .items
                    .filter { filterItem -> filterItem.fieldName != EntityConstants.PERIOD_FIELD_NAME }
                    .filter { filterItem -> filterItem.isUse }
                    .associate { filterItem -> filterItem.fieldName.en() to filterItem.value },
                LockMode.EXCLUSIVE
            )
        }
    }

    /**
     * recordType must be an information register record type, or require throws.
     */
    override fun getRecordSetWriter(
        metadata: IEntityProperties,
        recordType: IEntityType
    ): IRecordSetWriter<InformationRegisterRecord, InformationRegisterRecordSet> {
        require(recordType is InformationRegisterRecordG5ProjectType)
        val mainView = NonObjectEntityUtil.getView(viewProvider, recordType)
        val writer = PlainInformationRegisterRecordSetWriter(
            executor,
            accessControlService,
            eventBus,
            mainView,
            layoutProvider.getLayout(recordType)
        )
        // A periodic register gets the periodic writer. It receives this manager, the temp tables
        // manager, the periodicity and three layouts: the record key, the record and the main
        // filter key. Any other register gets the plain writer.
        if (isPeriodic(metadata)) {
            return PeriodicInformationRegisterRecordSetWriter(
                this,
                valueComparator,
                executor,
                tempTablesManager,
                accessControlService,
                eventBus,
                mainView,
                layoutProvider.getLayout(recordType.typePack.referenceType),
                layoutProvider.getLayout(recordType),
                getPeriodicity(metadata),
                layoutProvider.getLayout(recordType.typePack.mainFilterKeyType)
            )
        }

        return writer
    }

    /**
     * An empty set passes at once, because the period field is taken from the first record's
     * layout. That layout is then used to read the period of every record.
     */
    private fun checkPeriodValue(recordSet: InformationRegisterRecordSet) {
        if (recordSet.records.isEmpty()) {
            return
        }

        val periodField = recordSet
            .records
            .first()
            .layout
            .getField(EntityConstants.PERIOD_FIELD_NAME)
        // Records are scanned in order, and withIndex gives each a zero-based position. The first
        // record whose period equals MAX_G5_DATETIME stops the scan. For periods [d1, MAX, MAX],
        // the exception carries index 1 and the presentation of MAX. If no record matches, the
        // method returns.
        val invalidPeriod = recordSet
            .records
            .asSequence()
            .map { record -> record.getFieldValue(periodField) }
            .withIndex()
            .firstOrNull { (_, periodValue) -> periodValue == DateTimeUtils.MAX_G5_DATETIME }
            ?: return
        val (recordNum, period) = invalidPeriod
        throw InformationRegisterInvalidPeriodValueException(recordNum, presentationService.getPresentation(period))
    }

    /**
     * The filter is built empty from the type pack layouts, and only then are the given values
     * applied through setFilterValues.
     */
    override fun createRecordSetFilter(
        filterType: IRecordSetFilterType,
        filterValues: Map<String, Any>
    ): InformationRegisterRecordSetFilter {
        require(filterType is InformationRegisterRecordSetFilterG5ProjectType)
        val keyLayout = layoutProvider.getLayout(filterType.typePack.referenceType)
        val mainFilterLayout = layoutProvider.getLayout(filterType.typePack.mainFilterKeyType)
        val filter = InformationRegisterRecordSetFilter(filterType, keyLayout, mainFilterLayout)
        filter.setFilterValues(filterValues)
        return filter
    }

    /**
     * The filter must be an information register filter. Reading itself is left to the base
     * implementation.
     */
    override fun readRecordKeys(filter: IRecordSetFilterRO): ICloseableIterator<G5RecordKey> {
        require(filter is InformationRegisterRecordSetFilter)
        return super.readRecordKeys(filter)
    }

    /**
     * If the filter yields a single main filter key, only that key is recorded. Otherwise one key
     * is built from each record, with no deduplication here. When replace is true, the keys of the
     * stored rows that match the filter are also recorded, so rows about to be replaced are
     * reported too.
     */
    override fun dataChangeRecorderAddDataKeys(
        dataChangeRecorder: IDataChangeRecorder,
        recordSet: InformationRegisterRecordSet,
        replace: Boolean
    ) {
        val mainFilterKey = recordSet.filter.tryGetMainFilterKey()
        if (mainFilterKey != null) {
            dataChangeRecorder.addDataKey(mainFilterKey)
        } else {
            val mainFilterLayout = layoutProvider.getLayout(recordSet.g5Type.typePack.mainFilterKeyType)
            for (record in recordSet.records) {
                // Each field of the main filter key layout is copied from the record through the
                // same field object, so the record layout must contain every main filter field.
                // The built structure is then cast to InformationRegisterMainFilterKey.
                val dataKey = G5Structure.builder(mainFilterLayout).apply {
                    for (mainFilterField in mainFilterLayout.fields()) {
                        setField(
                            mainFilterField,
                            record.getFieldValue(mainFilterField)
                        )
                    }
                }.build() as InformationRegisterMainFilterKey
                dataChangeRecorder.addDataKey(dataKey)
            }
            if (replace) {
                for (removedMainFilterKey in selectMainFilters(recordSet)) {
                    dataChangeRecorder.addDataKey(removedMainFilterKey)
                }
            }
        }
    }

    /**
     * getFirstNonUniqueRecords returns pairs, and a non-empty result is read at indexes 0 and 1.
     * The first component of each of those two pairs goes into the not-unique message.
     */
    private fun checkKeysUnique(recordSet: InformationRegisterRecordSet) {
        val nonUniqueRecords = NonObjectEntityUtil.getFirstNonUniqueRecords(recordSet.records, valueComparator)
        if (nonUniqueRecords.isEmpty()) {
            return
        }
        throw RecordNotUniqueException(
            IMessageList.Messages.not_unique_records_in_record_set(
                nonUniqueRecords[0].first,
                nonUniqueRecords[1].first
            )
        )
    }

    /**
     * The READ privilege on the entity type is checked before any query is built. The select reads
     * only the main filter key field of the view aliased "T". The WHERE expression comes from the
     * record set's filter, with its host values collected into params.
     */
    private fun selectMainFilters(recordSet: InformationRegisterRecordSet): List<InformationRegisterMainFilterKey> {
        val entityType = recordSet.g5Type.typePack.entityType
        accessControlService.checkPrivilegeGranted(entityType, EntityPrivilegeG5Enum.READ)
        val view = NonObjectEntityUtil.getView(viewProvider, entityType)
        val params = MutableParameterContainer()
        val recordsFilter = NonObjectEntityUtil.createFilterExpression(params, recordSet.filter, "T")
        val query = createSimpleSelect(
            view,
            mutableListOf(ExpressionSelectListItem(FieldExpression("T", EntityConstants.MAIN_FILTER_KEY_FIELD_NAME.en()), null)),
            null,
            recordsFilter,
            null,
            null,
            null,
            true,
            RestrictionMode.COMPLETE
        )
        // runWithAccessDeniedWrap encloses the execution. The row cursor is closed by use after
        // every row's column 0 has been cast to a main filter key and collected into a list.
        return runWithAccessDeniedWrap(entityType) {
            executor.executeQuery(query, HostParameterContainer.from(params.values)).use { rows ->
                rows.asSequence().map { row -> row.get(0) as InformationRegisterMainFilterKey }.toList()
            }
        }
    }
}
