/*
 * Runtime dispatcher for the temporary writable stream type. It builds its method and constructor
 * lists from the compile-time descriptor singleton, then routes calls by number to an injected
 * implementation. Method number 0 opens a readable stream, method number 1 returns the size, and
 * constructor number 0 builds a stream from a ByteSize buffer size. Any other number throws.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class TemporaryWritableStreamRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final List<IMetaConstructor> ctors;

  private final ITemporaryWritableStreamBslInterface impl;

  public TemporaryWritableStreamRtMetaObject(ITemporaryWritableStreamBslInterface impl) {
    // The assert runs only when JVM assertions are enabled, so in production the implementation's
    // naming is not checked here.
    assert MetaUtilsRt.checkBslImplName(ITemporaryWritableStreamBslInterface.class, impl);

    this.impl = impl;
    // Both lists come from the compile-time INSTANCE, so the runtime shape follows whatever that
    // descriptor declares.
    methods = createMethodsList(TemporaryWritableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods());
    ctors = createConstructorList(TemporaryWritableStreamCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return TemporaryWritableStreamCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {

    // The receiver is passed on unchanged as the BSL-side this of the call.
    Object g5this = receiver;

    switch (number) {
      case 0: {
        return impl.openReadableStream(g5this);
      }
      case 1: {
        return impl.size(g5this);
      }
    }
    // An unhandled method number ends here, and the number becomes the exception message, for
    // example "2".
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {

    switch (number) {
      case 0: {
        // params[0] is cast to ByteSize, so any other argument type fails with ClassCastException.
        // The process is passed along so the implementation can read its limits and register the
        // stream.
        return impl.constructorWithSize((ByteSize) params[0], bslProcess);
      }
    }
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }
}
