/*
 * Abstract base that gives every script symbol a name term and a set of possible types, both
 * supplied by subclasses.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

/**
 * A named, typed symbol of the entity scripting model: a method or a parameter.
 */
public abstract class ScriptSymbol {

    public abstract Term getName();

    public abstract G5TypeSet getTypes();
}
