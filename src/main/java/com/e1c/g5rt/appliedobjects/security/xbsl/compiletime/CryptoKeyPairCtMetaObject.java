/*
 * Describes the CryptoKeyPair type to the compiler through one INSTANCE. It holds two immutable
 * lists that are built at construction: one method, ToString, numbered 0 and declared as an
 * override of the base Object type's method. It also holds two read-only properties, PrivateKey at
 * number 0 and PublicKey at number 1. CryptoKeyPairRtMetaObject builds its runtime lists from
 * these and dispatches on the same numbers.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoKeyPairG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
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
 * Compile-time meta-object для типа {@link CryptoKeyPairG5Type}.
 */
public final class CryptoKeyPairCtMetaObject extends CompileMetaObjectBase {

    /** Тип-владелец. Для прикладного объекта - сам прикладной объект. */
    public static final G5TypeSpec OWNER = CryptoKeyPairG5Type.INSTANCE;

    /** Meta-объект. */
    public static final CryptoKeyPairCtMetaObject INSTANCE = new CryptoKeyPairCtMetaObject();

    /** Список метаметодов. */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /** Список метасвойств. */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    /**
     * The constructor is private, so INSTANCE is the only instance. The methods and properties
     * initializers run before this body and both read OWNER. OWNER must stay declared above
     * INSTANCE, or the builders would receive null during static initialisation.
     */
    private CryptoKeyPairCtMetaObject() {
        // no-op
    }

    /**
     * Список методов CryptoKeyPair.
     *
     * @return Список методов.
     */
    @SuppressWarnings({"AndroidJdkLibsChecker", "UnstableApiUsage"})
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 1 matches the single add below, and it only sizes the builder.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

        // override(ObjectG5Type.INSTANCE) marks ToString as redefining the method inherited from
        // the base Object type, instead of adding a new member.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                OWNER, "ToString", "ВСтроку", 0)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
        .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Создание списка свойств.
     *
     * @return Список свойств.
     */
    @SuppressWarnings({"AndroidJdkLibsChecker", "UnstableApiUsage"})
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The capacity hint of 2 matches the two properties added below.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

        // Marking the property readonly is why the runtime setPropertyN rejects every number.
        properties.add(CtMetaPropBuilder.prop(OWNER, "PrivateKey", "ЗакрытыйКлюч", 0)
                .types(G5TypeSet.typeSet(PrivateKeyG5Type.INSTANCE))
                .readonly()
                .build());
        // The property number 1 here is the number the runtime getPropertyN maps to getPublicKey.
        properties.add(CtMetaPropBuilder.prop(OWNER, "PublicKey", "ОткрытыйКлюч", 1)
                .types(G5TypeSet.typeSet(PublicKeyG5Type.INSTANCE))
                .readonly()
                .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @SuppressWarnings("AndroidJdkLibsChecker")
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
