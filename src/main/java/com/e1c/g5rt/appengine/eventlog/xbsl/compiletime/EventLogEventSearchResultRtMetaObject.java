/*
 * Binds the compile-time description of the search result type to an implementation at run time.
 * The constructor copies the method and property lists from the compile-time singleton.
 * callMethodN and getPropertyN then route each call by its ordinal to impl, passing the receiver
 * through unchanged. Ordinal 0 means Next, 1 means Close, and property 0 means Event; these must
 * stay in step with the numbers in the compile-time builders.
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

public final class EventLogEventSearchResultRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final IEventLogEventSearchResultBslInterface impl;

  public EventLogEventSearchResultRtMetaObject(IEventLogEventSearchResultBslInterface impl) {
    // The name check runs only when assertions are enabled; without them, any impl is accepted as
    // given.
    assert MetaUtilsRt.checkBslImplName(IEventLogEventSearchResultBslInterface.class, impl);
    this.impl = impl;
    // Deriving both lists from the compile-time singleton keeps the runtime ordinals identical to
    // the declared ones.
    this.methods = createMethodsList(EventLogEventSearchResultCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(EventLogEventSearchResultCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return EventLogEventSearchResultCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      // next returns a primitive boolean, which is boxed to Boolean for the Object result; params
      // is not read because Next takes no arguments.
      case 0/*Next*/: return this.impl.next(thisRef);
      // Close has no result, so null goes back to the caller.
      case 1/*Close*/: this.impl.close(thisRef, bslProcess); return null;
    }
    // Any ordinal without a case, for example 2, ends here, and the exception message is only that
    // number.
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
      // Only ordinal 0 exists, and the value comes straight from impl.getEvent with the receiver.
      case 0/*Event*/: return this.impl.getEvent(thisRef);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    // Event, the only property, is declared read-only, so every ordinal is rejected here.
    throw new IllegalStateException(Integer.toString(number));
  }
}
