/*
 * Describes the collaboration message template type to the compiler. It has one ToString method
 * and three readonly properties: the UUID Id, a string presentation, and a readable array of
 * parameter presentation strings. The lists are built once, while INSTANCE is initialized, by
 * static factories that read OWNER. The overrides return those same immutable lists.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationMessageTemplateG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UuidG5Type;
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
 * Compile-time declaration of the collaboration message template: ToString and read-only properties for the id and the presentations that CollaborationSystemCtMetaObject's SetMessageTemplatePresentation sets.
 */
public final class CollaborationMessageTemplateCtMetaObject extends CompileMetaObjectBase
{
    /** Must stay above INSTANCE: the builders read OWNER. */
    public static final G5TypeSpec OWNER = CollaborationMessageTemplateG5Type.INSTANCE;

    public static final CollaborationMessageTemplateCtMetaObject INSTANCE = new CollaborationMessageTemplateCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private CollaborationMessageTemplateCtMetaObject() { }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // ToString is numbered 0 and is the only method. It overrides ObjectG5Type's ToString and
        // returns a string.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The properties are numbered 0 to 2 in the order they are added.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builder();
        properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0).types(UuidG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "TemplatePresentation", "ПредставлениеШаблона", 1).types(StringG5Type.typeSet()).readonly().build());
        // The array property's type is built from the inside out: a string type set, then a
        // readable array of it, then a type set that holds that array.
        properties.add(CtMetaPropBuilder.prop(OWNER, "TemplateParametersPresentations", "ПредставленияПараметровШаблона", 2).types(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet()))).readonly().build());
        return properties.build();
    }

    /**
     * Every caller gets the same ImmutableList, which cannot be changed through this reference.
     */
    @Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

    @Override public G5TypeSpec owner() { return OWNER; }
}
