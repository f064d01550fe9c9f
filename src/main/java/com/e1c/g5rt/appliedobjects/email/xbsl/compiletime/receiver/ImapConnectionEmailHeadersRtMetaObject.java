/*
 * Handles member access on email header values at run time: method and property descriptors are
 * taken from the compile-time singleton, and each numbered call is forwarded to the injected
 * implementation with the receiver as its first argument. The switch cases must match the indexes
 * in ImapConnectionEmailHeadersCtMetaObject; any other number fails with an IllegalStateException
 * naming it.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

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

public final class ImapConnectionEmailHeadersRtMetaObject extends MetaObjectBase implements 
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaProperty> properties;

  private final IImapConnectionEmailHeadersBslInterface impl;

  public ImapConnectionEmailHeadersRtMetaObject(IImapConnectionEmailHeadersBslInterface impl) {
    // Runs only with assertions enabled, checking the implementation against the interface through
    // MetaUtilsRt.
    assert MetaUtilsRt.checkBslImplName(IImapConnectionEmailHeadersBslInterface.class, impl);
    this.impl = impl;
    methods = createMethodsList(ImapConnectionEmailHeadersCtMetaObject.INSTANCE.getPermanentMetaMethods());
    properties = createPropertiesList(ImapConnectionEmailHeadersCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return ImapConnectionEmailHeadersCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    final Object dstThis = receiver;
    switch (number) {
      case 0: return impl.bslToString(dstThis);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object dstThis = receiver;
    switch (number) {
      // The Uid is declared as Number, so the implementation's result goes through
      // MetaUtilsRt.asNum; Flags is returned unchanged.
      case 0: return MetaUtilsRt.asNum(impl.getUid(dstThis));
      case 1: return impl.getFlags(dstThis);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    switch (number) {
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }
}
