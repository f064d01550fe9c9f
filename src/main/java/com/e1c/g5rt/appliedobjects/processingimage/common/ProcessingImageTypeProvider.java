/*
 * Supplies the five types of the image processing package as one immutable list that ignores the
 * compatibility mode, so every mode sees the same types.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Types of the image processing package; the same for every compatibility mode.
 */
public final class ProcessingImageTypeProvider implements ITypesProvider {

    /**
     * Built before INSTANCE in textual order, so getTypes never sees a null list; the order here
     * is the order callers get.
     */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
            .add(ProcessingImageG5Type.INSTANCE)
            .add(ImageSizeG5Type.INSTANCE)
            .add(ImageFormatG5Type.INSTANCE)
            .add(ImageScalingG5Type.INSTANCE)
            .add(ColorFormatG5Type.INSTANCE)
            .build();

    public static final ProcessingImageTypeProvider INSTANCE = new ProcessingImageTypeProvider();

    private ProcessingImageTypeProvider() {
    }

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        // cmptMode is ignored, and the same immutable list is returned on every call.
        return TYPES;
    }
}
