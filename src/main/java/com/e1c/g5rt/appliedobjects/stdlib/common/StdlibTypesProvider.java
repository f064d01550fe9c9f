/*
 * Supplies a fixed list of seven stdlib types, covering three encoding types and four hashing
 * types. The same list is returned for every compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.DataHashingExceptionG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.DataHashingG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class StdlibTypesProvider implements ITypesProvider {

    /**
     * Created before TYPES, which is safe because the constructor does not read it and getTypes
     * reads it only when called.
     */
    public static final StdlibTypesProvider INSTANCE = new StdlibTypesProvider();

    /**
     * Any new encoding or hashing type must be added here to be reported by this provider.
     */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()

        // Кодировка
        .add(Base64EncodingG5Type.INSTANCE)
        .add(Base64KindG5Type.INSTANCE)
        .add(EncodingsG5Type.INSTANCE)

        // Хеширование данных
        .add(HashAlgorithmG5Type.INSTANCE)
        .add(DataHashingG5Type.INSTANCE)
        .add(CheckSumG5Type.INSTANCE)
        .add(DataHashingExceptionG5Type.INSTANCE)

        .build();

    private StdlibTypesProvider() {
    }

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        // The same immutable list is returned for every call, so callers cannot modify it.
        return TYPES;
    }
}
