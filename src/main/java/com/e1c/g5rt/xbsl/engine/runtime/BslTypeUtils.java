/*
 * Builds the meta object that describes a user-defined BSL type from compiled images. Both
 * createMetaObject variants keep only the non-anonymous methods whose owner is exactly the type's
 * spec, and split them into instance and static lists. createMetaObjectInt then picks the meta
 * object class from the runtime type kind: exception, structure or enum. The enum case can yield
 * null, so callers of either entry point must handle it.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.IBslObjectMetaObject;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.engine.image.TypeImage;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class BslTypeUtils {

    /**
     * Scans every method of the module image and wraps each match in a ModuleMetaMethod tagged
     * with the module's name. The lists built here are mutable ArrayLists.
     */
    @Nullable
    public static IBslObjectMetaObject createMetaObject(TypeImage typeImage, ModuleImage moduleImage) {
        List<ModuleMetaMethod> methods = new ArrayList<>();
        List<ModuleMetaMethod> staticMethods = new ArrayList<>();
        for (int i = 0; i < moduleImage.getMethodCount(); i++) {
            var method = moduleImage.getMethod(i);
            if (!isUserTypeMethod(typeImage.getType(), method)) {
                continue;
            }
            ModuleMetaMethod meth = new ModuleMetaMethod(method, moduleImage.getModuleName());
            if (method.isStatic()) {
                staticMethods.add(meth);
            } else {
                methods.add(meth);
            }
        }
        return createMetaObjectInt(typeImage, methods, staticMethods);
    }

    /**
     * Filters an already-built list of ModuleMetaMethod instead of scanning a module, and passes
     * immutable lists on.
     */
    @Nullable
    static IBslObjectMetaObject createMetaObject(TypeImage<?> image, List<ModuleMetaMethod> methods) {
        var typeMeths = getMethods(image.getType(), methods);
        return createMetaObjectInt(image, typeMeths.getFirst(), typeMeths.getSecond());
    }

    @Nullable
    private static IBslObjectMetaObject createMetaObjectInt(
        TypeImage<?> image,
        List<ModuleMetaMethod> methods,
        List<ModuleMetaMethod> staticMethods) {
        // The first instanceof that matches decides the meta object class, and the image is cast
        // to the matching image kind.
        if (image.getType() instanceof BslUserExceptionG5Type) {
            return new BslUserExceptionMetaObject((ObjectImage<?>) image, methods, staticMethods);
        } else if (image.getType() instanceof BslStructureG5Type) {
            return new BslUserStructureMetaObject((ObjectImage<?>) image, methods, staticMethods);
        } else if (image.getType() instanceof BslEnumType) {
            // An enum with no instance methods, no static methods and no annotations gets no meta
            // object, and null is returned.
            if (methods.isEmpty() && staticMethods.isEmpty() && image.getAnnotations().isEmpty()) {
                return null;
            }
            return new BslUserEnumMetaObject((EnumImage) image, methods, staticMethods);
        } else {
            // Any type that is not an exception, structure or enum is rejected with
            // IllegalStateException.
            throw new IllegalStateException();
        }
    }

    private static Pair<List<ModuleMetaMethod>, List<ModuleMetaMethod>> getMethods(G5TypeSpec owner, List<ModuleMetaMethod> methods) {
        ImmutableList.Builder<ModuleMetaMethod> meths = ImmutableList.builder();
        ImmutableList.Builder<ModuleMetaMethod> staticMeths = ImmutableList.builder();
        for (var meth : methods) {
            var methImg = meth.getImage();
            if (!isUserTypeMethod(owner, methImg)) {
                continue;
            }
            if (methImg.isStatic()) {
                staticMeths.add(meth);
                continue;
            }
            meths.add(meth);
        }
        return new Pair<>(meths.build(), staticMeths.build());
    }

    private static boolean isUserTypeMethod(G5TypeSpec owner, MethodImage methImg) {
        // The owner is compared by identity, so an equal but distinct G5TypeSpec does not match.
        // Anonymous methods are always excluded.
        return !methImg.isAnonymous() && (methImg.owner() == owner);
    }
}
