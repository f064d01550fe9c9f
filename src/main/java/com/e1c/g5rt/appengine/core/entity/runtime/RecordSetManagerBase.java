package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.appengine.core.datalayer.runtime.IG5ValueDbComparator;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem;
import com.e1c.g5.treesql.ast.statements.ISelectListItem;
import com.e1c.g5.treesql.ast.statements.RestrictionMode;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.ITreeSqlRowUnsafe;
import com.e1c.g5.treesql.lang.execution.TreeSqlAccessDeniedG5Exception;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.datalayer.runtime.treesql.MutableParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterRO;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.RecordDoesntMatchFilterException;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IDataChangeRecorder;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IG5ValuePresentationService;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import java8.lang.Iterables;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Базовая реализация менеджера наборов записей.
 *
 * @param <TRecord> тип записи
 * @param <TRecordKey> тип ключа записи
 * @param <TRecordSet> тип набора записей
 * @param <TRecordData> тип данных записи
 * @param <TRecordSetData> тип данных набора записей
 */
public abstract class RecordSetManagerBase<TRecord extends G5Record, TRecordKey extends G5RecordKey,
        TRecordSet extends G5RecordSet<TRecord>,
        TRecordData extends G5RecordData,
        TRecordSetData extends G5RecordSetData<TRecordData>> implements IRecordSetManager<TRecord, TRecordSet> {

    /** Используемый системный язык. */
    protected final LangAlias requestLangAlias;
    /** Поставщик данных макета структурных типов данных. */
    protected final IStructureLayoutExProvider layoutProvider;
    /** Поставщик метаданных времени выполнения. */
    protected final IRtMetadataProvider metadataProvider;
    /** Поставщик табличных представлений. */
    protected final IViewProvider viewProvider;
    /** Сервис управления доступом. */
    protected final IAccessControlService accessControlService;
    /** Менеджер блокировок сущностей. */
    protected final IEntityLockManager lockManager;
    /** Сервис работы с БД. */
    protected final ITreeSqlExecutor executor;
    /** Менеджер транзакций. */
    protected final ITransactionManager transactionManager;
    /** Сервис получения текстовых представлений. */
    protected final IG5ValuePresentationService presentationService;
    /** Компаратор значений платформы, использующий СУБД. */
    protected final IG5ValueDbComparator valueComparator;
    /** {@link IRecordSetCallbacks}. */
    protected final IRecordSetCallbacks<TRecord, TRecordSet, TRecordData, TRecordSetData> recordSetCallbacks;
    /** Сервис управления прикладными контекстами. */
    protected final ISystemContextsService contextsService;
    /** Фабрика копирования значений структур платформы. */
    protected final IEntityStructureCopyFactory copyFactory;
    /** Сервис выполнения действий связанных с планами обмена. */
    protected final IExchangePlanRuntimeService exchangePlanRuntimeService;

    /**
     * @param requestLangAlias
     *            {@link #requestLangAlias}
     * @param layoutProvider
     *            {@link #layoutProvider}
     * @param metadataProvider
     *            {@link #metadataProvider}
     * @param viewProvider
     *            {@link #viewProvider}
     * @param accessControlService
     *            {@link #accessControlService}
     * @param lockManager
     *            {@link #lockManager}
     * @param executor
     *            {@link #executor}
     * @param transactionManager
     *            {@link #transactionManager}
     * @param presentationService
     *            {@link #presentationService}
     * @param valueComparator
     *            {@link #valueComparator}
     * @param recordSetCallbacks
     *            {@link #recordSetCallbacks}
     * @param contextsService
     *            {@link #contextsService}
     * @param copyFactory
     *            {@link #copyFactory}
     * @param exchangePlanRuntimeService
     *            {@link #exchangePlanRuntimeService}
     */
    protected RecordSetManagerBase(LangAlias requestLangAlias, IStructureLayoutExProvider layoutProvider,
                                   IRtMetadataProvider metadataProvider, IViewProvider viewProvider,
                                   IAccessControlService accessControlService, IEntityLockManager lockManager,
                                   ITreeSqlExecutor executor, ITransactionManager transactionManager,
                                   IG5ValuePresentationService presentationService,
                                   IG5ValueDbComparator valueComparator,
                                   IRecordSetCallbacks<TRecord, TRecordSet,
                                           TRecordData, TRecordSetData> recordSetCallbacks,
                                   ISystemContextsService contextsService, IEntityStructureCopyFactory copyFactory,
                                   IExchangePlanRuntimeService exchangePlanRuntimeService) {

        this.requestLangAlias = requestLangAlias;
        this.layoutProvider = layoutProvider;
        this.metadataProvider = metadataProvider;
        this.viewProvider = viewProvider;
        this.accessControlService = accessControlService;
        this.lockManager = lockManager;
        this.executor = executor;
        this.transactionManager = transactionManager;
        this.presentationService = presentationService;
        this.valueComparator = valueComparator;
        this.recordSetCallbacks = recordSetCallbacks;
        this.contextsService = contextsService;
        this.copyFactory = copyFactory;
        this.exchangePlanRuntimeService = exchangePlanRuntimeService;
    }

    @Override
    public void load(TRecordSet recordSet) {

        //region Отбор и чтение записей набора записей из БД

        IEntityType recordType = recordSet.getG5Type().getTypePack().getEntityType();

        // READ is checked before the query is built. An access-denied error from the query itself
        // is also turned into a READ denial below.
        accessControlService.checkPrivilegeGranted(recordType, EntityPrivilegeG5Enum.READ);

        ITableView view = NonObjectEntityUtil.getView(viewProvider, recordType);
        List<ISelectListItem> selectItems = NonObjectEntityUtil.getRecordSelectItems(view);

        MutableParameterContainer parameters = new MutableParameterContainer();
        IExpression filterExpression = NonObjectEntityUtil.createFilterExpression(
                parameters,
                recordSet.getFilter(),
                "T"
        );

        // Loading uses RestrictionMode.COMPLETE. Reading keys uses ALLOWED.
        SelectStatement query = NonObjectEntityUtil.createSimpleSelect(view, selectItems, null, filterExpression,
                getOrderBy(), null, null, null, false, RestrictionMode.COMPLETE);


        IStructureLayoutEx recordLayout = getRecordLayout(recordType);
        // Only TreeSqlAccessDeniedG5Exception is translated here. Other failures from the query
        // pass through unchanged.
        List<TRecord> loadedRecords = runWithAccessDeniedWrap(
                recordType,
                () -> {
                    // The list is collected before the try block ends, so every row is read before
                    // the row set is closed. Returning the lazy stream instead would read from a
                    // closed row set.
                    try (ITreeSqlRowSet rows = executor.executeQuery(query,
                            HostParameterContainer.from(parameters.getValues()))) {

                        return StreamSupport.stream(Iterables.spliterator(rows), false)
                                .map(row -> {
                                    // The row's value array goes to the record layout without
                                    // remapping by name, so the select items built from the view
                                    // must line up with that layout.
                                    Object[] fieldsValues = ((ITreeSqlRowUnsafe) row).getValues();
                                    //noinspection unchecked
                                    return (TRecord) recordLayout.runtimeSupport()
                                            .createInstance(recordLayout, fieldsValues);
                                })
                                .collect(Collectors.toList());
                    }
                });
        //endregion

        //region Заполнение загружаемого набора записей с переиспользованием экземпляра
        recordSet.getRecords().clear();
        // The set is cleared only after the query has succeeded. If the query fails, the previous
        // records stay. The same list instance is reused, and any unsaved records in it are
        // discarded.
        recordSet.getRecords().addAll(loadedRecords);
        //endregion
    }


    /**
     * Сохранение нового набора записей с указанием доп. параметров записи.
     *
     * @param recordSet
     *            записываемый набор записей
     * @param replace
     *            признак полной замены записей по заданному отбору. При значении {@code false},
     *            {@code записываемый набор записей} рассматривается как добавляемые
     *            записи.
     * @param writeParameters
     *            дополнительные параметры записи
     */
    @Override
    public void write(TRecordSet recordSet, boolean replace, WriteParameters writeParameters) {

        // The filter must be initialized before anything else runs, including the privilege check.
        recordSet.getFilter().checkInitialized();
        IEntityType recordType = recordSet.getG5Type().getTypePack().getEntityType();

        // UPDATE is checked once, outside the transaction, before any callback runs.
        accessControlService.checkPrivilegeGranted(recordType, EntityPrivilegeG5Enum.UPDATE);

        transactionManager.doInTransaction(() -> {

            //region Вызываем бизнес-логику до записи
            recordSetCallbacks.beforeWrite(recordSet, () -> createRecordSetData(recordSet), replace, writeParameters);
            //endregion

            IEntityProperties metadata = NonObjectEntityUtil.getEntityMetadata(metadataProvider, recordType);

            // The checks, lock and writer run after beforeWrite, so records added or changed by
            // the callbacks are validated and written too.
            checkRecordsConformFilter(recordSet);

            checkActive(recordSet);

            checkAttributeValues(metadata, recordSet);

            // Locking comes after all validation and before anything is written.
            lock(metadata, recordType, recordSet);

            // создаем регистратор при работе с планом обмена
            IDataChangeRecorder dataChangeRecorder = exchangePlanRuntimeService
                    .createDataChangeRecorderIfRequired(recordSet.getG5Type().getTypePack(),
                            writeParameters.getDataExchangeParameters());

            // The recorder is null when no exchange plan needs the change, and then no keys are
            // collected.
            if (dataChangeRecorder != null) {
                // Keys are added before the writer runs, so the recorder gets them even when the
                // write replaces the existing records.
                dataChangeRecorderAddDataKeys(dataChangeRecorder, recordSet, replace);
            }

            IRecordSetWriter<TRecord, TRecordSet> recordSetWriter = getRecordSetWriter(metadata, recordType);

            // The modified flag is cleared only after the writer returns, for every record in the
            // set.
            recordSetWriter.write(recordSet, replace);

            //После записи набора записей сбрасываем признак изменённости у всех записей
            recordSet.getRecords().forEach(G5Record::resetModified);

            //region Вызываем бизнес-логику после записи
            recordSetCallbacks.afterWrite(recordSet, () -> createRecordSetData(recordSet), replace, writeParameters);
            //endregion

            //region Очищаем список записей в наборе записей в случае если набор записей записан как неполный
            if (!replace) {
                // For an append write (replace is false), the records are dropped only after
                // afterWrite, so the callbacks still see them. After the call the set no longer
                // holds the appended records.
                recordSet.getRecords().clear();
            }
            //endregion

            if (dataChangeRecorder != null) {
                // Changes are registered last, after afterWrite and the clearing of the set, but
                // still inside the same doInTransaction call.
                dataChangeRecorder.registerChanges();
            }

        });
    }


    /**
     * Сохранение набора записей с полной заменой записей по заданному отбору.
     *
     * @param recordSet
     *            записываемый набор записей
     */
    @Override
    public void write(TRecordSet recordSet) {
        // Defaults to full replacement of the records selected by the filter.
        write(recordSet, true);
    }

    /**
     * Сохранение набора записей с параметрами записи по умолчанию.
     *
     * @param recordSet
     *            записываемый набор записей
     * @param replace
     *            признак полной замены записей по заданному отбору. При значении {@code false},
     *            {@code записываемый набор записей} рассматривается как добавляемые
     *            записи.
     */

    @Override
    public void write(TRecordSet recordSet, boolean replace) {
        // Default parameters are built for the WRITE operation of this entity type.
        WriteParameters writeParameters = WriteParameters.create(
                recordSet.getG5Type().getTypePack().getWriteParametersType(),
                IEntityOperationsParametersMetadata.getOperation(metadataProvider,
                        recordSet.getG5Type().getTypePack().getEntityType(),
                        IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
                contextsService,
                exchangePlanRuntimeService);
        // The default parameters go through the same path as an explicit call, so privilege checks
        // and callbacks still apply.
        write(recordSet, replace, writeParameters);
    }

    @Override
    public TRecord addRecord(TRecordSet recordSet) {
        // With no extra values, the record holds only the key fields taken from the filter and,
        // where supported, the active flag.
        return addRecord(recordSet, Collections.emptyMap());
    }

    @Override
    public TRecord addRecord(TRecordSet recordSet, Map<String, Object> fieldValues) {

        recordSet.getFilter().checkInitialized();
        IEntityType recordType = recordSet.getG5Type().getTypePack().getEntityType();

        IStructureLayoutEx recordKeyLayout = getRecordKeyLayout(recordType);
        G5Structure.Builder<?, ?> keyBuilder = G5Structure.builder(recordKeyLayout);
        // Only filter items marked as in use go into the key. Their field names must exist in the
        // key layout.
        recordSet.getFilter().getItems().stream().filter(G5RecordSetFilterItem::isUse)
                .forEach(item ->
                        keyBuilder.setField(item.getFieldName(), item.getValue())
                );

        //noinspection unchecked
        TRecordKey recordKey = (TRecordKey) keyBuilder.build();

        TRecord record = NonObjectEntityUtil.instantiateRecord(recordKey, layoutProvider, recordType);

        // The new record takes the set's active flag, so checkActive accepts it on write.
        if (record.isActiveFieldSupported()) {
            record.setActive(recordSet.isActive());
        }

        // The caller's values are set after the filter-derived key fields and the active flag, so
        // they can override them. A value that differs from a used filter item fails
        // checkRecordsConformFilter on the next write.
        fieldValues.forEach(record::setFieldValue);

        recordSet.getRecords().add(record);

        return record;
    }

    @Override
    public ICloseableIterator<G5RecordKey> readRecordKeys(IRecordSetFilterRO filter) {
        IEntityType recordType = filter.getG5Type().getTypePack().getEntityType();
        ITableView view = NonObjectEntityUtil.getView(viewProvider, recordType);
        List<ISelectListItem> selectItems = new ArrayList<>();
        // Only the record key attribute is selected. Its alias matches the field name.
        selectItems.add(new ExpressionSelectListItem(
                new FieldExpression("T",
                        EntityConstants.RECORD_KEY_ATTRIBUTE_NAME.en()),
                EntityConstants.RECORD_KEY_ATTRIBUTE_NAME.en()));

        MutableParameterContainer parameters = new MutableParameterContainer();
        // The cast requires the filter passed in to be an IRecordSetFilter. Any other
        // IRecordSetFilterRO implementation fails with ClassCastException.
        IExpression filterExpression = NonObjectEntityUtil.createFilterExpression(
                parameters,
                (IRecordSetFilter) filter,
                "T"
        );

        // Unlike load, this uses RestrictionMode.ALLOWED. It makes no READ privilege check and no
        // access-denied translation.
        SelectStatement query = NonObjectEntityUtil.createSimpleSelect(
                view,
                selectItems,
                null,
                filterExpression,
                getOrderBy(),
                null,
                null,
                null,
                false,
                RestrictionMode.ALLOWED);

        // This row set is not closed here. It is handed to RecordKeyIterator, so whoever gets the
        // iterator has to close it to release the query.
        ITreeSqlRowSet rowSet = executor.executeQuery(query, HostParameterContainer.from(parameters.getValues()));

        return new RecordKeyIterator(rowSet);
    }


    /**
     * Возвращает список полей узла верхнего уровня запроса, по которым производится сортировка записей.
     *
     * @return список ключей сортировки
     */
    protected List<ExpressionWithDirection> getOrderBy() {
        // Null means the query has no ordering. Subclasses that need a stable order override this.
        return null;
    }

    /**
     * Метод для добавления ключей изменяемых данных {@link IDataChangeRecorder}.
     *
     * @param dataChangeRecorder регистратор изменений
     * @param recordSet добавляемые данные
     * @param replace признак полной замены записей по заданному отбору. При значении {@code false},
     *            {@code записываемый набор записей} рассматривается как добавляемые
     */
    protected void dataChangeRecorderAddDataKeys(IDataChangeRecorder dataChangeRecorder, TRecordSet recordSet,
            boolean replace) {

        // The base implementation adds only the main filter key, whether or not replace is set.
        G5Structure mainFilterKey = recordSet.getFilter().getMainFilterKey();
        dataChangeRecorder.addDataKey(mainFilterKey);
    }

    /**
     * Проверят, что записи удовлетворяют условиям фильтра.
     *
     * @param recordSet набор записей
     */
    protected void checkRecordsConformFilter(TRecordSet recordSet) {

        // An empty set, or a filter with no item in use, always passes, because there is nothing
        // to compare.
        if (recordSet.getRecords().isEmpty()
                || recordSet.getFilter().getItems().stream().noneMatch(G5RecordSetFilterItem::isUse)) {
            return;
        }

        //Собираем коллекцию используемых в фильтрации полей и их значений.
        IStructureLayoutEx recordLayout = recordSet.getRecords().get(0).getLayout();

        // The field handles come from the first record's layout and are applied to every record,
        // so all records are expected to share that layout.
        List<Pair<IStructureLayoutEx.Field, Object>> filterValues =
                StreamSupport.stream(recordSet.getFilter().getItems())
                        .filter(G5RecordSetFilterItem::isUse)
                        .map(item -> new Pair<>(recordLayout.getField(item.getFieldName()), item.getValue()))
                        .collect(Collectors.toList());

        List<TRecord> records = recordSet.getRecords();

        // The index in the exception is the record's position in the set. For example, a mismatch
        // in the third record reports 2.
        for (int i = 0; i < records.size(); i++) {

            TRecord record = recordSet.get(i);

            // Values are compared with the DBMS-aware comparator, not Java equals. Only the first
            // mismatching filter field is reported.
            Pair<IStructureLayoutEx.Field, Object> invalidPair = filterValues.stream().filter(
                    pair -> !valueComparator.equals(record.getFieldValue(pair.getFirst()), pair.getSecond())
            ).findFirst().orElse(null);

            if (invalidPair != null) {
                throw new RecordDoesntMatchFilterException(i, invalidPair.getFirst().names().inLang(requestLangAlias),
                        presentationService.getPresentation(record.getFieldValue(invalidPair.getFirst())),
                        presentationService.getPresentation(invalidPair.getSecond()));
            }
        }
    }

    /**
     * Проверяет признак активности записей.
     *
     * @param recordSet набор записей
     */
    protected void checkActive(TRecordSet recordSet) {

        List<TRecord> records = recordSet.getRecords();

        for (int idx = 0; idx < records.size(); idx++) {

            // Every record must have the same active flag as the set. The first record that
            // differs stops the write, and its index goes into the message.
            if (records.get(idx).isActive() != recordSet.isActive()) {
                throw new IllegalStateG5Exception(IMessageList.Messages.record_active_doesnt_match_record_set(
                        presentationService.getPresentation(records.get(idx).isActive()),
                        EntityConstants.ACTIVE_ATTRIBUTE_NAME.inLang(requestLangAlias), idx));
            }

        }

    }

    /**
     * Проверяет значения атрибутов записей. Базовая реализация ничего не делает.
     *
     * @param metadata метаданные сущности
     * @param recordSet набор записей
     */
    protected void checkAttributeValues(IEntityProperties metadata, TRecordSet recordSet) {
    }

    protected abstract void lock(IEntityProperties metadata, IEntityType recordType, TRecordSet recordSet);

    protected abstract IRecordSetWriter<TRecord, TRecordSet> getRecordSetWriter(
            IEntityProperties metadata, IEntityType recordType);

    /**
     * Создание набора записей из одной записи набора записей. Устанавливает только отбор.
     *
     * @param record
     *            запись на основе информации которой создается набор записей
     *
     * @return создаваемый набор записей
     */
    protected TRecordSet createRecordSet(TRecord record) {
        // The new set gets its filter from the record's key and holds no records.
        return createRecordSetFromKey(record.getRecordKey());
    }

    /**
     * Создание набора записей из одной записи набора записей на основе ключа записи.
     * Устанавливает только отбор.
     *
     * @param recordKey
     *            ключ записи на основе информации которого создается набор записей
     *
     * @return создаваемый набор записей
     */
    protected TRecordSet createRecordSetFromKey(G5RecordKey recordKey) {
        INonObjectEntityTypePack typePack = (INonObjectEntityTypePack) recordKey.getG5Type().getTypePack();

        TRecordSet recordSet = createRecordSet(typePack.getRecordSetType());

        for (IStructureLayoutEx.Field field : recordKey.getLayout().fields()) {
            // Every key field becomes a filter value, looked up by its English name.
            recordSet.getFilter().setValue(field.names().en(), recordKey.getFieldValue(field));
        }

        return recordSet;
    }

    protected abstract TRecordSetData createRecordSetData(TRecordSet recordSet);

    protected IStructureLayoutEx getRecordLayout(IEntityType recordType) {
        return layoutProvider.getLayout(recordType);
    }

    protected IStructureLayoutEx getRecordKeyLayout(IEntityType recordType) {
        // The key layout is the layout of the type pack's reference type, not the record type.
        return layoutProvider.getLayout(recordType.getTypePack().getReferenceType());
    }

    protected G5ReadableArray<TRecordData> getRecordsData(TRecordSet recordSet) {

        List<TRecordData> records = new ArrayList<>();
        for (TRecord record : recordSet.getRecords()) {
            // Each record is copied into a data structure. The resulting array does not share the
            // live record instances.
            records.add((TRecordData) copyFactory.createDataStructure(record));
        }

        //noinspection unchecked
        return G5ReadableArray.wrap(ReadableArrayG5Type.of(recordSet.getG5Type().getTypePack().getDataType()), records);
    }

    protected List<G5RecordSetFilterItemData> getFilterItemsData(TRecordSet recordSet) {

        List<G5RecordSetFilterItemData> filterItems = new ArrayList<>();
        for (G5RecordSetFilterItem item : recordSet.getFilter().getItems()) {
            // Items not in use are copied too, with their use flag kept.
            filterItems.add(new G5RecordSetFilterItemData(item.getField(), item.getValue(), item.isUse()));
        }

        return filterItems;
    }

    /**
     * Вспомогательный метод для запуска переданного кода и отлова в нём исключений типа
     * {@link com.e1c.g5.treesql.lang.execution.TreeSqlAccessDeniedG5Exception},
     * которые бросаются при отсутствии прав на работу с таблицей БД.
     * В случае перехвата такого искключения происходит бросание исключения об отсутсвии прав
     * на чтение записей заданной сущности.
     *
     * @param recordType
     *            тип записей проверяемой сумности
     * @param block
     *            код для выполнения
     * @param <T>
     *            тип возвращаемого результата для переданного кода
     *
     * @return результат выполнения переданного кода
     */
    protected <T> T runWithAccessDeniedWrap(IEntityType recordType, Supplier<T> block) {
        try {
            return block.get();
        } catch (TreeSqlAccessDeniedG5Exception e) {
            // Whatever the block did, an access-denied error from TreeSQL is always reported as a
            // missing READ privilege for this type.
            accessControlService.throwAccessDeniedExceptionForType(recordType, EntityPrivilegeG5Enum.READ);

            //Для компилятора - далее управление не передаётся, но он об этом не знает.
            throw new IllegalStateException("Unreachable code");
        }
    }


}
