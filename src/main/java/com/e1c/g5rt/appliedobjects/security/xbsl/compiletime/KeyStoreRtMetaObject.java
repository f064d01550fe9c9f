/*
 * Runs script calls on KeyStore methods by forwarding them to an IKeyStoreBslInterface
 * implementation, using the numbers from KeyStoreCtMetaObject. The constructor builds the method
 * list from that compile-time instance.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class KeyStoreRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final IKeyStoreBslInterface impl;

  public KeyStoreRtMetaObject(IKeyStoreBslInterface impl) {

    // Checked only when JVM assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IKeyStoreBslInterface.class, impl);

    this.impl = impl;

    methods = createMethodsList(KeyStoreCtMetaObject.INSTANCE.getPermanentMetaMethods());

  }

  @Override
  public G5TypeSpec owner() {
    return KeyStoreCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object thisRef, Object[] params, IBslProcess bslProcess) {

    // String parameters are cast directly, so a non-string value fails with ClassCastException
    // before impl is called. Methods with no result return null, and any number outside 0 to 3
    // throws IllegalStateException.
    switch (number) {
      case 0:
        impl.addCertificate(thisRef, (String) params[0], params[1]);
        return null;
      case 1:
        impl.delete(thisRef, (String) params[0]);
        return null;
      case 2:
        return impl.findPrivateKey(thisRef, (String) params[0], (String) params[1]);
      case 3:
        impl.addPrivateKey(thisRef, (String) params[0], params[1], (String) params[2], params[3]);
        return null;
      default:
        throw new IllegalStateException(Integer.toString(number));
    }

  }

}
