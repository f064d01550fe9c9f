/*
 * Builds object reference values for a reference project type by asking that type's structure
 * layout to create an instance from the id alone.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import javax.inject.Inject;

@RequestScope
public final class ObjectReferenceFactory implements IObjectReferenceFactory {

    private final IStructureLayoutExProvider layoutProvider;

    @Inject
    public ObjectReferenceFactory(IStructureLayoutExProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    /**
     * The id is the only entry in the field value array and no other field values are supplied.
     * The created instance is cast to G5ObjectReference.
     */
    @Override
    public G5ObjectReference createReference(G5ObjectReferenceProjectType type, Object idValue) {
        IStructureLayoutEx layout = layoutProvider.getLayout(type);

        var fieldValues = new Object[]{idValue};
        return (G5ObjectReference) layout.runtimeSupport().createInstance(layout, fieldValues);
    }

}
