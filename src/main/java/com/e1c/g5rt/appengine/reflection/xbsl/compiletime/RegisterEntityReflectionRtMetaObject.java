/*
 * Exposes the register entity reflection type to the script runtime. Property reads arrive as
 * numbered calls and are forwarded to the injected implementation, together with the object being
 * read. The constructor stores that implementation and builds the runtime property list once from
 * the compile-time singleton RegisterEntityReflectionCtMetaObject.INSTANCE. No writes are
 * accepted.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class RegisterEntityReflectionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final IRegisterEntityReflectionBslInterface impl;

  private final List<ITypeRtMetaProperty> properties;

  public RegisterEntityReflectionRtMetaObject(final IRegisterEntityReflectionBslInterface impl) {
    // The MetaUtilsRt check runs only when JVM assertions are enabled; without them any
    // implementation is stored as given.
    assert MetaUtilsRt.checkBslImplName(IRegisterEntityReflectionBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(RegisterEntityReflectionCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return RegisterEntityReflectionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public Object getPropertyN(final int number, final Object thisRef, final IBslProcess bslProcess) {
    // Case numbers must match the property numbers declared at compile time; a shifted case would
    // send a read to the wrong getter. For example, number 5 returns impl.getDimensions(thisRef),
    // and an unknown number throws IllegalStateException whose message is that number.
    switch (number) {
      case 0: {
        return this.impl.getRecordType(thisRef);
      }
      case 1: {
        return this.impl.getRecordKeyType(thisRef);
      }
      case 2: {
        return this.impl.getRecordSetType(thisRef);
      }
      case 3: {
        return this.impl.getRecordSetFilterType(thisRef);
      }
      case 4: {
        return this.impl.getWriteParametersType(thisRef);
      }
      case 5: {
        return this.impl.getDimensions(thisRef);
      }
      case 6: {
        return this.impl.getResources(thisRef);
      }
      case 7: {
        return this.impl.getAttributes(thisRef);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(final int number, final Object thisRef, final Object value, final IBslProcess bslProcess) {
    // There is no case, so every number falls to the default branch. Any write attempt throws
    // IllegalStateException carrying the number, for example "3".
    switch (number) {
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }
}
