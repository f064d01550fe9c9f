/*
 * Declares, for the compiler, the members a certificate revocation list exposes to scripts: six
 * instance methods, three properties and two constructors. Each member has an English and a
 * Russian name, a number, and the allowed types of its parameters and result. The single shared
 * INSTANCE builds all three lists in its private constructor and keeps them as immutable lists.
 * The getters return those lists, so lookups never rebuild them.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListG5Type;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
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

public final class CertificateRevocationListCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must stay declared before INSTANCE. Static fields initialise in textual order, and the
     * builders run by the constructor read OWNER, which would still be null if the two were
     * swapped.
     */
    public static final G5TypeSpec OWNER = CertificateRevocationListG5Type.INSTANCE;

    public static final CertificateRevocationListCtMetaObject INSTANCE = new CertificateRevocationListCtMetaObject();

    private final List< ITypeCtMetaMethod > methods;
    private final List< ITypeCtMetaProperty > properties;
    private final List< CompileTimeMetaConstructor > ctors;

    private CertificateRevocationListCtMetaObject( )
    {
        this.methods = createMethodsList( );
        this.properties = createPropertiesList( );
        this.ctors = createConstructorList( );
    }

    private static List< ITypeCtMetaMethod > createMethodsList( )
    {
        // The expected size matches the six methods added below; it only presizes the builder and
        // does not limit it.
        final ImmutableList.Builder< ITypeCtMetaMethod > nonStaticMethods = ImmutableList.builderWithExpectedSize( 6 );

        // Methods are numbered 0 to 5 in order of addition, and the Russian string names the same
        // member. VerifySignature takes exactly one parameter, restricted to certificate objects.
        nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "VerifySignature", "ПроверитьПодпись", 0 )
            .returns( BooleanG5Type.typeSet( ) )
            .params( 1 )
            .p( "IssuerCertificate", "СертификатИздателя",
                G5TypeSet.typeSet( DigitalCertificateG5Type.INSTANCE ) )
            .build( ) );
        // With no params call, this method takes no arguments. Its result is a read-only array
        // whose elements are revoked-certificate values.
        nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "GetRevokedCertificates", "ПолучитьОтозванныеСертификаты", 1 )
            .returns( G5TypeSet.typeSet( ReadableArrayG5Type.of(
                G5TypeSet.typeSet( RevokedCertificateG5Type.INSTANCE ) ) ) )
            .build( ) );
        // The parameter accepts either a certificate object or raw bytes. The result is declared
        // with typeSetUndef rather than the plain typeSet used for the other results.
        nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "GetRevokedCertificate", "ПолучитьОтозванныйСертификат", 2 )
            .returns( G5TypeSet.typeSetUndef( RevokedCertificateG5Type.INSTANCE ) )
            .params( 1 )
            .p( "Certificate", "Сертификат", G5TypeSet.typeSet( DigitalCertificateG5Type.INSTANCE,
                BytesG5Type.INSTANCE ) )
            .build( ) );
        nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "ToBytes", "ВБайты", 3 )
            .returns( G5TypeSet.typeSet( BytesG5Type.INSTANCE ) )
            .build( ) );
        // WriteToStream and WriteToFile declare no returns, so they have no result. Their single
        // target is a writable stream, or a file object or string respectively.
        nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "WriteToStream", "ЗаписатьВПоток", 4 )
            .params( 1 )
            .p( "Stream", "Поток", G5TypeSet.typeSet( WritableStreamG5Type.INSTANCE ) )
            .build( ) );
        nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "WriteToFile", "ЗаписатьВФайл", 5 )
            .params( 1 )
            .p( "File", "Файл", G5TypeSet.typeSet( FileG5Type.INSTANCE, StringG5Type.INSTANCE ) )
            .build( ) );

        return nonStaticMethods.build( );
    }

    @Override
    public List< ? extends ITypeCtMetaMethod > getPermanentMetaMethods( )
    {
        return this.methods;
    }

    private static List< ITypeCtMetaProperty > createPropertiesList( )
    {
        final ImmutableList.Builder< ITypeCtMetaProperty > properties = ImmutableList.builderWithExpectedSize( 3 );

        // All three properties call readonly, so scripts can read Issuer, ValidFrom and NextUpdate
        // but cannot assign them. No setter path is declared.
        properties.add( CtMetaPropBuilder.prop( OWNER, "Issuer", "Издатель", 0 ).types( StringG5Type.typeSet( ) ).readonly( ).build( ) );
        properties.add( CtMetaPropBuilder.prop( OWNER, "ValidFrom", "ДействителенС", 1 ).types( InstantG5Type.typeSet( ) ).readonly( )
            .build( ) );
        // NextUpdate uses typeSetUndef while the other two properties use plain type sets.
        properties.add( CtMetaPropBuilder.prop( OWNER, "NextUpdate", "СледующееОбновление", 2 )
            .types( G5TypeSet.typeSetUndef( InstantG5Type.INSTANCE ) ).readonly( ).build( ) );

        return properties.build( );
    }

    @Override
    public List< ? extends ITypeCtMetaProperty > getPermanentMetaProperties( )
    {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner( )
    {
        return OWNER;
    }

    @Override
    public List< ? extends IParameterCollection > getMetaConstructors( )
    {
        return this.ctors;
    }

    /**
     * There are two constructors, chosen by number. Constructor 0 takes Data as bytes or a
     * readable stream; constructor 1 takes a file object or a string. Both take exactly one
     * argument.
     */
    private static List< CompileTimeMetaConstructor > createConstructorList( )
    {
        final ImmutableList.Builder< CompileTimeMetaConstructor > constructors =
            ImmutableList.builderWithExpectedSize( 2 );

        constructors.add( CtMetaCtorBuilder.ctor( OWNER, 0 ).params( 1 )
            .p( "Data", "Данные", G5TypeSet.typeSet( BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE ) )
            .build( ) );
        constructors.add( CtMetaCtorBuilder.ctor( OWNER, 1 ).params( 1 )
            .p( "File", "Файл", G5TypeSet.typeSet( FileG5Type.INSTANCE, StringG5Type.INSTANCE ) )
            .build( ) );

        return constructors.build( );
    }
}
