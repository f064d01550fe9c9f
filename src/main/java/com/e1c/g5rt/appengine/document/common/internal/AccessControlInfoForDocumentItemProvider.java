/*
 * Supplies the CRUD access-control base with the two type classes it works on for documents: the
 * document object type as the target and the document type as the manager. Instances live in the
 * process scope and are built by dependency injection.
 */
package com.e1c.g5rt.appengine.document.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.CrudAccessControlInfoProviderBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlInfoForDocumentItemProvider extends CrudAccessControlInfoProviderBase {

    /**
     * The package-private constructor is visible only to the injector and the factory in this
     * package, and it takes no dependencies.
     */
    @Inject
    AccessControlInfoForDocumentItemProvider() {
    }

    @Override
    public TypeClass<DocumentObjectG5ProjectType> getTargetTypeClass() {
        return DocumentObjectG5ProjectType.TYPE_CLASS;
    }

    @Override
    public TypeClass<DocumentG5ProjectType> getManagerTypeClass() {
        return DocumentG5ProjectType.TYPE_CLASS;
    }
}
