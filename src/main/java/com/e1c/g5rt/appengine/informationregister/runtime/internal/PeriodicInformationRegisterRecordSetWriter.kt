/*
 * Writes a periodic information register record set, where each stored row carries a period and a
 * period end; the period end holds the start of the next row with the same dimensions, or the
 * maximum date for the last row. write picks one of two paths from the record set's period filter.
 * Without that filter, writeEntireTimeline rebuilds every period end from sorted records and
 * rewrites all rows under the filter; with it, writePeriod touches only the written period and its
 * neighbouring rows. The period path reads the slice of earlier rows covering the period and pairs
 * them with the new records by dimensions in a map of KeyData. It then runs, in fixed order,
 * deletion handling, default period ends, a lookup of later periods and updates of earlier rows,
 * before inserting.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.appengine.core.datalayer.runtime.IG5ValueDbComparator
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.ISetFieldValue
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager
import com.e1c.g5.treesql.execution.ITreeSqlExecutor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService
import com.e1c.g5rt.appengine.core.datalayer.runtime.treesql.MutableParameterContainer
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants.PERIOD_END_ATTRIBUTE_NAME
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants.PERIOD_FIELD_NAME
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants.RECORD_KEY_ATTRIBUTE_NAME
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil
import com.e1c.g5rt.appengine.core.entity.runtime.RecordSetWriterBase
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.RecordNotUniqueException
import com.e1c.g5rt.appengine.core.eventbus.IEventBus
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterManager
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSet
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSetFilter
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.QName

/**
 * keyLayout gives the dimension names and the shape of map keys. recordLayout must hold exactly
 * one period field and one period end field, or the field initializers below fail.
 * mainFilterKeyLayout is only passed on to record sets built for loading stored content.
 */
internal class PeriodicInformationRegisterRecordSetWriter(
    private val manager: IInformationRegisterManager,
    private val valueComparator: IG5ValueDbComparator,
    executor: ITreeSqlExecutor,
    private val tempTablesManager: ITreeSqlConnectionTempTablesManager,
    accessControlService: IAccessControlService,
    eventBus: IEventBus,
    view: ITableView,
    internal val keyLayout: IStructureLayoutEx,
    recordLayout: IStructureLayoutEx,
    private val periodicity: InformationRegisterPeriodMetadata.Periodicity,
    private val mainFilterKeyLayout: IStructureLayoutEx,
) : RecordSetWriterBase<InformationRegisterRecord, InformationRegisterRecordSet>(
    executor, accessControlService, eventBus, view, recordLayout
) {

    /**
     * How a written key relates to what is stored; KeyData.state computes it, and it decides which
     * stored rows are updated and how a new record's period end is set.
     */
    internal enum class RecordState {
        DELETED,
        UPDATED,
        INSERTED_FIRST,
        INSERTED_AFTER,
        SLICE_ONLY
    }

    /**
     * Pairs, for one set of dimension values, the earlier stored row covering the written period
     * (from the slice query) with the record from the set; either side may be missing.
     */
    internal inner class KeyData(
        var sliceData: SliceRecordData? = null, // null means record is missing
        var record: InformationRegisterRecord? = null
    ) {
        // The period being written, known for keys read from the slice.
        var writtenPeriod: Any? = null

        /**
         * Recomputed on each access, so it reflects the current pairing of slice row and new
         * record. SLICE_ONLY means the earlier record runs to the maximum date or past the written
         * period, and nothing was written for this key. DELETED means a later record exists at
         * the written period but the set gives none.
         * INSERTED_FIRST means there is no earlier record. UPDATED means the earlier record ends
         * exactly at the written record's period. INSERTED_AFTER means the written record falls
         * inside the earlier record's span.
         */
        val state: RecordState
            get() {
                // mergeWithSliceData always fills at least one side, so a KeyData with neither has
                // no meaning and fails here.
                check(sliceData != null || record != null)

                val state =
                    if (sliceData != null && record == null) {
                        val periodEnd = sliceData!!.periodEnd
                        // Example: an earlier January row ending at the maximum date has no
                        // successor, so with no new record nothing changes; if it ends in March
                        // and March is written, a March row existed and is now absent, hence
                        // DELETED.
                        if (periodEnd == DateTimeUtils.getMaxValue(periodicity.periodType!!) ||
                            (writtenPeriod != null && periodEnd != writtenPeriod))
                            RecordState.SLICE_ONLY
                        else
                            RecordState.DELETED
                    } else if (sliceData == null && record != null) {
                        RecordState.INSERTED_FIRST
                    } else {
                        if (sliceData == null || record == null) throw IllegalStateException()

                        // The casts rely on period values being mutually comparable; the record's
                        // period is expected to equal the written period.
                        val period = record!!.getFieldValue(periodField) as Comparable<Any>
                        val periodEnd = sliceData!!.periodEnd as Comparable<Any>
                        if (periodEnd == period) {
                            RecordState.UPDATED
                        } else {
                            // The slice query keeps only rows with written period <= PeriodEnd, so
                            // an end that differs from the period must be later.
                            check(periodEnd > period)
                            RecordState.INSERTED_AFTER
                        }
                    }
                return state
            }
    }

    /**
     * One row from the slice query: the key of the earlier stored row and its current period end.
     */
    internal data class SliceRecordData(
        val key: InformationRegisterRecordKey,
        val periodEnd: Any
    )

    /**
     * single throws if the record layout has no period field or more than one, so a mismatched
     * layout fails at construction.
     */
    private val periodField: Field = recordLayout.fields().single { isPeriodField(it) }
    private val periodEndField: Field = recordLayout.fields().single { isPeriodEndField(it) }

    /**
     * dimensionsComparator groups records by dimension values only; keyComparator adds the period
     * as the last tie-breaker, so sorting with it lists each dimension group in ascending period
     * order.
     */
    private val dimensionsComparator: Comparator<InformationRegisterRecord>
    private val keyComparator: Comparator<InformationRegisterRecord>

    init {
        // Period ends only exist for periodic registers, so a non-periodic one is rejected with
        // IllegalStateException.
        check(periodicity != InformationRegisterPeriodMetadata.Periodicity.NON_PERIODIC)

        // Dimension names come from the key layout and are matched to record layout fields by
        // English name, so the comparators visit fields in the record layout's order.
        val dimensionNames = keyLayout.fields()
            .asSequence()
            .filter(DimensionNameFilter)
            .map(DimensionNameMapper)
            .toSet()
        val dimensions = recordLayout.fields()
            .filter { it.names().en() in dimensionNames }
        dimensionsComparator = Comparator { a, b -> compareRecordFields(valueComparator, dimensions, a, b) }
        val fields = dimensions + periodField
        keyComparator = Comparator { a, b -> compareRecordFields(valueComparator, fields, a, b) }
    }

    /**
     * The period filter item must exist, or first throws NoSuchElementException; its isUse flag
     * chooses between a single-period write and a rewrite of the whole timeline under the other
     * filters.
     */
    override fun write(recordSet: InformationRegisterRecordSet, replace: Boolean) {
        val periodFilter = recordSet.filter.items.first { it.fieldName == PERIOD_FIELD_NAME }
        if (periodFilter.isUse) {
            writePeriod(recordSet, replace)
        } else {
            writeEntireTimeline(recordSet, replace)
        }
    }

    private fun writeEntireTimeline(
        recordSet: InformationRegisterRecordSet,
        replace: Boolean
    ) {
        // With replace the set alone defines the new content; otherwise stored rows under the
        // filter are merged in, and the timeline is rebuilt from both.
        val sortedRecords =
            if (replace)
                recordSet.records.sortedWith(keyComparator)
            else
                mergeWithDbContent(recordSet)
        // All stored rows under the filter are removed before reinsertion; in the merge case they
        // come back through sortedRecords with recomputed period ends.
        deleteRecords(recordSet)
        // Only read when the previous record shares dimensions, and by then it holds that record's
        // period.
        var previousPeriod: Any = DateTimeUtils.getMaxValue(periodicity.periodType!!)
        var previousRecord: InformationRegisterRecord? = null
        // Walking backwards, each record takes as its end the period of the next record in the
        // same dimension group, and the last record of a group gets the maximum date. Example:
        // sorted A/Jan, A/Mar, B/Feb gives B/Feb end max, A/Mar end max since B differs, and A/Jan
        // end Mar.
        for (i in sortedRecords.indices.reversed()) {
            val record = sortedRecords[i]
            if (previousRecord != null && dimensionsComparator.compare(
                    record,
                    previousRecord
                ) == 0
            ) {
                record.setFieldValue(periodEndField, previousPeriod)
            } else {
                record.setFieldValue(periodEndField, DateTimeUtils.getMaxValue(periodicity.periodType!!))
            }
            previousPeriod = record.getFieldValue(periodField)
            previousRecord = record
        }

        // insertRecords writes from the set itself, so the set must now hold the sorted list,
        // merged stored rows included.
        recordSet.records.clear()
        recordSet.records.addAll(sortedRecords)

        insertRecords(recordSet)
    }

    /**
     * Loads stored rows matching the same filter values into a fresh record set and appends them
     * after the new records. This happens before anything is deleted, so a uniqueness failure
     * leaves the register unchanged.
     */
    private fun mergeWithDbContent(recordSet: InformationRegisterRecordSet): List<InformationRegisterRecord> {
        val dbContentRecordSet =
            InformationRegisterRecordSet(recordSet.g5Type, keyLayout, mainFilterKeyLayout)
        dbContentRecordSet.filter.setFilterValues(recordSet.filter.filterValues)
        manager.load(dbContentRecordSet)
        val allRecords = ArrayList<InformationRegisterRecord>(recordSet.records.size + dbContentRecordSet.records.size)
        allRecords.addAll(recordSet.records)
        allRecords.addAll(dbContentRecordSet.records)
        // A record that repeats across the set and the stored rows stops the write; the message
        // names the first element of the first offending pair.
        val notUniquePeriod = NonObjectEntityUtil.getFirstNonUniqueRecords(allRecords, valueComparator)
        if (notUniquePeriod.isNotEmpty())
            throw RecordNotUniqueException(IMessageList.messages.not_unique_records_in_record_set_and_register(notUniquePeriod[0].first))
        allRecords.sortWith(keyComparator)
        return allRecords
    }

    /**
     * Writes records for the single period given by the filter; exactly one filter item may name
     * the period field, and it must be in use, else single or check throws.
     */
    private fun writePeriod(recordSet: InformationRegisterRecordSet, replace: Boolean) {
        // Read data from slice

        val period = recordSet.filter.items.asSequence()
            .filter { it.fieldName == periodField.names() }
            .onEach { check(it.isUse) }
            .single()
            .value
        // Order matters. States come from slice data read before any change, and processDeleted
        // needs the row at the period still stored when it copies its end. fillNextPeriods sets
        // defaults that collectNextPeriods overrides for keys with a later stored period, and
        // earlier rows are shortened before insertRecords writes the set.
        val dataMap = mergeWithSliceData(recordSet, period)
        processDeleted(recordSet, dataMap, replace)
        fillNextPeriods(dataMap)
        collectNextPeriods(dataMap, period)
        updatePreviousPeriods(dataMap.values, period)
        insertRecords(recordSet)
    }

    /**
     * Selects key and period end of stored rows matching the record set's filter whose span
     * contains the written period, Period < period <= PeriodEnd; a row starting exactly at the
     * period is excluded, so the match is the row before it.
     */
    private fun readSliceData(
        filter: InformationRegisterRecordSetFilter,
        period: Any
    ): List<SliceRecordData> {
        val selectItems = ArrayList<ExpressionSelectListItem>()
        selectItems.add(ExpressionSelectListItem(FieldExpression("T", RECORD_KEY_ATTRIBUTE_NAME.en()), RECORD_KEY_ATTRIBUTE_NAME.en()))
        selectItems.add(ExpressionSelectListItem(FieldExpression("T", PERIOD_END_ATTRIBUTE_NAME.en()), PERIOD_END_ATTRIBUTE_NAME.en()))

        val params = MutableParameterContainer()

        val filterItems = NonObjectEntityUtil.createFilterExpressionComponents(params, filter, false, "T", null)
        // One parameter serves both comparisons, bounding the row's start below and its end above
        // the period.
        val periodParameterName = params.add(period)
        filterItems.add(
            CompareExpression(
                CompareOperator.LESS,
                FieldExpression("T", PERIOD_FIELD_NAME.en()),
                ParameterExpression(periodParameterName),
                true
            ))
        filterItems.add(
            CompareExpression(
                CompareOperator.LESS_OR_EQ,
                ParameterExpression(periodParameterName),
                FieldExpression("T", PERIOD_END_ATTRIBUTE_NAME.en()),
                true
            ))

        val query = createSimpleSelect(
            view,
            selectItems,
            where = LogicalMultiExpression.Description.create(LogicalOperator.AND, filterItems)
        )
        // Runs with access checks suspended for the scope of use; columns are read by position, 0
        // the key and 1 the period end, in select list order.
        accessControlService.skipSecurityChecks().use {
            executor.executeQuery(query, HostParameterContainer.from(params.values)).use { rows ->
                return rows.map {
                    SliceRecordData(
                        key = it.get(0) as InformationRegisterRecordKey,
                        periodEnd = it.get(1)
                    )
                }
            }
        }
    }

    /**
     * Builds the KeyData map keyed by dimension values without period. Slice rows come first, each
     * marked with the written period. New records are then joined to the slice entry with the same
     * dimensions or added alone, and the linked map keeps that order.
     */
    private fun mergeWithSliceData(
        recordSet: InformationRegisterRecordSet,
        period: Any
    ): MutableMap<RecordKeyNoPeriod, KeyData> {
        val sliceData = readSliceData(recordSet.filter, period)

        val dataMap = linkedMapOf<RecordKeyNoPeriod, KeyData>()
        for (data in sliceData) {
            val key = RecordKeyNoPeriod(valueComparator, data.key)
            dataMap[key] = KeyData(data).apply { writtenPeriod = period }
        }
        for (record in recordSet.records) {
            val key = RecordKeyNoPeriod(valueComparator, record.recordKey)
            val keyData = dataMap.getOrPut(key) { KeyData() }
            // Two records in the set with the same dimensions would both claim the written period,
            // so the second one fails this check.
            check(keyData.record == null)
            keyData.record = record
        }
        return dataMap
    }

    /**
     * Only with replace are rows at the written period removed, and the earlier row inherits the
     * removed row's period end. Example: stored A/Jan end Mar and A/Mar end May; writing Mar with
     * no A record makes Jan end May, then the Mar row is deleted.
     */
    private fun processDeleted(
        recordSet: InformationRegisterRecordSet,
        dataMap: MutableMap<RecordKeyNoPeriod, KeyData>,
        replace: Boolean
    ) {
        if (!replace) {
            return
        }

        val deletedKeys = dataMap.values
            .asSequence()
            .filter { it.state == RecordState.DELETED }
            .map { it.sliceData!!.key }
            .toList()

        if (deletedKeys.isNotEmpty()) {
            // We just update previous record PeriodEnd to the deleted record PeriodEnd

            val params = MutableParameterContainer()
            // Self-join of the view: Prev is the earlier row, Curr the row with the same
            // dimensions starting at Prev's period end, and Prev's period end is copied from
            // Curr's.
            val dml = UpdateStatement(
                DataNode<IName?>(null),
                DataNode<String?>(PREVIOUS_ALIAS),
                mutableListOf(SetExpressionsFieldValue(
                    PERIOD_END_ATTRIBUTE_NAME.en(),
                    FieldExpression(
                        CURRENT_ALIAS,
                        PERIOD_END_ATTRIBUTE_NAME.en()
                    )
                )),
                mutableListOf(
                    JoinFromListItem(
                        NamedFromListItem(name = view.qNames.en(), alias = PREVIOUS_ALIAS),
                        NamedFromListItem(view.qNames.en(), alias = CURRENT_ALIAS),
                        JoinType.INNER,
                        LogicalMultiExpression.Description.create(
                            LogicalOperator.AND,
                            keyLayout.fields()
                                .asSequence()
                                .filter(JoinDimensionFilter)
                                .map(JoinConditionMapper)
                                .toMutableList()
                                .apply {
                                    // This equality pairs each earlier row with its direct
                                    // successor in the timeline.
                                    add(CompareExpression(
                                        CompareOperator.EQ,
                                        FieldExpression(PREVIOUS_ALIAS, periodEndField.names().en()),
                                        FieldExpression(CURRENT_ALIAS, periodField.names().en()),
                                        true
                                    ))
                                }
                        )
                    )
                ),
                InListExpression(
                    FieldExpression(PREVIOUS_ALIAS, RECORD_KEY_ATTRIBUTE_NAME.en()),
                    mutableListOf(ParameterExpression(params.add(deletedKeys))),
                    false,
                    false
                )
            )
            accessControlService.skipSecurityChecks().use {
                val updated = executor.executeDml(dml, HostParameterContainer.from(params.values))
                // Each deleted key must find exactly one successor row; any other count throws
                // IllegalStateException with both numbers.
                check(updated == deletedKeys.size) { "Expected to update ${deletedKeys.size} but updated $updated" }
            }
        }

        // Must follow the update, which reads the period end from the rows this removes.
        deleteRecords(recordSet)
    }

    /**
     * For keys whose new record starts a segment, finds the first stored period after the written
     * one in the same dimensions, and makes it the record's end. Dimension values go into a temp
     * table living for the scope of use. The table is joined to the view and grouped to take
     * MIN(Period) over Period > period.
     */
    private fun collectNextPeriods(
        dataMap: MutableMap<RecordKeyNoPeriod, KeyData>,
        period: Any
    ) {
        // The temp table has the view's key columns minus the period, one row per staged dimension
        // combination.
        tempTablesManager.createTempTablesScope().use { scope ->
            executor.createTempTable(scope, DIMENSION_VALUES_TABLE_NAME.name, view.keyFields
                .asSequence()
                .filter(NonPeriodFieldNameFilter(PERIOD_FIELD_NAME.en()))
                .map(TableFieldDataFactory)
                .toList()
            )

            val dimensionFields = keyLayout.fields()
                .asSequence()
                .withIndex()
                .filter(NonPeriodDimensionFilter)
            val insertFields = dimensionFields
                .map(InsertFieldNameSelector)
                .toMutableList()
            val insertValues = dimensionFields
                .map(InsertValueFactory)
                .toMutableList()
            // Runs one insert per selected map entry, each with its own parameter container built
            // from that entry's record key.
            executor.executeDmlBatch(
                scope,
                InsertValuesStatement(DIMENSION_VALUES_TABLE_NAME, insertFields, insertValues),
                dataMap.entries
                    .asSequence()
                    .filter(InsertedOrUpdatedEntryFilter)
                    .map(RecordKeySelector)
                    .map(DimensionParameterContainerBuilder(dimensionFields, this@PeriodicInformationRegisterRecordSetWriter))
                    .toList()
            )

            // Select list: the non-period key fields, then MIN(Period) as the last column, which
            // the row loop reads by fields.lastIndex.
            val fields =
                view.keyFields
                    .asSequence()
                    .filter(NonPeriodFieldNameFilter(PERIOD_FIELD_NAME.en()))
                    .map(SelectItemsMapper)
                    .toMutableList()
                    .apply {
                        add(ExpressionSelectListItem(UnaryAggregateExpression(
                            UnaryAggregateFunction.MIN,
                            FieldExpression("T", PERIOD_FIELD_NAME.en()),
                            false
                        ), PERIOD_FIELD_NAME.en()))
                    }
            val boundParams = MutableParameterContainer()
            val query = createSimpleSelect(
                view,
                selectItems = fields,
                fromList = mutableListOf(
                    JoinFromListItem(
                        NamedFromListItem(name = view.qNames.en(), alias = "T"),
                        NamedFromListItem(name = DIMENSION_VALUES_TABLE_NAME, alias = DIMENSION_VALUES_ALIAS),
                        JoinType.INNER,
                        LogicalMultiExpression.Description.create(
                            LogicalOperator.AND,
                            view.keyFields
                                .asSequence()
                                .filter(NonPeriodFieldNameFilter(PERIOD_FIELD_NAME.en()))
                                .map(JoinConditionBuilder)
                                .toMutableList()
                        )
                    )
                ),
                where = CompareExpression(
                    CompareOperator.GREATER,
                    FieldExpression("T", PERIOD_FIELD_NAME.en()),
                    ParameterExpression(boundParams.add(period)),
                    true
                ),
                groupBy = view.keyFields
                    .asSequence()
                    .filter(NonPeriodFieldNameFilter(PERIOD_FIELD_NAME.en()))
                    .map(SelectStatementMapper)
                    .toMutableList()
            )
            accessControlService.skipSecurityChecks().use {
                executor.executeQuery(scope, query, HostParameterContainer.from(boundParams.values)).use { rows ->
                    for (row in rows) {
                        // The first key-size-minus-one columns rebuild the dimension key; it
                        // matches the map only if they come in the order of the key layout's
                        // non-period fields.
                        val key = RecordKeyNoPeriod(valueComparator, Array<Any?>(keyLayout.fields().size - 1) { row.get(it) })
                        // It has to be in the map
                        val keyData = dataMap.getValue(key)
                        // INSERTED_AFTER records already end at the slice row's end, the next
                        // stored period, so only INSERTED_FIRST and UPDATED keys may be set here.
                        check(keyData.state.let { s -> s == RecordState.INSERTED_FIRST || s == RecordState.UPDATED })
                        keyData.record!!.setFieldValue(periodEndField, row.get(fields.lastIndex))
                    }
                }
            }
        }
    }

    /**
     * Sets each new record's period end from its state, before collectNextPeriods may shorten it;
     * SLICE_ONLY and DELETED keys have no new record and are skipped.
     */
    private fun fillNextPeriods(dataMap: MutableMap<RecordKeyNoPeriod, KeyData>) {
        for (data in dataMap.values) {
            val state = data.state
            when (state) {
                RecordState.INSERTED_FIRST -> {
                    data.record!!.setFieldValue(periodEndField, DateTimeUtils.getMaxValue(periodicity.periodType!!))
                }
                RecordState.UPDATED -> {
                    // UPDATED means the earlier row ends exactly at the written period, so the new
                    // record takes the place of the row that started there.
                    check(data.sliceData!!.periodEnd == data.record!!.getFieldValue(periodField))
                    data.record!!.setFieldValue(periodEndField, DateTimeUtils.getMaxValue(periodicity.periodType!!))
                }
                RecordState.INSERTED_AFTER -> {
                    // The new record splits the earlier row's span and takes over its end.
                    // Example: earlier row Jan end May, writing Mar gives the new record Mar end
                    // May; updatePreviousPeriods then ends the Jan row at Mar.
                    data.record!!.setFieldValue(periodEndField, data.sliceData!!.periodEnd)
                }
                else -> {}
            }
        }
    }

    /**
     * Shortens the earlier rows split by INSERTED_AFTER records so each now ends at the written
     * period; nothing runs when there are none.
     */
    private fun updatePreviousPeriods(
        dataMap: Collection<KeyData>,
        period: Any
    ) {
        val params = MutableParameterContainer()

        val beforeInserted = dataMap.asSequence()
            .filter { it.state == RecordState.INSERTED_AFTER }
            .map { it.sliceData!!.key }
            .toList()
        if (beforeInserted.isEmpty()) {
            return
        }
        val updated = executor.executeDml(
            UpdateStatement(
                DataNode<IName?>(view.qNames.en()),
                DataNode<String?>(null),
                mutableListOf(
                    SetExpressionsFieldValue(
                        PERIOD_END_ATTRIBUTE_NAME.en(),
                        ConstantExpression.Description.host(period)
                )),
                mutableListOf(),
                InListExpression(
                    FieldExpression(null, RECORD_KEY_ATTRIBUTE_NAME.en()),
                    mutableListOf(ParameterExpression(params.add(beforeInserted))),
                    false,
                    false
                )
                ),
                HostParameterContainer.from(params.values)
        )
        // Each listed key must update exactly one row, or the write fails with both counts.
        check(beforeInserted.size == updated) { "Expected to update ${beforeInserted.size} but updated $updated" }
    }

    /**
     * A record key reduced to its non-period values. Equality and hashing go through the value
     * comparator, so database-equal values match. Elements must be non-null, since equals and
     * hashCode dereference them with !!.
     */
    internal class RecordKeyNoPeriod(private val valueComparator: IG5ValueDbComparator, val data: Array<Any?>) {
        companion object {
            // Used for keys that hold only the period
            private val EMPTY_DATA = arrayOf<Any?>()

            private fun extractKeyData(key: InformationRegisterRecordKey): Array<Any?> {
                // A one-field layout holds only the period, so every such key maps to the shared
                // empty array and all of them compare equal.
                return if (key.layout.fields().size == 1)
                    EMPTY_DATA
                else {
                    val dataProvider = key.layout.fields()
                        .asSequence()
                        .filter(NonPeriodFieldFilter)
                        .map(KeyFieldValueProvider(key))
                        .iterator()
                    // The iterator must yield exactly fields minus one values, which holds when
                    // the layout has exactly one period field.
                    Array(key.layout.fields().size - 1) { dataProvider.next() }
                }
            }
        }

        constructor(valueComparator: IG5ValueDbComparator, key: InformationRegisterRecordKey)
                : this(valueComparator, extractKeyData(key))

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            val other = other as RecordKeyNoPeriod
            // Keys of different shapes are not compared to false; a size mismatch throws
            // IllegalStateException.
            check(other.data.size == data.size)
            for (i in data.indices) {
                if (!valueComparator.equals(data[i]!!, other.data[i]!!)) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            for (i in data) {
                // Example: comparator hashes 2 and 5 give (0*31+2)*31+5 = 67.
                result = result * 31 + valueComparator.hashCode(i!!)
            }
            return result
        }

        override fun toString(): String {
            return data.joinToString(prefix = "[", postfix = "]") { it.toString() }
        }
    }

    companion object {
        private const val PREVIOUS_ALIAS = "Prev"
        private const val CURRENT_ALIAS = "Curr"

        private const val DIMENSION_VALUES = "DimensionValues"
        private val DIMENSION_VALUES_TABLE_NAME = QName.inStd(DIMENSION_VALUES)
        private const val DIMENSION_VALUES_ALIAS = "DimensionValues"

        /**
         * Lexicographic compare: the first field whose values differ decides the result, and 0
         * means every listed field compares equal.
         */
        private fun compareRecordFields(
            valueComparator: IG5ValueDbComparator,
            fields: List<Field>,
            a: InformationRegisterRecord,
            b: InformationRegisterRecord
        ): Int {
            return fields.asSequence()
                .map(RecordFieldComparer(valueComparator, a, b))
                .firstOrNull { it != 0 }?: 0
        }

    }
}
