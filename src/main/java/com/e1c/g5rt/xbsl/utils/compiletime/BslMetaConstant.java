/*
 * Holds a named constant of a type for compile time: its owner, bilingual name, allowed type set,
 * visibility scope and value, all fixed at construction and returned as stored.
 */
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IMetaConstant;

import java.util.Collections;
import java.util.Set;

/**
 * Implements IMetaConstant without annotations: getAnnotations always answers an empty set, and
 * toString shows the English name.
 */
public class BslMetaConstant
        implements IMetaConstant {

    private final Term                  name;
    /**
     * Kept as a plain Object; the constructor does not check it against the types set.
     */
    private final Object                value;
    private final G5TypeSet             types;
    private final G5TypeSpec            owner;
    private final VisibilityScope       scope;

    public BslMetaConstant(G5TypeSpec owner, Term name, G5TypeSet types, VisibilityScope scope, Object value) {
        this.owner = owner;
        this.scope = scope;
        this.name = name;
        this.types = types;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public G5TypeSet getTypes() {
        return this.types;
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return this.scope;
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return this.name.en();
    }
}
