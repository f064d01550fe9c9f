/*
 * Describes the custom-query type for compile-time checking: four instance methods, a string Text
 * property and a constructor taking the text. Each member carries an English name, a Russian name
 * and a number. CustomQueryRtMetaObject builds its runtime lists from INSTANCE and dispatches
 * calls by those numbers, so any reordering or renumbering here must be matched there. All lists
 * are immutable and built once when the singleton is created.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryResultRowG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryDataSourceDescriptionG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryParameterTypeG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CustomQueryCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = CustomQueryG5Type.INSTANCE;
    /**
     * INSTANCE must come after OWNER because the list builders run during this construction and
     * read OWNER, which would still be null if INSTANCE came first.
     */
    public static final CustomQueryCtMetaObject INSTANCE = new CustomQueryCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private CustomQueryCtMetaObject() {}

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
        // Method 0 takes a string name and a value from the set built by typeSetUndef over
        // ObjectG5Type. The runtime casts the name to String and passes the value through as is.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "SetParameter", "УстановитьПараметр", 0)
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
                .build());
        // Method 1 accepts as its source either an iterable of objects or a
        // QueryDataSourceDescription specialized to objects.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "SetDataSource", "УстановитьИсточникДанных", 1)
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Source", "Источник", G5TypeSet.typeSet(
                        IterableG5Type.of(G5TypeSet.typeSet(ObjectG5Type.INSTANCE)),
                        QueryDataSourceDescriptionG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))))
                .build());
        // Method 2 takes no parameters and returns a QueryResult whose rows are
        // CustomQueryResultRow values, and the runtime hands the process along to impl.execute.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "Execute", "Выполнить", 2)
                .returns(G5TypeSet.typeSet(QueryResultG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(CustomQueryResultRowG5Type.INSTANCE))))
                .build());
        // Method 3 returns a readable map from parameter-name strings to QueryParameterType
        // values.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "FindParameters", "НайтиПараметры", 3)
                .returns(G5TypeSet.typeSet(ReadableMapG5Type.of(
                        StringG5Type.typeSet(),
                        G5TypeSet.typeSet(QueryParameterTypeG5Type.INSTANCE))))
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // override(QueryG5Type.INSTANCE) ties this Text to QueryG5Type. It is not marked
        // read-only, so the runtime accepts writes to property 0 as a String.
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "Text", "Текст", 0)
                .override(QueryG5Type.INSTANCE)
                .types(StringG5Type.typeSet())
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

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor 0 has one string parameter, given the extra empty-string value. At runtime
        // it reaches impl.constructorWithText through case 0 of create.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(1)
                .p("Text", "Текст", StringG5Type.typeSet(), "")
                .build());
        return constructors.build();
    }
}
