/*
 * Describes the collaboration user type to the compiler: a ToString method and nine readonly
 * properties. The properties cover identity, contact details, a matching key, an image and a
 * locked flag. Both member lists are filled by instance field initializers while INSTANCE is
 * constructed, after OWNER is set. The overrides return those same immutable lists.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationUserG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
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
 * Compile-time declaration of the collaboration user: ToString and read-only properties for the fields that CollaborationSystemCtMetaObject's CreateCollaborationUser and EditCollaborationUser set.
 */
public final class CollaborationUserCtMetaObject extends CompileMetaObjectBase
{
    /** Must stay above INSTANCE: the builders read OWNER. */
    public static final G5TypeSpec OWNER = CollaborationUserG5Type.INSTANCE;

    public static final CollaborationUserCtMetaObject INSTANCE = new CollaborationUserCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private CollaborationUserCtMetaObject() { }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // ToString is numbered 0. It overrides ObjectG5Type's method and returns a string.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Property numbers and insertion order match, from Id at 0 to Locked at 8. A new property
        // added after Locked would take 9.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builder();
        properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0).types(UuidG5Type.typeSet()).readonly().build());
        // ApplicationUserId is built with typeSetUndef from UuidG5Type.INSTANCE instead of
        // UuidG5Type.typeSet(). Image is the only other property built this way, from
        // BytesG5Type.INSTANCE; every other property uses a plain typeSet.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ApplicationUserId", "ИдПользователяПриложения", 1).types(G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 2).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "FullName", "ПолноеИмя", 3).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Email", "ЭлектроннаяПочта", 4).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Phone", "Телефон", 5).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "MatchingKey", "КлючСопоставления", 6).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Image", "Изображение", 7).types(G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE)).readonly().build());
        // Locked is the only boolean property.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Locked", "Заблокирован", 8).types(BooleanG5Type.typeSet()).readonly().build());
        return properties.build();
    }

    @Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

    /**
     * Ties the lists above to CollaborationUserG5Type.
     */
    @Override public G5TypeSpec owner() { return OWNER; }
}
