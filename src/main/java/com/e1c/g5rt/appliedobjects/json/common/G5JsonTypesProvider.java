/*
 * Lists the types of the JsonTypes standard package for callers that use the ITypesProvider
 * interface. A static initializer builds two immutable lists once: all types of the package, and
 * the subset used as annotations. Both getters ignore the compatibility mode and return the same
 * list instances, so every mode sees the same set of types.
 */
package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.json.common.annotations.JsonIgnorePropertyG5Type;
import com.e1c.g5rt.appliedobjects.json.common.annotations.JsonObjectG5Type;
import com.e1c.g5rt.appliedobjects.json.common.annotations.JsonPropertyG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonCharactersEscapeModeG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonInstantFormatG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonLineBreakG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonNodeKindG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Описывает все типы стандартного пакета JsonTypes.
 */
public final class G5JsonTypesProvider implements ITypesProvider {

    /**
     * Экземпляр {@link ITypesProvider} для стандартного пакета JsonTypes.
     */
    public static final G5JsonTypesProvider INSTANCE = new G5JsonTypesProvider();

    /**
     * Sixteen entries covering the enums, reader, writer, their exceptions and options,
     * serialization, and the three annotation types.
     */
    private final static ImmutableList<G5TypeSpec> TYPES;
    /**
     * Each of its three entries also appears in TYPES.
     */
    private final static ImmutableList<G5TypeSpec> ANNOTATION_TYPES;

    static {
        // ImmutableList keeps insertion order, so getTypes reports the types in the order they are
        // added here.
        TYPES = ImmutableList.<G5TypeSpec>builder()
                .add(JsonNodeKindG5Type.INSTANCE)
                .add(JsonReaderG5Type.INSTANCE)
                .add(JsonReaderExceptionG5Type.INSTANCE)
                .add(JsonWriterG5Type.INSTANCE)
                .add(JsonWriterExceptionG5Type.INSTANCE)

                .add(JsonWriterOptionsG5Type.INSTANCE)
                .add(JsonInstantFormatG5Type.INSTANCE)
                .add(JsonLineBreakG5Type.INSTANCE)
                .add(JsonCharactersEscapeModeG5Type.INSTANCE)

                .add(JsonObjectsWriteOptionsG5Type.INSTANCE)
                .add(JsonObjectsReadOptionsG5Type.INSTANCE)
                .add(JsonTypeWriteModeG5Type.INSTANCE)
                .add(JsonSerializationG5Type.INSTANCE)

                .add(JsonIgnorePropertyG5Type.INSTANCE)
                .add(JsonPropertyG5Type.INSTANCE)
                .add(JsonObjectG5Type.INSTANCE)
                .build();

        ANNOTATION_TYPES = ImmutableList.<G5TypeSpec>builder()
                .add(JsonObjectG5Type.INSTANCE)
                .add(JsonPropertyG5Type.INSTANCE)
                .add(JsonIgnorePropertyG5Type.INSTANCE)
                .build();
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private G5JsonTypesProvider() {
    }

    /**
     * cmptMode is not consulted. The returned list is immutable, and any attempt by a caller to
     * modify it throws UnsupportedOperationException.
     */
    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        return TYPES;
    }

    /**
     * Ignores cmptMode like getTypes and returns the same three-element list in every mode.
     */
    @Override
    public Collection<G5TypeSpec> getAnnotationTypes(G5CompatibilityMode cmptMode) {
        return ANNOTATION_TYPES;
    }
}
