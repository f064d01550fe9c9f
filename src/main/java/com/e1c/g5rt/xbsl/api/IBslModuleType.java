/*
 * Describes a script-declared type by its qualified names, own name, unique id and visibility, and
 * links it back to the type that owns its declaring module.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * A type declared in a script module.
 */
public interface IBslModuleType extends IG5InnerTypeSpec {

    QNames getQNames();

    /**
     * The name the type is declared with in its module.
     */
    Term getOwnName();

    String getUniqueId();

    VisibilityScope getVisibilityScope();

    /**
     * The names of the type that owns the declaring module.
     */
    QNames getOwnerName();
}
