/*
 * Pairs ApplicationSecretG5Type with the shared ApplicationSecretStructuralValueFactory singleton,
 * so the data layer can find how to build and split secret values for that type. The provider
 * holds no state and always returns the same type and factory.
 */
package com.e1c.g5rt.appengine.security.common.internal;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.appliedobjects.security.common.ApplicationSecretG5Type;
import com.e1c.g5rt.types.IG5Type;

import javax.inject.Inject;

@ProcessScope
public final class ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart implements
    IBuiltinTypesStructuralValueFactoryProviderPart {
    @Inject
    public ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart() {
    }

    @Override
    public IG5Type getType() {
        return ApplicationSecretG5Type.INSTANCE;
    }

    /**
     * Returns the shared instance rather than a new factory, because the factory has no state.
     */
    @Override
    public IStructuralValueFactory getFactory() {
        return ApplicationSecretStructuralValueFactory.INSTANCE;
    }
}
