/*
 * Connects the outgoing exchange message type to its implementation at run time. It turns a method
 * or property number into a call on `impl`, passing the target object. Its method and property
 * lists are built from the descriptors of
 * `ProcessingOutgoingExchangeMessageCtMetaObject.INSTANCE`, whose indexes match the switch cases
 * here. All four properties are read-only, so writes are always refused.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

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

public final class ProcessingOutgoingExchangeMessageRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final IProcessingOutgoingExchangeMessageBslInterface impl;
  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;

  public ProcessingOutgoingExchangeMessageRtMetaObject(IProcessingOutgoingExchangeMessageBslInterface impl) {
    // This check runs only when JVM assertions are enabled; otherwise `impl` is not checked here.
    assert MetaUtilsRt.checkBslImplName(IProcessingOutgoingExchangeMessageBslInterface.class, impl);
    this.impl = impl;
    // These lists are derived from the compile-time descriptors, so an index added there needs a
    // matching case below.
    this.methods = createMethodsList(ProcessingOutgoingExchangeMessageCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(ProcessingOutgoingExchangeMessageCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return ProcessingOutgoingExchangeMessageCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object _this, Object[] args, IBslProcess bslProcess) {
    final var self = _this;
    switch (number) {
      case 0: {
        impl.finish(self, bslProcess);
        return null;
      }
      case 1: {
        impl.cancel(self, bslProcess);
        return null;
      }
      case 2: {
        impl.close(self, bslProcess);
        return null;
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object _this, IBslProcess bslProcess) {
    final var self = _this;
    switch (number) {
      case 0: {
        return impl.getContentWriter(self);
      }
      case 1: {
        return impl.getReceivedNumber(self);
      }
      case 2: {
        return impl.getMessageNumber(self);
      }
      case 3: {
        return impl.getRecipient(self);
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override
  public void setPropertyN(int number, Object _this, Object value, IBslProcess bslProcess) {
    switch (number) {
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

}
