/*
 * Pairs the binary object reference type with the singleton structural value factory so the data
 * layer can look up how to build and split values of that type. Both getters return shared
 * constants, so the process-scoped instance holds no state of its own.
 */
package com.e1c.g5rt.appengine.core.binary.internal;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.types.IG5Type;

import javax.inject.Inject;

@ProcessScope
public final class BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart implements
        IBuiltinTypesStructuralValueFactoryProviderPart {

    @Inject
    public BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart() {
    }

    @Override
    public IG5Type getType() {
        return BinaryObjectReferenceG5Type.INSTANCE;
    }

    @Override
    public IStructuralValueFactory getFactory() {
        return BinaryDataRefStructuralValueFactory.INSTANCE;
    }
}
