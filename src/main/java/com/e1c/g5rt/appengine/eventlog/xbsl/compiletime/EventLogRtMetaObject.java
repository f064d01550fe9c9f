/*
 * Binds the event log type to its implementation at run time. The method list is copied from
 * EventLogCtMetaObject.INSTANCE, and callMethodN dispatches on ordinals 0 to 2. Each call unpacks
 * the positional params array into the matching IEventLogBslInterface method. getInstance also
 * delegates to impl, which supplies the receiver object for the process it is given.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;
import java.util.UUID;

public final class EventLogRtMetaObject extends MetaObjectBase
implements IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux {

private final List<ITypeRtMetaMethod> methods;
private final IEventLogBslInterface impl;

public EventLogRtMetaObject(IEventLogBslInterface impl) {
assert MetaUtilsRt.checkBslImplName(IEventLogBslInterface.class, impl);
this.impl = impl;
this.methods = createMethodsList(EventLogCtMetaObject.INSTANCE.getPermanentMetaMethods());
}

@Override
public G5TypeSpec owner() {
return EventLogCtMetaObject.OWNER;
}

@Override
public Object getInstance(IBslProcess thread) {
return this.impl.getInstance(thread);
}

@Override
public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
return this.methods;
}

@Override
public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
Object thisRef = receiver;
switch (number) {
// Ordinal 0 calls find with eight positional arguments in the order the interface declares; only
// params[7], the disableStat argument, passes through MetaUtilsRt.undefToNull, while the other
// seven go through unchanged.
case 0: return this.impl.find(thisRef, params[0], params[1], params[2], params[3], params[4], params[5], params[6], MetaUtilsRt.undefToNull(params[7]), bslProcess);
// The cast throws ClassCastException if the argument is not a UUID; a null reference passes the
// cast.
case 1: return this.impl.load(thisRef, (UUID)params[0]);
case 2: return this.impl.getEventsRetrospectives(thisRef, bslProcess);
}
throw new IllegalStateException(Integer.toString(number));
}
}
