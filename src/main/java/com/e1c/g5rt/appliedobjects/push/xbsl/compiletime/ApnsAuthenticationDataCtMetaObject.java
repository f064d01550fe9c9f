/*
 * Describes the APNs authentication data type to the compiler. It has two read-only properties,
 * Certificate as bytes and CertificatePassword as a string, and one constructor taking
 * ApplicationId, Certificate and CertificatePassword. The private constructor builds both lists
 * once into immutable lists held by the INSTANCE singleton, and the getters return those lists.
 * Property numbers 0 and 1 and constructor number 0 are the indexes that
 * ApnsAuthenticationDataRtMetaObject switches on when it reads properties and creates objects.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.ApnsAuthenticationDataG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.List;

public final class ApnsAuthenticationDataCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = ApnsAuthenticationDataG5Type.INSTANCE;

    /**
     * Must stay after OWNER. Static fields initialize in text order, and the builders called from
     * the constructor read OWNER, which would still be null if INSTANCE came first.
     */
    public static final ApnsAuthenticationDataCtMetaObject INSTANCE = new ApnsAuthenticationDataCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    private ApnsAuthenticationDataCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 2 matches the two properties added below.
        final Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize( 2 );

        properties.add( CtMetaPropBuilder.prop(
            OWNER,
            "Certificate",
            "Сертификат",
            0 )
           .types(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                    .readonly()
                    .build() );

        properties.add( CtMetaPropBuilder.prop(
            OWNER,
            "CertificatePassword",
            "ПарольСертификата",
            1 )
           .types(StringG5Type.typeSet())
                    .readonly()
                    .build() );

        return properties.build();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final Builder<CompileTimeMetaConstructor> ctors = ImmutableList.builderWithExpectedSize( 1 );
        // ApplicationId is a constructor parameter only. It has no matching property, so it cannot
        // be read back through this meta object.
        ctors.add( CtMetaCtorBuilder.ctor( OWNER, 0 )
                           .params( 3 )
                           .p( "ApplicationId", "ИдПриложения", StringG5Type.typeSet() )
                           .p( "Certificate", "Сертификат", G5TypeSet.typeSet(
                           BytesG5Type.INSTANCE ) )
                           .p( "CertificatePassword", "ПарольСертификата", StringG5Type.typeSet() )
                           .build() );
        return ctors.build();
    }

}
