package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LikeUtils;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.datalayer.views.IViewWithParameters;
import com.e1c.g5.datalayer.views.InnerViewConstants;
import com.e1c.g5.datalayer.views.ViewParameterDeclaration;
import com.e1c.g5.treesql.ast.IQueryNode;
import com.e1c.g5.treesql.ast.expressions.CompareExpression;
import com.e1c.g5.treesql.ast.expressions.CompareOperator;
import com.e1c.g5.treesql.ast.expressions.FunctionExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression;
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression;
import com.e1c.g5.treesql.ast.expressions.check.InListExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator;
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5.treesql.ast.expressions.value.NameExpression;
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression;
import com.e1c.g5.treesql.ast.misc.DeepCopyableKt;
import com.e1c.g5.treesql.ast.misc.IDeepCopyable;
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.JoinFromListItem;
import com.e1c.g5.treesql.ast.statements.JoinType;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.ast.statements.RestrictionMode;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.UnionPart;
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue;
import com.e1c.g5.treesql.astprocessing.IQueryNodeIterator;
import com.e1c.g5.treesql.astprocessing.QueryNodeIteratorKt;
import com.e1c.g5.treesql.domain.QueryTerms;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.facades.ExpressionValidator;
import com.e1c.g5.treesql.lang.functions.ContainsFunctionExpression;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.InnerViewUtil;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AliasCreationHelper;
import com.e1c.g5rt.appengine.core.ui.shared.common.CollectionFieldComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItem;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemExpression;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemFieldCollection;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroup;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTable;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgument;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpression;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.exception.FieldExpressionException;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.exception.FilterItemException;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.exception.JoinedTableException;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.exception.TableArgumentException;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.exception.TreeSqlUtilException;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.exception.WrongTypeOfInListConditionException;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.exception.WrongValueTypeOfContainsConditionException;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.core.runtime.exceptions.WrongFieldPathFormatException;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.NameValidatorBase;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * Класс TreeSqlUtil для построения запросов TreeSQL.
 */
public final class TreeSqlUtil  {

    /**
     * Провайдер для работы с представлениями данных.
     */
    private final IViewProvider viewProvider;

    /** The expression validator. */
    private final ExpressionValidator expressionValidator;

    /** The current lang alias. */
    private final LangAlias currentLangAlias;

    /**
     * Инициализирует новый экземпляр класса {@link TreeSqlUtil}.
     *
     * @param viewProvider the view provider
     * @param expressionValidator the expression validator
     * @param currentLangAlias the current lang alias
     */
    public TreeSqlUtil(IViewProvider viewProvider, ExpressionValidator expressionValidator, LangAlias currentLangAlias) {
        this.viewProvider = viewProvider;
        this.expressionValidator = expressionValidator;
        this.currentLangAlias = currentLangAlias;
    }

    /**
     * Создаёт select запрос.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @return the select statement
     */
    public static SelectStatement createSelect(IName mainTableName, String mainTableAlias) {
        // Builds a single-part select without resolving the view or its arguments. The item lists
        // are mutable, so select items and conditions can be added later.
        UnionPart unionPart = new UnionPart(RestrictionMode.ALLOWED, false, null, new ArrayList<>(), null, Lists.<IFromListItem>newArrayList(createNamedFromListItem(mainTableName, mainTableAlias)), null, new ArrayList<>(), null, new ArrayList<>(), null);
        return new SelectStatement(Lists.newArrayList(unionPart), Lists.newArrayList(), Lists.newArrayList(), null, null, Lists.newArrayList(), Lists.newArrayList());
    }

    /**
     * Создаёт select запрос.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @return the select statement
     */
    public SelectStatement createSelect(IName mainTableName, @Nullable String mainTableAlias, List<JoinedTableInfo> joinedTables, Map<String, Object> statementParams) {
        return createSelect(mainTableName, mainTableAlias, joinedTables, statementParams, false, null);
    }

    /**
     * Создаёт select запрос.
     *
     * @param tableName the table name
     * @param alias the alias
     * @param joinedTables the joined tables
     * @param params the params
     * @param tableParams the table params
     * @return the select statement
     */
    public SelectStatement createSelect(IName tableName, @Nullable String alias, List<JoinedTableInfo> joinedTables, Map<String, Object> params, IG5Array<?> tableParams) {
        return createSelect(tableName, alias, joinedTables, params, false, tableParams);
    }

    /**
     * Создаёт select запрос.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param isDistinct the is distinct
     * @return the select statement
     */
    public SelectStatement createSelect(IName mainTableName, @Nullable String mainTableAlias, List<JoinedTableInfo> joinedTables, Map<String, Object> statementParams, boolean isDistinct) {
        return createSelect(mainTableName, mainTableAlias, joinedTables, statementParams, isDistinct, null);
    }

    /**
     * Создаёт select запрос.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param isDistinct the is distinct
     * @param mainTableParams the main table params
     * @return the select statement
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SelectStatement createSelect(IName mainTableName, @Nullable String mainTableAlias, List<JoinedTableInfo> joinedTables, Map<String, Object> statementParams,
                                        boolean isDistinct, IG5Array mainTableParams) {
        // Every table name is resolved through viewProvider. An unknown or ambiguous name throws
        // JoinedTableException.
        G5Preconditions.checkArgumentNotNull(mainTableName);
        G5Preconditions.checkArgumentNotNull(joinedTables);
        List<IFromListItem> fromList = new ArrayList<>(joinedTables.size() + 1);

        UnionPart unionPart = createUnionPartForSelect(mainTableName, mainTableAlias, joinedTables, statementParams, mainTableParams, isDistinct, fromList);
        return new SelectStatement(Lists.newArrayList(unionPart), Lists.newArrayList(), Lists.newArrayList(), null, null, Lists.newArrayList(), Lists.newArrayList());
    }

    /**
     * Создаёт select запрос к таблице значений поля-коллекции.
     *
     * @param multipleFieldValueTableName the multiple field value table name
     * @param multipleFieldValueAlias the multiple field value alias
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @return the select statement
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SelectStatement createSelectForMultipleFieldValuesTable(IName multipleFieldValueTableName,
                                        @Nullable String multipleFieldValueAlias,
                                        @Nullable IName mainTableName,
                                        @Nullable String mainTableAlias,
                                        List<JoinedTableInfo> joinedTables,
                                        Map<String, Object> statementParams) {
        G5Preconditions.checkArgumentNotNull(multipleFieldValueTableName);
        G5Preconditions.checkArgumentNotNull(joinedTables);
        // fromList only collects scope items. The statement's FROM will hold the value table
        // alone.
        List<IFromListItem> fromList = new ArrayList<>(mainTableName != null ? joinedTables.size() + 2 : joinedTables.size() + 1);

        if (mainTableName != null) {
            INamedView mainTableView = getTableView(mainTableName);
            fromList.add(createNamedFromListItem(mainTableView.getQNames().en(), mainTableAlias,
                    convertArgs(mainTableView, null, fromList)));
        }

        // Passing null for joinedTables keeps the value table unjoined, and with no parameters its
        // view arguments are empty.
        UnionPart unionPart = createUnionPartForSelect(multipleFieldValueTableName, multipleFieldValueAlias, null, null, null, false, fromList);
        return new SelectStatement(Lists.newArrayList(unionPart), Lists.newArrayList(), Lists.newArrayList(),
                null, null, Lists.newArrayList(), Lists.newArrayList());
    }

    /**
     * Создаёт Union Part для селекта.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param mainTableParams the main table params
     * @param isDistinct the is distinct
     * @param fromList the from list
     * @return the union part
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private UnionPart createUnionPartForSelect(IName mainTableName,
                                                  @Nullable String mainTableAlias,
                                                  @Nullable List<JoinedTableInfo> joinedTables,
                                                  @Nullable Map<String, Object> statementParams,
                                                  IG5Array mainTableParams,
                                                  boolean isDistinct,
                                                  List<IFromListItem> fromList) {
        // The main table's arguments are converted with an empty scope, so its argument
        // expressions cannot refer to other tables.
        IFromListItem tableFromListItem = createNamedFromListItem(mainTableName, mainTableAlias, convertArgs(getTableView(mainTableName),
                mainTableParams, Lists.<IFromListItem>newArrayList()));
        fromList.add(tableFromListItem);
        IFromListItem resultFromListItem;
        if (joinedTables != null) {
            // Joined tables are appended to fromList in order before any join condition is built.
            // Each table's argument expressions therefore see the main table and the tables before
            // it, and every ON condition sees all of them.
            joinedTables.forEach(t -> fromList.add(createNamedFromListItem(t.getTable(), t.getAlias(), convertArgs(getTableView(t.table), t.params, fromList))));
            // Produces left-deep joins: ((main LEFT JOIN t1) LEFT JOIN t2) and so on, and the
            // whole tree becomes the single FROM item.
            resultFromListItem = addJoinedTableToFromListItem(mainTableName, mainTableAlias, joinedTables, statementParams, tableFromListItem, fromList);
        } else {
            resultFromListItem = tableFromListItem;
        }

        UnionPart unionPart = new UnionPart(RestrictionMode.ALLOWED, isDistinct, null, new ArrayList<>(), null,
                Lists.<IFromListItem>newArrayList(resultFromListItem), null, new ArrayList<>(), null, new ArrayList<>(), null);
        return unionPart;
    }

    /**
     * Создаёт элемент списка FROM.
     *
     * @param tableName the table name
     * @param alias the alias
     * @return the named from list item
     */
    public static NamedFromListItem createNamedFromListItem(IName tableName, @Nullable String alias) {
        return new NamedFromListItem(tableName, alias);
    }

    /**
     * Create named from list item.
     *
     * @param tableName the table name
     * @param alias the alias
     * @param params the params
     *
     * @return the named from list item
     */
    public static NamedFromListItem createNamedFromListItem(IName tableName, @Nullable String alias, List<ViewParameterValue> params) {
        return new NamedFromListItem(tableName, alias, NamedFromListItem.NamedItemKind.NAMED_VIEW, params);
    }

    /**
     * Создаёт одно условие для запроса.
     *
     * @param filterItem the filter item
     * @param fromList the from list
     * @return the expression
     */
    public IExpression conditionByFilterItem(FilterItem filterItem, List<IFromListItem> fromList) {

        // Ordering comparisons are dispatched first, because they may add a type check and need
        // the field's type domain. All other kinds need only the field expression.
        ComparisonKindG5Enum comparisonKind = filterItem.getComparisonKind();
        if (comparisonKind.equals(ComparisonKindG5Enum.LESS)
                || comparisonKind.equals(ComparisonKindG5Enum.LESS_OR_EQUAL)
                || comparisonKind.equals(ComparisonKindG5Enum.GREATER)
                || comparisonKind.equals(ComparisonKindG5Enum.GREATER_OR_EQUAL)) {
            return buildLessGreaterExpression(filterItem, fromList);
        } else {
            IExpression fieldExpression = expressionByText(filterItem.getField(), fromList);

            // работаем с условем - "в списке" или "не в списке"
            if (comparisonKind.equals(ComparisonKindG5Enum.IN_LIST)
                    || comparisonKind.equals(ComparisonKindG5Enum.NOT_IN_LIST)) {
                return buildInListExpression(filterItem, fieldExpression);
            } else {
                // получаем значение для выражения
                IExpression valueExpression = constant(filterItem.getValue());

                switch (filterItem.getComparisonKind()) {
                    case EQUAL:
                        // IS DISTINCT FROM semantics make a null on either side compare as a value
                        // instead of giving unknown. EQUAL and NOT_EQUAL differ only in the last
                        // flag.
                        return new IsDistinctFromExpression(fieldExpression, valueExpression,
                                true);
                    case NOT_EQUAL:
                        return new IsDistinctFromExpression(fieldExpression, valueExpression,
                                false);
                    case CONTAINS:
                        // This method is public and can be reached without
                        // validateFilterItemGroup, so the string check is repeated here.
                        if (!(filterItem.getValue() instanceof String)) {
                            throw new WrongValueTypeOfContainsConditionException(filterItem.getField(), currentLangAlias);
                        }
                        // The field is cast to string and copied. The text search always uses the
                        // default language alias, whatever currentLangAlias is.
                        return new ContainsFunctionExpression(deepCopy(Expressions.castToString(fieldExpression)), (String) filterItem.getValue(), LangAlias.DEFAULT);
                    case NOT_CONTAINS:
                        if (!(filterItem.getValue() instanceof String)) {
                            throw new WrongValueTypeOfContainsConditionException(filterItem.getField(), currentLangAlias);
                        }
                        return new LogicalNotExpression(new ContainsFunctionExpression(deepCopy(Expressions.castToString(fieldExpression)), (String) filterItem.getValue(), LangAlias.DEFAULT));
                }
            }
        }
        // Reached by any comparison kind the switch above does not return for.
        throw new IllegalArgumentException("Illegal comparison type: " + filterItem.getComparisonKind().name());
    }

    /**
     * Создаёт условие для запроса по полю-коллекции.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param filterItem the filter item
     * @param fromList the from list
     * @return the expression
     */
    private IExpression conditionByFilterItemFieldCollection(IName mainTableName,
                                                         String mainTableAlias,
                                                         List<JoinedTableInfo> joinedTables,
                                                         Map<String, Object> statementParams,
                                                         FilterItemFieldCollection filterItem,
                                                         List<IFromListItem> fromList) {
        CollectionFieldComparisonKindG5Enum collectionFieldComparisonKind = filterItem.getCollectionFieldComparisonKind();

        // Each kind builds a fresh FilterItemSqlQueryCreator, so each comparison gets its own
        // subquery and WHERE.
        if (collectionFieldComparisonKind.equals(CollectionFieldComparisonKindG5Enum.EMPTY)) {
            return createExpressionForComparisonKindEmpty(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList);
        } else if (collectionFieldComparisonKind.equals(CollectionFieldComparisonKindG5Enum.CONTAINS_ANY)) {
            return createExpressionForComparisonKindAny(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList);
        } else if (collectionFieldComparisonKind.equals(CollectionFieldComparisonKindG5Enum.NOT_CONTAINS)) {
            return createExpressionForComparisonKindNotContains(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList);
        } else if (collectionFieldComparisonKind.equals(CollectionFieldComparisonKindG5Enum.CONTAINS_ONLY)) {
            return createExpressionForComparisonKindContainsOnly(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList);
        } else if (collectionFieldComparisonKind.equals(CollectionFieldComparisonKindG5Enum.CONTAINS_ALL)) {
            return createExpressionForComparisonKindContainsAll(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList);
        }

        throw new IllegalArgumentException("Illegal comparison type: " + filterItem.getCollectionFieldComparisonKind().name());
    }

    /**
     * Создаёт выражение, которое всегда возвращает пустой запрос.
     *
     * @return the expression
     */
    private IExpression createExpressionForReturningEmptyValuesSet() {
        // Constant false as a condition rejects every row.
        return constant(false);
    }

    /**
     * Создаёт выражения для условия "Пустое".
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param filterItem the filter item
     * @param fromList the from list
     * @return the expression
     */
    private IExpression createExpressionForComparisonKindEmpty(IName mainTableName,
                                                               String mainTableAlias,
                                                               List<JoinedTableInfo> joinedTables,
                                                               Map<String, Object> statementParams,
                                                               FilterItemFieldCollection filterItem,
                                                               List<IFromListItem> fromList) {
        return new FilterItemSqlQueryCreator(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList)
                .createExpressionForComparisonKindEmpty();
    }

    /**
     * Создаёт выражения для условия "Содержит любое из".
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param filterItem the filter item
     * @param fromList the from list
     * @return the expression
     */
    private IExpression createExpressionForComparisonKindAny(IName mainTableName,
                                                             String mainTableAlias,
                                                             List<JoinedTableInfo> joinedTables,
                                                             Map<String, Object> statementParams,
                                                             FilterItemFieldCollection filterItem,
                                                             List<IFromListItem> fromList) {
        return new FilterItemSqlQueryCreator(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList)
                .createExpressionForComparisonKindAny();
    }

    /**
     * Создаёт выражения для условия "Содержит только".
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param filterItem the filter item
     * @param fromList the from list
     * @return the expression
     */
    private IExpression createExpressionForComparisonKindContainsOnly(IName mainTableName,
                                                                      String mainTableAlias,
                                                                      List<JoinedTableInfo> joinedTables,
                                                                      Map<String, Object> statementParams,
                                                                      FilterItemFieldCollection filterItem,
                                                                      List<IFromListItem> fromList) {
        return new FilterItemSqlQueryCreator(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList)
                .createExpressionForComparisonKindContainsOnly();
    }

    /**
     * Создаёт выражения для условия "Не содержит".
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param filterItem the filter item
     * @param fromList the from list
     * @return the expression
     */
    private IExpression createExpressionForComparisonKindNotContains(IName mainTableName,
                                                                     String mainTableAlias,
                                                                     List<JoinedTableInfo> joinedTables,
                                                                     Map<String, Object> statementParams,
                                                                     FilterItemFieldCollection filterItem,
                                                                     List<IFromListItem> fromList) {
        return new FilterItemSqlQueryCreator(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList)
                .createExpressionForComparisonKindNotContains();
    }

    /**
     * Создаёт выражения для условия "Содержит все".
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param filterItem the filter item
     * @param fromList the from list
     * @return the expression
     */
    private IExpression createExpressionForComparisonKindContainsAll(IName mainTableName,
                                                                     String mainTableAlias,
                                                                     List<JoinedTableInfo> joinedTables,
                                                                     Map<String, Object> statementParams,
                                                                     FilterItemFieldCollection filterItem,
                                                                     List<IFromListItem> fromList) {
        return new FilterItemSqlQueryCreator(mainTableName, mainTableAlias, joinedTables, statementParams, filterItem, fromList)
                .createExpressionForComparisonKindContainsAll();
    }

    /**
     * Создаёт выражения для условий "<", ">", "<=", ">=".
     *
     * @param filterItem the filter item
     * @param fromList the from list
     * @return the expression
     */
    private IExpression buildLessGreaterExpression(FilterItem filterItem, List<IFromListItem> fromList) {
        CompareOperator compareOperator;
        switch (filterItem.getComparisonKind()) {
        case LESS:
            compareOperator = CompareOperator.LESS;
            break;
        case LESS_OR_EQUAL:
            compareOperator = CompareOperator.LESS_OR_EQ;
            break;
        case GREATER:
            compareOperator = CompareOperator.GREATER;
            break;
        case GREATER_OR_EQUAL:
            compareOperator = CompareOperator.GREATER_OR_EQ;
            break;
        default:
            throw new IllegalArgumentException("Illegal comparison type: " + filterItem.getComparisonKind().name());
        }
        ExpressionValidator.ValidationResult.Success fieldExpressionAndType = expressionAndTypeByText(filterItem.getField(), fromList);
        IExpression fieldExpression = fieldExpressionAndType.getExpression();
        TypeDomain fieldTypeDomain = fieldExpressionAndType.getTypeDomain();
        // With a single non-null type, the plain comparison is enough. With several possible
        // types, the value is matched on type as well: GET_TYPE(field, true) = type of value AND
        // field op value. Rows whose field holds a value of another type then fail the condition.
        if (fieldTypeDomain.getTypesWithoutNull().size() == 1) {
            // нет смысла добавлять условие на тип
            return new CompareExpression(compareOperator, fieldExpression, constant(filterItem.getValue()), true);
        } else {
            // добавляем условие на тип
            IG5Type valueType = G5Types.getTypeFromObjectOrThrow(filterItem.getValue());
            FunctionExpression typeExpression = new FunctionExpression(QueryTerms.GET_TYPE_FUNCTION.en(), ImmutableList.<IExpression>of(fieldExpression, constant(true)));
            // Marks GET_TYPE as an extension function call.
            typeExpression.setExtensionCall(true);
            IExpression typeCompareExpression = new CompareExpression(CompareOperator.EQ, typeExpression, constant(valueType), true);
            // The field expression already sits inside the type check, so the value comparison
            // gets a deep copy rather than the same node.
            CompareExpression valueCompareExpression = new CompareExpression(compareOperator, deepCopy(fieldExpression), constant(filterItem.getValue()), false);
            return LogicalMultiExpression.Description.create(LogicalOperator.AND, Arrays.asList(typeCompareExpression, valueCompareExpression));
        }
    }

    /**
     * Глубокая копия выражения.
     *
     * @param expression the expression
     * @return the i expression
     */
    private static IExpression deepCopy(IExpression expression) {
        // Only IDeepCopyable expressions can be copied. Anything else throws
        // IllegalArgumentException without a message.
        if (!(expression instanceof IDeepCopyable)) {
            throw new IllegalArgumentException();
        }
        return (IExpression) expression.deepCopyRaw(true);
    }

    /**
     * Создаёт выражения для условий "Не входит в список", "входит в список".
     *
     * @param filterItem the filter item
     * @param fieldExpression the field expression
     * @return the in list expression
     */
    @NotNull
    private static InListExpression buildInListExpression(FilterItem filterItem, IExpression fieldExpression) {
        // Any Iterable value becomes one constant per element, and any other value becomes a
        // one-item list. The third argument is true only for NOT_IN_LIST.
        List<IExpression> expressions = Lists.newArrayList();
        if (filterItem.getValue() instanceof Iterable) {
            for (Object value : (Iterable<?>) filterItem.getValue()) {
                expressions.add(constant(value));
            }
        } else {
            expressions.add(constant(filterItem.getValue()));
        }

        return new InListExpression(fieldExpression, expressions,
                filterItem.getComparisonKind().equals(ComparisonKindG5Enum.NOT_IN_LIST), false);
    }

    /**
     * Создаёт условие запроса для группы условий.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param filterItemGroup the filter item group
     * @param statementParams the statement params
     * @param fromList the from list
     * @return the expression
     */
    @Nullable
    public IExpression conditionByFilterItemGroup(IName mainTableName, String mainTableAlias, List<JoinedTableInfo> joinedTables, FilterItemGroup filterItemGroup, Map<String, Object> statementParams, List<IFromListItem> fromList) {
        boolean negative = false;
        LogicalOperator operator;
        // NOT_AND and NOT_OR combine their items like AND and OR, and the result is then wrapped
        // in NOT.
        switch (filterItemGroup.getGroupKind()) {
        case AND:
            operator = LogicalOperator.AND;
            break;
        case OR:
            operator = LogicalOperator.OR;
            break;
        case NOT_AND:
            operator = LogicalOperator.AND;
            negative = true;
            break;
        case NOT_OR:
            operator = LogicalOperator.OR;
            negative = true;
            break;
        default:
            throw new FilterItemException(IMessageList.INSTANCE.unknown_filter_item_group_logical_operator(filterItemGroup.getGroupKind().toString()));
        }

        List<IExpression> expressions =
                conditionsByFilterItemCollection(mainTableName, mainTableAlias, joinedTables, filterItemGroup.getItems(), statementParams, fromList);

        // A group with no used items returns null rather than a constant, and callers drop it. The
        // group's own use flag is not checked here; callers check it.
        if (expressions.isEmpty()) {
            return null;
        }

        IExpression expression = LogicalMultiExpression.Description.create(operator, expressions);
        if (negative) {
            expression = new LogicalNotExpression(expression);
        }

        return expression;
    }

    /**
     * Получает список Named View таблиц и имена связанных с ними полей.
     *
     * @param expression the expression
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param fromList the from list
     * @return the pair
     */
    public Pair<List<INamedView>, String> getTableAndFieldFromExpression(String expression, IName mainTableName, String mainTableAlias, List<JoinedTableInfo> joinedTables, List<IFromListItem> fromList) {
        // Resolution order matters. A single segment is a collection field searched in the main
        // table and all joined tables, and exactly one table must have it; the same table joined
        // twice counts twice. Two segments are tried as alias.field. Anything else, or an
        // alias.field that did not match, is read as expression.field, where the expression's
        // reference types supply the tables. String.split drops trailing empty strings, so "x." is
        // a single segment.
        String[] segments = expression.split(Pattern.quote("."));
        if (segments.length == 1) {
            List<INamedView> tableViews = getTableNamedViewForMultipleField(expression, mainTableName, joinedTables);
            if (tableViews.size() > 1) {
                throw new FieldExpressionException(IMessageList.INSTANCE.ambiguous_field_name(expression));
            } else if (tableViews.size() == 0) { // не нашли Named View таблицы, значит нельзя найти MultiplieField таблицы
                throw new FieldExpressionException(IMessageList.INSTANCE.unknown_collection_field_name(expression));
            }

            return new Pair<>(tableViews, expression);
        } else if (segments.length == 2) {
            String tableName = segments[0];
            String fieldName = segments[1];
            if (!tableName.isEmpty() && !fieldName.isEmpty()) {
                INamedView tableView = getTableNamedViewForMultipleField(fieldName, tableName, mainTableName, mainTableAlias, joinedTables);
                if (tableView != null) {
                    return new Pair<>(Collections.singletonList(tableView), fieldName);
                }
            }
        }

        // Example: "a.b.c" gives expression "a.b" and field "c". The list may hold several views
        // or none, and the constructor of FilterItemSqlQueryCreator rejects both.
        String expressionPart = String.join(".", Arrays.asList(segments).subList(0, segments.length - 1));
        String fieldName = segments[segments.length - 1];
        List<INamedView> tableViews = getReferenceTablesFromExpression(expressionPart, fieldName, fromList);
        return new Pair<>(tableViews, fieldName);
    }

    /**
     * Получает выражения для ссылки на контейнер для поля-коллекции.
     *
     * @param expression the expression
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param fromList the from list
     * @return the expression to reference on container of multiple field
     */
    public String getExpressionToReferenceOnContainerOfMultipleField(String expression,
                                                      IName mainTableName,
                                                      String mainTableAlias,
                                                      List<JoinedTableInfo> joinedTables,
                                                      List<IFromListItem> fromList) {

        // Follows the same resolution as getTableAndFieldFromExpression, but returns the text of
        // the container reference instead of the tables.
        String[] segments = expression.split(Pattern.quote("."));
        if (segments.length == 1) {
            List<String> aliases = getTableAliasViewForMultipleField(expression, mainTableName, mainTableAlias, joinedTables);
            if (aliases.size() > 1) {
                throw new FieldExpressionException(IMessageList.INSTANCE.ambiguous_field_name(expression));
            } else if (aliases.size() == 0) { // не нашли Named View таблицы, значит нельзя найти MultiplieField таблицы
                throw new FieldExpressionException(IMessageList.INSTANCE.unknown_collection_field_name(expression));
            }
            return aliases.get(0) + "." + EntityConstants.REFERENCE_ATTRIBUTE_NAME.en();
        } else if (segments.length == 2) {
            String tableName = segments[0];
            String fieldName = segments[1];
            if (!tableName.isEmpty() && !fieldName.isEmpty()) {
                String alias = getTableAliasViewForMultipleField(fieldName, tableName, mainTableName, mainTableAlias, joinedTables);
                if (alias != null) {
                    return alias + "." + EntityConstants.REFERENCE_ATTRIBUTE_NAME.en();
                }
            }
        }

        String expressionPart = String.join(".", Arrays.asList(segments).subList(0, segments.length - 1));
        String fieldName = segments[segments.length - 1];
        List<INamedView> tableViews = getReferenceTablesFromExpression(expressionPart, fieldName, fromList);
        // An unresolved reference path throws here, while several matching views are accepted.
        if (tableViews.size() == 0) {
            throw new FieldExpressionException(IMessageList.INSTANCE.unknown_collection_field_name(expression));
        }
        return expressionPart + "." + EntityConstants.REFERENCE_ATTRIBUTE_NAME.en();
    }

    /**
     * Gets the reference tables from expression.
     *
     * @param expression the expression
     * @param fieldName the field name
     * @param fromList the from list
     * @return the reference tables from expression
     */
    private List<INamedView> getReferenceTablesFromExpression(String expression, String fieldName, List<IFromListItem> fromList) {
        // Null or empty entity names give an empty list. Views that cannot be found, or that lack
        // the collection field, are dropped. A composite reference type can leave several views.
        List<QNames> entitiesQNames =
                getReferencedEntityNameFromExpression(expression, fromList);

        if (entitiesQNames != null && !entitiesQNames.isEmpty()) {
            List<INamedView> tablesViews = StreamSupport.stream(entitiesQNames)
                    .map(entityQNames -> getTableViewFromQNames(entityQNames))
                    .filter(Objects::nonNull)
                    .filter(tableView -> isTableHasCollectionFieldWithName(tableView, fieldName))
                    .collect(Collectors.toList());
            return tablesViews;
        }

        return Collections.emptyList();
    }

    /**
     * Gets the table view from type domain.
     *
     * @param referenceType the reference type
     * @return the table view from type domain
     */
    public INamedView getTableViewFromTypeDomain(ReferenceType referenceType) {
        QNames entityViewQNames = referenceType.getTypePack().getEntityName();
        return getTableViewFromQNames(entityViewQNames);
    }

    /**
     * Gets the table view from q names.
     *
     * @param qNames the q names
     * @return the table view from q names
     */
    public INamedView getTableViewFromQNames(QNames qNames) {
        // Looks the view up by the English form of the names. Callers treat a null result as not
        // found.
        return viewProvider.findView(qNames.en());
    }

    /**
     * Получает таблицу Named View по имени поля и алиасу таблицы.
     *
     * @param fieldName the field name
     * @param tableName the table name
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @return the table named view for multiple field
     */
    @Nullable
    private INamedView getTableNamedViewForMultipleField(String fieldName, String tableName, IName mainTableName, String mainTableAlias,
            Iterable<JoinedTableInfo> joinedTables) {
        // The alias must equal the main alias or a joined alias exactly. If the alias matches but
        // that table lacks the field, the search goes on and may end in null.
        if (tableName.equals(mainTableAlias)) {
            INamedView mainTableView = getTableView(mainTableName);
            if (isTableHasCollectionFieldWithName(mainTableView, fieldName)) {
                return mainTableView;
            }
        }

        for (JoinedTableInfo joinedTableInfo : joinedTables) {
            if (joinedTableInfo.alias.equals(tableName)) {
                INamedView joinedTableView = getTableView(joinedTableInfo.getTable());
                if (isTableHasCollectionFieldWithName(joinedTableView, fieldName)) {
                    return joinedTableView;
                }
            }
        }
        return null;
    }

    /**
     * Collects every table that has the field, main table first. Callers treat more than one as
     * ambiguous.
     */
    public List<INamedView> getTableNamedViewForMultipleField(String fieldName, IName mainTableName, Iterable<JoinedTableInfo> joinedTables) {
        List<INamedView> candidates = new ArrayList<>();
        INamedView mainTableView = getTableView(mainTableName);
        if (isTableHasCollectionFieldWithName(mainTableView, fieldName)) {
            candidates.add(mainTableView);
        }
        for (JoinedTableInfo joinedTableInfo : joinedTables) {
            INamedView joinedTableView = getTableView(joinedTableInfo.getTable());
            if (isTableHasCollectionFieldWithName(joinedTableView, fieldName)) {
                candidates.add(joinedTableView);
            }
        }
        return candidates;
    }

    /**
     * Gets the table alias view for multiple field.
     *
     * @param fieldName the field name
     * @param tableName the table name
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @return the table alias view for multiple field
     */
    @Nullable
    private String getTableAliasViewForMultipleField(String fieldName, String tableName, IName mainTableName, String mainTableAlias,
            Iterable<JoinedTableInfo> joinedTables) {
        if (tableName.equals(mainTableAlias)) {
            INamedView mainTableView = getTableView(mainTableName);
            if (isTableHasCollectionFieldWithName(mainTableView, fieldName)) {
                return tableName;
            }
        }

        for (JoinedTableInfo joinedTableInfo : joinedTables) {
            if (joinedTableInfo.alias.equals(tableName)) {
                INamedView joinedTableView = getTableView(joinedTableInfo.getTable());
                if (isTableHasCollectionFieldWithName(joinedTableView, fieldName)) {
                    return tableName;
                }
            }
        }
        return null;
    }

    public List<String> getTableAliasViewForMultipleField(String fieldName, IName mainTableName, String mainTableAlias,
            Iterable<JoinedTableInfo> joinedTables) {
        // Same as above but returns aliases. The main table contributes mainTableAlias, which may
        // be null.
        List<String> candidates = new ArrayList<>();
        INamedView mainTableView = getTableView(mainTableName);
        if (isTableHasCollectionFieldWithName(mainTableView, fieldName)) {
            candidates.add(mainTableAlias);
        }

        for (JoinedTableInfo joinedTableInfo : joinedTables) {
            INamedView joinedTableView = getTableView(joinedTableInfo.getTable());
            if (isTableHasCollectionFieldWithName(joinedTableView, fieldName)) {
                candidates.add(joinedTableInfo.getAlias());
            }
        }
        return candidates;
    }

    /**
     * Проверяет, содержит ли таблица поле-коллекцию с заданным именем.
     *
     * @param table the table
     * @param fieldName the field name
     * @return true, if is table has collection field with name
     */
    public boolean isTableHasCollectionFieldWithName(@Nullable INamedView table, String fieldName) {
        if (table == null) {
            return false;
        }

        // Names that fail identifier validation are rejected without a lookup, and the validation
        // errors are discarded. A collection field is recognised by having an inner view under the
        // table.
        if (!NameValidatorBase.getInstance().validateName(fieldName, err -> {
        })) {
            return false;
        }

        IInnerView innerView = viewProvider.findInnerView(table.getQNames().en(), fieldName);
        return innerView != null;
    }

    /**
     * Generates tree-sql expression by text.
     *
     * @param expressionText the expression text
     * @param fromList the from list
     * @return the i expression
     */
    public IExpression expressionByText(String expressionText, List<IFromListItem> fromList) {
        return expressionAndTypeByText(expressionText, fromList).getExpression();
    }

    /**
     * Generates tree-sql expression [and focused type] by text.
     *
     * @param expressionText the expression text
     * @param fromList the from list
     * @return the i expression
     */
    public ExpressionValidator.ValidationResult.Success expressionAndTypeByText(String expressionText, List<IFromListItem> fromList) {
        // Validation errors are thrown as a plain RuntimeException carrying the validator's
        // message. conditionByFilterItemExpression throws FilterItemException instead, and
        // getReferencedEntityNameFromExpression returns null.
        ExpressionValidator.ValidationResult result = expressionValidator.validate(expressionText, fromList);
        if (result instanceof ExpressionValidator.ValidationResult.Error) {
            ExpressionValidator.ValidationResult.Error error = (ExpressionValidator.ValidationResult.Error) result;
            throw new RuntimeException(error.getMessage());
        } else {
            if (result instanceof ExpressionValidator.ValidationResult.Success) {
                return (ExpressionValidator.ValidationResult.Success) result;
            }
        }
        throw new IllegalStateException("Unknown result type of expression validator");
    }

    /**
     * Gets the referenced entity names from expression.
     *
     * @param fieldName the tree-sql expression text
     * @param fromList from part to define proper scope
     * @return the referenced entity names from expression
     */
    public List<QNames> getReferencedEntityNameFromExpression(String fieldName, List<IFromListItem> fromList) {
        // Returns null on a validation error, and an empty list when the expression's type domain
        // has no reference types.
        ExpressionValidator.ValidationResult result = expressionValidator.validate(fieldName, fromList);
        if (result instanceof ExpressionValidator.ValidationResult.Error) {
            // Ошибки валидации игнорируем.
            return null;
        } else if (result instanceof ExpressionValidator.ValidationResult.Success) {
            ExpressionValidator.ValidationResult.Success success = (ExpressionValidator.ValidationResult.Success) result;
            return findReferencedEntityNamesFromTypes(success.getTypeDomain().getTypes());
        }
        throw new IllegalStateException("Unknown result type of expression validator");
    }

    /**
     * Searches the appropriate reference entity name for the expression if it is.
     *
     * @param types the types of expression
     * @return the list of qnames
     */
    @SuppressWarnings("unchecked")
    private static List<QNames> findReferencedEntityNamesFromTypes(Sequence<IG5Type> types) {
        // Only object reference types contribute. Duplicate entity names are kept, in the order of
        // the type domain.
        List<QNames> result = new ArrayList<QNames>();
        Iterator<IG5Type> typesIterator = types.iterator();
        while (typesIterator.hasNext()) {
            IG5Type keyType = typesIterator.next();
            if (keyType instanceof G5ObjectReferenceProjectType) {
                @SuppressWarnings("rawtypes")
                G5ObjectReferenceProjectType ref = (G5ObjectReferenceProjectType) keyType;
                IEntityTypePackBase typePack = ref.getTypePack();
                result.add(typePack.getEntityName());
            }
        }
        return result;
    }

    /**
     * Gets tree-sql expression by filter item.
     *
     * @param filterItemExpression a filter item with a tree-sql expression text
     * @param fromList from part to define proper scope
     * @return tree-sql expression
     */
    public IExpression conditionByFilterItemExpression(FilterItemExpression filterItemExpression, List<IFromListItem> fromList) {
        // The validated text is used as the whole condition. Validation errors become
        // FilterItemException.
        ExpressionValidator.ValidationResult result = expressionValidator.validate(filterItemExpression.getExpression(), fromList);
        if (result instanceof ExpressionValidator.ValidationResult.Error) {
            ExpressionValidator.ValidationResult.Error error = (ExpressionValidator.ValidationResult.Error) result;
            throw new FilterItemException(error.getMessage());
        } else if (result instanceof ExpressionValidator.ValidationResult.Success) {
            ExpressionValidator.ValidationResult.Success success = (ExpressionValidator.ValidationResult.Success) result;
            return success.getExpression();
        }
        throw new IllegalStateException("Unknown result type of expression validator");
    }

    /**
     * Получить выражения для агрумента вызова представления.
     *
     * @param tableArgumentExpression the table argument expression
     * @param fromList the from list
     * @return the i expression
     */
    private IExpression argByTableArgumentExpression(TableArgumentExpression tableArgumentExpression, List<IFromListItem> fromList) {
        return expressionByText(tableArgumentExpression.getExpression(), fromList);
    }

    /**
     * Создаёт выражения для условий.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias the main table alias
     * @param joinedTables the joined tables
     * @param filterItemsCollection the filter items collection
     * @param statementParams the statement params
     * @param fromList the from list
     * @return the list
     */
    private List<IExpression> conditionsByFilterItemCollection(IName mainTableName,
            String mainTableAlias, List<JoinedTableInfo> joinedTables,
            Iterable<G5Structure> filterItemsCollection,
            Map<String, Object> statementParams,
            List<IFromListItem> fromList) {
        List<IExpression> filterConditionExpressions = new ArrayList<>();

        // Items whose use flag is off are skipped. A structure type not handled below throws
        // IllegalStateException.
        for (G5Structure structure : filterItemsCollection) {
            if (structure instanceof FilterItem) {
                FilterItem filterItem = (FilterItem) structure;
                if (filterItem.getUse()) {
                    filterConditionExpressions.add(conditionByFilterItem(filterItem, fromList));
                }
            } else if (structure instanceof FilterItemGroup) {
                FilterItemGroup filterItemGroup = (FilterItemGroup) structure;
                if (filterItemGroup.getUse()) {
                    IExpression expression = conditionByFilterItemGroup(mainTableName,
                            mainTableAlias, joinedTables,
                            filterItemGroup, statementParams, fromList);
                    // A group with no used items yields null and adds nothing.
                    if (expression != null) {
                        filterConditionExpressions.add(expression);
                    }
                }
            } else if (structure instanceof FilterItemExpression) {
                FilterItemExpression filterItemExpression = (FilterItemExpression) structure;
                if (filterItemExpression.getUse()) {
                    IExpression exp = conditionByFilterItemExpression(filterItemExpression, fromList);

                    // Every parameter referenced in a free-form expression must be a key of
                    // statementParams. Only the name is checked, not the value.
                    IQueryNodeIterator iterator = QueryNodeIteratorKt.nodeIterator(exp, false, false, true, null, null);
                    while (iterator.hasNext()) {
                        IQueryNode node = iterator.next();
                        if (!(node instanceof ParameterExpression)) {
                            continue;
                        }
                        ParameterExpression expParam = (ParameterExpression) node;
                        if (!statementParams.containsKey(expParam.getName().getName())) {
                            throw new FilterItemException(IMessageList.INSTANCE.unknown_filter_expression_parameter_name(expParam.getName().getName()));
                        }
                    }

                    filterConditionExpressions.add(exp);
                }
            } else if (structure instanceof FilterItemFieldCollection) {
                FilterItemFieldCollection filterItemFieldCollection = (FilterItemFieldCollection) structure;
                if (filterItemFieldCollection.getUse()) {
                    // Resolves the field with the same rules as getTableAndFieldFromExpression, so
                    // the ambiguous, unknown and storable-type errors are raised before any query
                    // is built.
                    List<INamedView> tableViews = null;
                    String[] segments = filterItemFieldCollection.getField().split(Pattern.quote("."));
                    if (segments.length == 1) {
                        String fieldName = segments[0];
                        tableViews = getTableNamedViewForMultipleField(fieldName, mainTableName, joinedTables);

                        if (tableViews.size() > 1) {
                            throw new FilterItemException(IMessageList.INSTANCE.ambiguous_filter_item_field_name(filterItemFieldCollection.getField()));
                        }
                    } else {
                        if (segments.length == 2) {
                            String tableName = segments[0];
                            String fieldName = segments[1];
                            INamedView tableView = getTableNamedViewForMultipleField(fieldName, tableName, mainTableName, mainTableAlias, joinedTables);
                            if (tableView != null) {
                                tableViews = Collections.singletonList(tableView);
                            }
                        }

                        // Also covers an alias.field pair whose alias or field did not match.
                        if (tableViews == null) {
                            String expressionPart = String.join(".", Arrays.asList(segments).subList(0, segments.length - 1));
                            String fieldName = segments[segments.length - 1];
                            tableViews = getReferenceTablesFromExpression(expressionPart, fieldName, fromList);
                        }
                    }
                    if (tableViews == null || tableViews.size() == 0) {
                        throw new FilterItemException(IMessageList.INSTANCE.unknown_filter_item_field_name(filterItemFieldCollection.getField()));
                    }

                    // Collection fields whose items are storable structures, directly or inside
                    // arrays, cannot be filtered.
                    if (isFieldContainsStorableStructure(segments[segments.length - 1], tableViews)) {
                        throw new FilterItemException(IMessageList.INSTANCE.llegal_type_for_filter_item_field(filterItemFieldCollection.getField()));
                    }

                    filterConditionExpressions.add(conditionByFilterItemFieldCollection(mainTableName, mainTableAlias, joinedTables, statementParams, filterItemFieldCollection, fromList));
                }
            } else {
                throw new IllegalStateException("Не удалось определить элемента в фильтре '" + structure.toString() + "'");
            }
        }

        return filterConditionExpressions;
    }

    /**
     * Является ли поле структурой хранения.
     *
     * @param fieldName the field name
     * @param fieldTableViews the field table views
     * @return true, if is field contains storable structure
     */
    public boolean isFieldContainsStorableStructure(String fieldName, List<INamedView> fieldTableViews) {
        // True if the field has a storable structure type in any of the given tables. Tables
        // without such an inner view are skipped.
        for (INamedView fieldTableView : fieldTableViews) {
            IInnerView innerView = viewProvider.findInnerView(fieldTableView.getQNames().en(), fieldName);
            if (innerView != null) {
                Set<IG5Type> set = InnerViewUtil.getSingleDataField(innerView).getTypeDomain().getTypesWithoutNull();
                if (containsStorableStructureType(set)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Содержит ли тип данных структуру хранения.
     *
     * @param types the types
     * @return true, if successful
     */
    public static boolean containsStorableStructureType(Set<? extends IG5Type> types) {
        // Arrays are unwrapped recursively through their first type argument, and an array type
        // itself never counts. For example, an array of arrays of a storable structure returns
        // true. The cast assumes every type with an array base is a G5GenType.
        for (IG5Type type : types) {
            if (type.getSpec().hasBaseWithSpec(ReadableArrayG5Type.INSTANCE)) {
                Set<? extends IG5Type> itemTypes = ((G5GenType) type).typeArg(0);
                if (containsStorableStructureType(itemTypes)) {
                    return true;
                }
                continue;
            }

            if (type instanceof IG5StorableStructuralType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Создаёт константное выражение; в строковом значении экранирует специальные символы.
     *
     * @param value the value
     * @param escapeCh the escape ch
     * @return the i expression
     */
    public static IExpression valueToValueExpression(Object value, char escapeCh) {
        // Only strings are escaped as LIKE patterns with escapeCh. Other values become plain
        // constants.
        return value instanceof String
               ? constant(LikeUtils.convertToEscapeCharactersString((String) value, escapeCh))
               : constant(value);
    }

    /**
     * Creates constant expression.
     *
     * @param value the value
     * @return the expression
     */
    public static ConstantExpression constant(Object value) {
        return DeepCopyableKt.deepCopy(Expressions.constant(value), false);
    }

    /**
     * Create NameExpression from field path.
     *
     * @param fieldPath the field path
     * @return the name expression
     */
    public static NameExpression getNameExpressionByFieldPath(String fieldPath) {
        // Splits the path into namespace and name chunks. Format errors are rethrown as
        // WrongFieldPathFormatException, keeping the cause.
        try {
            NamespaceUtils.NameParts nameParts = NamespaceUtils.splitNameString(fieldPath);

            return new NameExpression(nameParts.getNamespace(), nameParts.getNameChunks());
        } catch (NameFormatException e) {
            throw new WrongFieldPathFormatException(e.getMessage(), e);
        }
    }

    /**
     * Creates value expression.
     *
     * @param value the value
     * @return the expression
     */
    public static ConstantExpression value(Object value) {
        return DeepCopyableKt.deepCopy(constant(value), false);
    }

    /**
     * Преобразует аргументы для обращения к представлению.
     *
     * @param tableView the table view
     * @param args the args
     * @param fromList the from list
     * @return the list
     */
    public List<ViewParameterValue> convertArgs(INamedView tableView, IG5Array<?> args, List<IFromListItem> fromList) {
        // Without args, or for a view without parameters, the result is empty. Arguments given for
        // a parameterless view are ignored.
        if (args == null || !(tableView instanceof IViewWithParameters)) {
            return Collections.emptyList();
        }
        IViewWithParameters withParameters = (IViewWithParameters) tableView;
        List<ViewParameterDeclaration> viewArgDeclarations = withParameters.getParameters();

        // One null slot per declared parameter, so arguments can be placed by position or by name
        // in any order.
        List<ViewParameterValue> resultArgs = new ArrayList<>(viewArgDeclarations.size());
        for (int i = 0; i < viewArgDeclarations.size(); i++) {
            resultArgs.add(null);
        }

        IExpression resArg;
        for (int i = 0; i < args.size(); i++) {
            String name = null;
            if (args.get(i) instanceof TableArgument) {
                TableArgument tableArgument = (TableArgument) args.get(i);
                name = tableArgument.getName();
                resArg = value(tableArgument.getValue());
            } else if (args.get(i) instanceof TableArgumentExpression) {
                TableArgumentExpression tableArgument = (TableArgumentExpression) args.get(i);
                resArg = argByTableArgumentExpression(tableArgument, fromList);
                name = tableArgument.getName();
            } else {
                throw new IllegalStateException("Unknown argument type");
            }
            // An unnamed argument goes to its own index, and a named one goes to the declared
            // position. A later argument for the same slot replaces an earlier one. An unnamed
            // argument past the last declaration makes set throw IndexOutOfBoundsException.
            if (G5Strings.isNullOrEmpty(name)) {
                resultArgs.set(i, new ViewParameterValue(resArg));
            } else {
                int argPos = getArgPos(name, viewArgDeclarations);
                if (argPos == -1) {
                    throw new TableArgumentException(IMessageList.INSTANCE.arg_name_not_found(name));
                } else {
                    resultArgs.set(argPos, new ViewParameterValue(resArg));
                }
            }
        }
        // Empty slots take the declaration's computed default. A null default throws
        // TableArgumentException naming the parameter in currentLangAlias. Example: declarations
        // (p1, p2, p3) and args [x, p3 = z] give [x, default of p2, z]. Every declaration is cast
        // to ViewParameterDeclaration.Value.
        for (int i = 0; i < viewArgDeclarations.size(); i++) {
            if (resultArgs.get(i) == null) {
                ViewParameterDeclaration.Value viewArg = (ViewParameterDeclaration.Value) viewArgDeclarations.get(i);
                Object defaultValue = viewArg.computeDefaultValue();
                if (defaultValue != null) {
                    resultArgs.set(i, new ViewParameterValue(value(defaultValue)));
                } else {
                    throw new TableArgumentException(IMessageList.INSTANCE.no_default_value_arg(viewArg.getName().inLang(currentLangAlias)));
                }
            }
        }

        return resultArgs;
    }

    /**
     * Получает индекс аргумента.
     *
     * @param argName the arg name
     * @param declaredArgs the declared args
     * @return the int
     */
    private int getArgPos(String argName, List<ViewParameterDeclaration> declaredArgs) {
        // Returns the index of the first declaration whose name has argName as a value, or -1 if
        // none has.
        for (int i = 0; i < declaredArgs.size(); i++) {
            if (declaredArgs.get(i).getName().hasValue(argName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Преобразует аргументы для обращения к представлению.
     *
     * @param args the args
     * @return the list
     */
    public static List<ViewParameterValue> convertArgs(IG5Array<?> args) {
        // Purely positional: names are ignored, no defaults are filled, and every element must be
        // a TableArgument or the cast fails.
        return StreamSupport.stream(args.asCollection())
                .map((x) -> new ViewParameterValue(value(((TableArgument) x).getValue())))
                .collect(Collectors.toList());
    }

    /**
     * Добавляет join таблицу в From.
     *
     * @param mainTableName the main table name
     * @param mainTableAlias  - алиас главной таблицы
     * @param joinedTables the joined tables
     * @param statementParams the statement params
     * @param fromListItem the from list item
     * @param fromList the from list
     * @return the from list item
     */
    public IFromListItem addJoinedTableToFromListItem(IName mainTableName, String mainTableAlias,
            List<JoinedTableInfo> joinedTables,
            Map<String, Object> statementParams,
            IFromListItem fromListItem,
            List<IFromListItem> fromList) {
        // Each joined table is wrapped as (previous tree) LEFT JOIN table ON its filter. Arguments
        // are converted again here, so argument expressions are validated a second time against
        // the full fromList. A filter with no used items gives a null ON condition.
        for (JoinedTableInfo joinedTable : joinedTables) {
            IExpression filterCondition = conditionByFilterItemGroup(
                    mainTableName, mainTableAlias, joinedTables,
                    joinedTable.getFilter(), statementParams, fromList);

            IFromListItem joinedFromListItem = createNamedFromListItem(joinedTable.getTable(), joinedTable.getAlias(),
                    convertArgs(getTableView(joinedTable.getTable()), joinedTable.params, fromList));

            fromListItem = new JoinFromListItem(fromListItem, joinedFromListItem, JoinType.LEFT, filterCondition);
        }
        return fromListItem;
    }

    /**
     * Информация о присоединяемой таблице.
     */
    public static class JoinedTableInfo {

        /** Свойство "Таблица". */
        private final IName table;

        /** Свойство "Алиас". */
        private final String alias;

        /** Свойство "Фильтр". */
        private final FilterItemGroup filter;

        /** The params. */
        private final IG5Array params;

        /**
         * Инициализирует новый экземпляр класса {@link JoinedTableInfo}.
         *
         * @param table the table
         * @param alias the alias
         * @param filter the filter
         * @param params the params
         */
        public JoinedTableInfo(IName table, String alias, FilterItemGroup filter, IG5Array params) {
            // Values are stored as given, without null checks. The params field has no getter and
            // is read directly by TreeSqlUtil.
            this.table = table;
            this.alias = alias;
            this.filter = filter;
            this.params = params;
        }

        /**
         * Получает свойство "Таблица".
         *
         * @return свойство "Таблица"
         */
        public IName getTable() {
            return table;
        }

        /**
         * Получает свойство "Алиас".
         *
         * @return свойство "Алиас"
         */
        public String getAlias() {
            return alias;
        }

        /**
         * Получает свойство "Фильтр".
         *
         * @return свойство "Фильтр"
         */
        public FilterItemGroup getFilter() {
            return filter;
        }
    }

    /**
     * Получить информацию об объединяемых таблицах.
     *
     * @param joinedTables the joined tables
     * @return the joined tables
     */
    public List<JoinedTableInfo> getJoinedTables(List<JoinedTable> joinedTables) {
        // A null or empty input gives an empty list.
        if (joinedTables != null && !joinedTables.isEmpty()) {
            return StreamSupport.stream(joinedTables).map(t -> {
                String table = t.getTable();

                if (G5Strings.isNullOrEmpty(table)) {
                    throw new JoinedTableException(IMessageList.INSTANCE.joined_table_name_not_specified());
                }

                INamedView view = getTableView(table);

                if (view == null) {
                    throw new JoinedTableException(IMessageList.INSTANCE.unknown_table_name__0(table));
                }

                String alias = t.getAlias();
                // A missing alias is generated from the table name.
                if (G5Strings.isNullOrEmpty(alias)) {
                    alias = AliasCreationHelper.createAliasFromTableName(table);
                }

                // The filter is validated even for unused items. A join whose filter has no used
                // item is rejected, since it would produce no join condition.
                validateFilterItemGroup(t.getFilter());

                if (filterIsEmpty(t.getFilter())) {
                    throw new JoinedTableException(IMessageList.INSTANCE.joined_table_empty_condition(table));
                }

                // Stores the view's English qualified name, not the text that was given.
                return new JoinedTableInfo(view.getQNames().en(), alias, t.getFilter(), t.getArguments());
            })
                    .collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Получить представление таблицы.
     *
     * @param table the table
     * @return the table view
     */
    public INamedView getTableView(String table) {
        // Text that parses as a qualified name is used as is. Otherwise it is unquoted and used as
        // a simple name.
        QName qName = NamespaceUtils.tryParseQName(table);
        return getTableView(qName != null ? qName : NamespaceUtils.unquoteName(table));
    }

    /**
     * Gets the table view.
     *
     * @param table the table
     * @return the table view
     */
    public INamedView getTableView(IName table) {
        // Exactly one view must match. Both failures throw JoinedTableException, even for callers
        // unrelated to joins.
        List<INamedView> views = viewProvider.findView(null, table);

        if (views.size() > 1) {
            throw new JoinedTableException(IMessageList.INSTANCE.ambiguous_table_name__0(table.toString()));
        }

        if (views.size() == 0) {
            throw new JoinedTableException(IMessageList.INSTANCE.unknown_table_name__0(table.toString()));
        }

        return views.get(0);
    }

    /**
     * Валидация списка условий.
     *
     * @param group the group
     */
    public void validateFilterItemGroup(FilterItemGroup group) {
        // Walks the group recursively and checks every item, used or not. Checks run in order, so
        // the first failing one decides the error. IN_LIST requires an IG5ReadableCollection here,
        // although buildInListExpression also accepts a single value.
        StreamSupport.stream(group.getItems().asCollection()).forEach(t -> {
            if (t instanceof FilterItemGroup) {
                validateFilterItemGroup((FilterItemGroup) t);
            } else if (t instanceof FilterItemExpression) {
                FilterItemExpression filterItemExpression = (FilterItemExpression) t;
                if (G5Strings.isNullOrEmpty(filterItemExpression.getExpression())) {
                    throw new FilterItemException(IMessageList.INSTANCE.filter_item_expression_not_specified());
                }
            } else if (t instanceof FilterItem) {
                FilterItem filterItem = (FilterItem) t;
                if (G5Strings.isNullOrEmpty(filterItem.getField())) {
                    throw new FilterItemException(IMessageList.INSTANCE.filter_item_field_not_specified());
                }

                if (filterItem.getValue() == null) {
                    throw new FilterItemException(filterItem.getField(), IMessageList.INSTANCE.filter_item_value_not_specified());
                }

                if (filterItem.getComparisonKind() == null) {
                    throw new FilterItemException(filterItem.getField(),
                            IMessageList.INSTANCE.filter_item_comparison_type_not_specified());
                }

                // проверяем на значение для CONTAINS и NOT_CONTAINS
                if ((filterItem.getComparisonKind() == ComparisonKindG5Enum.CONTAINS
                        || filterItem.getComparisonKind() == ComparisonKindG5Enum.NOT_CONTAINS)
                        && !(filterItem.getValue() instanceof String)) {
                    throw new WrongValueTypeOfContainsConditionException(filterItem.getField(), currentLangAlias);
                }

                // проверяем на значение для IN_LIST и NOT_IN_LIST
                if ((filterItem.getComparisonKind() == ComparisonKindG5Enum.IN_LIST
                        || filterItem.getComparisonKind() == ComparisonKindG5Enum.NOT_IN_LIST)
                        && !(filterItem.getValue() instanceof IG5ReadableCollection)) {
                    throw new WrongTypeOfInListConditionException(filterItem.getField(), currentLangAlias);
                }

            } else if (t instanceof FilterItemFieldCollection) {
                FilterItemFieldCollection filterItem = (FilterItemFieldCollection) t;
                if (G5Strings.isNullOrEmpty(filterItem.getField())) {
                    throw new FilterItemException(IMessageList.INSTANCE.filter_item_field_not_specified());
                }

                if (filterItem.getValue() == null) {
                    throw new FilterItemException(filterItem.getField(), IMessageList.INSTANCE.filter_item_value_not_specified());
                }

                if (filterItem.getCollectionFieldComparisonKind() == null) {
                    throw new FilterItemException(filterItem.getField(), IMessageList.INSTANCE.filter_item_comparison_type_not_specified());
                }
            }
        });
    }

    /**
     * Является ли фильтр пустым.
     *
     * @param group the group
     * @return true, if successful
     */
    public static boolean filterIsEmpty(FilterItemGroup group) {
        // A null or unused group is empty. Otherwise the group is not empty as soon as one used
        // leaf or one non-empty nested group is found. Items of other types do not count.
        if (group == null || !group.getUse()) {
            return true;
        }

        for (final Object t : group.getItems().asCollection()) {
            if (t instanceof FilterItemGroup) {
                if (!filterIsEmpty((FilterItemGroup) t)) {
                    return false;
                }
            } else if (t instanceof FilterItemExpression) {
                if (((FilterItemExpression) t).getUse()) {
                    return false;
                }
            } else if (t instanceof FilterItem) {
                if (((FilterItem) t).getUse()) {
                    return false;
                }
            } else if (t instanceof FilterItemFieldCollection) {
                if (((FilterItemFieldCollection) t).getUse()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Gets the multiple field table name.
     *
     * @param view the view
     * @param fieldName the field name
     * @return the multiple field table name
     */
    private IName getMultipleFieldTableName(INamedView view, String fieldName) {
        // The field must have an inner view under the table, otherwise TreeSqlUtilException is
        // thrown.
        IInnerView innerView = viewProvider.findInnerView(view.getQNames().en(), fieldName);

        if (innerView == null) {
            throw new TreeSqlUtilException(IMessageList.INSTANCE.unknown_collection_field_name(fieldName));
        }

        return innerView.getQNames().ru();
    }

    /**
     * Creates the union part for query.
     *
     * @param selectQuery the select query
     * @return the union part
     */
    private UnionPart createUnionPartForQuery(SelectStatement selectQuery) {
        // Requires exactly one union part, since getOnlyElement throws otherwise, and changes it
        // in place. Selecting constant 1 with TOP 1 is enough for EXISTS, which only tests for a
        // row.
        UnionPart unionPart = Iterables.getOnlyElement(selectQuery.getUnionParts());
        unionPart.getSelectList().add(new ExpressionSelectListItem(constant(1), null));
        unionPart.setTop(constant(1));
        return unionPart;
    }

    /**
     * Создаёт выражения для подзапроса.
     *
     * @param valueExpr the value expr
     * @param multipleFieldValuesTableName the multiple field values table name
     * @param multipleFieldValuesTableAlias the multiple field values table alias
     * @param containerEqualsRefIdCondition the container equals ref id condition
     * @param statementParams the statement params
     * @param joinedTables the joined tables
     * @return the expression
     */
    private IExpression createSubExpression(IExpression valueExpr,
            IName multipleFieldValuesTableName,
            String multipleFieldValuesTableAlias,
            IExpression containerEqualsRefIdCondition,
            Map<String, Object> statementParams,
            Iterable<JoinedTableInfo> joinedTables) {
        // Each call builds a fresh statement, so the subqueries for different values share no
        // nodes. The joined tables are left-joined into each one, as in the main select.
        SelectStatement selectSubQuery = createSelect(multipleFieldValuesTableName, multipleFieldValuesTableAlias,
                ImmutableList.copyOf(joinedTables), statementParams);
        UnionPart subQueryUnionPart = Iterables.getOnlyElement(selectSubQuery.getUnionParts());
        subQueryUnionPart.getSelectList().add(new ExpressionSelectListItem(constant(1), null));
        subQueryUnionPart.setTop(constant(1));
        IExpression itemEqualsFilterItemValueCondition = new CompareExpression(CompareOperator.EQ, valueExpr,
                new FieldExpression(multipleFieldValuesTableAlias, InnerViewConstants.ITEM_FIELD_NAME.en()),
                true);
        // The container condition is copied because the same instance is reused for every value
        // and for the outer query.
        subQueryUnionPart.setWhere(LogicalMultiExpression.Description.create(LogicalOperator.AND,
                Lists.newArrayList(
                        deepCopy(containerEqualsRefIdCondition),
                        itemEqualsFilterItemValueCondition)
        ));
        return new ExistsExpression(selectSubQuery);
    }

    /**
     * Проверяет на пустоту значение у фильтра.
     *
     * @param filterItem the filter item
     * @return true, if is filter item value empty
     */
    private boolean isFilterItemValueEmpty(FilterItemFieldCollection filterItem) {
        // Null and an Iterable with no elements count as empty. Any other value counts as one
        // value.
        if (filterItem.getValue() instanceof Iterable<?>) {
            return !(((Iterable<?>) filterItem.getValue()).iterator().hasNext());
        } else {
            return filterItem.getValue() == null;
        }
    }

    /**
     * Получить выражения для значений фильтра.
     *
     * @param filterItem the filter item
     * @return the filter item value expressions
     */
    private List<IExpression> getFilterItemValueExpressions(FilterItemFieldCollection filterItem) {
        // An Iterable gives one constant per element, in iteration order and with duplicates kept.
        // Any other value gives a single constant.
        List<IExpression> filterItemValueExpressions = Lists.newArrayList();
        if (filterItem.getValue() instanceof Iterable<?>) {
            for (Object value : (Iterable<?>) filterItem.getValue()) {
                filterItemValueExpressions.add(constant(value));
            }
        } else {
            filterItemValueExpressions.add(constant(filterItem.getValue()));
        }
        return filterItemValueExpressions;
    }

    /**
     * Создаёт условие для ContainerEqualsRefId.
     *
     * @param tableAlias the table alias
     * @param referenceExpression the reference expression
     * @param fromList the from list
     * @return the compare expression
     */
    private CompareExpression createContainerEqualsRefIdCondition(String tableAlias, String referenceExpression, List<IFromListItem> fromList) {
        // The reference text is validated as a TreeSQL expression in fromList scope. The result
        // is: owner field of the value table = container reference.
        ExpressionValidator.ValidationResult.Success fieldExpressionAndType =
                expressionAndTypeByText(referenceExpression, fromList);
        return new CompareExpression(CompareOperator.EQ,
                new FieldExpression(tableAlias, InnerViewConstants.OWNER_FIELD_NAME.en()),
                fieldExpressionAndType.getExpression(),
                true);
    }

    /**
     * Создаёт условие наличия строк в поле-коллекции для контейнера.
     *
     * @param multipleFieldValuesTableName the multiple field values table name
     * @param multipleFieldValuesTableAlias the multiple field values table alias
     * @param containerEqualsRefIdCondition the container equals ref id condition
     * @param statementParams the statement params
     * @param joinedTables the joined tables
     * @return the expression
     */
    private IExpression createSkipEmptyValuesCondition(IName multipleFieldValuesTableName,
            String multipleFieldValuesTableAlias,
            IExpression containerEqualsRefIdCondition,
            Map<String, Object> statementParams,
            Iterable<JoinedTableInfo> joinedTables) {
        // EXISTS(any row of the value table owned by the container), i.e. the collection is not
        // empty. A copy keeps the shared container condition out of this tree.
        SelectStatement secondarySelectQuery = createSelect(multipleFieldValuesTableName, multipleFieldValuesTableAlias,
                ImmutableList.copyOf(joinedTables), statementParams);
        UnionPart secondaryUnionPart = Iterables.getOnlyElement(secondarySelectQuery.getUnionParts());
        secondaryUnionPart.getSelectList().add(new ExpressionSelectListItem(constant(1), null));
        secondaryUnionPart.setTop(constant(1));
        secondaryUnionPart.setWhere(deepCopy(containerEqualsRefIdCondition));
        return new ExistsExpression(secondarySelectQuery);
    }

    /**
     * Класс FilterItemSqlQueryCreator.
     */
    private class FilterItemSqlQueryCreator {

        /** The filter item. */
        private FilterItemFieldCollection filterItem;

        /** The joined tables. */
        private List<JoinedTableInfo> joinedTables;

        /** The statement params. */
        private Map<String, Object> statementParams;

        /** The multiple field table name. */
        private IName multipleFieldTableName;

        /** The multiple field table alias. */
        private String multipleFieldTableAlias;

        /** The select query. */
        private SelectStatement selectQuery;

        /** The union part. */
        private UnionPart unionPart;

        /** The container equals ref id condition. */
        private IExpression containerEqualsRefIdCondition;

        /** The query for returning empty values set. */
        private IExpression queryForReturningEmptyValuesSet;

        /**
         * Constructor.
         *
         * @param mainTableName the main table name
         * @param mainTableAlias the main table alias
         * @param joinedTables the joined tables
         * @param statementParams the statement params
         * @param filterItem the filter item
         * @param fromList the from list
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public FilterItemSqlQueryCreator(IName mainTableName, String mainTableAlias, List<JoinedTableInfo> joinedTables,
                Map<String, Object> statementParams, FilterItemFieldCollection filterItem, List<IFromListItem> fromList) {
            // Every create method below writes the WHERE of the one shared union part. A creator
            // therefore serves one comparison, and a second call would replace the WHERE seen by
            // the first result.
            this.filterItem = filterItem;
            this.joinedTables = joinedTables;
            this.statementParams = statementParams;
            // The field must resolve to exactly one table. No table is an unknown field, and
            // several tables (a reference to more than one entity type) are rejected as
            // unsupported.
            Pair<List<INamedView>, String> tableViewsAndFieldName = getTableAndFieldFromExpression(filterItem.getField(), mainTableName, mainTableAlias, joinedTables, fromList);
            if (tableViewsAndFieldName.getFirst().size() == 0) {
                throw new FieldExpressionException(IMessageList.INSTANCE.unknown_filter_item_field_name(filterItem.getField()));
            } else if (tableViewsAndFieldName.getFirst().size() > 1) {
                throw new FieldExpressionException(IMessageList.INSTANCE.complex_type_collection_field_unsupported_in_filter_item(filterItem.getField()));
            }

            INamedView view = tableViewsAndFieldName.getFirst().get(0);
            String fieldName = tableViewsAndFieldName.getSecond();
            multipleFieldTableName = getMultipleFieldTableName(view, fieldName);
            // The alias is the value table name's string form with every dot replaced by an
            // underscore, so "x.y" becomes "x_y".
            multipleFieldTableAlias = createAliasFromTableName(multipleFieldTableName);
            selectQuery = createSelectForMultipleFieldValuesTable(multipleFieldTableName, multipleFieldTableAlias,
                    mainTableName, mainTableAlias, joinedTables, statementParams);
            // Turns the subquery into SELECT TOP 1 1, since the EXISTS wrapping only tests whether
            // a row exists.
            unionPart = createUnionPartForQuery(selectQuery);
            // Text of the container's reference, in the form "<alias>.<reference attribute>" or
            // "<expression>.<reference attribute>". It is validated against fromList and compared
            // with the value table's owner field.
            String referenceExpression =
                    getExpressionToReferenceOnContainerOfMultipleField(filterItem.getField(),
                            mainTableName, mainTableAlias, joinedTables, fromList);
            containerEqualsRefIdCondition = createContainerEqualsRefIdCondition(multipleFieldTableAlias,
                    referenceExpression, fromList);
            // A null or empty filter value makes every comparison except "Empty" return the
            // constant false prepared here.
            if (isFilterItemValueEmpty(filterItem)) {
                queryForReturningEmptyValuesSet = createExpressionForReturningEmptyValuesSet();
            } else {
                queryForReturningEmptyValuesSet = null;
            }
        }

        /**
         * Creates the alias from table name.
         *
         * @param tableName the table name
         * @return the string
         */
        private String createAliasFromTableName(IName tableName) {
            return tableName.toString().replace(".", "_");
        }

        /**
         * Создаёт выражения для условия "Пустое".
         *
         * @return the expression
         */
        public IExpression createExpressionForComparisonKindEmpty() {
            // "Empty" ignores the filter value and means NOT EXISTS over rows owned by the
            // container. The container condition is placed here uncopied, because this tree takes
            // it only once.
            IExpression whereCondition = containerEqualsRefIdCondition;
            unionPart.setWhere(whereCondition);
            return new LogicalNotExpression(new ExistsExpression(selectQuery));
        }

        /**
         * Создаёт выражения для условия "Содержит любое из".
         *
         * @return the expression
         */
        private IExpression createExpressionForComparisonKindAny() {
            // An empty filter value short-circuits to constant false. Otherwise the WHERE is owner
            // = container AND item IN (values). It is built on a copy of the container condition,
            // because that node is shared by the methods of this creator.
            if (queryForReturningEmptyValuesSet != null) {
                return queryForReturningEmptyValuesSet;
            }
            List<IExpression> filterItemValueExpressions = getFilterItemValueExpressions(filterItem);
            IExpression additionalCondition = new InListExpression(
                    new FieldExpression(multipleFieldTableAlias, InnerViewConstants.ITEM_FIELD_NAME.en()),
                    filterItemValueExpressions, false, false);
            IExpression whereCondition = LogicalMultiExpression.Description.create(LogicalOperator.AND,
                            TreeSqlUtil.deepCopy(containerEqualsRefIdCondition), additionalCondition);
            unionPart.setWhere(whereCondition);
            return new ExistsExpression(selectQuery);
        }

        /**
         * Создаёт выражения для условия "Не содержит".
         *
         * @return the expression
         */
        private IExpression createExpressionForComparisonKindNotContains() {
            // Negates "contains any", so a container matches when none of its items is in the
            // list, including one whose collection is empty. An empty filter value still yields
            // constant false, not true.
            if (queryForReturningEmptyValuesSet != null) {
                return queryForReturningEmptyValuesSet;
            }
            return new LogicalNotExpression(createExpressionForComparisonKindAny());
        }

        /**
         * Создаёт выражения для условия "Содержит только".
         *
         * @return the expression
         */
        private IExpression createExpressionForComparisonKindContainsOnly() {
            // "Contains only" is NOT EXISTS(a row of this container whose item is outside the
            // values) AND EXISTS(any row of this container). The second EXISTS is required because
            // a container with an empty collection has no row that breaks the list and would
            // otherwise pass. For values {a, b}, the collections {a} and {a, b} match, while {a,
            // c} and {} do not.
            if (queryForReturningEmptyValuesSet != null) {
                return queryForReturningEmptyValuesSet;
            }
            List<IExpression> filterItemValueExpressions = getFilterItemValueExpressions(filterItem);
            IExpression additionalCondition = new LogicalNotExpression(
                    new InListExpression(
                            new FieldExpression(multipleFieldTableAlias, InnerViewConstants.ITEM_FIELD_NAME.en()),
                            filterItemValueExpressions, false, false));
            IExpression whereCondition = LogicalMultiExpression.Description.create(LogicalOperator.AND,
                            TreeSqlUtil.deepCopy(containerEqualsRefIdCondition), additionalCondition);
            unionPart.setWhere(whereCondition);
            IExpression generalQuery = new ExistsExpression(selectQuery);
            IExpression skipEmptyFieldsCondition =
                    createSkipEmptyValuesCondition(multipleFieldTableName,
                            multipleFieldTableAlias,
                            containerEqualsRefIdCondition,
                            statementParams,
                            joinedTables);
            return LogicalMultiExpression.Description.create(LogicalOperator.AND, new LogicalNotExpression(generalQuery), skipEmptyFieldsCondition);
        }

        /**
         * Создаёт выражения для условия "Содержит все".
         *
         * @return the expression
         */
        private IExpression createExpressionForComparisonKindContainsAll() {
            // With an empty filter value this returns constant false early. Otherwise each value
            // gets its own EXISTS subquery, because one value-table row holds one item and no
            // single row can match several values. For values {a, b} the WHERE of the outer EXISTS
            // becomes EXISTS(owner = container and item = a) AND EXISTS(owner = container and item
            // = b).
            if (queryForReturningEmptyValuesSet != null) {
                return queryForReturningEmptyValuesSet;
            }

            List<IExpression> filterItemValueExpressions = getFilterItemValueExpressions(filterItem);
            List<IExpression> queryParts = new ArrayList<>();
            for (IExpression valueExpr : filterItemValueExpressions) {
                IExpression subQueryExpression = createSubExpression(valueExpr,
                        multipleFieldTableName,
                        multipleFieldTableAlias,
                        containerEqualsRefIdCondition,
                        statementParams,
                        joinedTables);
                queryParts.add(subQueryExpression);
            }
            IExpression whereCondition = containerEqualsRefIdCondition;
            if (!queryParts.isEmpty()) {
                whereCondition = LogicalMultiExpression.Description.create(LogicalOperator.AND, queryParts);
            }
            unionPart.setWhere(whereCondition);
            return new ExistsExpression(selectQuery);
        }
    }
}
