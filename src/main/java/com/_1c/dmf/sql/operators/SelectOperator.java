package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Classic SQL SELECT statement
 */
@SupportedDatabases({
	DatabaseType.MS_SQL_SERVER,
	DatabaseType.POSTGRESQL,
	DatabaseType.SQLITE,
	DatabaseType.DBENG8,
	DatabaseType.H2,
})
public final class SelectOperator extends SqlQuery {

	private final ImmutableList<SqlExpression> distinctOn;
	private final ImmutableList<ColumnAssignment> selectList;
	// Null when the query has no INTO target; the constructor accepts null here.
	private final TableDescription into;
	private final TableSource tableSource;
	// Null means no WHERE filter.
	private final @Nullable SqlExpression whereCondition;
	// Empty lists mean the clause is absent; null lists are rejected by the constructor.
	private final ImmutableList<SqlExpression> groupBy;
	private final @Nullable SqlExpression having;
	private final ImmutableList<OrderItem> orderBy;
	private final boolean distinct;
	// Null means no limit. When set, the value is never negative; the constructor enforces this
	// for limit and skip.
	private final @Nullable Integer limit;
	private final @Nullable Integer skip;

	// The select list must have at least one item, so a query always has output columns. The
	// distinct flag and distinctOn are stored independently.
	SelectOperator(
		ImmutableList<SqlExpression> distinctOn,
		ImmutableList<ColumnAssignment> selectList,
		@Nullable TableDescription into,
		TableSource tableSource,
		@Nullable SqlExpression whereCondition,
		ImmutableList<SqlExpression> groupBy,
		@Nullable SqlExpression having,
		ImmutableList<OrderItem> orderBy,
		boolean distinct,
		@Nullable Integer limit,
		@Nullable Integer skip
	) {
		Preconditions.checkNotNull(distinctOn, "distinctOn must not be null");

		Preconditions.checkNotNull(selectList, "selectList must not be null");
		Preconditions.checkArgument(!selectList.isEmpty(), "selectList must not be empty");
		Preconditions.checkNotNull(tableSource, "tableSource must not be null");
		Preconditions.checkNotNull(groupBy, "groupBy must not be null");
		Preconditions.checkNotNull(orderBy, "orderBy must not be null");
		Preconditions.checkArgument(limit == null || limit >= 0, "limit must be non negative");
		Preconditions.checkArgument(skip == null || skip >= 0, "skip must be non negative");

		this.distinctOn = distinctOn;
		this.selectList = selectList;
		this.into = into;
		this.whereCondition = whereCondition;
		this.tableSource = tableSource;
		this.groupBy = groupBy;
		this.having = having;
		this.orderBy = orderBy;
		this.distinct = distinct;
		this.limit = limit;
		this.skip = skip;
	}

	/**
	 * Distinct expression list.
	 *
	 * Example:
	 * <nobr lang="en"> SELECT DISTINCT on (column1, column2)</nobr>
	 *
	 * @return distinctOn expressions
	 */
	public ImmutableList<SqlExpression> getDistinctOn() {
		return distinctOn;
	}

	/**
	 * Expressions that define the values of the output fields of the query.
	 *
	 * @return the expressions that define the values of the output fields of the query
	 */
	public ImmutableList<ColumnAssignment> getSelectList() {
		return selectList;
	}

	/**
	 * Returns output column name list.
	 *
	 * @return output column name list
	 */
	@Override
	public List<SqlIdentifier> getColumns() {
		// Keeps the select-list order, so the Nth name belongs to the Nth output expression.
		return StreamSupport.stream(selectList)
			.map(ColumnAssignment::getColumnName)
			.collect(Collectors.toList())
		;
	}

	/**
	 * Returns into table description.
	 *
	 * @return into table description
	 */
	public TableDescription getInto() {
		return into;
	}

	/**
	 * Returns table source.
	 *
	 * @return table source
	 */
	public TableSource getTableSource() {
		return tableSource;
	}

	/**
	 * Filter used when selecting records from the table.
	 *
	 * @return where condition
	 */
	public @Nullable SqlExpression getWhereCondition() {
		return whereCondition;
	}

	/**
	 * Grouping column expressions.
	 *
	 * @return groupBy expressions
	 */
	public ImmutableList<SqlExpression> getGroupBy() {
		return groupBy;
	}

	/**
	 * Returns having condition.
	 *
	 * @return having condition
	 */
	public @Nullable SqlExpression getHaving() {
		return having;
	}

	/**
	 * Returns {@code ORDER BY} expressions.
	 *
	 * @return order by expressions; Empty if {@code ORDER BY} is not defined.
	 */
	@Override
	public ImmutableList<OrderItem> getOrderBy() {
		return orderBy;
	}

	/**
	 * Returns {@code true} if it is a {@code SELECT DISTINCT} instruction.
	 *
	 * @return attribute {@code SELECT DISTINCT}
	 */
	public boolean isDistinct() {
		return distinct;
	}

	/**
	 * Returns {@code true} if the instruction has the {@code ORDER BY} clause specified, otherwise false.
	 *
	 * @return {@code ORDER BY} is specified
	 */
	@Override
	public boolean isOrdered() {
		return !orderBy.isEmpty();
	}

	/**
	 * Returns limit for the number of records.
	 *
	 * @return limit for the number of records or empty if not specified
	 */
	@Override
	public @Nullable Integer getLimit() {
		return limit;
	}

	/**
	 * Returns the number of rows to skip when executing the request
	 *
	 * @return rows skip count
	 */
	@Override
	public @Nullable Integer getSkip() {
		return skip;
	}

	// Returns a new operator, since every field is final. Any distinctOn expressions already set
	// are kept.
	public SelectOperator distinct() {
		return new SelectOperator(
			distinctOn,
			selectList,
			into,
			tableSource,
			whereCondition,
			groupBy,
			having,
			orderBy,
			true,
			limit,
			skip
		);
	}

	// The items are copied into an immutable list, so later changes to the caller's list have no
	// effect. Null items make the copy throw, and an empty list clears ordering.
	@Override
	public SelectOperator orderBy(List<OrderItem> orderItems) {
		return new SelectOperator(
			distinctOn,
			selectList,
			into,
			tableSource,
			whereCondition,
			groupBy,
			having,
			ImmutableList.copyOf(orderItems),
			distinct,
			limit,
			skip
		);
	}

	// A negative count fails the constructor check with IllegalArgumentException. Any existing
	// skip is kept.
	@Override
	public SelectOperator limit(int limitCount) {
		return new SelectOperator(
			distinctOn,
			selectList,
			into,
			tableSource,
			whereCondition,
			groupBy,
			having,
			orderBy,
			distinct,
			limitCount,
			skip
		);
	}

	// A negative count fails the constructor check. Limit and ordering are carried over unchanged.
	@Override
	public SelectOperator skip(int skipCount) {
		return new SelectOperator(
			distinctOn,
			selectList,
			into,
			tableSource,
			whereCondition,
			groupBy,
			having,
			orderBy,
			distinct,
			limit,
			skipCount
		);
	}

	@Override
	public String toString() {
		// distinctOn is printed only when the distinct flag is set. Empty groupBy or orderBy and
		// null clauses are left out entirely.
		return "select(" +
			"columns(" + Joiner.on(", ").join(selectList) + ")" +
			", into(" + into + ")" +
			", from(" + tableSource + ")" +
			(whereCondition != null ? ", where(" + whereCondition + ")" : "") +
			(groupBy.size() > 0 ? ", groupBy(" + Joiner.on(", ").join(groupBy) + ")" : "") +
			(having != null ? ", having(" + having + ")" : "") +
			(orderBy.size() > 0 ? ", orderBy(" + Joiner.on(", ").join(orderBy) + ")" : "") +
			")" +
			(distinct ? ".distinct(" + Joiner.on(", ").join(distinctOn) + ")" : "") +
			(limit != null ? ".limit(" + limit + ")" : "") +
			(skip != null ? ".skip(" + skip + ")" : "")
			;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SelectOperator)) return false;

		SelectOperator that = (SelectOperator) o;

		if (distinct != that.distinct) return false;
		if (!distinctOn.equals(that.distinctOn)) return false;
		if (!selectList.equals(that.selectList)) return false;
		if (into != null ? !into.equals(that.into) : that.into != null) return false;
		if (!tableSource.equals(that.tableSource)) return false;
		if (whereCondition != null ? !whereCondition.equals(that.whereCondition) : that.whereCondition != null)
			return false;
		if (!groupBy.equals(that.groupBy)) return false;
		if (having != null ? !having.equals(that.having) : that.having != null) return false;
		if (!orderBy.equals(that.orderBy)) return false;
		if (limit != null ? !limit.equals(that.limit) : that.limit != null) return false;
		return skip != null ? skip.equals(that.skip) : that.skip == null;

	}

	// Covers every field that equals compares, treating null members as 0, which keeps hashCode
	// consistent with equals.
	@Override
	public int hashCode() {
		int result = selectList.hashCode();
		result = 31 * result + (into != null ? into.hashCode() : 0);
		result = 31 * result + tableSource.hashCode();
		result = 31 * result + (whereCondition != null ? whereCondition.hashCode() : 0);
		result = 31 * result + groupBy.hashCode();
		result = 31 * result + (having != null ? having.hashCode() : 0);
		result = 31 * result + orderBy.hashCode();
		result = 31 * result + (distinct ? 1 : 0);
		result = 31 * result + distinctOn.hashCode();
		result = 31 * result + (limit != null ? limit.hashCode() : 0);
		result = 31 * result + (skip != null ? skip.hashCode() : 0);
		return result;
	}

}
