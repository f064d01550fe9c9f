/*
 * Registers the compile-time meta objects for the image-processing type and the image-size type
 * under their type specs, and ties them to ProcessingImageTypeProvider. When the class loads, the
 * static block verifies that the provider's types for the LAST compatibility mode include both
 * keys.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageSizeG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageTypeProvider;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ImageSizeCtMetaObject;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.ProcessingImageCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ProcessingImageCtEnvironmentPart implements ICtEnvironmentPart {

    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART = ImmutableMap
            .<G5TypeSpec, ICompileTimeMetaObject>builder()
            .put(ProcessingImageG5Type.INSTANCE, ProcessingImageCtMetaObject.INSTANCE)
            .put(ImageSizeG5Type.INSTANCE, ImageSizeCtMetaObject.INSTANCE).build();

    static {
        // This check must follow ENV_PART's initializer, because static initializers run in
        // textual order. If the check fails, class initialization fails and INSTANCE is never
        // created.
        if (!ProcessingImageTypeProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST)
                .containsAll(ENV_PART.keySet())) {
            throw new IllegalStateException();
        }
    }

    public static final ICtEnvironmentPart INSTANCE = new ProcessingImageCtEnvironmentPart();

    @Override
    public ITypesProvider getTypesProvider() {
        return ProcessingImageTypeProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type,
            G5CompatibilityMode cmptMode) {
        // The compatibility mode is ignored, and a type spec that is not in the map yields null.
        return ENV_PART.get(ig5Type);
    }

}
