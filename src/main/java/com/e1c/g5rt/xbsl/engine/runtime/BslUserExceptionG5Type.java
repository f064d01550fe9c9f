/*
 * Names an exception type declared in a script module, taking its identity from the script object
 * type and reporting the built-in exception type as its base, so its values count as exceptions.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;

import java.util.Set;

/**
 * An exception type declared in a script module; it is an Exception.
 */
public final class BslUserExceptionG5Type extends BslObjectType {

    public BslUserExceptionG5Type(Term ownName, QNames name, VisibilityScope scope, String uniqueId, QNames ownerName) {
        super(ownName, name, scope, uniqueId, ownerName);
    }

    /**
     * The base set is fixed and the same for every such type.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.INSTANCE.asTypeSet();
    }
}
