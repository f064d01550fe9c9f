/*
 * Keeps the compiled literal's metadata together with the parameter map of one evaluation, and
 * runs it when asked. Each execute chooses the text, passes the parameters, the namespace context
 * and the owner context to the executor, and wraps the returned row set in a new QueryResult typed
 * by the literal's row type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.runtime.internal;

import com.e1c.g5.datalayer.misc.OwnerContext;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.treesql.xbsl.common.IQueryLiteralValueRtMetadata;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Map;

/**
 * A query literal's value at run time: its text, with the parameters' values of one evaluation, run on the
 * request's connection as the module that holds the literal sees the application's names.
 */
public final class TypedQuery implements IG5TypeHolder
{
    private final ITreeSqlExecutor executor;
    private final IQueryLiteralValueRtMetadata md;
    private final Map<String, Object> parameters;

    TypedQuery(ITreeSqlExecutor executor, IQueryLiteralValueRtMetadata md, Map<String, Object> parameters)
    {
        this.executor = executor;
        this.md = md;
        this.parameters = parameters;
    }

    @Override
    public IG5Type getG5Type()
    {
        // The type is built from the row type on each call, so queries with different row types
        // report different types.
        return TypedQueryG5Type.of(md.rowType());
    }

    /** Runs the query; its rows are read through the result. */
    public QueryResult execute(IBslProcess process)
    {
        // The work text is used when present, and the original text only when the work text is
        // null.
        String text = md.workText() != null ? md.workText() : md.originalText();
        // Each run wraps the same parameter map in a new HostParameterContainer, so running the
        // query again sends the same values and gives a new result.
        return new QueryResult(md.rowType(), executor.executeQuery(text, new HostParameterContainer(parameters),
            INamespaceContext.allUsingSamePriorityExceptStd(md.moduleName().getNamespace()),
            INamespaceRegistry.ALL_EXISTS, new OwnerContext(md.moduleName(), md.visibilityScope())), process);
    }
}
