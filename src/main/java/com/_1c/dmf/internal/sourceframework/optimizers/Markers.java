/*
 * Factory and implementations for optimizer markers, which are source expressions that carry SQL
 * text in place of an original expression. Column markers, plain or boolean, keep all their data
 * in a ColumnMarkerState whose setters check for null, so a marker can be created before its
 * source expression is known and completed later through setSourceExpression. Detached markers are
 * immutable and report a null SQL source. The factories choose the kind from their arguments: a
 * null SQL source gives a detached marker and any other source a column marker. The boolean
 * variants extend BooleanSourceExpression so they can stand where a condition is expected, and
 * aggregate functions get their own immutable marker type.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.sql.SqlExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Creates the markers: a marker with an SQL source is an {@link ISqlColumnMarker}, one without is an
 * {@link ISqlDetachedExpressionMarker}. Markers are mutable and compared by identity.
 */
public final class Markers
{
    /**
     * Never instantiated; only the static factories are used.
     */
    private Markers()
    {
    }

    /**
     * A column marker of the source whose source expression is set later.
     */
    public static SourceExpression createMarker(SqlExpression sqlExpression, ResultType resultType,
        SqlSourceWrapper sqlSource)
    {
        // -1 means the marker is not yet in the source's select list.
        return createMarker(sqlExpression, resultType, sqlSource, -1);
    }

    /**
     * A column marker of the source whose source expression is set later.
     */
    public static SourceExpression createMarker(SqlExpression sqlExpression, ResultType resultType,
        SqlSourceWrapper sqlSource, int columnNumber)
    {
        // Unlike the five-argument overload, this one rejects a null source, so this path yields
        // only a column marker.
        Preconditions.checkNotNull(sqlSource, "sqlSource must not be null");
        // The source expression starts as null, and getSourceExpression returns null until
        // setSourceExpression is called.
        return new ColumnMarker(sqlExpression, resultType, sqlSource, columnNumber, null);
    }

    public static SourceExpression createMarker(SqlExpression sqlExpression, ResultType resultType,
        @Nullable SqlSourceWrapper sqlSource, int columnNumber, SourceExpression sourceExpression)
    {
        // The expression the marker stands for is required here, because detached markers have no
        // setter to supply it later.
        Preconditions.checkNotNull(sourceExpression, "sourceExpression must not be null");
        // A null source selects a detached marker and columnNumber is then discarded; for example,
        // a constant with no source becomes a DetachedMarker whatever columnNumber is passed.
        return sqlSource == null ? new DetachedMarker(sqlExpression, resultType, sourceExpression)
            : new ColumnMarker(sqlExpression, resultType, sqlSource, columnNumber, sourceExpression);
    }

    /**
     * A boolean column marker of the source whose source expression is set later.
     */
    public static BooleanSourceExpression createBooleanMarker(SqlExpression sqlExpression, SqlSourceWrapper sqlSource,
        int columnNumber)
    {
        // The same null rule as the plain column factory; the result type is fixed to boolean.
        Preconditions.checkNotNull(sqlSource, "sqlSource must not be null");
        return new BooleanColumnMarker(sqlExpression, sqlSource, columnNumber, null);
    }

    public static BooleanSourceExpression createBooleanMarker(SqlExpression sqlExpression,
        @Nullable SqlSourceWrapper sqlSource, int columnNumber, SourceExpression sourceExpression)
    {
        Preconditions.checkNotNull(sourceExpression, "sourceExpression must not be null");
        // Mirrors the plain five-argument factory: a null source gives a BooleanDetachedMarker,
        // any other source a BooleanColumnMarker, and columnNumber counts only in the second case.
        return sqlSource == null ? new BooleanDetachedMarker(sqlExpression, sourceExpression)
            : new BooleanColumnMarker(sqlExpression, sqlSource, columnNumber, sourceExpression);
    }

    public static SqlAggregateFunctionMarker createAggregateFunctionMarker(SqlExpression sqlExpression,
        SourceAggregateFunction sourceAggregateFunction, SqlSourceWrapper sqlSource, ResultType resultType)
    {
        // No checks are made here; the marker's constructor rejects null arguments.
        return new SqlAggregateFunctionMarker(sqlExpression, sourceAggregateFunction, sqlSource, resultType);
    }

    /**
     * An aggregate function translated into SQL of one SQL source.
     */
    public static final class SqlAggregateFunctionMarker extends SourceAggregateFunction
    {
        private static final long serialVersionUID = 1L;

        /**
         * All four fields are fixed at construction and are never null.
         */
        private final SqlExpression sqlExpression;
        private final SourceAggregateFunction sourceAggregateFunction;
        private final SqlSourceWrapper sqlSource;
        private final ResultType resultType;

        /**
         * Private, so instances come only from createAggregateFunctionMarker.
         */
        private SqlAggregateFunctionMarker(SqlExpression sqlExpression, SourceAggregateFunction sourceAggregateFunction,
            SqlSourceWrapper sqlSource, ResultType resultType)
        {
            Preconditions.checkNotNull(sqlExpression, "sqlExpression must not be null");
            Preconditions.checkNotNull(sourceAggregateFunction, "sourceAggregateFunction must not be null");
            Preconditions.checkNotNull(sqlSource, "sqlSource must not be null");
            Preconditions.checkNotNull(resultType, "resultType must not be null");
            this.sqlExpression = sqlExpression;
            this.sourceAggregateFunction = sourceAggregateFunction;
            this.sqlSource = sqlSource;
            this.resultType = resultType;
        }

        public SqlExpression getSqlExpression()
        {
            return sqlExpression;
        }

        public SourceAggregateFunction getSourceAggregateFunction()
        {
            return sourceAggregateFunction;
        }

        public SqlSourceWrapper getSqlSource()
        {
            return sqlSource;
        }

        public ResultType getResultType()
        {
            return resultType;
        }

        @Override
        public String toString()
        {
            // Shows only the SQL text, without the source alias.
            return "sql(" + sqlExpression + ")";
        }
    }

    /**
     * Column marker for values that are not boolean; every accessor and setter forwards to the
     * state object.
     */
    private static final class ColumnMarker extends SourceExpression implements ISqlColumnMarker
    {
        private static final long serialVersionUID = 1L;

        /**
         * Holds all the mutable data; the field itself is final, so the marker keeps the same
         * state object for its whole life.
         */
        private final ColumnMarkerState state;

        private ColumnMarker(SqlExpression sqlExpression, ResultType resultType, SqlSourceWrapper sqlSource,
            int columnNumber, @Nullable SourceExpression sourceExpression)
        {
            // The null checks for the SQL, the source and the result type happen in the state
            // constructor.
            state = new ColumnMarkerState(sqlExpression, resultType, sqlSource, columnNumber, sourceExpression);
        }

        @Override
        public SqlExpression getSqlExpression()
        {
            return state.sqlExpression;
        }

        @Override
        public ResultType getResultType()
        {
            return state.resultType;
        }

        @Override
        public SqlSourceWrapper getSqlSource()
        {
            return state.sqlSource;
        }

        @Override
        public SourceExpression getSourceExpression()
        {
            return state.sourceExpression;
        }

        @Override
        public int getColumnNumber()
        {
            return state.columnNumber;
        }

        @Override
        public void setSqlSource(SqlSourceWrapper sqlSource)
        {
            // Forwarding to the state keeps the null check of the setter in force.
            state.setSqlSource(sqlSource);
        }

        @Override
        public void setSqlExpression(SqlExpression sqlExpression)
        {
            // Forwarding to the state keeps the null check of the setter in force.
            state.setSqlExpression(sqlExpression);
        }

        @Override
        public void setSourceExpression(SourceExpression sourceExpression)
        {
            // Once set, the source expression can be replaced, but it cannot be cleared back to
            // null.
            state.setSourceExpression(sourceExpression);
        }

        @Override
        public void setColumnNumber(int columnNumber)
        {
            // Written straight to the state field rather than through a checked setter, so any
            // int, including -1, is accepted.
            state.columnNumber = columnNumber;
        }

        @Override
        public String toString()
        {
            // Includes the source alias, unlike the detached markers.
            return state.toString();
        }
    }

    /**
     * Boolean counterpart of ColumnMarker, usable where a BooleanSourceExpression is required; it
     * forwards to the state in the same way.
     */
    private static final class BooleanColumnMarker extends BooleanSourceExpression implements ISqlColumnMarker
    {
        private static final long serialVersionUID = 1L;

        private final ColumnMarkerState state;

        private BooleanColumnMarker(SqlExpression sqlExpression, SqlSourceWrapper sqlSource, int columnNumber,
            @Nullable SourceExpression sourceExpression)
        {
            // The result type is fixed to boolean and cannot be supplied by the caller.
            state = new ColumnMarkerState(sqlExpression, ResultType.boolean_(), sqlSource, columnNumber,
                sourceExpression);
        }

        @Override
        public SqlExpression getSqlExpression()
        {
            return state.sqlExpression;
        }

        @Override
        public ResultType getResultType()
        {
            return state.resultType;
        }

        @Override
        public SqlSourceWrapper getSqlSource()
        {
            return state.sqlSource;
        }

        @Override
        public SourceExpression getSourceExpression()
        {
            return state.sourceExpression;
        }

        @Override
        public int getColumnNumber()
        {
            return state.columnNumber;
        }

        @Override
        public void setSqlSource(SqlSourceWrapper sqlSource)
        {
            state.setSqlSource(sqlSource);
        }

        @Override
        public void setSqlExpression(SqlExpression sqlExpression)
        {
            state.setSqlExpression(sqlExpression);
        }

        @Override
        public void setSourceExpression(SourceExpression sourceExpression)
        {
            state.setSourceExpression(sourceExpression);
        }

        @Override
        public void setColumnNumber(int columnNumber)
        {
            // As in ColumnMarker, any int is stored without a check.
            state.columnNumber = columnNumber;
        }

        @Override
        public String toString()
        {
            return state.toString();
        }
    }

    /**
     * Immutable marker with no SQL source; the factories create it only with a non-null source
     * expression.
     */
    private static final class DetachedMarker extends SourceExpression implements ISqlDetachedExpressionMarker
    {
        private static final long serialVersionUID = 1L;

        private final SqlExpression sqlExpression;
        private final ResultType resultType;
        private final SourceExpression sourceExpression;

        private DetachedMarker(SqlExpression sqlExpression, ResultType resultType, SourceExpression sourceExpression)
        {
            // sourceExpression is not checked here, because the factory methods check it before
            // they construct the marker.
            Preconditions.checkNotNull(sqlExpression, "sqlExpression must not be null");
            Preconditions.checkNotNull(resultType, "resultType must not be null");
            this.sqlExpression = sqlExpression;
            this.resultType = resultType;
            this.sourceExpression = sourceExpression;
        }

        @Override
        public SqlExpression getSqlExpression()
        {
            return sqlExpression;
        }

        @Override
        public ResultType getResultType()
        {
            return resultType;
        }

        @Override
        public SqlSourceWrapper getSqlSource()
        {
            // Always null: the interface allows this for expressions that need no source.
            return null;
        }

        @Override
        public SourceExpression getSourceExpression()
        {
            return sourceExpression;
        }

        @Override
        public String toString()
        {
            return "sql(" + sqlExpression + ")";
        }
    }

    /**
     * Boolean counterpart of DetachedMarker; its result type needs no field.
     */
    private static final class BooleanDetachedMarker extends BooleanSourceExpression
        implements ISqlDetachedExpressionMarker
    {
        private static final long serialVersionUID = 1L;

        private final SqlExpression sqlExpression;
        private final SourceExpression sourceExpression;

        private BooleanDetachedMarker(SqlExpression sqlExpression, SourceExpression sourceExpression)
        {
            // As in DetachedMarker, the factory checks the source expression before construction.
            Preconditions.checkNotNull(sqlExpression, "sqlExpression must not be null");
            this.sqlExpression = sqlExpression;
            this.sourceExpression = sourceExpression;
        }

        @Override
        public SqlExpression getSqlExpression()
        {
            return sqlExpression;
        }

        @Override
        public ResultType getResultType()
        {
            // A fixed boolean type, consistent with the BooleanSourceExpression base.
            return ResultType.boolean_();
        }

        @Override
        public SqlSourceWrapper getSqlSource()
        {
            return null;
        }

        @Override
        public SourceExpression getSourceExpression()
        {
            return sourceExpression;
        }

        @Override
        public String toString()
        {
            return "sql(" + sqlExpression + ")";
        }
    }

    /**
     * The changeable state of a column marker.
     */
    private static final class ColumnMarkerState implements java.io.Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * The SQL expression, the source, the column number and the source expression can all
         * change; only the result type is fixed.
         */
        private SqlExpression sqlExpression;
        /**
         * Final, so a marker's result type never changes once the marker is created.
         */
        private final ResultType resultType;
        private SqlSourceWrapper sqlSource;
        private int columnNumber;
        /**
         * Stays null until it is set when the factory was given no source expression.
         */
        private SourceExpression sourceExpression;

        private ColumnMarkerState(SqlExpression sqlExpression, ResultType resultType, SqlSourceWrapper sqlSource,
            int columnNumber, @Nullable SourceExpression sourceExpression)
        {
            Preconditions.checkNotNull(resultType, "resultType must not be null");
            // Going through the setters gives construction and later updates the same null checks.
            setSqlExpression(sqlExpression);
            setSqlSource(sqlSource);
            this.resultType = resultType;
            this.columnNumber = columnNumber;
            // Assigned directly because it may still be null at this point, and the setter would
            // reject null.
            this.sourceExpression = sourceExpression;
        }

        private void setSqlExpression(SqlExpression sqlExpression)
        {
            Preconditions.checkNotNull(sqlExpression, "sqlExpression must not be null");
            this.sqlExpression = sqlExpression;
        }

        private void setSqlSource(SqlSourceWrapper sqlSource)
        {
            // The source can be swapped for another, but it can never become null, which toString
            // relies on.
            Preconditions.checkNotNull(sqlSource, "sqlSource must not be null");
            this.sqlSource = sqlSource;
        }

        private void setSourceExpression(SourceExpression sourceExpression)
        {
            Preconditions.checkNotNull(sourceExpression, "sourceExpression must not be null");
            this.sourceExpression = sourceExpression;
        }

        @Override
        public String toString()
        {
            // Prints the alias name before the SQL, in the form sql(alias: expression).
            return "sql(" + sqlSource.getAlias().getName() + ": " + sqlExpression + ")";
        }
    }
}
