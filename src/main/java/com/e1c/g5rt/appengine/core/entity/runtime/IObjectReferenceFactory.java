/*
 * A request-scoped factory that makes an object reference from its reference project type and an
 * id of any type.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IObjectReferenceFactory
{
    public G5ObjectReference createReference(G5ObjectReferenceProjectType type, Object id);
}
