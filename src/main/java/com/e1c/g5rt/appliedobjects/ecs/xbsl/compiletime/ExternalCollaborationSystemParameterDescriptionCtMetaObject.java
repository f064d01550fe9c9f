/*
 * Compile-time metadata for the parameter description type. It is a singleton that, during class
 * initialization, builds immutable lists of one method and two properties. The method is ToString,
 * which overrides Object's ToString and returns a String. The properties are read-only: Name is a
 * String and Required is a Boolean. Each member carries an English name, a Russian name and an
 * index. The runtime meta object derives its own lists from this instance and dispatches calls by
 * those same indexes.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.ExternalCollaborationSystemParameterDescriptionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ExternalCollaborationSystemParameterDescriptionCtMetaObject extends CompileMetaObjectBase
{
    public static final G5TypeSpec OWNER = ExternalCollaborationSystemParameterDescriptionG5Type.INSTANCE;
    /**
     * OWNER must be declared before INSTANCE. Constructing INSTANCE runs the field initializers,
     * which call the list builders, and those read OWNER; in the reverse order OWNER would still
     * be null at that moment.
     */
    public static final ExternalCollaborationSystemParameterDescriptionCtMetaObject INSTANCE = new ExternalCollaborationSystemParameterDescriptionCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private ExternalCollaborationSystemParameterDescriptionCtMetaObject() { }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 1 matches the single method added below.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // %Name%: ToString
        // %RuName%: ВСтроку
        // %Index%: 0
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The expected size of 2 matches the Name and Required properties.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        // %Name%: Name
        // %RuName%: Имя
        // %Index%: 0
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0).types(StringG5Type.typeSet()).readonly().build());
        // %Name%: Required
        // %RuName%: Обязательный
        // %Index%: 1
        properties.add(CtMetaPropBuilder.prop(OWNER, "Required", "Обязательный", 1).types(BooleanG5Type.typeSet()).readonly().build());
        return properties.build();
    }

    @Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

    @Override public G5TypeSpec owner() { return OWNER; }

}
