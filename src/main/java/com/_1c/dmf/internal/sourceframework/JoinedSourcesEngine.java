/*
 * Builds the row set for a LEFT or INNER join of two source engines, picking one of four join
 * algorithms. getRowSet gets the left and right row sets for the given external row, wraps the
 * right side in a matching right-row supplier, and hands both to JoinedRowSet with the join
 * condition. For HASH joins it can narrow one side with the other side's key values through the
 * optional filtered engines. For MERGE joins, getOrderColumns and getCompareHelper walk nested
 * joined engines to find the columns and comparison helper of the merge keys.
 */
package com._1c.dmf.internal.sourceframework;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.internal.sourceframework.values.CompareHelper;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.text.Collator;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class JoinedSourcesEngine implements ISourceEngine {

	/**
	 * Selects how getRowSet builds the right-row supplier; only NESTED_LOOP and
	 * DEPENDANT_NESTED_LOOP may run without joinArgs, and only DEPENDANT_NESTED_LOOP requires
	 * rightColumns.
	 */
	public enum JoinAlgorithm {
		NESTED_LOOP, MERGE, HASH, DEPENDANT_NESTED_LOOP
	}

	private final Collator collator;

	private final JoinedSources.JoinType type;

	private final ISourceEngine leftSourceEngine;
	/**
	 * Used only by HASH INNER joins, to fetch just the left rows whose key is among the right
	 * side's key values.
	 */
	@Nullable
	private final IFilteredSourceEngine filteredLeftSourceEngine;
	private final ISourceEngine rightSourceEngine;
	/**
	 * Used only by HASH LEFT joins, to fetch just the right rows whose key is among the left
	 * side's key values.
	 */
	@Nullable
	private final IFilteredSourceEngine filteredRightSourceEngine;
	/**
	 * Handed to the dependant nested-loop supplier; may be null for every other algorithm.
	 */
	private final ImmutableList<ColumnSourceExpression> rightColumns;
	private final BooleanSourceExpressionFunction condition;

	private final JoinAlgorithm joinAlgorithm;
	private final JoinArgs joinArgs; // can be null if joinAlgorithm is NESTED_LOOP or DEPENDANT_NESTED_LOOP

	/**
	 * Passed through unchanged to JoinedRowSet.
	 */
	private final boolean flip;

	public JoinedSourcesEngine(Collator collator, JoinedSources.JoinType type, ISourceEngine leftSourceEngine,
			@Nullable IFilteredSourceEngine filteredLeftSourceEngine, ISourceEngine rightSourceEngine,
			@Nullable IFilteredSourceEngine filteredRightSourceEngine,
			@Nullable ImmutableList<ColumnSourceExpression> rightColumns,
			BooleanSourceExpressionFunction condition,
			JoinAlgorithm joinAlgorithm, @Nullable JoinArgs joinArgs, boolean flip) {
		checkNotNull(collator, "collator must not be null");
		checkNotNull(type, "type must not be null");
		// Any other join type fails here with IllegalArgumentException, so JoinedRowSet only ever
		// sees LEFT or INNER.
		checkArgument(type.equals(JoinedSources.JoinType.LEFT) || type.equals(JoinedSources.JoinType.INNER),
				"type must be either LEFT or INNER");
		checkNotNull(leftSourceEngine, "leftSourceEngine must not be null");
		checkNotNull(rightSourceEngine, "rightSourceEngine must not be null");
		checkNotNull(condition, "condition must not be null");
		checkNotNull(joinAlgorithm, "joinAlgorithm must not be null");
		if (joinAlgorithm != JoinAlgorithm.NESTED_LOOP && joinAlgorithm != JoinAlgorithm.DEPENDANT_NESTED_LOOP) {
			checkNotNull(joinArgs, "joinArgs must not be null");
		}
		if (joinAlgorithm == JoinAlgorithm.DEPENDANT_NESTED_LOOP) {
			checkNotNull(rightColumns, "rightColumns must not be null");
		}
		this.collator = collator;
		this.type = type;
		this.leftSourceEngine = leftSourceEngine;
		this.filteredLeftSourceEngine = filteredLeftSourceEngine;
		this.rightSourceEngine = rightSourceEngine;
		this.filteredRightSourceEngine = filteredRightSourceEngine;
		this.rightColumns = rightColumns;
		this.condition = condition;
		this.joinAlgorithm = joinAlgorithm;
		this.joinArgs = joinArgs;
		this.flip = flip;
	}

	/**
	 * Returns this join's own helper when the column is one of its equality pair; otherwise asks
	 * the left nested join, then the right, but only if that child lists the column among its
	 * order columns. A column found in neither throws SourceException rather than returning null.
	 */
	@Nullable
	public CompareHelper getCompareHelper(ColumnSourceExpression columnSourceExpression) {
		if (joinArgs.getEqColumnsPair().getLeftColumn().equals(columnSourceExpression)
				|| joinArgs.getEqColumnsPair().getRightColumn().equals(columnSourceExpression)) {
			return joinArgs.getCompareHelper();
		}
		if (leftSourceEngine instanceof JoinedSourcesEngine
				&& ((JoinedSourcesEngine) leftSourceEngine).getOrderColumns().contains(columnSourceExpression)) {
			return ((JoinedSourcesEngine) leftSourceEngine).getCompareHelper(columnSourceExpression);
		} else {
			if (rightSourceEngine instanceof JoinedSourcesEngine
					&& ((JoinedSourcesEngine) rightSourceEngine).getOrderColumns().contains(columnSourceExpression)) {
				return ((JoinedSourcesEngine) rightSourceEngine).getCompareHelper(columnSourceExpression);
			} else {
				throw new SourceException(String.format("Can't find compare helper for %s", columnSourceExpression));
			}
		}
	}

	/**
	 * Filled on the first getOrderColumns call and reused afterwards, so nested trees are walked
	 * once per engine.
	 */
	private transient Set<ColumnSourceExpression> orderColumns = null;

	public Set<ColumnSourceExpression> getOrderColumns() {
		if (orderColumns == null) {
			orderColumns = computeOrderColumns();
		}
		return orderColumns;
	}

	/**
	 * Only MERGE joins have order columns; for each side, a nested joined engine contributes its
	 * own order columns and a plain engine contributes this join's key column. Example: MERGE of
	 * (A merge B on a=b) with C on b=c gives {a, b, c}.
	 */
	private Set<ColumnSourceExpression> computeOrderColumns() {
		if (!joinAlgorithm.equals(JoinAlgorithm.MERGE)) {
			return Collections.emptySet();
		}
		Set<ColumnSourceExpression> result = Sets.newHashSet();
		if (leftSourceEngine instanceof JoinedSourcesEngine) {
			result.addAll(((JoinedSourcesEngine) leftSourceEngine).getOrderColumns());
		} else {
			result.add(joinArgs.getEqColumnsPair().getLeftColumn());
		}
		if (rightSourceEngine instanceof JoinedSourcesEngine) {
			result.addAll(((JoinedSourcesEngine) rightSourceEngine).getOrderColumns());
		} else {
			result.add(joinArgs.getEqColumnsPair().getRightColumn());
		}
		return result;
	}

	@Override
	public IRowSet getRowSet(@Nullable IRow externalRow) {
		JoinedRowSet.RightRowsSupplier rightRowsSupplier;
		IRowSet leftRowSet;
		switch (joinAlgorithm) {
		// The right row set is requested before the left one.
		case NESTED_LOOP:
			IRowSet rightRowSet = rightSourceEngine.getRowSet(externalRow);
			rightRowsSupplier = new JoinedRightRowsSupplierNestedLoop(rightRowSet);
			leftRowSet = leftSourceEngine.getRowSet(externalRow);
			break;
		case DEPENDANT_NESTED_LOOP:
			// This supplier receives the right engine itself, not a row set, and is not given the
			// external row.
			rightRowsSupplier = new JoinedRightRowsSupplierDependantNestedLoop(rightSourceEngine, rightColumns);
			leftRowSet = leftSourceEngine.getRowSet(externalRow);
			break;
		case HASH:
			leftRowSet = null;
			// For a LEFT hash join with a filtered right engine, the left rows are collected first
			// so their key values can restrict which right rows are fetched.
			if (type == JoinedSources.JoinType.LEFT && filteredRightSourceEngine != null) {
				RowsCollector rowsCollector =
						new RowsCollector(leftSourceEngine.getRowSet(externalRow),
								joinArgs.getEqColumnsPair().getLeftColumn(),
								new DataSerializer());
				Collection<Object> leftColumnValues = rowsCollector.getColumnValues();
				// Without collected key values the right side is read unfiltered.
				if (leftColumnValues == null) {
					rightRowSet = rightSourceEngine.getRowSet(externalRow);
				} else {
					rightRowSet = filteredRightSourceEngine.getRowSet(leftColumnValues, externalRow);
				}
				// The left row set comes from the collector here, not from a second call to the
				// left engine.
				leftRowSet = rowsCollector.getRowSet();
			} else {
				rightRowSet = rightSourceEngine.getRowSet(externalRow);
			}
			rightRowsSupplier = new JoinedRightRowsSupplierHash(collator, rightRowSet, joinArgs);
			Collection<Object> rightColumnValues;
			// For an INNER hash join, the left side is fetched filtered by the right key values
			// gathered by the hash supplier; the assignment in the condition runs only when a
			// filtered left engine exists.
			if (type == JoinedSources.JoinType.INNER && filteredLeftSourceEngine != null
					&& (rightColumnValues = ((JoinedRightRowsSupplierHash) rightRowsSupplier).getRightColumnValues()) != null) {
				leftRowSet = filteredLeftSourceEngine.getRowSet(rightColumnValues, externalRow);
			} else if (leftRowSet == null) {
				leftRowSet = leftSourceEngine.getRowSet(externalRow);
			}
			break;
		case MERGE:
			rightRowSet = rightSourceEngine.getRowSet(externalRow);
			rightRowsSupplier = new JoinedRightRowsSupplierMerge(rightRowSet, joinArgs);
			leftRowSet = leftSourceEngine.getRowSet(externalRow);
			break;
		default:
			throw new SourceException("Unknown join algorithm " + joinAlgorithm);
		}
		// Every algorithm ends here, differing only in how the left row set and the right-row
		// supplier were obtained.
		return new JoinedRowSet(type, leftRowSet, condition, rightRowsSupplier, flip);
	}
}
