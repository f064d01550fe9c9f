/*
 * Describes, for the compiler, what scripts can use on the data hashing type: two AddData instance
 * overloads, two static Hash overloads, a read-only Result property and one constructor. Each
 * entry has an English and a Russian name and type sets for its parameters. Static factories build
 * each list once into an immutable list held by the single INSTANCE, and the overridden getters
 * return those lists. The trailing integer given to each builder is the number the runtime
 * counterpart switches on. Methods share one numbering, 0–3, across the instance and static lists,
 * while the property and the constructor each start again from 0.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.UNDEF;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.DataHashingG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * CT метаобъект для типа {@link DataHashingG5Type}
 */
public final class DataHashingCtMetaObject extends CompileMetaObjectBase {

    /**
     * Type spec that every method, property and constructor entry below is attached to; owner()
     * also reports it.
     */
    public static final G5TypeSpec OWNER = DataHashingG5Type.INSTANCE;

    /**
     * Must stay after OWNER: creating INSTANCE runs the field initializers, whose factories read
     * OWNER, so OWNER would still be null if this line came first.
     */
    public static final DataHashingCtMetaObject INSTANCE = new DataHashingCtMetaObject();

    //@formatter:off
    private final List<ITypeCtMetaMethod>  staticMethods             = createStaticMethodsList();
    /**
     * Built when the object is constructed; only INSTANCE exists, so each list is built once and
     * the getters return the same list every time.
     */
    private final List<ITypeCtMetaMethod>  methods                   = createMethodsList();
    private final List<ITypeCtMetaProperty> properties               = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors             = createConstructorList();
    //@formatter:on

    private DataHashingCtMetaObject() {

    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // Expected size 2 matches the two overloads added below.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
        // Overload number 0 accepts any object or Undefined as data and returns a value of the
        // owner type.
        nonStaticMethods.add(meth(OWNER, "AddData", "ДобавитьДанные", 0).returns(typeSet(DataHashingG5Type.INSTANCE))
                .params(1)
                .p("Data", "Данные", typeSetUndef(ObjectG5Type.INSTANCE))
                .build());
        // Overload number 1 takes string data plus an encoding given either as an encoding value
        // or as a string; params(2) matches the two entries that follow.
        nonStaticMethods.add(meth(OWNER, "AddData", "ДобавитьДанные", 1).returns(typeSet(DataHashingG5Type.INSTANCE))
                .params(2)
                .p("Data", "Данные", StringG5Type.typeSet())
                .p("Encoding", "Кодировка", typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE))
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        // Holds the instance overloads numbered 0 and 1.
        return methods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(2);
        // Static overload number 2; the trailing UNDEF gives CryptoProvider a default of
        // Undefined, so a script may pass only data and algorithm.
        staticMethods.add(meth(OWNER, "Hash", "Хеш", 2).returns(typeSet(BytesG5Type.INSTANCE))
                .params(3)
                .p("Data", "Данные", typeSetUndef(ObjectG5Type.INSTANCE))
                .p("Algorithm", "Алгоритм",
                        typeSet(HashAlgorithmG5Enum.MD5.getG5Type()))
                .p("CryptoProvider", "Криптопровайдер",
                        typeSetUndef(CryptoProviderG5Type.INSTANCE), UNDEF)
                .build());

        // Overload number 3 puts Encoding before the optional provider, and here the provider may
        // also be a string; only the last parameter has a default.
        staticMethods.add(meth(OWNER, "Hash", "Хеш", 3).returns(typeSet(BytesG5Type.INSTANCE))
                .params(4)
                .p("Data", "Данные", StringG5Type.typeSet())
                .p("Algorithm", "Алгоритм",
                        typeSet(HashAlgorithmG5Enum.MD5.getG5Type()))
                .p("Encoding", "Кодировка", typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("CryptoProvider", "Криптопровайдер",
                        typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), UNDEF)
                .build());
        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        // Holds the static overloads numbered 2 and 3.
        return staticMethods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Result is number 0 among properties and read-only, which is why the runtime setter has
        // no case for it.
        properties.add(prop(OWNER, "Result", "Результат", 0).types(typeSet(BytesG5Type.INSTANCE))
                .readonly()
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
        // Each constructor entry is returned as a parameter collection.
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor number 0: Algorithm is required, and CryptoProvider (an object or a string)
        // defaults to Undefined.
        constructors.add(ctor(OWNER, 0)
                .params(2)
                .p("Algorithm", "Алгоритм",
                        typeSet(HashAlgorithmG5Enum.MD5.getG5Type()))
                .p("CryptoProvider", "Криптопровайдер",
                        typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), UNDEF)
                .build());
        return constructors.build();
    }
}
