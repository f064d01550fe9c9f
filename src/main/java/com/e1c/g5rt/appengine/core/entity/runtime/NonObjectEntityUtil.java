/*
 * Static helpers for record-based entities: they resolve runtime metadata and table views, build
 * records from a key or from a copy source, find records with duplicate keys, and assemble TreeSQL
 * filter and select statements over the main table alias "T". Filter building runs through a
 * caller-supplied MutableParameterContainer. Each used filter item adds its value as a parameter
 * and yields an equality comparison, and createFilterExpression joins these with AND.
 * checkRecordSetRlsRights passes that expression and the collected parameter values to the access
 * control service. createSimpleSelect wraps the supplied clauses into a single-part
 * SelectStatement, filling in defaults for the clauses left null.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.appengine.core.datalayer.runtime.IG5ValueDbComparator;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.expressions.AttributeExpression;
import com.e1c.g5.treesql.ast.expressions.CompareExpression;
import com.e1c.g5.treesql.ast.expressions.CompareOperator;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator;
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection;
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression;
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.ISelectListItem;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.ast.statements.RestrictionMode;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.UnionPart;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.datalayer.runtime.treesql.MutableParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.DimensionMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegisterResourceMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.internal.G5StructureComparatorWrapper;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class NonObjectEntityUtil {
    /**
     * Alias of the main table in every generated field expression and in the default from item of
     * createSimpleSelect; the two must match for the generated filters to refer to the selected
     * table.
     */
    public static final String MAIN_TABLE_ALIAS = "T";

    private NonObjectEntityUtil() {

    }

    /**
     * Parameter names are the index prefixed with "P", so index 3 gives "P3".
     */
    public static String getIndexedParameterName(int index) {
        return "P" + index;
    }

    /**
     * Metadata is looked up under a child of RuntimeEntityMetadata.MD_KEY created for the record
     * type, so each record type has its own metadata entry.
     */
    public static IEntityProperties getEntityMetadata(IRtMetadataProvider metadataProvider, IEntityType recordType) {
        return metadataProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(recordType));
    }

    /**
     * The view is found by the entity view name of the type's pack and cast to ITableView; a view
     * of another kind fails with ClassCastException.
     */
    public static ITableView getView(IViewProvider viewProvider, IEntityType recordType) {
        return (ITableView) viewProvider.getView(recordType.getTypePack().getEntityViewName());
    }

    /**
     * Same lookup as getView, but by the record key reference view name of the type's pack.
     */
    public static ITableView getRecordKeyReferenceView(
            IViewProvider viewProvider,
            G5RecordKeyReferenceProjectType type) {
        INonObjectEntityTypePack typePack = type.getTypePack();
        return (ITableView) viewProvider.getView(typePack.getRecordKeyReferenceViewName());
    }

    /**
     * Collects the English names of the properties that are DimensionMetadata, in metadata order;
     * the result is empty when there are none.
     */
    public static List<String> getDimensionNames(IEntityProperties metadata) {
        List<String> dimensionNames = new ArrayList<>();
        for (IAttributeMetadata attr : metadata.properties()) {
            if (attr instanceof DimensionMetadata) {
                dimensionNames.add(attr.getNameTerm().en());
            }
        }
        return dimensionNames;
    }

    /**
     * Same walk as getDimensionNames, keeping only RegisterResourceMetadata properties.
     */
    public static List<String> getResourcesNames(IEntityProperties metadata) {
        List<String> resourceNames = new ArrayList<>();
        for (IAttributeMetadata attr : metadata.properties()) {
            if (attr instanceof RegisterResourceMetadata) {
                resourceNames.add(attr.getNameTerm().en());
            }
        }
        return resourceNames;
    }

    /**
     * Resolves the layout of the record type and searches it for the key hash attribute.
     */
    public static IStructureLayoutEx.Field findKeyHashField(IStructureLayoutExProvider layoutProvider, IEntityType recordType) {
        return findKeyHashField(layoutProvider.getLayout(recordType));
    }

    public static IStructureLayoutEx.Field findKeyHashField(IStructureLayoutEx recordLayout) {
        return recordLayout.findField(EntityConstants.KEY_HASH_ATTRIBUTE_NAME);
    }

    /**
     * The values of every field of the key's own layout are passed in layout order, so the hash
     * depends on the field order as well as on the values.
     */
    public static ByteString getKeyHash(IValueDigestComputer digestComputer, G5Structure recordKey) {
        return digestComputer.computeHash(
                StreamSupport.stream(recordKey.getLayout().fields())
                        .map(recordKey::getFieldValue)
                        .collect(Collectors.toList())
        );
    }

    /**
     * Builds a record of the given type in which only the key fields are set. Each key field is
     * set by its names, so the record layout needs fields with matching names. The key object is
     * then attached to the built record.
     */
    public static <TRecord extends G5Record> TRecord instantiateRecord(
            G5RecordKey recordKey,
            IStructureLayoutExProvider layoutProvider,
            IEntityType recordType) {
        IStructureLayoutEx recordLayout = layoutProvider.getLayout(recordType);
        G5Structure.Builder<?, ?> builder = G5Structure.builder(recordLayout);
        for (IStructureLayoutEx.Field keyField : recordKey.getLayout().fields()) {
            Object keyFieldValue = recordKey.getFieldValue(keyField);
            builder.setField(keyField.names(), keyFieldValue);
        }
        // Unchecked cast: the structure built from the record type's layout must be an instance of
        // the caller's TRecord.
        @SuppressWarnings("unchecked")
        TRecord record = (TRecord) builder.build();

        record.setRecordKey(recordKey);

        return record;
    }

    /**
     * Creates a new record of the source's type that holds copies of only the properties flagged
     * fill-on-copy; all other fields keep the builder's defaults. Each value goes through
     * copyFactory.copyAttributeValue. The callback then receives the new record together with a
     * data structure made from the source.
     */
    public static <TRecord extends G5Record, TRecordData extends G5RecordData> TRecord instantiateRecordFromSource(
            TRecord copySource,
            IRtMetadataProvider metadataProvider,
            IStructureLayoutExProvider layoutProvider,
            IEntityStructureCopyFactory copyFactory,
            IRecordCallbacks<TRecord, TRecordData> recordCallbacks) {
        IEntityType recordType = copySource.getG5Type();
        IEntityProperties metadata = getEntityMetadata(metadataProvider, recordType);

        // allProperties is used here, not properties, so every property flagged for copying is
        // considered.
        List<Term> toCopyTerms =
                StreamSupport.stream(metadata.allProperties())
                .filter(IPropertyDescriptor::isFillOnCopy)
                .map(IPropertyDescriptor::getNameTerm)
                .collect(Collectors.toList());

        IStructureLayoutEx recordLayout = layoutProvider.getLayout(recordType);
        G5Structure.Builder<?, ?> recordBuilder = G5Structure.builder(recordLayout);

        for (Term term : toCopyTerms) {
            IStructureLayoutEx.Field field = recordLayout.getField(term);
            // Both reading and writing use the same layout field, which is valid because the
            // source and the new record share the record type and so the layout.
            recordBuilder.setField(field, copyFactory.copyAttributeValue(copySource.getFieldValue(field), field, false));
        }

        @SuppressWarnings("unchecked")
        TRecord record = (TRecord) recordBuilder.build();
        // The data structure is made from the original source, so onCreateCopy can see all source
        // values, including the ones that were not copied.
        @SuppressWarnings("unchecked")
        TRecordData sourceData = (TRecordData) copyFactory.createDataStructure(copySource);
        recordCallbacks.onCreateCopy(record, sourceData);

        return record;
    }

    /**
     * Returns the (index, record) pairs of one key that occurs in more than one record, or an
     * empty list when all keys are unique. For example, keys A, B, A give the two pairs for the
     * records holding A. When several keys repeat, the group returned follows the map's iteration
     * order, not the position in the list.
     */
    public static <TRecord extends G5Record> List<Pair<Integer, TRecord>> getFirstNonUniqueRecords(
            List<TRecord> records,
            IG5ValueDbComparator valueComparator) {
        if (records.isEmpty()) {
            return Collections.emptyList();
        }

        // Grouping relies on the wrapper's equality, which is built with the database value
        // comparator. The indexes are the ones G5Lists.mapWithIndex attaches to each record.
        Map<G5StructureComparatorWrapper<G5RecordKey>, List<Pair<Integer, TRecord>>> recordsByKey =
                G5Lists.mapWithIndex(records)
                        .collect(Collectors.groupingBy(
                                pair -> new G5StructureComparatorWrapper<>(
                                        valueComparator, pair.getSecond().getRecordKey()
                                ))
                        );

        Map.Entry<G5StructureComparatorWrapper<G5RecordKey>, List<Pair<Integer, TRecord>>> duplicateEntry =
                recordsByKey.entrySet().stream()
                .filter(entry -> entry.getValue().size() > 1)
                .findFirst()
                .orElse(null);


        if (duplicateEntry == null) {
            return Collections.emptyList();
        }
        return duplicateEntry.getValue();
    }

    /**
     * Translates the record set's filter into an expression over alias "T" with fresh parameters
     * and asks access control to check the given operation on the type pack's entity type for
     * those rows. When no filter item is used, the expression passed is null.
     */
    public static void checkRecordSetRlsRights(
            IAccessControlService accessControlService,
            G5RecordSet<?> recordSet,
            ViewOperation viewOperation) {
        MutableParameterContainer parameters = new MutableParameterContainer();
        accessControlService.checkEntitiesPrivilege(recordSet.getG5Type().getTypePack().getEntityType(),
                viewOperation, createFilterExpression(parameters, recordSet.getFilter(), MAIN_TABLE_ALIAS),
                MAIN_TABLE_ALIAS, parameters.getValues());
    }

    /**
     * Produces one select item per ITableField of the view, each selecting T.<name> under the same
     * English name; fields of other kinds are skipped.
     */
    @SuppressWarnings("UnstableApiUsage")
    public static List<ISelectListItem> getRecordSelectItems(ITableView view) {
        return StreamSupport.stream(view.getFields())
                .filter(ITableField.class::isInstance)
                .map(field -> new ExpressionSelectListItem(
                        new FieldExpression(MAIN_TABLE_ALIAS, field.getNameTerm().en()), field.getNameTerm().en()
                ))
                .collect(Collectors.toList());
    }

    /**
     * Each used filter item becomes "dimension = parameter". Period items are dropped unless
     * usePeriod is set. Parameters are added in item order, so their positions follow the order of
     * the components. A non-null referenceField turns the left side into an attribute of that
     * reference field.
     */
    @SuppressWarnings("UnstableApiUsage")
    public static List<IExpression> createFilterExpressionComponents(
            MutableParameterContainer parameters, IRecordSetFilter filter, boolean usePeriod,
            String tableAlias, @SuppressWarnings("SameParameterValue") String referenceField) {
        filter.checkInitialized();

        return StreamSupport.stream(filter.getItems())
                .filter(item -> item.isUse() &&
                        (usePeriod || !item.getFieldName().equals(EntityConstants.PERIOD_FIELD_NAME)))
                .map(item -> new CompareExpression(
                        CompareOperator.EQ,
                        createDimensionExpression(tableAlias, referenceField, item.getFieldName().en()),
                        new ParameterExpression(parameters.add(item.getValue()), false),
                        true
                ))
                .collect(Collectors.toList());
    }

    /**
     * Uses every used item, including the period, compared directly on the table alias. For
     * example, two used items give an AND of two comparisons and add two parameters. With no used
     * items the result is null and no parameter is added.
     */
    public static IExpression createFilterExpression(
            MutableParameterContainer parameters, IRecordSetFilter filter, String tableAlias) {
        filter.checkInitialized();
        List<IExpression> components = createFilterExpressionComponents(
                parameters, filter, true, tableAlias, null
        );

        return (components.isEmpty())
                ? null
                : LogicalMultiExpression.Description.create(LogicalOperator.AND, components);
    }

    /**
     * Builds a select with one union part. A null fromList becomes the view's English qualified
     * name aliased "T". Null groupBy and orderBy become empty lists. A null top means no limit,
     * and top 10 becomes the numeric constant 10.
     */
    public static SelectStatement createSimpleSelect(
            INamedView view,
            List<ISelectListItem> selectItems,
            List<IFromListItem> fromList,
            IExpression where,
            List<ExpressionWithDirection> orderBy,
            List<IExpression> groupBy,
            IExpression having,
            Integer top,
            boolean distinct,
            RestrictionMode restrictionMode) {
        UnionPart unionPart = new UnionPart(
                restrictionMode, distinct,
                (top == null) ? null : ConstantExpression.Description.number(top.intValue()),
                selectItems, null,
                (fromList == null)
                        ? Lists.<IFromListItem>newArrayList(
                                new NamedFromListItem(view.getQNames().en(), MAIN_TABLE_ALIAS))
                        : fromList,
                where,
                (groupBy == null) ? Lists.newArrayList() : groupBy,
                having, Lists.newArrayList(), null
        );

        return new SelectStatement(
                Lists.newArrayList(unionPart),
                Lists.newArrayList(),
                (orderBy == null) ? Lists.newArrayList() : orderBy,
                null, null, Lists.newArrayList(), Lists.newArrayList()
        );
    }

    /**
     * With no reference field the result is tableAlias.name; otherwise name is read as an
     * attribute of tableAlias.referenceField.
     */
    private static IExpression createDimensionExpression(String tableAlias, String referenceField, String name) {
        if (referenceField == null) {
            return new FieldExpression(tableAlias, name);
        }
        return new AttributeExpression(new FieldExpression(tableAlias, referenceField), name);
    }
}
