/*
 * Immutable table source that joins a left and a right table source using a join type, a lateral
 * flag and a join condition. Since it is itself a TableSource, joins can nest on either side. The
 * constructor restricts which combinations are allowed. The nested JoinType enum marks the two
 * apply kinds through an overridden isApply. A static map supplies the name used by toString, and
 * equals and hashCode cover all five fields.
 */
package com._1c.dmf.sql.operators;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Objects;

/**
 * Table source join others table source
 */
@SupportedDatabases({
    DatabaseType.MS_SQL_SERVER,
    DatabaseType.POSTGRESQL,
    DatabaseType.SQLITE,
    DatabaseType.DBENG8,
    DatabaseType.H2,
})
public final class JoinedTable extends TableSource {

	private final TableSource leftSource;
	private final JoinType joinType;
	private final boolean lateral;
	private final TableSource rightSource;
	@Nullable
	private final SqlExpression joinCondition;

	// Apply joins must not be lateral and must have no condition, while every other join type
	// needs a condition. Lateral is allowed only with INNER or LEFT. Apply and lateral joins both
	// require the right side to be a SubQueryTableSource. Rule violations throw
	// IllegalStateException, and missing arguments throw NullPointerException. For example, LEFT
	// lateral with a subquery on the right and a condition passes, but RIGHT lateral fails.
	JoinedTable(TableSource leftSource, JoinType joinType, boolean lateral, TableSource rightSource,
			@Nullable SqlExpression joinCondition) {
		super();
		checkNotNull(leftSource, "leftSource must not be null");
		checkNotNull(joinType, "joinType must not be null");
		checkNotNull(rightSource, "rightSource must not be null");
		if (joinType.isApply()) {
			checkState(!lateral, "simultaneous usage of apply and lateral not supported");
			checkState(joinCondition == null, "join conditions for apply not supported");
		} else {
			checkNotNull(joinCondition, "joinCondition must not be null");
		}
		if (lateral) {
			checkState((joinType == JoinType.INNER || joinType == JoinType.LEFT),
					"join lateral supports only INNER and LEFT join types");
		}
		if (joinType.isApply() || lateral) {
			checkState(rightSource instanceof SubQueryTableSource,
					"apply and join lateral supports only subqueries as right table source");
		}

		this.leftSource = leftSource;
		this.joinType = joinType;
		this.lateral = lateral;
		this.rightSource = rightSource;
		this.joinCondition = joinCondition;
	}

	public TableSource getLeftSource() {
		return leftSource;
	}

	public JoinType getJoinType() {
		return joinType;
	}

	public boolean isLateral() {
		return lateral;
	}

	public TableSource getRightSource() {
		return rightSource;
	}

	// After construction this is null exactly when the join type is CROSS_APPLY or OUTER_APPLY.
	public SqlExpression getJoinCondition() {
		return joinCondition;
	}

	// INNER, LEFT, RIGHT and FULL keep the default isApply value of false. Only CROSS_APPLY and
	// OUTER_APPLY override it to return true.
	public enum JoinType {
		INNER, LEFT, RIGHT, FULL, CROSS_APPLY {
			@Override
			public boolean isApply() {
				return true;
			}
		}, OUTER_APPLY {
			@Override
			public boolean isApply() {
				return true;
			}
		};

		public boolean isApply() {
			return false;
		}
	}

	// Holds one entry for each of the six JoinType constants. It gives the function-like name that
	// toString prints in front of the arguments.
	private static final Map<JoinType, String> joinFunctionNames = ImmutableMap.of(
			JoinType.INNER, "join",
			JoinType.LEFT, "leftJoin",
			JoinType.RIGHT, "rightJoin",
			JoinType.FULL, "fullJoin",
			JoinType.CROSS_APPLY, "crossApply",
			JoinType.OUTER_APPLY, "outerApply"
	);

	@Override
	public String toString() {
		// A left join prints as leftJoin(l, r, on(c)), with the sources and the condition in their
		// string forms. The lateral flag is not included.
		return joinFunctionNames.get(joinType) + "(" + leftSource + ", " + rightSource + ", on(" + joinCondition + "))";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		JoinedTable that = (JoinedTable) o;

		if (lateral != that.lateral) {
			return false;
		}
		if (!leftSource.equals(that.leftSource)) {
			return false;
		}
		if (joinType != that.joinType) {
			return false;
		}
		if (!rightSource.equals(that.rightSource)) {
			return false;
		}
		// Objects.equals lets the null conditions of two apply joins compare as equal.
		return Objects.equals(joinCondition, that.joinCondition);

	}

	@Override
	public int hashCode() {
		int result = leftSource.hashCode();
		result = 31 * result + joinType.hashCode();
		result = 31 * result + (lateral ? 1 : 0);
		result = 31 * result + rightSource.hashCode();
		result = 31 * result + (joinCondition != null ? joinCondition.hashCode() : 0);
		return result;
	}
}
