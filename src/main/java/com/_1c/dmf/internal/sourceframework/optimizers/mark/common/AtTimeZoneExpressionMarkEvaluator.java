/*
 * A MarkVisitor evaluator for AT TIME ZONE nodes. tryToMark either returns a new SQL marker or
 * hands back the same expression object, and returning it unchanged is how a node stays unmarked.
 * supportedDbTypes narrows the base list of databases, and canMark is an overridable last gate
 * that runs only after the common-source check.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.CommonSource;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.AtTimeZoneSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.AtTimeZoneSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

import java8.util.stream.Stream;

/**
 * Marks AT TIME ZONE as SQL only when both the date-time and the zone are already SQL markers that one SQL source
 * can compute. The result is always a local date-time on that common source.
 */
public class AtTimeZoneExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<AtTimeZoneSourceExpression> {

    public AtTimeZoneExpressionMarkEvaluator() {
        super(AtTimeZoneSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, AtTimeZoneSourceExpression expression) {
        // If either operand is not an SQL marker, that side is still computed outside SQL, so no
        // SQL expression can be built and the node is returned as is.
        if (expression.getDateTime() instanceof ISqlExpressionMarker
                && expression.getTimeZone() instanceof ISqlExpressionMarker) {
            ISqlExpressionMarker dateTime = (ISqlExpressionMarker) expression.getDateTime();
            ISqlExpressionMarker timeZone = (ISqlExpressionMarker) expression.getTimeZone();
            // Both operands must resolve to one SQL source; if they do not, the condition below
            // fails and the expression falls through unchanged.
            CommonSource commonSource = visitor.getCommonSource(dateTime, timeZone);
            if (commonSource.isCommonSource() && canMark(visitor, dateTime, timeZone)) {
                // The marker pairs the SQL AT TIME ZONE with a source-level AT TIME ZONE rebuilt
                // from the operands' own source expressions, so the marker also carries a non-SQL
                // form of the same value.
                return Markers.createMarker(
                        SqlExpressions.atTimeZone(dateTime.getSqlExpression(), timeZone.getSqlExpression()),
                        ResultType.localDateTime(), commonSource.getSqlSource(), -1,
                        SourceExpressions.atTimeZone(dateTime.getSourceExpression(), timeZone.getSourceExpression())
                );
            }
        }
        return expression;
    }

    @Override
    public Class<AtTimeZoneSourceExpression> evaluableType() {
        return AtTimeZoneSourceExpression.class;
    }

    @Override
    public Stream<DatabaseType> supportedDbTypes() {
        // Removes only MS_SQL_SERVER from whatever the base class reports; every other database
        // type passes the filter.
        return super.supportedDbTypes().filter(dbType -> dbType != DatabaseType.MS_SQL_SERVER);
    }

    /**
     * Always true here; a subclass returning false keeps tryToMark returning the original
     * expression even when both operands share a source.
     */
    protected boolean canMark(MarkVisitor visitor, ISqlExpressionMarker dateTime, ISqlExpressionMarker timeZone) {
        return true;
    }

}
