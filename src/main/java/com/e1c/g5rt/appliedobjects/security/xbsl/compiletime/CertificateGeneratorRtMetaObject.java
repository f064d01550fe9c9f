/*
 * Binds script calls on a certificate generator to a Java implementation. The runtime engine
 * passes a member number, the receiver and the arguments, and each switch forwards them to the
 * matching method of the ICertificateGeneratorBslInterface implementation given at construction.
 * The method, property and constructor lists are built once from the compile-time descriptor
 * CertificateGeneratorCtMetaObject.INSTANCE, so the runtime object exposes the members that
 * descriptor declares. The class keeps no state beyond the implementation and these lists, and
 * each dispatch is a direct delegation whose result is returned unchanged.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Instant;

public final class CertificateGeneratorRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List< ITypeRtMetaMethod > methods;
    private final List< ITypeRtMetaProperty > properties;
    private final List< IMetaConstructor > ctors;
    /**
     * Receives every delegated call. The receiver is passed through as the first argument rather
     * than stored here, so this object holds no per-generator data.
     */
    private final ICertificateGeneratorBslInterface impl;

    public CertificateGeneratorRtMetaObject( ICertificateGeneratorBslInterface impl )
    {
        // Runs only when assertions are enabled with -ea. Without them, the implementation is
        // stored without this name check.
        assert MetaUtilsRt.checkBslImplName( ICertificateGeneratorBslInterface.class, impl );
        this.impl = impl;
        // Methods come from getPermanentMetaMethods of the compile-time object, while properties
        // and constructors are built from the object itself, so all three runtime lists follow
        // what that descriptor declares.
        this.methods = createMethodsList( CertificateGeneratorCtMetaObject.INSTANCE.getPermanentMetaMethods( ) );
        this.properties = createPropertiesList( CertificateGeneratorCtMetaObject.INSTANCE );
        this.ctors = createConstructorList( CertificateGeneratorCtMetaObject.INSTANCE );
    }

    @Override
    public G5TypeSpec owner( )
    {
        return CertificateGeneratorCtMetaObject.OWNER;
    }

    @Override
    public List< ? extends ITypeRtMetaMethod > getPermanentMetaMethods( )
    {
        return this.methods;
    }

    @Override
    public Object callMethodN( int number, Object receiver, Object [] params, IBslProcess bslProcess )
    {
        final Object thisRef = receiver;
        // Method numbers 0 to 4 are handled, and arguments arrive by position in params. A String
        // cast throws ClassCastException if the engine passes another type. Methods that return
        // nothing yield null to the caller.
        switch( number )
        {
            case 0: return impl.createCertificate( thisRef );
            case 1: impl.setSubjectAttribute( thisRef, params[ 0 ], ( String ) params[ 1 ] ); return null;
            case 2: impl.setCertificateSignaturePrivateKey( thisRef, params[ 0 ], params[ 1 ] ); return null;
            case 3: impl.addCertificateRevocationListEndpoint( thisRef, ( String ) params[ 0 ] ); return null;
            // toString is the only method here that receives the process; the others act on the
            // receiver and arguments alone.
            case 4: return impl.toString( thisRef, bslProcess );
            // Any other number throws IllegalStateException with the number as its message, so
            // number 7 gives the message "7".
            default: throw new IllegalStateException( Integer.toString( number ) );
        }
    }

    @Override
    public List< ? extends ITypeRtMetaProperty > getPermanentMetaProperties( )
    {
        return this.properties;
    }

    @Override
    public Object getPropertyN( int number, Object receiver, IBslProcess bslProcess )
    {
        final Object thisRef = receiver;
        // Thirteen readable properties, numbered 0 to 12; each case returns the implementation's
        // value unchanged.
        switch( number )
        {
            case 0: return impl.getSerialNumber( thisRef );
            case 1: return impl.getIssuer( thisRef );
            case 2: return impl.getSubject( thisRef );
            case 3: return impl.getValidFrom( thisRef );
            case 4: return impl.getValidTo( thisRef );
            case 5: return impl.getPublicKey( thisRef );
            case 6: return impl.getPrivateKey( thisRef );
            case 7: return impl.getCertificateSignaturePrivateKey( thisRef );
            case 8: return impl.getIssuerCertificate( thisRef );
            case 9: return impl.getCertificateSignatureHashAlgorithm( thisRef );
            case 10: return impl.getIssuerCertificateUrl( thisRef );
            case 11: return impl.getCertificateRevocationListEndpoints( thisRef );
            case 12: return impl.getOcspUrl( thisRef );
            default: throw new IllegalStateException( Integer.toString( number ) );
        }
    }

    @Override
    public void setPropertyN( int number, Object receiver, Object value, IBslProcess bslProcess )
    {
        final Object thisRef = receiver;
        // Only properties 0, 2, 3, 4, 9, 10 and 12 accept a value. Numbers 1, 5, 6, 7, 8 and 11,
        // like any unknown number, reach the default branch and throw. The serial number, subject
        // and validity bounds are cast to ByteString, String and Instant, while 9, 10 and 12 pass
        // the raw value on.
        switch( number )
        {
            case 0: impl.setSerialNumber( thisRef, ( ByteString ) value ); return;
            case 2: impl.setSubject( thisRef, ( String ) value ); return;
            case 3: impl.setValidFrom( thisRef, ( Instant ) value ); return;
            case 4: impl.setValidTo( thisRef, ( Instant ) value ); return;
            case 9: impl.setCertificateSignatureHashAlgorithm( thisRef, value ); return;
            case 10: impl.setIssuerCertificateUrl( thisRef, value ); return;
            case 12: impl.setOcspUrl( thisRef, value ); return;
            default: throw new IllegalStateException( Integer.toString( number ) );
        }
    }

    @Override
    public Object create( IG5Type type, int number, Object [] params, IBslProcess bslProcess )
    {
        switch( number )
        {
            // Constructor 0 forwards the first three positional arguments to the implementation
            // and returns what it builds. Any other constructor number throws.
            case 0: return impl.constructor( params[ 0 ], params[ 1 ], params[ 2 ] );
            default: throw new IllegalStateException( Integer.toString( number ) );
        }
    }

    @Override
    public List< ? extends IMetaConstructor > getMetaConstructors( )
    {
        return this.ctors;
    }
}
