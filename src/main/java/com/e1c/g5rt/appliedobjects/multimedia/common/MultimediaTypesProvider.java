/*
 * Lists the multimedia G5 types in a common set, a server set and an empty client set. getTypes
 * returns common and server together for every compatibility mode, and ALL_TYPES joins all three
 * sets into one collection. A single shared instance is exposed.
 */
package com.e1c.g5rt.appliedobjects.multimedia.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Collection;

public final class MultimediaTypesProvider implements ITypesProvider {

    /**
     * Holds only RectangularAreaG5Type.
     */
    public static final ImmutableSet<G5TypeSpec> SERVER_TYPES = ImmutableSet.of(RectangularAreaG5Type.INSTANCE);

    public static final ImmutableSet<G5TypeSpec> COMMON_TYPES = ImmutableSet.of(
            MultimediaG5Type.INSTANCE,
            BarcodeProcessingResultG5Type.INSTANCE,
            BarcodeKindG5Type.INSTANCE,
            MultimediaExceptionG5Type.INSTANCE);

    public static final ImmutableSet<G5TypeSpec> CLIENT_TYPES = ImmutableSet.of();

    /**
     * Includes the client set, which getTypes leaves out. Since that set is empty, both hold the
     * same four common types plus the one server type.
     */
    public static final Collection<G5TypeSpec> ALL_TYPES =
            G5Collections.concat(COMMON_TYPES, SERVER_TYPES, CLIENT_TYPES);

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        // The compatibility mode is ignored. Sets.union returns an unmodifiable view that lists
        // COMMON_TYPES first and then the server types not already in it, five types in all.
        return Sets.union(COMMON_TYPES, SERVER_TYPES);
    }

    /**
     * Declared after the sets it reads, so they are already initialized when getTypes is called on
     * it.
     */
    public static final MultimediaTypesProvider INSTANCE = new MultimediaTypesProvider();

    private MultimediaTypesProvider() {
    }
}
