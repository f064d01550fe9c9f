/*
 * Declares which binary types scripts can see in each environment. Object storage and the binary
 * object exception are registered for server environment types only. The upload exception is
 * registered under the general environment type interface, which makes it available beyond
 * servers. A new container is built on each call, and the compatibility mode argument does not
 * change the result.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.binary.common.ObjectStorageG5Type;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.types.BinaryObjectExceptionG5Type;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.types.BinaryObjectUploadExceptionG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

public final class BinaryXbslTypesProvider implements IStdTypesProviderPart
{
    @Inject
    BinaryXbslTypesProvider() {
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
    {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(IServerEnvironmentType.class,
                ObjectStorageG5Type.INSTANCE, BinaryObjectExceptionG5Type.INSTANCE)
            .addTypes(IEnvironmentType.class,
                BinaryObjectUploadExceptionG5Type.INSTANCE);
    }
}
