/*
 * Contributes the three standard document types to the standard type registry as one
 * IStdTypesProviderPart. Injection creates the provider once per process scope. Each getTypes call
 * builds a fresh container and files all three singletons under the IEnvironmentType environment.
 */
package com.e1c.g5rt.appengine.document.common.types.std;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class DocumentsStdTypesProvider implements IStdTypesProviderPart {
    @Inject
    DocumentsStdTypesProvider() {
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        // The container receives the reference, manager and object types in that order, all keyed
        // by IEnvironmentType.class; the same three instances are returned for any compatibility
        // mode.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IEnvironmentType.class,
                        DocumentReferenceG5Type.INSTANCE,
                        DocumentG5Type.INSTANCE,
                        DocumentObjectG5Type.INSTANCE
                );
    }
}
