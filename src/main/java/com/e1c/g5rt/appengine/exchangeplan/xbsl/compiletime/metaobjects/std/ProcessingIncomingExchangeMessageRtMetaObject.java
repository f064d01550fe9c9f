/*
 * Gives script code at run time access to the incoming exchange message type. It takes numbered
 * method calls and property reads and passes each one to the `impl` object, with the object being
 * called on (`_this`) as its first argument. Its method and property lists come from the
 * compile-time descriptors of `ProcessingIncomingExchangeMessageCtMetaObject.INSTANCE`. No
 * property can be written, so every `setPropertyN` call throws.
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

public final class ProcessingIncomingExchangeMessageRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final IProcessingIncomingExchangeMessageBslInterface impl;
  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;

  public ProcessingIncomingExchangeMessageRtMetaObject(IProcessingIncomingExchangeMessageBslInterface impl) {
    // This check runs only when JVM assertions are on (`-ea`); without them `impl` is stored
    // unchecked.
    assert MetaUtilsRt.checkBslImplName(IProcessingIncomingExchangeMessageBslInterface.class, impl);
    this.impl = impl;
    // Both lists come from the shared compile-time singleton, so the runtime entries follow that
    // descriptor set.
    this.methods = createMethodsList(ProcessingIncomingExchangeMessageCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(ProcessingIncomingExchangeMessageCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return ProcessingIncomingExchangeMessageCtMetaObject.OWNER;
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
        return impl.getContentReader(self);
      }
      case 1: {
        return impl.getReceivedNumber(self);
      }
      case 2: {
        return impl.getMessageNumber(self);
      }
      case 3: {
        return impl.getSender(self);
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
