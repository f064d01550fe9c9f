/*
 * Binds the operation context description to an implementation at run time. The method and
 * property lists are copied from EventLogOperationContextCtMetaObject.INSTANCE, so the ordinals
 * here match the declared ones. callMethodN sends method 0 to impl.close, and getPropertyN sends
 * property 0 to impl.getId. Both pass the receiver through unchanged. Writes are refused, because
 * the Id property is read-only.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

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

public final class EventLogOperationContextRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final IEventLogOperationContextBslInterface impl;

  public EventLogOperationContextRtMetaObject(IEventLogOperationContextBslInterface impl) {
    // This runs only with assertions enabled; otherwise impl is stored without the name check.
    assert MetaUtilsRt.checkBslImplName(IEventLogOperationContextBslInterface.class, impl);
    this.impl = impl;
    // Copying from the compile-time singleton means renumbering there requires the same change in
    // the switches below.
    this.methods = createMethodsList(EventLogOperationContextCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(EventLogOperationContextCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return EventLogOperationContextCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      // close returns nothing, so the call yields null; params is ignored because Close takes no
      // arguments.
      case 0/*Close*/: this.impl.close(thisRef, bslProcess); return null;
    }
    // Any ordinal other than 0 reaches this throw, with just the number as the message.
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      // The UUID from impl.getId is returned as the property value without conversion.
      case 0/*Id*/: return this.impl.getId(thisRef);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    // Id, the only property, is read-only, so any attempt to set a property fails, whatever its
    // number.
    throw new IllegalStateException(Integer.toString(number));
  }
}
