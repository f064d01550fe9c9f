/*
 * A request-scoped factory that builds a record key of a non-object reference type from a list of
 * values.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.NonObjectReferenceType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.List;

@RequestScope
public interface IRecordKeyFactory
{
    public G5RecordKey create(NonObjectReferenceType type, List<Object> values);
}
