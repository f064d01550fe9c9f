/*
 * Runtime counterpart of the compile-time management descriptor. It reuses that class's OWNER and
 * method list and forwards each script call, by index, to an injected implementation that does the
 * work.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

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

import org.threeten.bp.Duration;

public final class CollaborationApplicationsManagementRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaMethod> methods;
  private final ICollaborationApplicationsManagementBslInterface impl;

  public CollaborationApplicationsManagementRtMetaObject(ICollaborationApplicationsManagementBslInterface impl) {
    // Evaluated only when JVM assertions are enabled, so the implementation-name check costs
    // nothing in normal runs.
    assert (MetaUtilsRt.checkBslImplName(ICollaborationApplicationsManagementBslInterface.class, impl));
    this.impl = impl;
    // Derived from the compile-time singleton so both sides share one method order; reordering
    // there changes which case below a call lands in.
    this.methods = createMethodsList(CollaborationApplicationsManagementCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return CollaborationApplicationsManagementCtMetaObject.OWNER;
  }

  @Override
  public Object getInstance(IBslProcess bslProcess) {
    return this.impl.getInstance(bslProcess);
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, final Object[] params,
                            final IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      case 0:
        // Index 0 receives the ten arguments in declaration order. ApplicationKeys and the two
        // connection arguments stay untyped Object; the rest are cast, and a mismatched value
        // throws ClassCastException here.
        return this.impl.createApplication(thisRef, params[0], (UUID) params[1], (String) params[2], (String) params[3], (String) params[4], (String) params[5], (String) params[6], params[7], params[8], (Duration) params[9], bslProcess);
      case 1:
        return this.impl.requestActivationCode(thisRef, (String) params[0], params[1], params[2], (Duration) params[3], bslProcess);
      default:
        // An index with no case, for example 2, fails with an IllegalStateException whose message
        // is just "2".
        throw new IllegalStateException(Integer.toString(number));
    }
  }
}
