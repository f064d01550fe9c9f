/*
 * Registers the stream-related type objects with the runtime through ITypesProvider. It builds one
 * immutable list of six singleton types once, at class initialization, and hands out that same
 * list.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class StreamTypesProvider implements ITypesProvider {
    private final static ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
            .add(ReadableStreamG5Type.INSTANCE)
            .add(WritableStreamG5Type.INSTANCE)
            .add(StringWritableStreamG5Type.INSTANCE)
            .add(TemporaryWritableStreamG5Type.INSTANCE)
            .add(InputOutputExceptionG5Type.INSTANCE)
            .add(BytesOrderG5Type.INSTANCE)
            .build();


    public static final StreamTypesProvider INSTANCE = new StreamTypesProvider();

    private StreamTypesProvider() {
    }

    /**
     * cmptMode is ignored, so every compatibility mode sees the same six types, and each call
     * returns the same list object.
     */
    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        return TYPES;
    }

}
