/*
 * Describes one property of a type at compile time: its owner, bilingual name, allowed type
 * references and visibility scope. The writable and override flags are packed into a single int of
 * bit flags. No annotations are kept, so getAnnotations answers an empty set.
 */
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Базовый класс для BSL-свойств.
 * Хранит следующие признаки:
 * 1. возможность записи;
 * 2. признак переопределения.
 */
public class BslCtMetaProperty
        implements ITypeCtMetaProperty {

    /**
     * Bit 0 marks a writable property and bit 1 an override, so a read-only, non-override property
     * has modifiers 0.
     */
    private static final int    WRITABLE = 0b1;
    private static final int    OVERRIDE = 0b10;

    private final G5TypeSpec                      owner;
    private final Term                          name;
    private final Collection<? extends IG5TypeRef> types;
    private final int                           modifiers;
    private final VisibilityScope               scope;

    public BslCtMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types, VisibilityScope scope,
                             boolean readOnly, boolean isOverride) {
        this.owner  = owner;
        this.name   = name;
        this.types  = types;
        this.scope  = scope;
        // For example, readOnly false and isOverride true gives 0b01 | 0b10 = 0b11, which
        // isWriteable and isOverride both read as true.
        this.modifiers = (readOnly ? 0 : WRITABLE) | (isOverride ? OVERRIDE : 0);
    }

    public BslCtMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types, VisibilityScope scope,
                             boolean readOnly) {
        this.owner  = owner;
        this.name   = name;
        this.types  = types;
        this.scope  = scope;
        // This constructor takes no override argument, so the OVERRIDE bit stays clear and
        // isOverride returns false.
        this.modifiers = readOnly ? 0 : WRITABLE;
    }

    public BslCtMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types, boolean readOnly) {
        // Defaults to global visibility and no override.
        this(owner, name, types, VisibilityScope.GLOBAL, readOnly, false);
    }

    public BslCtMetaProperty(G5TypeSpec owner, String nameEn, String nameRu, Collection<? extends IG5TypeRef> types, boolean readOnly) {
        this(owner, Term.term(nameEn, nameRu), types, readOnly);
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return scope;
    }

    @Override
    public boolean isWriteable() {
        // Tests only the WRITABLE bit, so the OVERRIDE bit does not affect the answer.
        return (this.modifiers & WRITABLE) != 0;
    }

    @Override
    public boolean isOverride() {
        return (this.modifiers & OVERRIDE) != 0;
    }

    @Override
    public Collection<? extends IG5TypeRef> getTypes() {
        return types;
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
