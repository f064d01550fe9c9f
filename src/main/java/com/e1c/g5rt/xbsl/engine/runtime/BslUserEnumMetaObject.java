/*
 * Exposes an enumeration declared in a script module to the runtime as a meta-object. The owner
 * type and the annotations are read from the enum image on every call, while the instance and
 * static method lists are supplied by the creator and returned as given.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.IBslObjectMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;

import java.util.List;
import java.util.Set;

/**
 * The meta-object of an enumeration declared in a script module: its methods and annotations.
 */
final class BslUserEnumMetaObject extends MetaObjectBase implements IBslObjectMetaObject {

    /**
     * Source of the owner type and annotations; the getters ask it each time rather than caching.
     */
    private final EnumImage image;
    private final List<? extends ITypeRtMetaMethod> methods;
    private final List<? extends ITypeRtMetaMethod> staticMethods;

    /**
     * The lists are stored as passed, so the getters hand out the creator's own lists.
     */
    BslUserEnumMetaObject(EnumImage image, List<? extends ITypeRtMetaMethod> methods,
            List<? extends ITypeRtMetaMethod> staticMethods) {
        this.image = image;
        this.methods = methods;
        this.staticMethods = staticMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return image.getType();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return image.getAnnotations();
    }
}
