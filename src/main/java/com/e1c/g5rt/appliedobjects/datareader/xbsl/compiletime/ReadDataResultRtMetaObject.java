/*
 * Carries out, at run time, the method calls and property reads declared by the compile-time
 * read-data result object, forwarding each one to the supplied implementation. The number passed
 * in selects the member and follows the index order of the compile-time lists.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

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

public final class ReadDataResultRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;

  private final IReadDataResultBslInterface impl;

  public ReadDataResultRtMetaObject(IReadDataResultBslInterface impl) {
    // This check runs only when the JVM has assertions enabled; otherwise any implementation is
    // accepted.
    assert MetaUtilsRt.checkBslImplName(IReadDataResultBslInterface.class, impl);
    this.impl = impl;

    // Both lists are derived from the single compile-time instance, so the members exposed here
    // are the ones declared there.
    methods = createMethodsList(ReadDataResultCtMetaObject.INSTANCE.getPermanentMetaMethods());
    properties = createPropertiesList(ReadDataResultCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return ReadDataResultCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    Object thisRef = receiver;
    // Cases 0, 1 and 2 match GetBytes, OpenReadableStream and Close. Any other number means the
    // two sides are out of step and fails with the number as the message.
    switch (number) {
      case 0:
        return impl.getBytes(thisRef);
      case 1:
        return impl.openReadableStream(thisRef);
      case 2:
        // Close produces no value, so null is returned to the caller.
        impl.close(thisRef, bslProcess);
        return null;
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      case 0:
        // The marker index goes through MetaUtilsRt.asNum, since the property is declared with the
        // number type. The other two values pass through as the implementation returns them.
        return MetaUtilsRt.asNum(impl.getMarkerIndex(thisRef));
      case 1:
        return impl.getMarkerFound(thisRef);
      case 2:
        return impl.getSize(thisRef);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    // Every property is declared read-only, so any write is rejected whatever the number.
    throw new IllegalStateException(Integer.toString(number));
  }

}
