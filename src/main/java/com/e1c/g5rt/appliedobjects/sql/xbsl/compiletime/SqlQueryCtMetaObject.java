/*
 * Describes, for the compiler, the members of an SQL query: one method, SetParameterValue,
 * numbered 0, and one string property, Text, numbered 0. The class is a singleton, and its
 * immutable method and property lists are built once in the private constructor and then returned
 * unchanged by the getters. OWNER is declared above INSTANCE because the builders read it while
 * the constructor runs; if the order were reversed, the owner would still be null when the lists
 * are built.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlDataTypeG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SqlQueryCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = SqlQueryG5Type.INSTANCE;

    public static final SqlQueryCtMetaObject INSTANCE = new SqlQueryCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private SqlQueryCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
    }

    // -------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // SetParameterValue takes Name as a string, Value as any object, and an optional DataType.
        // The last parameter's type set also admits Undefined, and MetaUtilsCt.UNDEF is its
        // default. A script can therefore pass two arguments, and DataType is then filled in as
        // UNDEF.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(/*nonStaticMethods:*/1 + /*staticMethods:*/0);

        // create "SetParameterValue" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "SetParameterValue",
                   "УстановитьЗначениеПараметра", 0)
                    .params(3)
                        .p("Name", "Имя", StringG5Type.typeSet())
                        .p("Value", "Значение", G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
                        .p("DataType", "ТипДанных", G5TypeSet.typeSetUndef(SqlDataTypeG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                    .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Text is property number 0 and holds a string; the number is the property's index, in the
        // same way that method numbers are indexes.
        properties.add(CtMetaPropBuilder.prop(
                    OWNER,
                    "Text",
                    "Текст",
                    0)
                        .types(StringG5Type.typeSet())
                        .build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    // -------------------------------------------------------------------------
    // MetaClass info
    // -------------------------------------------------------------------------

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
