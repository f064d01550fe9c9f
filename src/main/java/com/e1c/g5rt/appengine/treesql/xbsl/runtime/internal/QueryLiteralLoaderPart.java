/*
 * Turns each evaluation of a query literal into a new TypedQuery by pairing the literal's
 * parameter descriptions with the evaluation's arguments by position. Every call builds a fresh
 * parameter map and marks its result as not cacheable. The executor is taken from its lazy holder
 * only at that point, not when the part is built.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslLiteralLoaderPart;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.treesql.xbsl.common.IQueryLiteralValueRtMetadata;
import com.e1c.g5rt.utils.common.MutableBoolean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * Turns a query literal's compiled value into the query of the request each time the literal is evaluated: the
 * values of its parameters, one for each expression of the literal in order, go to the parameters that the binder
 * named (a parameter whose value the binder knew is already in the work text).
 */
public final class QueryLiteralLoaderPart implements IBslLiteralLoaderPart<IQueryLiteralValueRtMetadata>
{
    // Lazy: the request's connection needs the module loader, which needs this part.
    private final Lazy<ITreeSqlExecutor> executor;

    @Inject
    public QueryLiteralLoaderPart(Lazy<ITreeSqlExecutor> executor)
    {
        this.executor = executor;
    }

    @Override
    public Class<IQueryLiteralValueRtMetadata> ctValueClass()
    {
        // Tells the loader which compiled values this part handles, so only query literal metadata
        // reaches transformCtValueIntoRt.
        return IQueryLiteralValueRtMetadata.class;
    }

    @Override
    public Object transformCtValueIntoRt(IRtMetadataProvider metadata, IQueryLiteralValueRtMetadata ctValue,
        MutableBoolean cachingAllowed, Object... additionalArgs)
    {
        // The query holds the values of this evaluation, so it is not kept as a constant.
        cachingAllowed.setFalse();
        Map<String, Object> parameters = new HashMap<>();
        List<IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata> infos = ctValue.parameters();
        // Pairing stops at the shorter of the two lists: with three parameter infos and two
        // arguments, the third parameter gets no entry, and extra arguments are ignored.
        for (int i = 0; i < infos.size() && i < additionalArgs.length; i++)
        {
            // An info without a name is skipped, but its argument's position is still used up, so
            // later arguments stay aligned: infos [a, null, c] with arguments [1, 2, 3] give {a=1,
            // c=3}.
            if (infos.get(i).name() != null)
                parameters.put(infos.get(i).name(), additionalArgs[i]);
        }
        // The lazy executor is resolved here, at evaluation time, and each evaluation gets its own
        // TypedQuery with its own map.
        return new TypedQuery(executor.get(), ctValue, parameters);
    }
}
