/*
 * Runtime adapter that exposes an HTTP service response to the BSL runtime by forwarding numbered
 * method calls and numbered property reads and writes to an IHttpServiceResponseBslInterface
 * implementation. The method and property lists are built once in the constructor from the
 * HttpServiceResponseCtMetaObject singleton, and the runtime dispatches by number. Each switch
 * case maps one number to one interface call. Any number without a case throws
 * IllegalStateException carrying that number. The adapter keeps no state of its own apart from the
 * implementation and the two lists.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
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

/** Адаптер-оболочка с методами и свойствами */
public final class HttpServiceResponseRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux
    , IMetaPropertyInvocationDemux
    , IMetaConstructorInvocationDemux
{

  /** Реализация методов и свойств */
  private final IHttpServiceResponseBslInterface impl;

  /** Список методов  */
  private final List<ITypeRtMetaMethod> methods;

  /** Список свойств  */
  private final List<ITypeRtMetaProperty> properties;

  /**
   * Конструктор
   */
  public HttpServiceResponseRtMetaObject(IHttpServiceResponseBslInterface impl) {
    // The check runs only when JVM assertions are enabled, so with assertions off any
    // implementation is accepted unchecked.
    assert MetaUtilsRt.checkBslImplName(IHttpServiceResponseBslInterface.class, impl);
    this.impl = impl;
    // The descriptors come from the compile-time singleton, so every adapter instance lists the
    // same methods, built here once per instance.
    this.methods = createMethodsList(HttpServiceResponseCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(HttpServiceResponseCtMetaObject.INSTANCE);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public G5TypeSpec owner() {
    return HttpServiceResponseCtMetaObject.OWNER;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        // The converted value is passed with a second argument of 0, while setPropertyN passes -1
        // for the same conversion.
        this.impl.setStatusCode(thisRef, MetaUtilsRt.asInt(params[0], 0));
        return null;
      }
      case 1: {
        // Both parameters are cast to String, so a non-string argument fails here with
        // ClassCastException before the implementation is reached.
        this.impl.setBody(thisRef, (String)params[0], (String)params[1]);
        return null;
      }
      case 2: {
        // The number, not the runtime type of the argument, selects this overload, so a
        // non-ByteString value throws ClassCastException.
        this.impl.setBody(thisRef, (ByteString)params[0]);
        return null;
      }
      case 3: {
        // The argument stays typed as Object, so through the raw impl type it binds to the erased
        // generic overload that takes the binary object.
        this.impl.setBody(thisRef, params[0]);
        return null;
      }
      case 4: {
        // The stream object is returned as is, with no wrapping or conversion.
        return this.impl.openBodyWritableStream(thisRef);
      }
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        // The int status code is converted with MetaUtilsRt.asNum before it is returned, while the
        // reason phrase and headers are returned unchanged.
        return MetaUtilsRt.asNum(this.impl.getStatusCode(thisRef));
      }
      case 1: {
        return this.impl.getReasonPhrase(thisRef);
      }
      case 2: {
        return this.impl.getHeaders(thisRef);
      }
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        // This is the only writable property, and it shares setStatusCode with method number 0 but
        // passes -1 instead of 0 to the conversion.
        this.impl.setStatusCode(thisRef, MetaUtilsRt.asInt(value, -1));
        return;
      }
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

}
