/*
 * Describes an external collaboration system description to the compiler: ToString plus two
 * readonly properties. The properties are the system kind, as a string, and a readable array of
 * parameter descriptions. The static factories read OWNER, so they can run only after it is set.
 * The instance field initializers call them while INSTANCE is constructed, and the overrides
 * return those immutable lists.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.ExternalCollaborationSystemDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.ExternalCollaborationSystemParameterDescriptionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time declaration of the external collaboration system description: ToString and two read-only properties, as ExternalCollaborationSystemDescriptionRtMetaObject dispatches them.
 */
public final class ExternalCollaborationSystemDescriptionCtMetaObject extends CompileMetaObjectBase
{
    /** Must stay above INSTANCE: the builders read OWNER. */
    public static final G5TypeSpec OWNER = ExternalCollaborationSystemDescriptionG5Type.INSTANCE;

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final ExternalCollaborationSystemDescriptionCtMetaObject INSTANCE = new ExternalCollaborationSystemDescriptionCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private ExternalCollaborationSystemDescriptionCtMetaObject() { }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // ToString is numbered 0, overrides ObjectG5Type's ToString and returns a string. The
        // expected size of 1 matches the single add.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The kind is numbered 0 and the descriptions 1, in the order they are added.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builder();
        properties.add(CtMetaPropBuilder.prop(OWNER, "ExternalSystemKind", "ВидВнешнейСистемы", 0).types(StringG5Type.typeSet()).readonly().build());
        // The element type ExternalCollaborationSystemParameterDescriptionG5Type is wrapped in a
        // type set, then a readable array, then another type set. This is the same nesting
        // CollaborationMessageCtMetaObject uses for Attachments.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ParametersDescriptions", "ОписанияПараметров", 1).types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ExternalCollaborationSystemParameterDescriptionG5Type.INSTANCE)))).readonly().build());
        return properties.build();
    }

    @Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

    @Override public G5TypeSpec owner() { return OWNER; }
}
