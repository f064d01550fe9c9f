/*
 * A request-scoped factory that builds a closeable object iterable from a reference view, an
 * instantiator and a tree-SQL row set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IObjectIterableWithVersionControlFactory
{
    <T> IObjectIterable<T> createIterable(IReferenceView view, ObjectInstantiator instantiator, ITreeSqlRowSet rowSet);
}
