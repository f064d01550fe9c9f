/*
 * Describes the CertificateStore type to the compiler as a single INSTANCE that declares seven
 * instance methods and no properties. createMethodsList runs once, while INSTANCE is built. Each
 * entry pairs an English and a Russian name with a number from 0 to 6, a return type and any
 * parameters. CertificateStoreRtMetaObject builds its runtime list from getPermanentMetaMethods()
 * and switches on these same numbers.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CertificateStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-object для типа {@link CertificateStoreG5Type}.
 */
public final class CertificateStoreCtMetaObject extends CompileMetaObjectBase {

    /** Тип-владелец. Для прикладного объекта - сам прикладной объект. */
    public static final G5TypeSpec OWNER = CertificateStoreG5Type.INSTANCE;

    /** Meta-объект. */
    public static final CertificateStoreCtMetaObject INSTANCE = new CertificateStoreCtMetaObject();

    /** Список метаметодов. */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /**
     * The constructor is private, so INSTANCE is the only instance. It is created during static
     * initialisation, just after OWNER is assigned, and the methods initializer runs before this
     * empty body. OWNER must therefore stay declared above INSTANCE, or every builder call below
     * would receive null.
     */
    private CertificateStoreCtMetaObject() {
        // no-op
    }

    /**
     * Список методов CertificateStore.
     *
     * @return Список методов.
     */
    @SuppressWarnings({"AndroidJdkLibsChecker", "UnstableApiUsage"})
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 7 matches the seven add calls below. It is only a capacity hint, so
        // a mismatch would not change the result.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(7);

        // The last argument is the dispatch number. Here it always equals the entry's position in
        // the list, running from 0 for GetAliases to 6 for Size.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                OWNER, "GetAliases", "ПолучитьПсевдонимы", 0)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                OWNER, "GetCertificates", "ПолучитьСертификаты", 1)
                .returns(G5TypeSet.typeSet(
                        ReadableArrayG5Type.of(G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE))))
                .build());

        // The result type admits Undefined besides a DigitalCertificate. The other three finders
        // instead declare an array of certificates.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                OWNER, "FindCertificate", "НайтиСертификат", 2)
                .returns(G5TypeSet.typeSetUndef(DigitalCertificateG5Type.INSTANCE))
                .params(1)
                .p("Alias", "Псевдоним", StringG5Type.typeSet())
                .build());

        // The serial number is declared as bytes. The runtime dispatcher casts it to ByteString
        // before calling impl.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                OWNER, "FindBySerialNumber", "НайтиПоСерийномуНомеру", 3)
                .returns(G5TypeSet.typeSet(
                        ReadableArrayG5Type.of(G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE))))
                .params(1)
                .p("SerialNumber", "СерийныйНомер", G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindBySubject", "НайтиПоСубъекту", 4)
                .returns(G5TypeSet.typeSet(
                        ReadableArrayG5Type.of(G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE))))
                .params(1)
                .p("Subject", "Субъект", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Contains", "Содержит", 5)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Alias", "Псевдоним", StringG5Type.typeSet())
                .build());

        // Size is declared as Number. The runtime converts the impl result with MetaUtilsRt.asNum
        // to match.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Size", "Размер", 6)
                .returns(NumberG5Type.typeSet())
                .build());

        // The built list is immutable, so the methods field cannot change after INSTANCE is
        // created.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @SuppressWarnings("AndroidJdkLibsChecker")
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
