/*
 * Copies SqlSourceWrapper nodes while walking a source tree, keeping one clone per alias and
 * registering each clone in the caller's alias map. A wrapper met as a source and a wrapper
 * reached through a column marker both go through getClone. A column marker is therefore
 * re-created against the clone of its owning wrapper, which keeps markers and sources consistent.
 * Detached expression markers are returned as they are.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.Source;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Visitor that substitutes a source, replacing (cloning) all wrappers in corresponding SqlSource hierarchy added to the supplied map of &lt;alias, source&gt;
 **/
public final class CloneSqlSourceWrapperVisitor extends NonCloningSqlSourceVisitor {
	private final Map<SourceIdentifier, SqlSourceWrapper> aliasToSource;
	/**
	 * Clones made by this visitor. The map is read with the original wrapper's alias and written
	 * with the clone's alias, and it starts empty for each visitor.
	 */
	private final Map<SourceIdentifier, SqlSourceWrapper> createdSources;

	public CloneSqlSourceWrapperVisitor(Map<SourceIdentifier, SqlSourceWrapper> aliasToSource) {
		Preconditions.checkNotNull(aliasToSource, "aliasToSource must not be null");
		this.aliasToSource = aliasToSource;
		createdSources = Maps.newHashMap();
	}

	@Override
	public Source visit(Source source) {
		if (source instanceof SqlSourceWrapper) {
			return getClone((SqlSourceWrapper)source);
		} else {
			return super.visit(source);
		}
	}

	@Override
	public SourceExpression visit(SourceExpression expression) {
		if (expression instanceof ISqlColumnMarker) {
			return getColumnMarker((ISqlColumnMarker) expression);
		} else if (expression instanceof ISqlDetachedExpressionMarker) {
			return expression;
		} else {
			return super.visit(expression);
		}
	}

	@Override
	public BooleanSourceExpression visit(BooleanSourceExpression expression) {
		if (expression instanceof ISqlColumnMarker) {
			// A boolean position needs a BooleanSourceExpression, so the re-created column marker
			// is wrapped in a cast.
			return SourceExpressions.castToBool(getColumnMarker((ISqlColumnMarker) expression));
		} else if (expression instanceof ISqlDetachedExpressionMarker) {
			return expression;
		} else {
			return super.visit(expression);
		}
	}

	private SourceExpression getColumnMarker(ISqlColumnMarker columnMarker) {
		// A marker that is its own source expression stands for a column of its wrapper and is
		// rebuilt as the clone's marker for the same column name. Any other marker is handled by
		// visiting the expression it carries.
		if (columnMarker.getSourceExpression() == columnMarker) {
			ColumnSourceExpression columnExpression = columnMarker.getSqlSource().getColumnExpression(columnMarker);
			SqlSourceWrapper clone = getClone(columnMarker.getSqlSource());
			return clone.getColumnMarker(columnExpression.getColumnName());
		} else {
			return visit(columnMarker.getSourceExpression());
		}
	}

	private SqlSourceWrapper getClone(SqlSourceWrapper source) {
		SqlSourceWrapper result = createdSources.get(source.getAlias());
		if (result != null) {
			return result;
		}
		SqlSourceWrapper clone = source.createClone(this);
		// The caller's map is updated with every new clone, so after the walk it resolves the
		// clone aliases.
		aliasToSource.put(clone.getAlias(), clone);
		// A second clone under the same alias fails with IllegalStateException.
		Preconditions.checkState(createdSources.put(clone.getAlias(), clone) == null, "Double clone creation for \"%s\"", clone.getAlias());
		return clone;
	}
}
