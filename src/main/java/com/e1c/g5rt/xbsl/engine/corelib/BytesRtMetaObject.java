/*
 * Executes the Bytes type at run time by pairing the compile-time descriptions from
 * BytesCtMetaObject with an IBytesBslInterface implementation. The constructor derives the runtime
 * method and constructor lists from the compile-time singleton. callMethodN and create then switch
 * on the number carried by those descriptions and forward to impl, wrapping or converting numeric
 * values with MetaUtilsRt on the way.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class BytesRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

  private final List<ITypeRtMetaMethod> methods;
  
  private final List<IMetaConstructor> ctors;

  private final IBytesBslInterface impl;

  public BytesRtMetaObject(IBytesBslInterface impl) {
    // The name check runs only when the JVM has assertions enabled; otherwise any implementation
    // is accepted.
    assert MetaUtilsRt.checkBslImplName(IBytesBslInterface.class, impl);
    this.impl = impl;
    methods  = createMethodsList(BytesCtMetaObject.INSTANCE.getPermanentMetaMethods());
    ctors    = createConstructorList(BytesCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return BytesCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    // Cases 0 to 3 follow the numbering in BytesCtMetaObject; any other number throws
    // IllegalStateException with the number as its message.
    switch (number) {
    case 0:
      return impl.size(thisRef);
    case 1:
      // The compile side declares a Number result for Length, so the implementation's value is
      // wrapped by MetaUtilsRt.asNum before it is returned.
      return MetaUtilsRt.asNum(impl.length(thisRef));
    case 2:
      // From is converted with MetaUtilsRt.asInt(params[0], 0), while To is passed exactly as the
      // caller supplied it.
      return impl.getRange(thisRef, MetaUtilsRt.asInt(params[0], 0), params[1]);
    case 3:
      return impl.toString(thisRef);
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
    switch (number) {
    case 0: // ШестнадцатеричнаяСтрока
      // The cast relies on the compile-time String parameter type; a non-String argument would
      // fail with ClassCastException.
      return impl.constructor((String) params[0]);
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }

  @Override
  public List<Object> getTestObjects() {
    return impl.getTestObjects();
  }
}
