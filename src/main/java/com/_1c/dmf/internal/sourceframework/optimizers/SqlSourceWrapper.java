/*
 * Holds an SQL source as a mutable, taken-apart SELECT so that optimizers can rewrite it in place
 * and then rebuild an SqlSource from it. wrap splits the query into its clauses and parameters,
 * then gives each select column an ISqlColumnMarker whose index in selectColumns equals its column
 * number. Callers then reshape the wrapper through simplifyQuery, performJoin, removeColumns,
 * setSelectList and the visitor methods. Column names are kept apart from the markers: the names
 * list may be shorter, and getSelectColumnsNames fills it with generated names before any method
 * that rebuilds SQL uses it. toSqlSource and getSelectQuery assemble a fresh query from the
 * current state each time they are called.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.CommonConstantCreator;
import com._1c.dmf.internal.sourceframework.SqlConstantType;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.AliasedSource;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.ColumnSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.ColumnAssignment;
import com._1c.dmf.sql.operators.Dual;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.OrderItem;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.SubQueryTableSource;
import com._1c.dmf.sqlframework.visitor.CloneSqlVisitor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.J8Arrays;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Source, оборачивающий {@link SqlSource}. Позволяет оптимизировать запрос и потом сгенерировать его обратно. Можно
 * <ul>
 * <li>колапсировать запросы (flatten)</li>
 * <li>сливать джоины сорцов</li>
 * </ul>
 */
public final class SqlSourceWrapper extends AliasedSource {

	private final DatabaseType dbType;

	/**
	 * По умолчанию realAlias совпадает с alias'ом, переданным при создании, но может быть изменен через
	 * {@link #setRealAlias(SourceIdentifier)}, поэтому {@link #getAlias()} возвращает это поле
	 */
	private SourceIdentifier realAlias;

	/**
	 * Output column names by position; may hold fewer entries than selectColumns, and
	 * setSelectList, performJoin and simplifyQueryImpl depend on getSelectColumnsNames to fill in
	 * the missing ones.
	 */
	private List<SqlIdentifier> selectColumnsNames;

	/**
	 * Column markers by position; every method that adds, moves or removes a marker also sets its
	 * column number to its new index.
	 */
	private List<ISqlColumnMarker> selectColumns;

	private TableSource tableSource;

	@Nullable
	private SqlExpression whereCondition;

	private List<SqlExpression> groupBy;

	@Nullable
	private SqlExpression having;

	private List<OrderItem> orderBy;

	private boolean distinct;

	@Nullable
	private Integer limit;

	@Nullable
	private Integer skip;

	private List<SqlIdentifier> paramNames;

	private List<SourceExpression> paramExpressions;

	private SqlSourceId sqlSourceId;

	/**
	 * Оборачивает {@link SqlSource}; маркеры колонок создаются с учетом {@link DatabaseType}.
	 */
	public static SqlSourceWrapper wrap(SqlSource quotedSource, DatabaseType dbType) {
		List<SqlIdentifier> paramNames = Lists.newArrayList();
		List<SourceExpression> paramExpressions = Lists.newArrayList();
		for (SqlSource.ParamInfo param : quotedSource.getParams()) {
			paramNames.add(param.getSqlParamName());
			paramExpressions.add(param.getFromExternal());
		}

		SelectOperator selectOperator = getSelectOperator(quotedSource.getSqlQuery());

		SqlSourceWrapper sqlSourceWrapper = new SqlSourceWrapper(quotedSource.getAlias(),
				dbType,
				selectOperator.getColumns(), Collections.emptyList(), selectOperator.getTableSource(),
				selectOperator.getWhereCondition(), Lists.newArrayList(selectOperator.getGroupBy()),
				selectOperator.getHaving(), Lists.newArrayList(selectOperator.getOrderBy()), selectOperator.isDistinct(),
				selectOperator.getLimit(), selectOperator.getSkip(), paramNames, paramExpressions,
				quotedSource.getSqlSourceId());
		// Markers are built after the constructor because each one refers to the wrapper itself,
		// so the constructor gets an empty list first; selectList must have at least as many
		// entries as columnClasses.
		sqlSourceWrapper.selectColumns = computeSelectColumns(sqlSourceWrapper, quotedSource.getColumnClasses(),
				selectOperator.getSelectList(), dbType);

		return sqlSourceWrapper;
	}

	private SqlSourceWrapper(SourceIdentifier alias, DatabaseType dbType,
			List<SqlIdentifier> selectColumnsNames, List<ISqlColumnMarker> selectColumns, TableSource tableSource,
			@Nullable SqlExpression whereCondition, List<SqlExpression> groupBy, @Nullable SqlExpression having,
			List<OrderItem> orderBy, boolean distinct, @Nullable Integer limit, @Nullable Integer skip,
			List<SqlIdentifier> paramNames, List<SourceExpression> paramExpressions, SqlSourceId sqlSourceId) {
		super(alias);
		Preconditions.checkNotNull(dbType, "dbType must not be null");
		Preconditions.checkNotNull(selectColumnsNames, "selectColumnsNames must not be null");
		Preconditions.checkNotNull(selectColumns, "selectColumns must not be null");
		Preconditions.checkNotNull(tableSource, "tableSource must not be null");
		Preconditions.checkNotNull(groupBy, "groupBy must not be null");
		Preconditions.checkNotNull(orderBy, "orderBy must not be null");
		Preconditions.checkNotNull(paramNames, "paramNames must not be null");
		Preconditions.checkNotNull(paramExpressions, "paramExpressions must not be null");
		Preconditions.checkNotNull(sqlSourceId, "sqlSourceId must not be null");
		this.dbType = dbType;
		this.realAlias = alias;
		this.selectColumnsNames = selectColumnsNames;
		this.selectColumns = selectColumns;
		this.tableSource = tableSource;
		this.whereCondition = whereCondition;
		this.groupBy = groupBy;
		this.having = having;
		this.orderBy = orderBy;
		this.distinct = distinct;
		this.limit = limit;
		this.skip = skip;
		this.paramNames = paramNames;
		this.paramExpressions = paramExpressions;
		this.sqlSourceId = sqlSourceId;
	}

	/**
	 * пытается достать {@link SelectOperator} из {@link SqlQuery}. Если не получится, то конструирует
	 */
	public static SelectOperator getSelectOperator(SqlQuery sqlQuery) {
		// Any query that is not already a SELECT becomes a subquery, and a new SELECT lists each
		// of its columns by name, so a query with columns x, y becomes select x, y from (query).
		if (sqlQuery instanceof SelectOperator) {
			return (SelectOperator) sqlQuery;
		} else {
			SubQueryTableSource from = SqlOperators.from(sqlQuery);
			return SqlOperators.select(StreamSupport.stream(sqlQuery.getColumns())
							.map(name -> SqlOperators.assign(name, SqlExpressions.column(from, name)))
							.collect(Collectors.toList()),
					from);
		}
	}

	@Override
	public SourceIdentifier getAlias() {
		return realAlias;
	}

	public ColumnSourceExpression getColumnExpression(ISqlColumnMarker columnMarker) {
		// The marker's column number picks its name, so the number must be in range;
		// getSelectColumnsNames is called so a column with no name yet gets its generated one
		// first.
		return SourceExpressions.column(realAlias,
				SourceIdentifier.sourceName(getSelectColumnsNames().get(columnMarker.getColumnNumber()).getName()));
	}

	/**
	 * Lazy cache from column name to marker; performJoin and setSelectList set it back to null so
	 * the next lookup rebuilds it.
	 */
	private transient Map<SourceIdentifier, SourceExpression> columnsMap = null;

	/**
	 * Возвращает маркер колонки по ее имени
	 */
	public SourceExpression getColumnMarker(SourceIdentifier columnName) {
		if (columnsMap == null) {
			columnsMap = Maps.newHashMap();
			// Only columns that already have a name enter the map, because the loop runs over
			// selectColumnsNames rather than getSelectColumnsNames.
			for (int i = 0; i < selectColumnsNames.size(); i++) {
				columnsMap.put(SourceIdentifier.sourceName(selectColumnsNames.get(i).getName()),
						(SourceExpression) selectColumns.get(i));
			}
		}
		// An unknown column name makes checkNotNull throw a NullPointerException instead of
		// returning null.
		return Preconditions.checkNotNull(columnsMap.get(columnName));
	}

	private static List<ISqlColumnMarker> computeSelectColumns(SqlSourceWrapper sqlSource,
			ImmutableList<Class<?>> columnClasses, ImmutableList<ColumnAssignment> selectList, DatabaseType dbType) {

		List<ISqlColumnMarker> result = Lists.newArrayListWithCapacity(columnClasses.size());

		// Runs once per column class, so a select list longer than columnClasses leaves its extra
		// columns without markers.
		for (int i = 0; i < columnClasses.size(); i++) {
			ColumnAssignment columnAssignment = selectList.get(i);
			Class<?> clazz = columnClasses.get(i);
			result.add(createMarker(columnAssignment.getExpression(), i, clazz, sqlSource, dbType));
		}

		return result;
	}

	private static ISqlColumnMarker createMarker(SqlExpression sqlExpression, int columnNumber, Class<?> columnClass,
			SqlSourceWrapper sqlSource, DatabaseType dbType) {
		SourceExpression sourceExpression;
		// For Boolean columns the database's constant creator supplies its BOOLEAN SQL type; a
		// generic typed marker is used only when such a type exists and is not from-SQL-value
		// identity, otherwise a boolean marker is made.
		if (columnClass == Boolean.class) {
			SqlConstantType type = CommonConstantCreator.getConstantCreator(dbType)
					.getType(ResultType.ResultClass.BOOLEAN);
			if (type != null && !type.isFromSqlValueIdentity()) {
				sourceExpression = Markers.createMarker(sqlExpression,
						columnClass == Void.class
								? ResultType.of()
								: ResultType.of(ResultType.resultClassFromType(columnClass)),
						sqlSource, columnNumber);
			} else {
				sourceExpression = Markers.createBooleanMarker(sqlExpression, sqlSource, columnNumber);
			}
		} else {
			// A Void column class means an unknown type and gives an empty ResultType; any other
			// class is converted to its single result class.
			sourceExpression = Markers.createMarker(sqlExpression,
					columnClass == Void.class
							? ResultType.of()
							: ResultType.of(ResultType.resultClassFromType(columnClass)),
					sqlSource, columnNumber);

		}
		// The cast requires every expression that Markers returns to implement ISqlColumnMarker;
		// the marker is then recorded as its own source expression.
		ISqlColumnMarker marker = (ISqlColumnMarker) sourceExpression;
		marker.setSourceExpression(sourceExpression);
		return marker;
	}

	/**
	 * Удаляет указанные колонки из колонок селекта, сохраняя порядок оставшихся. Колонки для удаления должны идти в
	 * том же порядке, что и в селекте.
	 *
	 * @param columnsToRemove
	 */
	public void removeColumns(List<ISqlColumnMarker> columnsToRemove) {
		// Matching columns are first dropped cheaply from the tail, comparing by identity. Names
		// already generated for those columns are dropped with them.
		while (!columnsToRemove.isEmpty()
				&& columnsToRemove.get(columnsToRemove.size() - 1) == selectColumns.get(selectColumns.size() - 1)) {
			// The caller's list is changed too: each matched tail entry is taken off it.
			columnsToRemove.remove(columnsToRemove.size() - 1);
			selectColumns.remove(selectColumns.size() - 1);
			// A name is dropped only if the names list is still longer than the columns, because
			// names may not have been generated yet.
			if (selectColumnsNames.size() > selectColumns.size()) {
				selectColumnsNames.remove(selectColumnsNames.size() - 1);
			}
		}

		// Compacts the remaining columns with two cursors over one ordered pass, e.g. columns
		// [A,B,C,D] minus [B]: A stays at 0, B is skipped, C moves to 1 and D to 2, each
		// renumbered, and the tail from index 3 is cleared, leaving [A,C,D]; an entry given out of
		// select order is never matched and stays in place.
		if (!columnsToRemove.isEmpty()) {
			int columnsToRemoveIndex = 0;
			int columnPlace = 0;// куда надо сохранить
			for (int i = 0; i < selectColumns.size(); i++) {
				if (columnsToRemoveIndex >= columnsToRemove.size()
						|| selectColumns.get(i) != columnsToRemove.get(columnsToRemoveIndex)) {
					if (columnPlace != i) {
						selectColumns.get(i).setColumnNumber(columnPlace);
						selectColumns.set(columnPlace, selectColumns.get(i));
						// Names are moved only where a name exists at that index, since the names
						// list may be shorter than the columns.
						if (selectColumnsNames.size() > i) {
							selectColumnsNames.set(columnPlace, selectColumnsNames.get(i));
						}
					}
					columnPlace++;
				} else {
					columnsToRemoveIndex++;
				}
			}

			selectColumns.subList(columnPlace, selectColumns.size()).clear();
			if (columnPlace < selectColumnsNames.size()) {
				selectColumnsNames.subList(columnPlace, selectColumnsNames.size()).clear();
			}
		}
	}

	public void applyVisitor(NonCloningSqlSourceVisitor visitor) {
		// Only the parameter expressions are rewritten, each in place; the SQL clauses are left
		// alone.
		for (int i = 0; i < paramExpressions.size(); i++) {
			paramExpressions.set(i, visitor.visit(paramExpressions.get(i)));
		}
	}

	public void applyVisitor(CloneSqlVisitor visitor) {
		// Rewrites the FROM, WHERE, GROUP BY, HAVING and ORDER BY parts in place; column SQL
		// expressions inside the markers are not visited.
		if (tableSource != null) {
			tableSource = visitor.visit(tableSource);
		}
		if (whereCondition != null) {
			whereCondition = visitor.visit(whereCondition);
		}
		for (int i = 0; i < groupBy.size(); i++) {
			groupBy.set(i, visitor.visit(groupBy.get(i)));
		}
		if (having != null) {
			having = visitor.visit(having);
		}
		for (int i = 0; i < orderBy.size(); i++) {
			// Order items are rebuilt around the visited expression, keeping each item's sort
			// order.
			orderBy.set(i, SqlOperators.order(visitor.visit(orderBy.get(i).getItem()), orderBy.get(i).getSortOrder()));
		}
	}

	public boolean isDbType(DatabaseType... types) {
		// Compares with equals; no arguments gives false.
		return J8Arrays.stream(types).anyMatch(dbType::equals);
	}

	/**
	 * @return единственную колонку, если она есть
	 * @throws SourceException если колонок не одна
	 */
	public ISqlExpressionMarker getOnlyColumn() {
		// Zero columns or two and more both throw a SourceException.
		if (selectColumns.size() != 1) {
			throw new SourceException(
					String.format("Attempt to get only column from wrapper with %d columns", selectColumns.size()));
		}
		return selectColumns.iterator().next();
	}

	/**
	 * добавляет колонку в конец списка колонок, выставляя ей номер
	 *
	 * @param sqlColumnMarker
	 */
	public void saveColumn(ISqlColumnMarker sqlColumnMarker) {
		sqlColumnMarker.setSourceExpression((SourceExpression) sqlColumnMarker);
		// The new column number is the old list size, so it matches the marker's index; its name
		// is generated later by getSelectColumnsNames.
		sqlColumnMarker.setColumnNumber(selectColumns.size());
		selectColumns.add(sqlColumnMarker);
	}

	public void simplifyQuery(boolean allowWhere, boolean allowNotColumns) {
		// Same as the three-argument form, with a Dual table source allowed.
		simplifyQuery(allowWhere, allowNotColumns, true);
	}

	public void simplifyQuery(boolean allowWhere, boolean allowNotColumns, boolean allowDual) {
		// Any clause that would change meaning once the query is flattened into an outer one
		// forces a wrap into a subquery: grouping, HAVING, ordering, DISTINCT, limit or skip
		// always do, WHERE and Dual only when they are not allowed.
		if ((!allowWhere && whereCondition != null) || !groupBy.isEmpty() || having != null || !orderBy.isEmpty()
				|| distinct || limit != null || skip != null
				|| (!allowDual && tableSource instanceof Dual)) {

			simplifyQueryImpl();
			return;
		}

		// With no such clause, the query is still wrapped when allowNotColumns is false and at
		// least one select expression is not a plain column reference.
		if (!allowNotColumns) {
			// только если все поля в селекте - просто поля
			boolean allColumns = true;
			for (ISqlColumnMarker marker : selectColumns) {
				if (!(marker.getSqlExpression() instanceof ColumnSqlExpression)) {
					allColumns = false;
					break;
				}
			}
			if (!allColumns) {
				simplifyQueryImpl();
			}
		}
	}

	private void simplifyQueryImpl() {
		// The current state is captured as a query before any field changes, and that query
		// becomes the new FROM subquery.
		SelectOperator selectQuery = getSelectQuery();
		SubQueryTableSource tableSource = SqlOperators.from(selectQuery);
		// на всякий случай имена колонок проинициализируем
		getSelectColumnsNames();
		for (int i = 0; i < selectColumns.size(); i++) {
			ISqlColumnMarker columnMarker = selectColumns.get(i);
			// A marker is created only to get an SQL column reference typed the same way as the
			// old column; it is then dropped, and only its SQL expression is copied into the
			// existing marker, so outside references to that marker stay valid.
			ISqlExpressionMarker createdMarker = SqlSourceWrapper.createMarker(
					SqlExpressions.column(tableSource, selectColumnsNames.get(i)), i,
					getColumnClass(columnMarker), this, dbType);
			columnMarker.setSqlExpression(createdMarker.getSqlExpression());
		}

		// Every clause moved into the subquery is cleared here, so it is not applied twice by the
		// outer query.
		this.tableSource = tableSource;
		whereCondition = null;
		groupBy.clear();
		having = null;
		orderBy.clear();
		distinct = false;
		limit = null;
		skip = null;
	}

	public void performJoin(SqlSourceWrapper rightTable, JoinedTable.JoinType joinType, SqlExpression condition) {
		// The right wrapper's table source becomes the right side of the join; its WHERE and other
		// clauses are not carried over.
		tableSource = SqlOperators.join(this.tableSource, joinType, rightTable.tableSource, condition);

		// All names are cleared and columnsMap reset, so names are regenerated as c0, c1 and so on
		// across the joined column list.
		selectColumnsNames.clear();
		columnsMap = null;
		for (int i = 0; i < rightTable.selectColumns.size(); i++) {
			ISqlColumnMarker columnMarker = rightTable.selectColumns.get(i);
			// Right-side markers are appended after this wrapper's columns and renumbered, e.g.
			// with 2 left and 3 right columns they get numbers 2, 3 and 4.
			columnMarker.setColumnNumber(selectColumns.size());
			selectColumns.add(columnMarker);
		}
	}

	public ImmutableList<ColumnAssignment> getSelectList() {
		ImmutableList.Builder<ColumnAssignment> selectList =
				ImmutableList.builderWithExpectedSize(selectColumns.size());
		// getSelectColumnsNames runs first so every column has a name, and each name is paired
		// with the SQL expression of the marker at the same index.
		for (int i = 0; i < getSelectColumnsNames().size(); i++) {
			selectList.add(SqlOperators.assign(selectColumnsNames.get(i),
					selectColumns.get(i).getSqlExpression()));
		}
		return selectList.build();
	}

	/**
	 * устанавливает список колонок, сбрасывая их имена; имена будут сгенерированы заново в
	 * {@link #getSelectColumnsNames()}.
	 *
	 * @param columnMarkers
	 */
	public void setSelectList(List<ISqlColumnMarker> columnMarkers) {
		selectColumnsNames.clear();
		columnsMap = null;
		// The given list itself becomes the column list; it is not copied, so later changes
		// through this wrapper show up in the caller's list.
		selectColumns = columnMarkers;
		for (int i = 0; i < columnMarkers.size(); i++) {
			ISqlColumnMarker columnMarker = columnMarkers.get(i);
			columnMarker.setColumnNumber(i);
			columnMarker.setSourceExpression((SourceExpression) columnMarker);
		}
	}

	public void setSelectList(List<SqlIdentifier> columnNames, List<ISqlColumnMarker> columnMarkers) {
		setSelectList(columnMarkers);
		// The given names are used as-is; if the list is shorter than the markers, the missing
		// names are generated later.
		this.selectColumnsNames = columnNames;
		columnsMap = null;
	}

	/**
	 * Устанавливает всем колонкам переданный сорс в качестве родительского
	 *
	 * @param sqlSource
	 */
	public void transferColumnsTo(SqlSourceWrapper sqlSource) {
		for (ISqlColumnMarker sqlColumnMarker : selectColumns) {
			// Only each marker's owning source is changed; column numbers and names stay the same.
			sqlColumnMarker.setSqlSource(sqlSource);
		}
	}

	public void setRealAlias(SourceIdentifier realAlias) {
		this.realAlias = realAlias;
	}

	public SqlSourceWrapper createClone(CloneSqlSourceVisitor cloneVisitor) {
		// The lists are copied and the parameter expressions cloned, but the table source, WHERE
		// and HAVING expressions are shared with the original.
		SqlSourceWrapper sourceWrapper = new SqlSourceWrapper(
				realAlias, dbType, Lists.newArrayList(getSelectColumnsNames()),
				Collections.emptyList(),
				tableSource, whereCondition, Lists.newArrayList(groupBy), having, Lists.newArrayList(orderBy),
				distinct, limit, skip, Lists.newArrayList(paramNames),
				StreamSupport.stream(paramExpressions).map(cloneVisitor::visit).collect(Collectors.toList()),
				sqlSourceId);

		// Each column gets a new marker owned by the clone, with the same SQL expression, column
		// number and result class, so the clone's markers never point back to the original.
		sourceWrapper.selectColumns = StreamSupport.stream(selectColumns).map((marker) -> createMarker(
				marker.getSqlExpression(), marker.getColumnNumber(),
				marker.getResultType().size() == 0
						? Void.class
						: marker.getResultType().getOnly().toClass(),
				sourceWrapper, sourceWrapper.dbType)).collect(Collectors.toList());

		return sourceWrapper;
	}

	private static final String COLUMN_PREFIX = "c";

	public List<SqlIdentifier> getSelectColumnsNames() {
		// Names are padded from the current name count up to the column count, e.g. with 2 names
		// and 4 columns it adds c2 and c3; existing names are never replaced.
		for (int i = selectColumnsNames.size(); i < selectColumns.size(); i++) {
			// колонки без имени получают сгенерированное имя
			selectColumnsNames.add(SqlIdentifier.name(COLUMN_PREFIX + i));
		}
		return selectColumnsNames;
	}

	/**
	 * не нужно пытаться на более высоком уровне кэшировать, потому что таблица меняется инкрементально и может еще
	 * поменяться выше по коду. Актуальность - на момент чтения.
	 */
	public TableSource getTableSource() {
		return tableSource;
	}

	/**
	 * не нужно пытаться на более высоком уровне кэшировать, потому что условие меняется инкрементально и может еще
	 * поменяться выше по коду. Актуальность - на момент чтения.
	 */
	public SqlExpression getWhereCondition() {
		return whereCondition;
	}

	public void setWhereCondition(@Nullable SqlExpression whereCondition) {
		this.whereCondition = whereCondition;
	}

	public List<SqlExpression> getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(List<SqlExpression> groupBy) {
		this.groupBy = groupBy;
	}

	@Nullable
	public SqlExpression getHaving() {
		return having;
	}

	public void setHaving(@Nullable SqlExpression having) {
		this.having = having;
	}

	public boolean isDistinct() {
		return distinct;
	}

	public void makeDistinct() {
		distinct = true;
	}

	public List<OrderItem> getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(List<OrderItem> orderBy) {
		this.orderBy = orderBy;
	}

	@Nullable
	public Integer getLimit() {
		return limit;
	}

	public void setLimit(@Nullable Integer limit) {
		this.limit = limit;
	}

	@Nullable
	public Integer getSkip() {
		return skip;
	}

	public void setSkip(@Nullable Integer skip) {
		this.skip = skip;
	}

	public List<SqlIdentifier> getParamNames() {
		return paramNames;
	}

	public List<SourceExpression> getParamExpressions() {
		return paramExpressions;
	}

	public SqlSourceId getSqlSourceId() {
		return sqlSourceId;
	}

	public SelectOperator getSelectQuery() {
		return getSelectQuery(getSelectList());
	}

	/**
	 * @return сорс, собранный из текущего состояния обертки
	 */
	public SqlSource toSqlSource() {
		ImmutableList.Builder<ColumnAssignment> selectList =
				ImmutableList.builderWithExpectedSize(selectColumns.size());
		ImmutableList.Builder<Class<?>> columnClasses = ImmutableList.builderWithExpectedSize(selectColumns.size());

		// Builds the select list and the column classes in one pass over the same indexes, so the
		// two stay aligned.
		for (int i = 0; i < getSelectColumnsNames().size(); i++) {
			ISqlExpressionMarker marker = selectColumns.get(i);
			selectList.add(SqlOperators.assign(selectColumnsNames.get(i), marker.getSqlExpression()));
			columnClasses.add(getColumnClass(marker));
		}
		// getAlias returns the real alias, so an alias set through setRealAlias ends up in the
		// rebuilt source.
		return Sources.sqlSource(getAlias(), getSelectQuery(selectList.build()), columnClasses.build(), getParams(),
				sqlSourceId);
	}

	public ImmutableList<SqlSource.ParamInfo> getParams() {
		ImmutableList.Builder<SqlSource.ParamInfo> builder = ImmutableList.builderWithExpectedSize(paramNames.size());
		// Parameter names and expressions are paired by index, so both lists must keep the same
		// length.
		for (int i = 0; i < paramNames.size(); i++) {
			builder.add(Sources.paramInfo(paramNames.get(i), paramExpressions.get(i)));
		}
		return builder.build();
	}

	public ImmutableList<Class<?>> getColumnClasses() {
		ImmutableList.Builder<Class<?>> columnClasses = ImmutableList.builderWithExpectedSize(selectColumns.size());
		for (ISqlColumnMarker columnMarker : selectColumns) {
			columnClasses.add(getColumnClass(columnMarker));
		}
		return columnClasses.build();
	}

	private static Class<?> getColumnClass(ISqlExpressionMarker marker) {
		ResultType resultType = marker.getResultType();
		// An empty result type maps to Void.class, the same rule createMarker uses, so a column
		// class read here and passed back to createMarker gives an untyped marker.
		return resultType.size() == 0
				? Void.class
				: resultType.getOnly().toClass();
	}

	private SelectOperator getSelectQuery(ImmutableList<ColumnAssignment> selectList) {
		return SqlOperators.select(selectList, tableSource, whereCondition, SqlOperators.groupBy(groupBy), having,
				orderBy,
				distinct, limit, skip);
	}

	@Override
	public boolean equals(Object o) {
		// Equality is by identity, because the wrapper's fields change as it is optimized; its
		// hash stays the same while those fields change.
		return this == o;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(this);
	}
}
