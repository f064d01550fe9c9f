/*
 * Supplies, on server environments only, the meta-objects through which BSL code uses a typed
 * query and its result. A lookup compares the requested type with the two type instances by
 * identity and wraps a shared implementation that holds no state; that implementation passes each
 * call on to the TypedQuery or QueryResult it is given. The factory returns the one shared
 * environment part for any server environment type and null for every other type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.IQueryResultBslInterface;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.ITypedQueryBslInterface;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryResultRtMetaObject;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TypedQueryRtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaObject;

import javax.inject.Inject;

/**
 * The run-time environment part of the query literals, the counterpart of TreeSqlCtEnvironment on the server: a
 * typed query (Execute) and its result (iterated row by row, Close).
 */
public final class TreeSqlRtEnvironment implements IBslEnvironmentPart
{
    static final TreeSqlRtEnvironment INSTANCE = new TreeSqlRtEnvironment();

    @Override
    public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // Compares by identity with the INSTANCE constants; null for any other type means this
        // part has no meta-object for it.
        if (type == TypedQueryG5Type.INSTANCE)
            return new TypedQueryRtMetaObject(TypedQueryBslImpl.INSTANCE);
        if (type == QueryResultG5Type.INSTANCE)
            return new QueryResultRtMetaObject(QueryResultBslImpl.INSTANCE);
        return null;
    }

    /**
     * Holds no state, so one instance serves every query; the receiver carries the state of each
     * query.
     */
    private static final class TypedQueryBslImpl implements ITypedQueryBslInterface<TypedQuery, QueryResult>
    {
        static final TypedQueryBslImpl INSTANCE = new TypedQueryBslImpl();

        @Override
        public QueryResult execute(TypedQuery receiver, IBslProcess process)
        {
            // Each Execute runs the query again and returns a new result with its own row set.
            return receiver.execute(process);
        }
    }

    private static final class QueryResultBslImpl implements IQueryResultBslInterface<QueryResult, Object>
    {
        static final QueryResultBslImpl INSTANCE = new QueryResultBslImpl();

        @Override
        public IG5ReadableArray<Object> getColumnDescriptions(QueryResult receiver)
        {
            // The column descriptions' type has no run-time value yet.
            throw new UnsupportedOperationException("GetColumnDescriptions");
        }

        @Override
        public void close(QueryResult receiver, IBslProcess process)
        {
            // Closing releases the result's row set; the process is not needed for it.
            receiver.close();
        }
    }

    public static final class Factory implements IEnvironmentFactory
    {
        @Inject
        public Factory()
        {
        }

        @Override
        public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services)
        {
            // Every server environment type gets the same shared part; other types get null, so
            // the query types have no run-time support there.
            return EnvironmentTypes.isAnyServer(environmentType) ? INSTANCE : null;
        }
    }
}
