/*
 * Registers four decoration types for the compiler by mapping each type spec to its compile-time
 * meta object in an immutable map built during class initialization. The same initializer checks
 * that DecorationTypesProvider, in LAST compatibility mode, lists every mapped type, and aborts
 * class loading otherwise. getMetaObject is a plain map lookup that ignores the compatibility
 * mode.
 */
package com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteColorG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteFontG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorsG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.DecorationTypesProvider;
import com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime.AbsoluteColorCtMetaObject;
import com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime.AbsoluteFontCtMetaObject;
import com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime.ColorCtMetaObject;
import com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime.ColorsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Environment part describing decoration types.
 *
 */
public final class DecorationCtBslEnvironmentPart implements ICtEnvironmentPart {
    /** Global singleton instance. */
    public static final DecorationCtBslEnvironmentPart INSTANCE = new DecorationCtBslEnvironmentPart();

    /**
     * Keyed by type spec; it holds only the four types put below.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    static {
        // Building an ImmutableMap with the same key put twice throws, so each type may be
        // registered only once.
        ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
        builder.put( ColorG5Type.INSTANCE, ColorCtMetaObject.INSTANCE );
        builder.put( AbsoluteColorG5Type.INSTANCE, AbsoluteColorCtMetaObject.INSTANCE );
        builder.put( ColorsG5Type.INSTANCE, ColorsCtMetaObject.INSTANCE );
        builder.put( AbsoluteFontG5Type.INSTANCE, AbsoluteFontCtMetaObject.INSTANCE );

        ENV_PART = builder.build();

        // The check uses only the LAST mode, so a type missing from an older mode's list is not
        // caught here.
        if ( !DecorationTypesProvider.INSTANCE
            .getTypes( G5CompatibilityMode.LAST ).containsAll( ENV_PART.keySet() ) ) {
            // Thrown inside a static initializer, this surfaces as ExceptionInInitializerError the
            // first time the class is used.
            throw new IllegalStateException();
        }
    }

    @Override
    public ITypesProvider getTypesProvider() {
        return DecorationTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        // cmptMode plays no part in the lookup; a type that is not in the map yields null.
        return ENV_PART.get( ig5Type );
    }
}
