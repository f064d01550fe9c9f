package com._1c.dmf.internal.sourceframework.types;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceExpression;
import com.e1c.annotations.Nullable;

/**
 * Gives the class of the values of source expressions of one kind.
 */
public interface IExpressionTypeGetter<T extends SourceExpression> extends IEvaluator<T> {

    /**
     * @return the class, or null when the expression is NULL of unknown type
     */
    @Nullable
    ResultClass getType(ITypeGetterContext context, T expression);
}
