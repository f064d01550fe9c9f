/*
 * Contract for per-kind SQL translators used by the mark visitor: tryToMark turns one expression
 * into a marker or hands it back unchanged, and supportedDbTypes names the databases it can serve.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.SourceExpression;

import java8.util.stream.Stream;

/**
 * Translates one kind of source expression, whose operands are already visited, into SQL of the given databases.
 */
public interface IExpressionMarkEvaluator<T extends SourceExpression> extends IEvaluator<T>
{
    /**
     * @return a marker, or the expression itself when it cannot be computed in SQL
     */
    SourceExpression tryToMark(MarkVisitor visitor, T expression);

    /**
     * Lists the database types whose SQL this evaluator can produce.
     */
    Stream<DatabaseType> supportedDbTypes();
}
