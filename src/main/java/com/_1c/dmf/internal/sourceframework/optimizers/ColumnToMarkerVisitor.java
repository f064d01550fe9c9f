/*
 * Rewrites column references, constants and nulls in a source tree into SQL expression markers
 * tied to the SqlSourceWrapper they belong to. A column reference whose alias is in aliasToSource
 * becomes that wrapper's column marker. A constant becomes a marker only when the current source
 * resolves to a wrapper and the constant creator for its database can express the value. Wrappers
 * met as sources are not walked by the default visit; instead this visitor is handed to them
 * through applyVisitor. A canSelectColumns flag is cleared inside distinct and union sources and
 * set again inside a nested aliased source.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.CommonConstantCreator;
import com._1c.dmf.internal.sourceframework.DeeperSourceHelper;
import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.ISqlConstantCreator;
import com._1c.dmf.internal.sourceframework.SqlConstantType;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.AliasedSource;
import com._1c.dmf.source.source.DistinctSource;
import com._1c.dmf.source.source.RowNumeratorSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.UnionSource;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Map;

import java8.util.function.Function;

public class ColumnToMarkerVisitor extends VisitorWithCurrentSource {

	/**
	 * Supplies the database type for a SqlSourceId, which selects the constant creator.
	 */
	private final ISourceBaseContext context;
	protected final Map<SourceIdentifier, SqlSourceWrapper> aliasToSource;
	private final SourceIdentifier externalSourceAlias;

	/**
	 * whether it is safe to select columns from the sources currently being visited;
	 * false inside distinct and union sources until an aliased source resets it
	 */
	private boolean canSelectColumns;

	protected ColumnToMarkerVisitor(
			Source currentSource,
			ISourceBaseContext context,
			Map<SourceIdentifier, SqlSourceWrapper> aliasToSource,
			@Nullable SourceIdentifier externalSourceAlias) {
		super(currentSource);
		Preconditions.checkNotNull(aliasToSource, "aliasToSource must not be null");
		Preconditions.checkNotNull(context, "context must not be null");
		this.aliasToSource = aliasToSource;
		this.context = context;
		this.externalSourceAlias = externalSourceAlias;
		this.canSelectColumns = true;
	}

	public ISourceBaseContext getContext() {
		return context;
	}

	public Map<SourceIdentifier, SqlSourceWrapper> getAliasToSource() {
		return aliasToSource;
	}

	public SourceIdentifier getExternalSourceAlias() {
		return externalSourceAlias;
	}

	public boolean canSelectColumns() {
		return canSelectColumns;
	}

	private ISqlConstantCreator getSqlConstantCreator(SqlSourceId sqlSourceId) {
		return CommonConstantCreator.getConstantCreator(context.getDbType(sqlSourceId));
	}

	@Nullable
	private SqlSourceWrapper getCurrentSqlSource() {
		// The current source is resolved through DeeperSourceHelper; unless the result is a
		// wrapper this returns null, and constants then stay ordinary expressions.
		Source source = DeeperSourceHelper.getDeeperSource(getCurrentSource(), null);
		if (source instanceof SqlSourceWrapper) {
			return (SqlSourceWrapper) source;
		} else {
			return null;
		}
	}

	/**
	 * applies this visitor to wrapped sources and tracks whether columns can be selected
	 */
	@Override
	public Source visit(Source source) {
		if (source instanceof SqlSourceWrapper) {
			((SqlSourceWrapper)source).applyVisitor(this);
			return source;
		} else if (canSelectColumns && (source instanceof DistinctSource || source instanceof UnionSource)) {
			canSelectColumns = false;
			Source result = super.visit(source);
			canSelectColumns = true;
			return result;
		} else if (!canSelectColumns && source instanceof AliasedSource
				&& !(source instanceof RowNumeratorSource || source instanceof UnionSource)) {
			// Inside such a region, an aliased source that is neither a row numerator nor a union
			// sets the flag for its own subtree and clears it afterwards. Example: distinct over a
			// projection over a table gives false at the distinct and true from the projection
			// down.
			canSelectColumns = true;
			Source result = super.visit(source);
			canSelectColumns = false;
			return result;
		} else {
			return super.visit(source);
		}
	}

	@Override
	public SourceExpression visit(SourceExpression expression) {
		// Markers that already exist are returned as they are, so a second visit does not wrap
		// them again.
		if (expression instanceof ISqlExpressionMarker) {
			return expression;
		} else {
			return super.visit(expression);
		}
	}

	@Override
	public BooleanSourceExpression visit(BooleanSourceExpression expression) {
		if (expression instanceof ISqlExpressionMarker) {
			return expression;
		} else {
			return super.visit(expression);
		}
	}


	@Override
	protected final SourceExpression visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
		// Only aliases present in aliasToSource become markers; any other alias falls through to
		// the default handling.
		SqlSourceWrapper source = aliasToSource.get(sourceAlias);
		if (source != null) {
			return wrapMarker(source, source.getColumnMarker(columnName));
		}
		return super.visitAliasedColumnSourceExpression(sourceAlias, columnName);
	}

	@Override
	protected final SourceExpression visitConstSourceExpression(Object value) {
		// Boolean values go to the boolean-specific path, which uses the database's own true and
		// false expressions.
		ResultType.ResultClass resultClass = ResultType.resultClassFromType(value.getClass());
		if (resultClass == ResultType.ResultClass.BOOLEAN) {
			return visitBooleanConstSourceExpression((Boolean) value);
		}
		// The default result is computed first; it is the fallback and also the source-level
		// expression the marker carries.
		SourceExpression currentExpression = super.visitConstSourceExpression(value);
		SqlSourceWrapper currentSource = getCurrentSqlSource();
		if (currentSource == null) {
			return currentExpression;
		}
		ISqlConstantCreator sqlConstantCreator = getSqlConstantCreator(currentSource.getSqlSourceId());
		ConstantSqlExpression constantSqlExpression = sqlConstantCreator.createConstant(resultClass, value);
		// A null from the creator means this database gets no SQL constant for the value, so the
		// plain constant is kept.
		if (constantSqlExpression == null) {
			return currentExpression;
		}
		return wrapMarker(currentSource, Markers.createMarker(constantSqlExpression, ResultType.of(resultClass), null, -1, currentExpression));
	}

	@Override
	protected final SourceExpression visitNullSourceExpression() {
		SqlSourceWrapper currentSource = getCurrentSqlSource();
		if (currentSource == null) {
			return super.visitNullSourceExpression();
		}
		return wrapMarker(currentSource, Markers.createMarker(SqlExpressions.nullConstant(), ResultType.of(), null, -1, SourceExpressions.null_()));
	}

	@Override
	protected BooleanSourceExpression visitBooleanConstSourceExpression(boolean value) {
		BooleanSourceExpression currentExpression = super.visitBooleanConstSourceExpression(value);
		SqlSourceWrapper currentSource = getCurrentSqlSource();
		if (currentSource == null) {
			return currentExpression;
		}
		ISqlConstantCreator sqlConstantCreator = getSqlConstantCreator(currentSource.getSqlSourceId());
		SqlExpression sqlExpression = value ? sqlConstantCreator.true_() : sqlConstantCreator.false_();
		SqlConstantType type = sqlConstantCreator.getType(ResultType.ResultClass.BOOLEAN);
		// When the creator reports a boolean type and isFromSqlValueIdentity is false for it, a
		// boolean-typed marker goes through visitCastToBoolSourceExpression; otherwise a boolean
		// marker is cast directly.
		if (type != null && !type.isFromSqlValueIdentity()) {
			return visitCastToBoolSourceExpression(wrapMarker(currentSource, Markers.createMarker(sqlExpression, ResultType.boolean_(), null, -1, currentExpression)));
		} else {
			return SourceExpressions.castToBool(wrapMarker(currentSource, Markers.createBooleanMarker(sqlExpression, null, -1, currentExpression)));
		}
	}

	private SourceExpression wrapMarker(SqlSourceWrapper sqlSource, SourceExpression marker) {
		ResultType type = ((ISqlExpressionMarker)marker).getResultType();
		// For DBENG8, a marker whose type reduces to at least one local date, time or date-time
		// class is composed with CantConvertMarker, typed by that type's single class.
		if (sqlSource.isDbType(DatabaseType.DBENG8)
				&& type.reduceTo(ResultType.ResultClass.LOCAL_DATE, ResultType.ResultClass.LOCAL_TIME, ResultType.ResultClass.LOCAL_DATE_TIME).size() > 0) {
			return SourceExpressions.compose(marker, CantConvertMarker.INSTANCE, type.getOnly().toClass());
		}
		return marker;
	}

	/**
	 * This identity function tags the composed expressions built in wrapMarker. It is a singleton,
	 * and it is Serializable so that expressions holding it can be serialized.
	 */
	static final class CantConvertMarker implements Function<Object, Object>, Serializable {

		static final CantConvertMarker INSTANCE = new CantConvertMarker();

		private CantConvertMarker() {
		}

		@Override
		public Object apply(Object o) {
			return o;
		}
	}
}
