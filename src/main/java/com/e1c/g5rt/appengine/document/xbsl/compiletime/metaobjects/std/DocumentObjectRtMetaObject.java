/*
 * Runtime counterpart of DocumentObjectCtMetaObject: routes numbered method calls and property
 * reads on a document object to an IDocumentObjectBslInterface implementation. Its method and
 * property lists are derived from the compile-time INSTANCE, so the numbers in its switches follow
 * the compile-time declarations. Every property is read-only, so writes are rejected.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DocumentObjectRtMetaObject extends  MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,  IMetaConstructorInvocationDemux{

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IDocumentObjectBslInterface impl;

    public DocumentObjectRtMetaObject(IDocumentObjectBslInterface impl){
        // Runs only when JVM assertions are enabled, so runs without them skip this check.
        assert (MetaUtilsRt.checkBslImplName(IDocumentObjectBslInterface.class, impl));
        this.impl = impl;
        this.methods = createMethodsList(DocumentObjectCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(DocumentObjectCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DocumentObjectCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess){
        final Object thisRef = receiver;
        switch (number){
            case 0:
                // The boolean from isNew is boxed to Boolean for the Object return.
                return this.impl.isNew(thisRef);
            case 1:
                return this.impl.toString(thisRef, bslProcess);
            // Any number other than 0 or 1 has no declared method, and the number goes into the
            // exception message.
            default:throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
      return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
      final Object thisRef = receiver;
      switch (number) {
        // Numbers 0 and 1 are the index arguments given to VERSIONSTAMP_PROP and REFERENCE_PROP.
        case 0: return impl.getVersionStamp(thisRef);
        case 1: return impl.getReference(thisRef);
        default: throw new IllegalStateException(Integer.toString(number)); }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value,IBslProcess bslProcess)
    {
      // Both properties are built readonly, so every write lands here and throws with the property
      // number.
      throw new IllegalStateException(Integer.toString(number));
    }

}
