/*
 * Describes, for the compiler, the conversation context type, whose members depend on the
 * compatibility mode. Below mode 7.0 it exposes a read-only Entity property and one constructor
 * that takes an entity key. From 7.0 on, the property is absent and a second constructor is added
 * that takes a key as a string or an external navigation link. get builds a fresh object on each
 * call, so two calls with the same mode return separate instances with matching lists.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkG5Type;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationConversationContextG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 *  Сгенерированный мета объект.
 */
public final class CollaborationConversationContextCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER
            = CollaborationConversationContextG5Type.INSTANCE;

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private CollaborationConversationContextCtMetaObject(G5CompatibilityMode cmptMode) {
        this.properties = createPropertiesList(cmptMode);
        this.ctors = createConstructorList(cmptMode);
    }

    /**
     * There is no caching: each call runs both list builders again.
     */
    public static final CollaborationConversationContextCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new CollaborationConversationContextCtMetaObject(cmptMode);
    }

    private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties
                = ImmutableList.builderWithExpectedSize(1);
        // With mode 6.0 the list holds Entity at index 0. With mode 7.0 or later the list is
        // empty, so the type has no properties at all.
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            properties.add(CtMetaPropBuilder
                    .prop(OWNER, "Entity", "Сущность", 0) // NON-NLS
                    .types(G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE))
                    .readonly()
                    .build());
        }
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return this.ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList(G5CompatibilityMode cmptMode) {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors
                = ImmutableList.builderWithExpectedSize(2);
        // Constructor 0, which takes an entity key, is declared in every mode.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(1)
                .p("Entity", "Сущность", G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE)) // NON-NLS
                .build());
        // This condition is the exact complement of the property check above, so each mode gets
        // either the Entity property or the Key constructor, never both. Mode 6.0 yields one
        // constructor and mode 7.0 yields two.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                    .params(1)
                    .p("Key", "Ключ", G5TypeSet.typeSet(StringG5Type.INSTANCE, ExternalNavigationLinkG5Type.INSTANCE)) // NON-NLS
                    .build());
        }
        return constructors.build();
    }

}
