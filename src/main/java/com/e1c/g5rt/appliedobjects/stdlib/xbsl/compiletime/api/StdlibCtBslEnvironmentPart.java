/*
 * Maps four standard library types to their compile-time metaobjects: encodings, Base64 encoding,
 * data hashing and checksum. Lookup ignores the compatibility mode. A separate overload swaps in a
 * client-side data hashing metaobject when the environment is not a server.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.stdlib.common.Base64EncodingG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.EncodingsG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.StdlibTypesProvider;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.DataHashingG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.encoding.Base64EncodingCtMetaObject;
import com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.encoding.EncodingsCtMetaObject;
import com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing.CheckSumCtMetaObject;
import com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing.DataHashingClientCtMetaObject;
import com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing.DataHashingCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class StdlibCtBslEnvironmentPart implements ICtEnvironmentPart
{
    /**
     * Immutable and filled once in the static block.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    static
    {
        final var builder = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>();

        builder.put(EncodingsG5Type.INSTANCE     , EncodingsCtMetaObject.INSTANCE           );
        builder.put(Base64EncodingG5Type.INSTANCE, Base64EncodingCtMetaObject.INSTANCE      );
        builder.put(DataHashingG5Type.INSTANCE   , DataHashingCtMetaObject.INSTANCE         );
        builder.put(CheckSumG5Type.INSTANCE      , CheckSumCtMetaObject.INSTANCE            );

        ENV_PART = builder.build();
        // Every key must be among the types StdlibTypesProvider reports for the LAST compatibility
        // mode. If not, class initialisation fails with IllegalStateException, so a new entry
        // needs its type registered there too.
        if (!StdlibTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet()))
            throw new IllegalStateException();
    }

    @Override
    public ITypesProvider getTypesProvider()
    {
        return StdlibTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode)
    {
        // Returns null for any type not in the map. cmptMode is not consulted.
        return ENV_PART.get(ig5Type);
    }

    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type,
        G5CompatibilityMode cmptMode, boolean isServerEnvironment)
    {
        // The comparison is by reference against the singleton. For example,
        // DataHashingG5Type.INSTANCE with isServerEnvironment false yields
        // DataHashingClientCtMetaObject, while with true it falls through to
        // DataHashingCtMetaObject from the map.
        if (!isServerEnvironment && ig5Type == DataHashingG5Type.INSTANCE)
            return DataHashingClientCtMetaObject.INSTANCE;
        
        return getMetaObject(ig5Type, cmptMode);
    }
}
