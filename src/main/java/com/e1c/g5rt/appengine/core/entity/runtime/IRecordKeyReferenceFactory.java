/*
 * A request-scoped factory that makes a record key reference from its project type and an id of
 * any type.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IRecordKeyReferenceFactory
{
    public G5RecordKeyReference createReference(G5RecordKeyReferenceProjectType type, Object id);
}
