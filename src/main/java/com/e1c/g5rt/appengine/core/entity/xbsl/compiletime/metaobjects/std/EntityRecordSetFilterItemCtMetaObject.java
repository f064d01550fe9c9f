/*
 * Describes to the compiler a script type with one instance method, Set, and two properties, Value
 * and Use, owned by EntityRecordSetFilterItemG5Type. Each member gets an English and a Russian
 * name and an index. The members are gathered into Guava immutable lists when INSTANCE is
 * constructed. The Set parameter and the Value property are both typed by the same type variable
 * FieldType, while Use is Boolean. The runtime dispatcher for this type builds its lists from
 * INSTANCE and switches on the same indices.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityRecordSetFilterItemCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared above INSTANCE, because static fields initialize in textual order
     * and the constructor's field initializers read OWNER, which would still be null if INSTANCE
     * came first.
     */
    public static final G5TypeSpec OWNER = EntityRecordSetFilterItemG5Type.INSTANCE;
    public static final EntityRecordSetFilterItemCtMetaObject INSTANCE = new EntityRecordSetFilterItemCtMetaObject();

    private EntityRecordSetFilterItemCtMetaObject() {
    }

    /**
     * Built once per instance, and the private constructor allows only INSTANCE; Set's index 0 is
     * the case number handled in the runtime callMethodN.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

        // Set
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Set", "Установить", 0)
                .params(1)
                .p("Value", "Значение", MetaUtilsCt.set(G5TypeVariable.typeVariable("FieldType")))
                .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Value takes index 0 and Use index 1; these are the case numbers of the runtime
        // getPropertyN and setPropertyN, so renumbering or reordering here needs the switches
        // changed too.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

        // Value
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Value", "Значение", 0)
                        .types(MetaUtilsCt.set(G5TypeVariable.typeVariable("FieldType")))
                        .build());

        // Use
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Use", "Использование", 1)
                        .types(BooleanG5Type.typeSet())
                        .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
