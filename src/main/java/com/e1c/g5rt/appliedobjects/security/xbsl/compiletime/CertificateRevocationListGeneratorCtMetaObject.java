/*
 * Declares, for the compiler, the script-visible shape of a revocation list generator: two
 * methods, four properties and one constructor, each member with an English and a Russian name and
 * its allowed types. The private constructor fills three immutable lists once for the shared
 * INSTANCE, and the getters return them unchanged. A script can construct the generator with an
 * issuer string and a start instant and add entries with AddRevokedCertificate. It can then call
 * CreateCertificateRevocationList with a private key and a hash algorithm to obtain a revocation
 * list value.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationReasonG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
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

public final class CertificateRevocationListGeneratorCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must precede INSTANCE. Static fields initialise in textual order, and the list builders
     * called from the constructor read OWNER, which would otherwise still be null.
     */
    public static final G5TypeSpec OWNER = CertificateRevocationListGeneratorG5Type.INSTANCE;

    public static final CertificateRevocationListGeneratorCtMetaObject INSTANCE =
        new CertificateRevocationListGeneratorCtMetaObject( );

    private final List< ITypeCtMetaMethod > methods;
    private final List< ITypeCtMetaProperty > properties;
    private final List< CompileTimeMetaConstructor > ctors;

    private CertificateRevocationListGeneratorCtMetaObject( )
    {
        this.methods = createMethodsList( );
        this.properties = createPropertiesList( );
        this.ctors = createConstructorList( );
    }

    private static List< ITypeCtMetaMethod > createMethodsList( )
    {
        final ImmutableList.Builder< ITypeCtMetaMethod > nonStaticMethods = ImmutableList.builderWithExpectedSize( 2 );

        // Method 0 takes three positional parameters: the serial number as bytes, the revocation
        // instant, and a revocation reason value. It returns a revoked-certificate value.
        nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "AddRevokedCertificate", "ДобавитьОтозванныйСертификат", 0 )
            .returns( G5TypeSet.typeSet( RevokedCertificateG5Type.INSTANCE ) )
            .params( 3 )
            .p( "SerialNumber", "СерийныйНомер", G5TypeSet.typeSet( BytesG5Type.INSTANCE ) )
            .p( "RevocationDate", "ДатаОтзыва", InstantG5Type.typeSet( ) )
            .p( "RevocationReason", "ПричинаОтзыва",
                G5TypeSet.typeSet( CertificateRevocationReasonG5Type.INSTANCE ) )
            .build( ) );

        // Method 1 takes two parameters. The key must be a private key, and the hash algorithm may
        // be either an algorithm value or a string. The result is typed as a certificate
        // revocation list.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth( OWNER, "CreateCertificateRevocationList", "СоздатьСписокОтозванныхСертификатов", 1 )
            .returns( G5TypeSet.typeSet( CertificateRevocationListG5Type.INSTANCE ) )
            .params( 2 )
            .p( "Key", "Ключ", G5TypeSet.typeSet( PrivateKeyG5Type.INSTANCE ) )
            .p( "HashAlgorithm", "АлгоритмХеширования",
                G5TypeSet.typeSet( HashAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE ) )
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
        // The expected size matches the four properties added below; it only presizes the builder.
        final ImmutableList.Builder< ITypeCtMetaProperty > properties = ImmutableList.builderWithExpectedSize( 4 );

        properties.add( CtMetaPropBuilder.prop( OWNER, "Issuer", "Издатель", 0 ).types( StringG5Type.typeSet( ) ).readonly( ).build( ) );
        properties.add( CtMetaPropBuilder.prop( OWNER, "ValidFrom", "ДействителенС", 1 )
            .types( InstantG5Type.typeSet( ) )
            .readonly( )
            .build( ) );
        // NextUpdate is the only property declared without readonly, so scripts may assign it.
        // Issuer and ValidFrom can only be supplied through the constructor parameters.
        properties
            .add( CtMetaPropBuilder.prop( OWNER, "NextUpdate", "СледующееОбновление", 2 )
                .types( G5TypeSet.typeSetUndef( InstantG5Type.INSTANCE ) )
                .build( ) );
        // Declared read-only, with the same array-of-revoked-certificates type that the list
        // type's GetRevokedCertificates method returns.
        properties.add(
            CtMetaPropBuilder.prop( OWNER, "RevokedCertificates", "ОтозванныеСертификаты", 3 )
            .types( G5TypeSet.typeSet( ReadableArrayG5Type.of( G5TypeSet.typeSet( RevokedCertificateG5Type.INSTANCE ) ) ) )
            .readonly( )
            .build( ) );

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
        return ctors;
    }

    private static List< CompileTimeMetaConstructor > createConstructorList( )
    {
        final ImmutableList.Builder< CompileTimeMetaConstructor > constructors =
            ImmutableList.builderWithExpectedSize( 1 );

        // This is the single constructor, number 0. It takes the issuer as a string and ValidFrom
        // as an instant, in that order, and has no overload.
        constructors.add( CtMetaCtorBuilder.ctor( OWNER, 0 ).params( 2 )
            .p( "Issuer", "Издатель", StringG5Type.typeSet( ) )
            .p( "ValidFrom", "ДействителенС", InstantG5Type.typeSet( ) )
            .build( ) );

        return constructors.build( );
    }
}
