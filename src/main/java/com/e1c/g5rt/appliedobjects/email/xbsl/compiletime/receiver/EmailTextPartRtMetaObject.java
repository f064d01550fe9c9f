/*
 * Serves the runtime side of the text-part type: it reuses the property and constructor
 * descriptors of the compile-time singleton and routes each numbered property read and constructor
 * call to the injected implementation. Indexes arriving here are the ones assigned in
 * EmailTextPartCtMetaObject, so any other number is reported with an IllegalStateException
 * carrying that number.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EmailTextPartRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, 
    IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaProperty> properties;

  private final List<IMetaConstructor> ctors;

  private final IEmailTextPartBslInterface impl;

  public EmailTextPartRtMetaObject(IEmailTextPartBslInterface impl) {
    // Runs only when JVM assertions are enabled, checking the implementation against the interface
    // through MetaUtilsRt.
    assert MetaUtilsRt.checkBslImplName(IEmailTextPartBslInterface.class, impl);
    this.impl = impl;
    properties = createPropertiesList(EmailTextPartCtMetaObject.INSTANCE);
    ctors = createConstructorList(EmailTextPartCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return EmailTextPartCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object dstThis = receiver;
    switch (number) {
      case 0: return impl.getData(dstThis);
      // Indexes 1, 3 and 4 are the properties declared with typeSetUndef, so a null from the
      // implementation becomes Undefined here; indexes 0, 2 and 5 are returned unchanged.
      case 1: return MetaUtilsRt.nullToUndef(impl.getEncoding(dstThis));
      case 2: return impl.getText(dstThis);
      case 3: return MetaUtilsRt.nullToUndef(impl.getTextKind(dstThis));
      case 4: return MetaUtilsRt.nullToUndef(impl.getTransportEncoding(dstThis));
      case 5: return impl.getHasParsingErrors(dstThis);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    // Every property of this type is read-only, so no index is settable and any call ends in the
    // exception.
    switch (number) {
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
    switch (number) {
      // Text and Encoding are cast to String, while TextKind stays Object because its declared
      // types allow a string or the enum.
      case 0: return impl.constructor((String) params[0], params[1], (String) params[2]);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }
}
