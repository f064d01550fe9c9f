/*
 * Always marks UUID creation as SQL, because there is no operand to check. The marker has a null
 * source, so CommonSource lets it combine with markers of any source.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.CreateUUIDSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.expressions.CreateUUIDSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

/**
 * Marks the creation of a UUID as SQL; it needs no source.
 */
public final class CreateUUIDExpressionMarkEvaluator extends SqlBasedExpressionMarkEvaluator<CreateUUIDSourceExpression> {

    public CreateUUIDExpressionMarkEvaluator() {
        // supportedDbTypes reports the databases listed on the annotation of the SQL UUID class.
        super(CreateUUIDSqlExpression.class);
    }

    @Override
    public SourceExpression tryToMark(MarkVisitor visitor, CreateUUIDSourceExpression expression) {
        // The source form is a fresh createUUID expression rather than the input, and its result
        // type is always uuid.
        return Markers.createMarker(SqlExpressions.createUUID(), ResultType.uuid(), null, -1,
                SourceExpressions.createUUID());
    }

    @Override
    public Class<CreateUUIDSourceExpression> evaluableType() {
        return CreateUUIDSourceExpression.class;
    }
}
