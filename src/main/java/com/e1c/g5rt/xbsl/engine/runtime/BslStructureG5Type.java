/*
 * Describes a structure type declared in a script module as a script object type that is also
 * structural. It carries one flag, fixed at construction, that says whether values of the type can
 * be made with no arguments.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;

/**
 * A structure type declared in a script module.
 */
public final class BslStructureG5Type extends BslObjectType implements IG5StructuralType {

    /**
     * Set once by the constructor; this class never recomputes it from the fields.
     */
    private final boolean hasDefaultCtor;

    public BslStructureG5Type(Term ownName, QNames name, VisibilityScope scope, String uniqueId, QNames ownerName,
            boolean hasDefaultCtor) {
        super(ownName, name, scope, uniqueId, ownerName);
        this.hasDefaultCtor = hasDefaultCtor;
    }

    /**
     * True when a value can be made without arguments: every field has an initial value or may be
     * left out.
     */
    public boolean hasDefaultCtor() {
        return hasDefaultCtor;
    }
}
