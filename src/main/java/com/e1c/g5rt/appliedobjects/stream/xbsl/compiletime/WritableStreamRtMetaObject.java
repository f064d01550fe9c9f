/*
 * Runtime dispatcher for the writable stream type. It takes its method list from
 * WritableStreamCtMetaObject.INSTANCE and maps method numbers 0 to 3 onto the injected
 * implementation's write, flush and close calls. An unknown number throws.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class WritableStreamRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final IWritableStreamBslInterface impl;

  public WritableStreamRtMetaObject(IWritableStreamBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(IWritableStreamBslInterface.class, impl);

    this.impl = impl;
    methods = createMethodsList(WritableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return WritableStreamCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {

    Object g5this = receiver;

    switch (number) {
      case 0: {
        // The text overload casts only the text. The encoding stays an Object because it may be an
        // enum value or a string.
        return impl.write(g5this, (java.lang.String) params[0], params[1]);
      }
      case 1: {
        // The bytes overload expects a ByteString. Any other type fails with ClassCastException.
        return impl.write(g5this, (ByteString) params[0]);
      }
      case 2: {
        // Flush and close have no declared return type, so their cases return null.
        impl.flush(g5this);
        return null;
      }
      case 3: {
        // Close receives the process, unlike flush.
        impl.close(g5this, bslProcess);
        return null;
      }
    }
    // The unmatched number becomes the exception message.
    throw new IllegalStateException(Integer.toString(number));
  }
}
