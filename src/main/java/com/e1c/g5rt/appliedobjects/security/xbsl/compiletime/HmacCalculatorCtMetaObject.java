/*
 * Declares, for the compiler, the script-visible shape of the HMAC calculator type: two instance
 * methods, one static method, three read-only properties and one constructor. Each entry carries
 * an English and a Russian name, its parameter types and a dispatch number. The single INSTANCE
 * builds all four immutable lists once in its private constructor and hands them out from the
 * overridden getters. The runtime counterpart reads these lists from INSTANCE and switches on the
 * same numbers, so a number given here must match the case that handles it there.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.HmacCalculatorG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

public final class HmacCalculatorCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay above INSTANCE. Static fields initialize in textual order, and the constructor's
     * builders read OWNER, which would still be null if INSTANCE were created first.
     */
    public static final G5TypeSpec OWNER = HmacCalculatorG5Type.INSTANCE;

    public static final HmacCalculatorCtMetaObject INSTANCE = new HmacCalculatorCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaMethod> staticMethods;
    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Each list comes from a static factory and is an ImmutableList, so the one shared INSTANCE
     * can return the same lists to every caller without copying.
     */
    private HmacCalculatorCtMetaObject() {
        methods = createMethodsList();
        staticMethods = createStaticMethodsList();
        properties = createPropertiesList();
        ctors = createConstructorList();
    }


    /**
     * builderWithExpectedSize is a Guava beta API, which is why the warning is suppressed. The
     * size is only a capacity hint, so adding an entry without changing it still works.
     */
    @SuppressWarnings("UnstableApiUsage")
    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);

        {
            // Dispatch number 0. Its single Data argument may be bytes or a readable stream and
            // has no default value.
            CtMetaMethodBuilder methodBuilder = meth(OWNER, "AddData", "ДобавитьДанные", 0).params(1)
                .p("Data", "Данные", typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE));
            nonStaticMethods.add(methodBuilder.build());
        }

        {
            // Dispatch number 1 returns bytes. Its Data argument also admits undefined and
            // defaults to UNDEF when it is omitted.
            CtMetaMethodBuilder methodBuilder =
                meth(OWNER, "GetResult", "ПолучитьРезультат", 1).returns(typeSet(BytesG5Type.INSTANCE)).params(1)
                    .p("Data", "Данные",
                        typeSetUndef(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE), MetaUtilsCt.UNDEF);
            nonStaticMethods.add(methodBuilder.build());
        }

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @SuppressWarnings("UnstableApiUsage")
    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);

        {
            // Although static, this method is numbered 2 rather than 0, because the runtime
            // callMethodN handles instance and static calls in one switch. Numbers must therefore
            // stay unique across both lists. Only the fourth parameter, CryptoProvider, has a
            // default; Data, Key and Algorithm carry none.
            CtMetaMethodBuilder methodBuilder =
                meth(OWNER, "Calculate", "Вычислить", 2).returns(typeSet(BytesG5Type.INSTANCE)).params(4)
                    .p("Data", "Данные", typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
                    .p("Key", "Ключ", typeSet(BytesG5Type.INSTANCE))
                    .p("Algorithm", "Алгоритм",
                        typeSet(HashAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE))
                    .p("CryptoProvider", "Криптопровайдер",
                        typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF);
            staticMethods.add(methodBuilder.build());
        }

        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @SuppressWarnings("UnstableApiUsage")
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Property numbers 0, 1 and 2 match the cases of the runtime getPropertyN. All three
        // properties are marked read-only, and the runtime setter throws for every number.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);

        {
            CtMetaPropBuilder propertyBuilder =
                prop(OWNER, "CryptoProvider", "Криптопровайдер", 0)
                    .types(typeSet(CryptoProviderG5Type.INSTANCE))
                    .readonly();
            properties.add(propertyBuilder.build());
        }

        {
            // Algorithm is exposed as a string only, even though the constructor accepts either a
            // hash algorithm value or a string for it.
            CtMetaPropBuilder propertyBuilder =
                prop(OWNER, "Algorithm", "Алгоритм", 1)
                    .types(StringG5Type.typeSet())
                    .readonly();
            properties.add(propertyBuilder.build());
        }

        {
            CtMetaPropBuilder propertyBuilder =
                prop(OWNER, "Key", "Ключ", 2)
                    .types(typeSet(BytesG5Type.INSTANCE))
                    .readonly();
            properties.add(propertyBuilder.build());
        }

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

    @SuppressWarnings("UnstableApiUsage")
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

        {
            // Constructor number 0 takes the same Key, Algorithm and optional CryptoProvider as
            // the static Calculate, without Data. At run time they arrive as params[0], params[1]
            // and params[2] in this order.
            CtMetaCtorBuilder ctorBuilder =
                ctor(OWNER, 0)
                    .params(3)
                    .p("Key", "Ключ", typeSet(BytesG5Type.INSTANCE))
                    .p("Algorithm",
                        "Алгоритм", typeSet(HashAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE))
                    .p("CryptoProvider", "Криптопровайдер",
                        typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF);
            constructors.add(ctorBuilder.build());
        }

        return constructors.build();
    }

}
