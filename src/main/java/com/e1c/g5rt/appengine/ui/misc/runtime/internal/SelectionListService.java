/*
 * Runs paged substring searches over entity tables to fill selection lists in three modes: from
 * the start, anywhere, or from the start of any word. Each public search checks its arguments and
 * resolves the entity's reference type through the index service. For an abstract type, the search
 * is repeated for each implementing entity type that the contract resolver finds. For each
 * concrete type, a registered value-selection part with a matching type class may answer instead;
 * otherwise a TreeSql select is built over the entity view with sorting, LIKE predicates and the
 * caller's filter, then executed. A selector singleton per mode supplies both the SQL patterns and
 * the in-memory match and highlight logic that turns each row into a choice item.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LikeUtils;
import com.e1c.g5.datalayer.misc.OrderDirection;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.datalayer.views.impl.ObjectTableView;
import com.e1c.g5.datalayer.views.impl.SortRule;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression;
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator;
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection;
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5.treesql.ast.misc.DeepCopyableKt;
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.UnionPart;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.facades.ExpressionValidator;
import com.e1c.g5.treesql.parser.TreeSqlParserFactory;
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityDeletionModeMd;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ISelectionListMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroup;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTable;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.ChoiceListItem;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.TreeSqlUtil;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.exception.TreeSqlUtilException;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.spi.IValueSelectionServicePart;
import com.e1c.g5rt.appengine.ui.core.runtime.IEntityIndexService;
import com.e1c.g5rt.appengine.ui.misc.runtime.EntitySearchSelectionResult;
import com.e1c.g5rt.appengine.ui.misc.runtime.ISelectionListService;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.ClosedRange;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZoneOffset;

public final class SelectionListService implements ISelectionListService {

	/**
	 * Page size used when the caller passes a null page size; explicit sizes are capped at 1000 in
	 * search instead.
	 */
	public static final int DEFAULT_SELECT_PAGE_SIZE = 30;

	/**
	 * Characters that count as word boundaries: begin-of-words matching accepts a hit only at the
	 * start of the text or right after one of these, both in the SQL patterns and in highlighting.
	 */
	private static final Set<Character> wordSeparators = ImmutableSet.of(' ', '\t', ',', '.', '|', ';', ':', '!',
			'?', '\u00a1', '\u00bf', '#', '\u2116', '%', '(', ')', '{', '}', '[', ']', '/', '$', '\u00a3', '\u20ac',
			'\u00a5', '\u20bd', '@', '<', '>', '\u00ab', '\u00bb', '\u201e', '\u201c', '-', '_', '^', '*',
			'\'', '\u2018', '\u2019', '"', '\\', '~', '&');
	/**
	 * LIKE prefix that matches any text ending in one of the separators, built as a bracketed
	 * character range with backslash as the escape; followed by the search text and a trailing
	 * wildcard, it finds the search text at a word start anywhere after the first character.
	 */
	private static final String WORDS_PREFIX = "%[" + LikeUtils.createBeginOfWordsLikeRangeString(wordSeparators, '\\') + "]";
	/**
	 * The presentation text takes the form 'presentation (value1, value2)'; these three pieces
	 * build and trim that suffix.
	 */
	private static final String PRESENTATION_OPENING_SEPARATOR = " (";
	private static final String SELECT_FIELDS_VALUES_SEPARATOR = ", ";
	private static final char PRESENTATION_CLOSING_SEPARATOR = ')';
	/** Имя таблицы сущностей, используемое по умолчанию для основной таблицы */
	private static final Term DEFAULT_MAIN_TABLE_ALIAS = Term.term("MainTable", "ОсновнаяТаблица");
	
	private final ITreeSqlExecutor executor;
	private final IViewProvider viewProvider;
	private final IRtMetadataProvider rtMetadataProvider;
	private final IEntityIndexService entityIndexService;
	private final Set<IValueSelectionServicePart> valueSelectionServiceParts;
	private final TreeSqlUtil treeSqlUtil;
	private final IRuntimeRequest runtimeRequest;
	private final IContractImplementationsResolver contractImplementationsResolver;

	/**
	 * Only the collaborators read later are kept; the type-mirror registry, layout provider and
	 * structural factory only feed a value converter for the expression validator that TreeSqlUtil
	 * uses. The validator gets the default language alias, Monday as first weekday and UTC, while
	 * TreeSqlUtil itself gets the language of the current request.
	 */
	@Inject
	SelectionListService(ITreeSqlExecutor executor, IViewProvider viewProvider, IRtMetadataProvider rtMetadataProvider,
						 IEntityIndexService entityIndexService, Set<IValueSelectionServicePart> valueSelectionServiceParts,
						 ITypeMirrorRegistry<IG5Type> typeMirrorRegistry, IStructureLayoutExProvider structureLayoutExProvider,
						 IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider,
						 IContractImplementationsResolver contractImplementationsResolver,
						 IRuntimeRequest runtimeRequest) {
		this.executor = executor;
		this.viewProvider = viewProvider;
		this.rtMetadataProvider = rtMetadataProvider;
		this.entityIndexService = entityIndexService;
		this.valueSelectionServiceParts = valueSelectionServiceParts;
		this.runtimeRequest = runtimeRequest;
		this.contractImplementationsResolver = contractImplementationsResolver;

		ITreeSqlParserFactory treeSqlParserFactory = TreeSqlParserFactory.INSTANCE;

		BaseValueConverter<IG5Type> baseValueConverter = G5BaseValueConverter.create(structureLayoutExProvider, typeMirrorRegistry, additionalStructuralValueFactoryProvider);
		ExpressionValidator expressionValidator = new ExpressionValidator(treeSqlParserFactory, viewProvider, typeMirrorRegistry, baseValueConverter, LangAlias.DEFAULT, DayOfWeek.MONDAY, ZoneOffset.UTC);
		this.treeSqlUtil = new TreeSqlUtil(viewProvider, expressionValidator, runtimeRequest.getLangAlias());
	}

	@Override
	public List<EntitySearchSelectionResult> searchBegin(IName entityName, FilterItemGroup filter, int page, Integer pageSize,
														 String searchString, IG5Array<JoinedTable> joinedTables, @Nullable String mainTableAlias) {
		G5Preconditions.checkArgumentNotNull(entityName);
		G5Preconditions.checkArgumentNotNull(filter);
		G5Preconditions.checkArgumentNotNull(searchString);
		G5Preconditions.checkArgumentNotNull(joinedTables);
		// Begin mode wraps its single search string in a one-element list so all three modes share
		// the same search path.
		return search(entityName, filter, page, pageSize, ImmutableList.of(searchString), joinedTables, mainTableAlias, BeginSelector.INSTANCE);
	}

	@Override
	public List<EntitySearchSelectionResult> searchAnywhere(IName entityName, FilterItemGroup filter, int page,
															Integer pageSize, List<String> searchStrings,
															IG5Array<JoinedTable> joinedTables, @Nullable String mainTableAlias) {
		G5Preconditions.checkArgumentNotNull(entityName);
		G5Preconditions.checkArgumentNotNull(filter);
		G5Preconditions.checkArgumentNotNull(searchStrings);
		G5Preconditions.checkArgumentNotNull(joinedTables);
		return search(entityName, filter, page, pageSize, searchStrings, joinedTables, mainTableAlias, AnywhereSelector.INSTANCE);
	}

	@Override
	public List<EntitySearchSelectionResult> searchBeginOfWords(IName entityName, FilterItemGroup filter, int page,
																Integer pageSize, List<String> searchStrings,
																IG5Array<JoinedTable> joinedTables, @Nullable String mainTableAlias) {
		G5Preconditions.checkArgumentNotNull(entityName);
		G5Preconditions.checkArgumentNotNull(filter);
		G5Preconditions.checkArgumentNotNull(searchStrings);
		G5Preconditions.checkArgumentNotNull(joinedTables);
		return search(entityName, filter, page, pageSize, searchStrings, joinedTables, mainTableAlias, BeginOfWordsSelector.INSTANCE);
	}

	/**
	 * Shared body of the three public searches: validates the filter, resolves joined tables,
	 * normalizes the page size and resolves the entity index. It returns at most one result, and
	 * returns an empty list when nothing is found, so an empty list means no matches rather than
	 * an empty page.
	 */
	private List<EntitySearchSelectionResult> search(IName entityName, FilterItemGroup filter, int page,
													 Integer pageSize, List<String> searchStrings,
													 IG5Array<JoinedTable> joinedTables, @Nullable String mainTableAlias,
													 SelectorBase selector) {
		List<TreeSqlUtil.JoinedTableInfo> joinedTableInfos;
		// Validation failures from TreeSqlUtil are rethrown as SelectionListException with the
		// same message.
		try {
			treeSqlUtil.validateFilterItemGroup(filter);
			joinedTableInfos = treeSqlUtil.getJoinedTables(joinedTables.asCollection());
		}
		catch (TreeSqlUtilException ex) {
			throw new SelectionListException(ex.getMessage(), ex);
		}
		// Null gives 30 and any explicit size is capped at 1000; for example, 5000 becomes 1000
		// and 50 stays 50.
		int pageSizeOrDefault = pageSize == null ? DEFAULT_SELECT_PAGE_SIZE : Math.min(pageSize, 1000);
		List<EntitySearchSelectionResult> result = new ArrayList<>();
		// Any name that is not a QName is cast to Name, so other IName kinds fail here with a
		// ClassCastException.
		IEntityIndexMetadata entityIndexMd = entityName instanceof QName
				? entityIndexService.resolveEntityIndexByQName((QName) entityName)
				: entityIndexService.resolveEntityIndexByName((Name) entityName);
		ReferenceType referenceType = entityIndexMd.getReferenceType();
		List<ChoiceListItem> values = getChoiceListItems(referenceType, filter, page, pageSizeOrDefault, searchStrings, joinedTables, joinedTableInfos, mainTableAlias, selector);
		// Lower layers return up to one row more than the page. Only pageSizeOrDefault items are
		// kept, and the extra row sets the more-pages flag: for page size 30 and 31 values, 30
		// items are returned with the flag set to true.
		if (!values.isEmpty()) {
			result.add(new EntitySearchSelectionResult(
					entityIndexMd.entityName().en(),
					values.subList(0, Math.min(values.size(), pageSizeOrDefault)),
					page, pageSizeOrDefault, values.size() > pageSizeOrDefault
					));
		}
		return result;
	}

	/**
	 * For a concrete type the query does its own paging. For an abstract type, each implementation
	 * is queried as page 1 with size pageSize*page, the lists are joined, and the first
	 * pageSize*(page-1) items are dropped. With page 3 and size 30, each implementation returns up
	 * to 91 items and the joined list is cut from index 60.
	 */
	private List<ChoiceListItem> getChoiceListItems(ReferenceType referenceType, FilterItemGroup filter, int page,
													int pageSizeOrDefault, List<String> searchStrings,
													IG5Array<JoinedTable> joinedTables,
													List<TreeSqlUtil.JoinedTableInfo> joinedTableInfos, @Nullable String mainTableAlias,
													SelectorBase selector) {
		if (!referenceType.isAbstract()) {
			return getChoiceListItemsForConcreteEntity(referenceType, filter, page,
					pageSizeOrDefault, searchStrings, joinedTables, joinedTableInfos, mainTableAlias, selector);
		}
		List<ChoiceListItem> values = new ArrayList<>();
		// Implementations come from the request snapshot; types that are not entity types are
		// skipped, and each entity type is mapped to its reference type.
		Set<IG5Type> impls = contractImplementationsResolver.getImpls(
				referenceType.getTypePack().getEntityType(), runtimeRequest.getSnapshot());
		Set<ReferenceType> implRefs = StreamSupport.stream(impls)
				.filter(t -> t instanceof IEntityType)
				.map(t -> ((IEntityType)t).getTypePack().getReferenceType())
				.collect(Collectors.toSet());
		for (ReferenceType implRef : implRefs) {
			values.addAll(getChoiceListItemsForConcreteEntity(implRef, filter, 1,
					pageSizeOrDefault * page, searchStrings, joinedTables, joinedTableInfos, mainTableAlias, selector));
		}
		// If fewer items exist than the skipped prefix, the start is clamped to the list size and
		// the result is empty.
		return values.subList(Math.min(values.size(), pageSizeOrDefault * (page - 1)), values.size());
	}

	/**
	 * A matching selection-service part takes over the whole search when present; its result is
	 * returned as is, and it receives no page or page-size arguments.
	 */
	private List<ChoiceListItem> getChoiceListItemsForConcreteEntity(
			ReferenceType referenceType, FilterItemGroup filter, int page,
			int pageSizeOrDefault, List<String> searchStrings, IG5Array<JoinedTable> joinedTables,
			List<TreeSqlUtil.JoinedTableInfo> joinedTableInfos, @Nullable String mainTableAlias, SelectorBase selector) {
		List<ChoiceListItem> values = callCustomSubstringSearch(
				referenceType, searchStrings, filter, joinedTables, selector.getSubstringSearchMode());
		if (values != null) {
			return values;
		}
		return getChoiceListItems(filter, page, pageSizeOrDefault, searchStrings, joinedTableInfos, selector,
								  mainTableAlias, referenceType);
	}

	/**
	 * Builds and runs the select for one concrete entity type. The fetch limit is pageSize*page+1
	 * and the first pageSize*(page-1) rows are skipped, so at most pageSize+1 rows come back: page
	 * 2 with size 30 fetches 61 rows and keeps rows 31 to 61.
	 */
	private List<ChoiceListItem> getChoiceListItems(FilterItemGroup filter, int page, int pageSize,
													Collection<String> searchStrings,
													List<TreeSqlUtil.JoinedTableInfo> joinedTables,
													SelectorBase selector, @Nullable String mainTableAliasStr,
													ReferenceType referenceType) {

		List<ChoiceListItem> values = new ArrayList<>();

		String mainTableAlias;
		// With no alias given, the default main-table alias in the request language is used. A
		// joined table with that same alias is rejected, since the two names would clash in the
		// query.
		if (G5Strings.isNullOrEmpty(mainTableAliasStr)) {
			//Проверяем коллизию для основной таблицы, по умолчанию
			mainTableAlias = DEFAULT_MAIN_TABLE_ALIAS.inLang(runtimeRequest.getLangAlias());
			if (!StreamSupport.stream(joinedTables).filter(t->t.getAlias().equals(mainTableAlias)).findFirst().isEmpty()) {
				throw new SelectionListException(IMessageList.Messages.joined_table_alias_matches_main_table_default_alias(mainTableAlias));
			}
		} else {
			mainTableAlias = mainTableAliasStr;
		}

		IEntityType entityType = referenceType.getTypePack().getEntityType();
		ObjectTableView view = (ObjectTableView) viewProvider.getView(entityType.getTypePack().getEntityViewName());
		SelectStatement selectQuery = treeSqlUtil.createSelect(view.getQNames().en(), mainTableAlias, joinedTables, Collections.emptyMap(), true);
		selectQuery.setFetch(value(pageSize * page + 1));

		// Every added column and the WHERE clause go into this one union part; getOnlyElement
		// throws if the built select has any other number of parts.
		UnionPart unionPart = Iterables.getOnlyElement(selectQuery.getUnionParts());
		IField referenceField = view.getReferenceField();
		boolean useDeletionMark = deletionMarkUsage(entityType);

		// Sort order is the view's default order, then the key fields ascending, then the
		// deletion-mark instant when the type uses deletion marks, so ties in the default order
		// are broken by the key fields.
		int sortingRulesCount = view.getDefaultOrderFields().size() + view.getKeyFields().size()
								+ (useDeletionMark ? 1 : 0); //признак пометки на удаление
		List<SortRule> sortingRules = new ArrayList<>(sortingRulesCount);
		sortingRules.addAll(view.getDefaultOrderFields());
		sortingRules.addAll(StreamSupport.stream(view.getKeyFields())
											 .map(field -> new SortRule(field, OrderDirection.ASC))
											 .toList());
		if (useDeletionMark) {
			sortingRules.add(new SortRule(view.getField(EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME.en())));
		}

		// Each sort field is selected under its English name as alias, and the ORDER BY below
		// pairs these items with sortingRules by index, so the two lists must stay aligned.
		List<ExpressionSelectListItem> defaultOrdersSelectList = new ArrayList<>(sortingRules.size());
		for (SortRule sortRule : sortingRules) {
			IField field = sortRule.getField();
			ExpressionSelectListItem item = new ExpressionSelectListItem(field(mainTableAlias, field.getNameTerm().en()),
																		field.getNameTerm().en());
			defaultOrdersSelectList.add(item);
			unionPart.getSelectList().add(item);
		}

		// The names come back as a mutable copy, so the presentation attribute can be appended to
		// them.
		Collection<String> selectFieldsNames = getSelectListFieldsNames(entityType);
		String presentationAtrrQName = getPresentationAtrrQName(entityType);
		IField presentationField;
		// With a presentation attribute in metadata, that field is both the presentation column
		// and one of the searched fields. Without one, the view's presentation field is selected,
		// unless a sort column has already added it under the same name.
		if (presentationAtrrQName != null) {
			presentationField = view.getField(presentationAtrrQName);
			if (!selectFieldsNames.contains(presentationAtrrQName)) {
				selectFieldsNames.add(presentationAtrrQName);
			}
		} else {
			presentationField = view.getPresentationField();
			if (!hasSortingOnField(sortingRules, presentationField.getNameTerm().en())) {
				addSelectListItem(unionPart, mainTableAlias, presentationField);
			}
		}

		List<ExpressionWithDirection> orderExpression = new ArrayList<>();
		for (int i = 0; i < defaultOrdersSelectList.size(); i++) {
			ExpressionSelectListItem item = defaultOrdersSelectList.get(i);
			OrderDirection direction = sortingRules.get(i).getDirection();
			orderExpression.add(new ExpressionWithDirection(new ColumnAliasExpression(item.getAlias()), direction));
		}
		selectQuery.setOrderBy(orderExpression);

		// The query runs only when there are list fields to search or every search string is
		// empty; otherwise an empty list is returned without querying. When the field list is
		// empty, the predicate falls back to the presentation field.
		if (!selectFieldsNames.isEmpty() || StreamSupport.stream(searchStrings).allMatch(String::isEmpty)) {
			for (String fieldQName : selectFieldsNames) {
				if (!hasSortingOnField(sortingRules, fieldQName)) {
					addSelectListItem(unionPart, mainTableAlias, view.getField(fieldQName));
				}
			}

			IExpression predicateExpression = selector.createPredicateExpression(searchStrings, mainTableAlias,
					 selectFieldsNames.isEmpty() ? ImmutableList.of(presentationField.getNameTerm().en()) :
					 							selectFieldsNames);

			List<IExpression> filterExpressions = new ArrayList<>(joinedTables.size() + 1);
			// The alias is read as a qualified name when it parses as one; otherwise it is
			// unquoted into a simple name, and either form is passed to TreeSqlUtil to resolve
			// filter references against the main table.
			IName mainTableIName = NamespaceUtils.tryParseQName(mainTableAlias);
			if (mainTableIName == null) {
				mainTableIName = NamespaceUtils.unquoteName(mainTableAlias);
			}

			// The caller's filter becomes a condition over the main and joined tables and may add
			// entries to the union part's FROM list; a null condition means no filtering.
			IExpression condition = treeSqlUtil.conditionByFilterItemGroup(
					mainTableIName, mainTableAlias, joinedTables, filter, Collections.emptyMap(), unionPart.getFromList());
			if (condition != null) {
				filterExpressions.add(condition);
			}

			// The search predicate and the filter are joined with AND; with no filter, the
			// predicate alone becomes the WHERE clause.
			IExpression filterExpression = filterExpressions.isEmpty() ? null
					: LogicalMultiExpression.Description.create(LogicalOperator.AND, filterExpressions);
			IExpression selectExpression = filterExpression == null ? predicateExpression
					: LogicalMultiExpression.Description.create(LogicalOperator.AND,
							Lists.newArrayList(predicateExpression, filterExpression));
			unionPart.setWhere(selectExpression);
			try (ITreeSqlRowSet queryRows = executor.executeQuery(selectQuery)) {
				for (ITreeSqlRow row : Iterables.skip(queryRows, pageSize * (page - 1))) {
					List<ClosedRange<BigDecimal>> highlightedParts = new ArrayList<>();

					Object reference = row.get(referenceField.getNameTerm().en());
					String presentationValue = row.getString(presentationField.getNameTerm().en());
					// Highlights in the presentation use offset 0, because the presentation opens
					// the built text.
					if (selector.checkFoundString(presentationValue, searchStrings)) {
						selector.addSelection(highlightedParts, presentationValue, searchStrings, 0);
					}
					StringBuilder presentationBuilder = new StringBuilder();
					presentationBuilder.append(presentationValue);
					presentationBuilder.append(PRESENTATION_OPENING_SEPARATOR);

					// Only list fields whose values match the search are shown, and each match
					// records highlights shifted by the current text length. For presentation
					// 'Acme', a field value 'acme ltd' and search 'acme' in begin mode, the text
					// becomes 'Acme (acme ltd)' with ranges 0 to 4 and 6 to 10.
					boolean selectFieldValueUsed = false;
					for (String name : selectFieldsNames) {
						if (!name.equals(presentationAtrrQName)) {
							String fieldValue = row.getString(name);
							if (selector.checkFoundString(fieldValue, searchStrings)) {
								selector.addSelection(highlightedParts, fieldValue, searchStrings, presentationBuilder.length());
								presentationBuilder.append(fieldValue);
								presentationBuilder.append(SELECT_FIELDS_VALUES_SEPARATOR);
								selectFieldValueUsed = true;
							}
						}
					}

					// With no field shown, the trailing ' (' is cut off and only the presentation
					// remains; otherwise the last ', ' is replaced by ')'.
					if (!selectFieldValueUsed) {
						presentationBuilder.setLength(presentationBuilder.length() - PRESENTATION_OPENING_SEPARATOR.length());
					} else {
						presentationBuilder.setLength(presentationBuilder.length() - SELECT_FIELDS_VALUES_SEPARATOR.length());
						presentationBuilder.append(PRESENTATION_CLOSING_SEPARATOR);
					}
					ChoiceListItem resultItem = new ChoiceListItem(reference, presentationBuilder.toString(), processSelections(highlightedParts));
					// Any deletion-mark instant other than the undefined value marks the row as
					// deleted, and the item is shown as disabled.
					if (useDeletionMark) {
						Object markInstant = row.get(EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME.en());
						if (markInstant != UndefinedG5Type.UndefinedValue.INSTANCE) {
							resultItem.setDisplayStyle(ChoiceListItem.DisplayStyle.DISABLED);
						}
					}
					values.add(resultItem);
				}
			}
		}

		return values;
	}

	/**
	 * True only when deletion-mode metadata exists for the type and enables deletion marks;
	 * missing metadata counts as not used.
	 */
	private boolean deletionMarkUsage(IEntityType entityType) {
		IEntityDeletionModeMd deletionMd = rtMetadataProvider.findRtMetadata(IEntityDeletionModeMd.createChild(entityType));
		return deletionMd != null && deletionMd.useDeletionMark();
	}

	/**
	 * Matches against any language value of the field's name term, so a field already selected for
	 * sorting is not added to the select list a second time.
	 */
	private boolean hasSortingOnField(List<SortRule> rules, String name) {
		for (SortRule rule : rules) {
			if (rule.getField().getNameTerm().hasValue(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Picks the first registered part whose type class equals the reference type's; null means no
	 * part applies, and the caller falls back to the generic query.
	 */
	@Nullable
	private List<ChoiceListItem> callCustomSubstringSearch(ReferenceType referenceType,
			List<String> searchStrings, FilterItemGroup filter, IG5Array<JoinedTable> joinedTables,
			SubstringSearchModeG5Enum substringSearchMode) {
		Optional<IValueSelectionServicePart> selectionServicePart = StreamSupport.stream(valueSelectionServiceParts)
				.filter(p -> p.getTypeClass().equals(referenceType.getTypeClass()))
				.findFirst();
		return selectionServicePart.map(servicePart -> servicePart.search(
				referenceType, substringSearchMode, searchStrings, filter, joinedTables)).orElse(null);
	}

	/**
	 * Merges overlapping highlight ranges in place. After a merge, the wider range stays at i and
	 * i is decremented, so the loop rescans it against all later ranges it may now overlap. For
	 * example, ranges 0-4, 3-8 and 7-10 end as a single range 0-10.
	 */
	private static List<ClosedRange<BigDecimal>> processSelections(List<ClosedRange<BigDecimal>> highlightedParts) {
		for (int i = 0; i < highlightedParts.size(); i++) {
			ClosedRange<BigDecimal> s1 = highlightedParts.get(i);
			for (int j = i + 1; j < highlightedParts.size(); j++) {
				ClosedRange<BigDecimal> s2 = highlightedParts.get(j);
				if (s1.intersects(s2) || s2.intersects(s1)) {
					highlightedParts.set(i, ClosedRange.ofNumber(s1.getFrom().min(s2.getFrom()), s1.getTo().max(s2.getTo())));
					highlightedParts.remove(j);
					--i;
					break;
				}
			}
		}
		return highlightedParts;
	}

	/**
	 * Selects the field under its English name as column alias, which is the name rows are later
	 * read back by.
	 */
	private static void addSelectListItem(UnionPart unionPart, @Nullable String tableAlias, IField field) {
		unionPart.getSelectList()
				.add(new ExpressionSelectListItem(field(tableAlias, field.getNameTerm().en()), field.getNameTerm().en()));
	}

	private static FieldExpression field(@Nullable String tableAlias, String field) {
		return new FieldExpression(tableAlias, field);
	}

	/**
	 * Wraps the value in a constant expression and returns a deep copy of that expression.
	 */
	private static ConstantExpression value(Object value) {
		return DeepCopyableKt.deepCopy(Expressions.constant(value), false);
	}

	/**
	 * The same metadata lookup is repeated in getPresentationAtrrQName; both read the
	 * selection-list folder path for the type.
	 */
	private Collection<String> getSelectListFieldsNames(IG5Type entityType) {
		ISelectionListMetadata md = rtMetadataProvider.getRtMetadata(ISelectionListMetadata.getSelectionListMetadataFolderPath(entityType), ISelectionListMetadata.class);
		return new ArrayList<>(ImmutableList.copyOf(md.fieldNames()));
	}

	/**
	 * A null result means the type has no presentation attribute, and the view's presentation
	 * field is used instead.
	 */
	private String getPresentationAtrrQName(IG5Type entityType) {
		ISelectionListMetadata md = rtMetadataProvider.getRtMetadata(ISelectionListMetadata.getSelectionListMetadataFolderPath(entityType), ISelectionListMetadata.class);
		return md.presentationAttrName();
	}


	/**
	 * One selector per search mode. Each pairs SQL LIKE patterns, which filter rows, with
	 * in-memory checks and highlight ranges over the fetched strings; its mode value is also
	 * passed to custom selection parts.
	 */
	private static abstract class SelectorBase {
		private final SubstringSearchModeG5Enum substringSearchMode;

		SelectorBase(SubstringSearchModeG5Enum substringSearchMode) {
			this.substringSearchMode = substringSearchMode;
		}

		/**
		 * Decides whether a fetched value matches; only matching values get highlights, and only
		 * matching list fields appear in the presentation.
		 */
		public abstract boolean checkFoundString(String trialString, Collection<String> searchStrings);

		/**
		 * Appends ranges, shifted by offset, for the places where the search strings match in
		 * trialString.
		 */
		public abstract void addSelection(List<ClosedRange<BigDecimal>> highlightedParts, String trialString, Collection<String> searchStrings, int offset);

		/**
		 * Receives an already escaped search string and returns LIKE patterns, any one of which is
		 * enough for a match.
		 */
		public abstract List<ConstantExpression> getPatterns(String searchString);

		public SubstringSearchModeG5Enum getSubstringSearchMode() {
			return substringSearchMode;
		}

		/**
		 * Builds an AND over the search strings of an OR over the fields of an OR over the
		 * patterns. In begin mode with strings ab and cd and fields Name and Code, this gives
		 * (Name LIKE 'ab%' OR Code LIKE 'ab%') AND (Name LIKE 'cd%' OR Code LIKE 'cd%'), with
		 * backslash as the escape character.
		 */
		IExpression createPredicateExpression(Collection<String> searchStrings, String tableAlias, Collection<String> selectFieldsNames) {
			List<IExpression> selectConditionExpressions = new ArrayList<>(selectFieldsNames.size());
			for (String searchString : searchStrings) {
				List<IExpression> likeExpressions = new ArrayList<>(searchStrings.size());
				for (String name : selectFieldsNames) {
					List<IExpression> patternExpressions = StreamSupport.stream(getPatterns(LikeUtils.convertToEscapeCharactersString(searchString)))
							.map(ce -> new LikeExpression(field(tableAlias, name), ce, value("\\"), false))
							.collect(Collectors.toList());
					likeExpressions.add(LogicalMultiExpression.Description.create(LogicalOperator.OR, patternExpressions));
				}
				selectConditionExpressions.add(LogicalMultiExpression.Description.create(LogicalOperator.OR, likeExpressions));
			}
			return LogicalMultiExpression.Description.create(LogicalOperator.AND, selectConditionExpressions);
		}
	}

	/**
	 * Matches at the start of the text, ignoring case.
	 */
	private static final class BeginSelector extends SelectorBase {

		public static final BeginSelector INSTANCE = new BeginSelector();

		private BeginSelector() {
			super(SubstringSearchModeG5Enum.BEGIN);
		}

		/**
		 * Every search string must be a prefix of the value; an empty search string always passes.
		 */
		public boolean checkFoundString(String trialString, Collection<String> searchStrings) {

			String trialLowerCaseString = trialString.toLowerCase();

			for (String searchString : searchStrings) {
				if (!trialLowerCaseString.startsWith(searchString.toLowerCase())) {
					return false;
				}
			}

			return true;
		}

		@Override
		public List<ConstantExpression> getPatterns(String searchString) {
			// An empty search string yields '%', which matches any value.
			return ImmutableList.of(value(searchString + "%"));
		}

		/**
		 * Adds a range only where the search string occurs at index 0, spanning from offset to
		 * offset plus its length; empty strings are skipped.
		 */
		public void addSelection(List<ClosedRange<BigDecimal>> highlightedParts, String trialString, Collection<String> searchStrings, int offset) {
			String lowCaseTrialString = trialString.toLowerCase();
			for (String searchString : searchStrings) {
				String lowCaseSearchString = searchString.toLowerCase();
				if (!lowCaseSearchString.isEmpty()) {
					int index = lowCaseTrialString.indexOf(lowCaseSearchString);
					if (index == 0) {
						highlightedParts.add(ClosedRange.ofNumber(BigDecimal.valueOf(offset), BigDecimal.valueOf(offset + lowCaseSearchString.length())));
					}
				}
			}
		}
	}

	/**
	 * Matches anywhere in the text, ignoring case.
	 */
	private static final class AnywhereSelector extends SelectorBase {

		public static final AnywhereSelector INSTANCE = new AnywhereSelector();

		private AnywhereSelector() {
			super(SubstringSearchModeG5Enum.ANYWHERE);
		}

		/**
		 * Every search string must occur somewhere in the value.
		 */
		public boolean checkFoundString(String trialString, Collection<String> searchStrings) {

			String trialLowerCaseString = trialString.toLowerCase();

			for (String searchString : searchStrings) {
				if (!trialLowerCaseString.contains(searchString.toLowerCase())) {
					return false;
				}
			}

			return true;
		}

		@Override
		public List<ConstantExpression> getPatterns(String searchString) {
			return searchString.isEmpty() ? ImmutableList.of(value("%"))
										  : ImmutableList.of(value("%" + searchString + "%"));
		}

		/**
		 * Adds a range for each occurrence, restarting the search after the previous match: in
		 * 'aaaa', the string 'aa' gives ranges 0-2 and 2-4 but not 1-3.
		 */
		public void addSelection(List<ClosedRange<BigDecimal>> highlightedParts, String trialString, Collection<String> searchStrings, int offset) {
			String lowCaseTrialString = trialString.toLowerCase();
			for (String searchString : searchStrings) {
				String lowCaseSearchString = searchString.toLowerCase();
				if (!lowCaseSearchString.isEmpty()) {
					int length = lowCaseSearchString.length();
					for (int index = lowCaseTrialString.indexOf(lowCaseSearchString);
						 index != -1; index = lowCaseTrialString.indexOf(lowCaseSearchString, index + length)) {
						highlightedParts.add(ClosedRange.ofNumber(BigDecimal.valueOf(offset + index), BigDecimal.valueOf(offset + index + length)));
					}
				}
			}
		}
	}

	/**
	 * Matches at the start of the text or at the start of any word, that is, right after a
	 * separator character.
	 */
	private static final class BeginOfWordsSelector extends SelectorBase {

		public static final BeginOfWordsSelector INSTANCE = new BeginOfWordsSelector();

		private BeginOfWordsSelector() {
			super(SubstringSearchModeG5Enum.BEGIN_OF_WORDS);
		}

		/**
		 * Unlike the other selectors, a single search string that begins a word is enough for a
		 * match.
		 */
		public boolean checkFoundString(String trialString, Collection<String> searchStrings) {

			String trialLowerCaseString = trialString.toLowerCase();

			for (String searchString : searchStrings) {
				if (checkFoundBeginOfWords(trialLowerCaseString, searchString.toLowerCase())) {
					return true;
				}
			}

			return false;
		}

		@Override
		public List<ConstantExpression> getPatterns(String searchString) {
			// Two patterns are produced: text after a separator via WORDS_PREFIX, and text at the
			// very start, which the prefix pattern cannot match because it needs a separator
			// before the search text.
			if (searchString.isEmpty()) {
				return ImmutableList.of(value("%"));
			} else {
				ImmutableList.Builder<ConstantExpression> patterns = ImmutableList.<ConstantExpression>builderWithExpectedSize(2);
				String pattern = WORDS_PREFIX + searchString + "%";
				patterns.add(value(pattern));
				patterns.add(value(searchString + "%"));
				return patterns.build();
			}
		}

		public void addSelection(List<ClosedRange<BigDecimal>> highlightedParts, String trialString, Collection<String> searchStrings, int offset) {
			String lowCaseTrialString = trialString.toLowerCase();
			for (String searchString : searchStrings) {
				String lowCaseSearchString = searchString.toLowerCase();
				if (!lowCaseSearchString.isEmpty()) {
					int length = lowCaseSearchString.length();
					for (int index = lowCaseTrialString.indexOf(lowCaseSearchString);
						 index != -1; index = lowCaseTrialString.indexOf(lowCaseSearchString, index + length)) {
						// Occurrences inside a word are skipped: in 'foobar baz', the string 'ba'
						// at index 3 follows 'o' and is skipped, while the one at index 7 follows
						// a space and is highlighted.
						if (index == 0 || isWordBeginAllowedSymbol(lowCaseTrialString.charAt(index - 1))) {
							highlightedParts.add(ClosedRange.ofNumber(BigDecimal.valueOf(offset + index), BigDecimal.valueOf(offset + index + length)));
						}
					}
				}
			}
		}

		private static boolean isWordBeginAllowedSymbol(char ch) {
			return wordSeparators.contains(ch);
		}

		/**
		 * Scans occurrences that do not overlap and returns true on the first one at index 0 or
		 * right after a separator; an empty search string always matches.
		 */
		private static boolean checkFoundBeginOfWords(String trialString, String searchString) {
			int length = searchString.length();

			if (length == 0) {
				return true;
			}

			for (int index = trialString.indexOf(searchString);
				 index != -1; index = trialString.indexOf(searchString, index + length)) {
				if (index == 0 || isWordBeginAllowedSymbol(trialString.charAt(index - 1))) {
					return true;
				}
			}

			return false;
		}
	}
}
