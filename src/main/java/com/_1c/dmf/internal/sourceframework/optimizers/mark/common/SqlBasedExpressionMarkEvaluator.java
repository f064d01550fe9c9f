/*
 * Base for evaluators whose marker is built from a single SQL expression class. The constructor
 * reads that class's SupportedDatabases annotation once, and the stored array is streamed on every
 * call to supportedDbTypes.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.common;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.optimizers.IExpressionMarkEvaluator;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

import java8.util.J8Arrays;
import java8.util.stream.Stream;

/**
 * An evaluator that applies to the databases on which the SQL expression it produces is supported.
 */
public abstract class SqlBasedExpressionMarkEvaluator<T extends SourceExpression> implements IExpressionMarkEvaluator<T>
{
    private final DatabaseType[] supportedDbTypes;

    protected SqlBasedExpressionMarkEvaluator(Class<? extends SqlExpression> sqlExpressionClass)
    {
        SupportedDatabases supportedDatabases = sqlExpressionClass.getAnnotation(SupportedDatabases.class);
        // A class without the annotation fails with IllegalArgumentException while the evaluator
        // is constructed, before any marking takes place.
        Preconditions.checkArgument(supportedDatabases != null, "%s has no supported databases", sqlExpressionClass);
        this.supportedDbTypes = supportedDatabases.value();
    }

    @Override
    public Stream<DatabaseType> supportedDbTypes()
    {
        // Each call returns a new stream over the same array, so the result can be asked for again
        // after a stream has been consumed.
        return J8Arrays.stream(supportedDbTypes);
    }
}
