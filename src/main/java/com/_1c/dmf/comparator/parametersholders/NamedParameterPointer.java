/*
 * A parameter pointer identified by a non-empty name, which reads from any parameters holder by
 * passing that name to hasParameter and getParameterValue. Its toString returns just the name.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

@SuppressWarnings("rawtypes")
public class NamedParameterPointer<C extends IComparisonContext<?, ?, ?>, V>
    implements IParameterPointer<IParametersHolder, C, V>
{

    private final String name;

    /**
     * The constructor is protected, so instances come only from subclasses or from this package; a
     * null or empty name fails with IllegalArgumentException.
     */
    protected NamedParameterPointer(String name)
    {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(name), "name must not be null or empty");

        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public boolean isPresent(C context, IParametersHolder parametersHolder)
    {
        return parametersHolder.hasParameter(context, name);
    }

    /**
     * An absent name fails at once with an IllegalArgumentException that names the holder and the
     * parameter, so a missing value is never read.
     */
    @Override
    public V value(C context, IParametersHolder parametersHolder)
    {
        Preconditions.checkArgument(parametersHolder.hasParameter(context, name),
            "parametersHolder \"%s\" does not contain parameter with name %s", parametersHolder, name);

        return parametersHolder.getParameterValue(context, name);
    }

    /**
     * Checks presence before reading, so the precondition in value never fires on this path; an
     * absent name yields defaultValue, which may be null.
     */
    @Override
    public V valueOrDefault(C context, IParametersHolder parametersHolder, @Nullable V defaultValue)
    {

        if (isPresent(context, parametersHolder))
            return value(context, parametersHolder);

        return defaultValue;
    }

    @Override
    public String toString()
    {

        return name;
    }
}
