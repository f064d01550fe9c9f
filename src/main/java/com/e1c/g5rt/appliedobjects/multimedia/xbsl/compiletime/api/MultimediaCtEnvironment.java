/*
 * Supplies the compile-time environment part for the multimedia types. It keeps a fixed map from
 * each multimedia type spec to its compile-time meta object, and it names the provider that lists
 * those types. The map is built once during class initialization and then checked against
 * MultimediaTypesProvider.ALL_TYPES, so a mapped type that the provider does not list makes class
 * loading fail. Lookups go through getMetaObject.
 */
package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.multimedia.common.BarcodeProcessingResultG5Type;
import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaTypesProvider;
import com.e1c.g5rt.appliedobjects.multimedia.common.RectangularAreaG5Type;
import com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime.BarcodeProcessingResultCtMetaObject;
import com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime.MultimediaCtMetaObject;
import com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime.RectangularAreaCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class MultimediaCtEnvironment implements ICtEnvironmentPart {

    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    static {
        // Guava's builder rejects duplicate keys at build(), so registering the same type twice
        // also aborts initialization.
        var builder = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>();
        builder.put(MultimediaG5Type.INSTANCE, MultimediaCtMetaObject.INSTANCE);
        builder.put(BarcodeProcessingResultG5Type.INSTANCE, BarcodeProcessingResultCtMetaObject.INSTANCE);
        builder.put(RectangularAreaG5Type.INSTANCE, RectangularAreaCtMetaObject.INSTANCE);
        ENV_PART = builder.build();

        // Every mapped type must also be one the types provider offers; if not, the
        // IllegalStateException stops class initialization and the class becomes unusable.
        if (!MultimediaTypesProvider.ALL_TYPES.containsAll(ENV_PART.keySet())) {
            throw new IllegalStateException();
        }
    }

    /**
     * Declared after the static block, so ENV_PART is already built when the singleton is created.
     */
    public static final MultimediaCtEnvironment INSTANCE = new MultimediaCtEnvironment();

    @Override
    public ITypesProvider getTypesProvider() {
        return MultimediaTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject( G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        // The compatibility mode is ignored, and a type that is not in the map yields null.
        return ENV_PART.get(ig5Type);
    }
}
