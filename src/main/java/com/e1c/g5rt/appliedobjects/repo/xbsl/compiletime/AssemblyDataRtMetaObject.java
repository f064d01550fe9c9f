/*
 * Runtime meta object for the Assembly data type. It exposes one method and routes calls to it by
 * index to the supplied IAssemblyDataBslInterface implementation. The method list is derived from
 * AssemblyDataCtMetaObject's compile-time methods, so runtime method numbers match the
 * compile-time positions.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("nls")
public final class AssemblyDataRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final IAssemblyDataBslInterface impl;

  public AssemblyDataRtMetaObject(IAssemblyDataBslInterface impl) {
    // The name check runs only when Java assertions are enabled, so with assertions off any
    // implementation is accepted without checking.
    assert MetaUtilsRt.checkBslImplName(IAssemblyDataBslInterface.class, impl);
    this.impl = impl;
    // The position of each entry in this list is the number later passed to callMethodN.
    this.methods = createMethodsList(AssemblyDataCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return AssemblyDataCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object c, Object[] args, IBslProcess bslProcess) {
    Object addl_this = c;
    // Number 0 goes to impl.toString with the receiver unchanged. Any other number, for example 1,
    // means the method tables and this switch disagree, and it throws IllegalStateException with
    // message "1".
    switch (number) {
      // в том же порядке, как в AssemblyDataCtMetaObject в коллекции permanentMetaMethods
      case 0:
        // ToString
        return impl.toString(addl_this);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }
}
