/*
 * Compile-time description of the execution environment object's members for a given compatibility
 * mode: four instance methods and one read-only number property, all owned by
 * ExecutionEnvironmentG5Type. The last builder argument is each member's index.
 * ExecutionEnvironmentRtMetaObject reuses these lists and dispatches calls by the same indices, so
 * both sides must stay in step. Each get() call builds a new instance.
 */
package com.e1c.g5rt.appliedobjects.environment.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.environment.common.EnvironmentPropertyG5Type;
import com.e1c.g5rt.appliedobjects.environment.common.ExecutionEnvironmentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ExecutionEnvironmentCtMetaObject extends CompileMetaObjectBase {
    /**
     * Shared with ExecutionEnvironmentRtMetaObject, whose owner() returns the same spec.
     */
    public static final G5TypeSpec OWNER = ExecutionEnvironmentG5Type.INSTANCE;

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    /**
     * Both lists are built once per instance, from the mode passed to get().
     */
    private ExecutionEnvironmentCtMetaObject(G5CompatibilityMode cmptMode) {
        methods = createMethodsList(cmptMode);
        properties = createPropertiesList(cmptMode);
    }

    /**
     * Nothing is cached, so each call rebuilds the member lists, even for a mode seen before.
     */
    public static final ExecutionEnvironmentCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new ExecutionEnvironmentCtMetaObject(cmptMode);
    }

    private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
        // An expected size of 4 matches the four methods added below.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);

        // The parameter term has one entry per compatibility mode. The English name is Name in
        // both, while the Russian name changes from ИмяПеременнойСреды in 6.0 to Имя in 7.0.
        // build(cmptMode) produces the term for the requested mode.
        final Term nameParamTerm = Term.TermWithHistory
                .builder()
                .add("Name", "ИмяПеременнойСреды", G5CompatibilityMode.CMODE_6_0)
                .add("Name", "Имя", G5CompatibilityMode.CMODE_7_0)
                .build(cmptMode);
        // Index 0 takes one string name and returns a string; the runtime side rejects an empty
        // name before calling the implementation.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "GetVariable", "ПолучитьПеременную",0)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p(nameParamTerm, StringG5Type.typeSet())
                .build()
        );
        // Index 1 takes no parameters and returns a readable map from string to string.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "GetAllVariables", "ПолучитьВсеПеременные",1)
            .returns(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())))
            .build()
        );

        // Follows the same mode history as nameParamTerm, with ИмяСвойства as the Russian name in
        // 6.0.
        final Term propertyNameParamTerm = Term.TermWithHistory
                .builder()
                .add("Name", "ИмяСвойства", G5CompatibilityMode.CMODE_6_0)
                .add("Name", "Имя", G5CompatibilityMode.CMODE_7_0)
                .build(cmptMode);
        // Index 2: the name parameter accepts an EnvironmentPropertyG5Enum item as well as a
        // string, so the runtime passes params[0] on without a String cast.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "GetProperty", "ПолучитьСвойство", 2)
            .returns(StringG5Type.typeSet())
            .params(1)
            .p(propertyNameParamTerm, G5TypeSet.typeSet(EnvironmentPropertyG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build()
        );
        // Index 3 returns the same map-of-strings type as GetAllVariables and takes no parameters.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "GetAllProperties", "ПолучитьВсеСвойства", 3)
            .returns(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())))
            .build()
        );

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
        // Holds the single property; its index 0 is the number that getPropertyN dispatches on.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Marked read-only and typed as a number; the runtime converts the int count with
        // MetaUtilsRt.asNum to match.
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "ProcessorCount", "КоличествоПроцессоров", 0)
            .types(NumberG5Type.typeSet())
            .readonly()
            .build()
        );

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
