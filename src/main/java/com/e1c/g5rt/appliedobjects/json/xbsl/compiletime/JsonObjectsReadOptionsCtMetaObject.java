/*
 * Declares, for the compiler, the shape of the JSON read options type: five properties, each with
 * a number, an English and a Russian name and a set of allowed types, plus one constructor
 * numbered 0. The two lists are built once when the class loads and live on the single INSTANCE.
 * The runtime counterpart builds its own lists from this INSTANCE. It also dispatches property
 * reads, property writes and construction by the same numbers, so the numbers given here must
 * match its switch cases.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsReadOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class JsonObjectsReadOptionsCtMetaObject extends CompileMetaObjectBase {
    /**
     * This must be declared before INSTANCE, because static fields are initialised in textual
     * order. Creating INSTANCE runs createPropertiesList and createConstructorList, which read
     * OWNER; if the order were swapped, they would read null.
     */
    public static final G5TypeSpec OWNER = JsonObjectsReadOptionsG5Type.INSTANCE;
    public static final JsonObjectsReadOptionsCtMetaObject INSTANCE = new JsonObjectsReadOptionsCtMetaObject();
    /**
     * Instance fields built through static factories, so each list is created once for the
     * singleton and cannot be modified afterwards.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private JsonObjectsReadOptionsCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 5 matches the property count. The number passed to prop (0 to 4) is
        // the index that getPropertyN and setPropertyN switch on at runtime.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsReadOptionsCtMetaObject.OWNER, "IgnoreUnknownProperties", "ИгнорироватьНеизвестныеСвойства", 0)
                        .types(G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE))
                        .build()
        );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsReadOptionsCtMetaObject.OWNER, "PropertiesAliases", "ПсевдонимыСвойств", 1)
                        .types(
                                G5TypeSet.typeSet(
                                        ReadableMapG5Type.of(
                                                G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))),
                                                G5TypeSet.typeSet(
                                                        MapG5Type.of(
                                                                StringG5Type.typeSet(),
                                                                G5TypeSet.typeSet(SetG5Type.of(StringG5Type.typeSet()))
                                                        )
                                                )
                                        )
                                )
                        )
                        .build()
        );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsReadOptionsCtMetaObject.OWNER, "IgnoreExtraDateTimeParts", "ИгнорироватьЛишниеЧастиДатыВремени", 2)
                        .types(BooleanG5Type.typeSet())
                        .build()
        );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsReadOptionsCtMetaObject.OWNER, "InitializeMissingFields", "ИнициализироватьОтсутствующиеПоля", 3)
                        .types(G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE))
                        .build()
        );
        properties.add(
                CtMetaPropBuilder
                        .prop(JsonObjectsReadOptionsCtMetaObject.OWNER, "InitializeEmptyCollections", "ИнициализироватьПустыеКоллекции", 4)
                        .types(G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE))
                        .build()
        );
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
        return JsonObjectsReadOptionsCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return this.ctors;
    }

    /**
     * Builds one parameterless constructor. Its number 0 is the only case the runtime create
     * method accepts; any other number throws.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        constructors.add(CtMetaCtorBuilder.ctor(JsonObjectsReadOptionsCtMetaObject.OWNER, 0).build());
        return constructors.build();
    }
}
