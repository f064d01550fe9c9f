package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.IGenericSpec.GenBounds;
import com.e1c.g5rt.utils.common.Term;

/**
 * A generic parameter of a method: its name and bounds.
 */
public final class BslMetaGenParameter {

    private final Term name;
    private final GenBounds bound;

    public BslMetaGenParameter(Term name, GenBounds bound) {
        this.name = name;
        this.bound = bound;
    }

    public static BslMetaGenParameter genParam(Term name, GenBounds bound) {
        return new BslMetaGenParameter(name, bound);
    }

    public Term getName() {
        return name;
    }

    public GenBounds getBound() {
        return bound;
    }

    @Override
    public String toString() {
        return name.en();
    }
}
