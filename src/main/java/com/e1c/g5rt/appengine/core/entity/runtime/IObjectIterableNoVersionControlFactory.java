/*
 * A request-scoped factory that builds a closeable object iterable. It takes a named view, the
 * name of its id column, an instantiator and a tree-SQL row set, plus a nullable where condition
 * and a host parameter container.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.treesql.dsl.WhereCondition;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import org.jetbrains.annotations.Nullable;

@RequestScope
public interface IObjectIterableNoVersionControlFactory
{
    <T> IObjectIterable<T> createIterable(
            INamedView view,
            String idColumnName,
            ObjectInstantiator instantiator,
            ITreeSqlRowSet rowSet,
            @Nullable WhereCondition whereOverride,
            IHostParameterContainer context);
}
