/*
 * Adds nothing to TypeImage but fixes its type parameter to BslEnumType, so an enum's image
 * carries the runtime enum type and its annotations.
 */
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;

import java.util.Set;

/**
 * An enumeration a module declares; its items are part of the type.
 */
public final class EnumImage extends TypeImage<BslEnumType> {

    private static final long serialVersionUID = 1L;

    public EnumImage(BslEnumType type, Set<G5Annotation> annotations) {
        super(type, annotations);
    }
}
