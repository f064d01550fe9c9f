/*
 * Runtime dispatcher for dependency resolving errors. It forwards the ToString method and the two
 * read-only properties to an IDependenciesResolvingErrorBslInterface implementation. The tables
 * come from DependenciesResolvingErrorCtMetaObject.INSTANCE at construction, and the numbers in
 * callMethodN and getPropertyN are positions in those tables. Any number without a case throws
 * IllegalStateException, and so does every property write.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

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

@SuppressWarnings("nls")
public final class DependenciesResolvingErrorRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final IDependenciesResolvingErrorBslInterface impl;

  public DependenciesResolvingErrorRtMetaObject(IDependenciesResolvingErrorBslInterface impl) {
    // The check is skipped entirely unless Java assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IDependenciesResolvingErrorBslInterface.class, impl);
    this.impl = impl;
    // The per-instance lists mirror the compile-time ones, so index 0 here is the same ToString as
    // index 0 there.
    this.methods = createMethodsList(DependenciesResolvingErrorCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(DependenciesResolvingErrorCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return DependenciesResolvingErrorCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object c, Object[] args, IBslProcess bslProcess) {
    Object addl_this = c;
    // Only 0 is valid. Any other number, for example 2, throws with message "2".
    switch (number) {
      // в том же порядке, как в DependenciesResolvingErrorCtMetaObject в коллекции permanentMetaMethods
      case 0:
        // @override public func ToString() -> string
        return impl.toString(addl_this);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object c, IBslProcess bslProcess) {
    Object addl_this = c;
    switch (number) {
      // Case 0 is Assembly and case 1 is Message, following the compile-time property order.
      // Values from impl are returned without any null-to-undefined conversion.
      case 0:
        return impl.getAssembly(addl_this);
      case 1:
        return impl.getMessage(addl_this);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object c, Object val, IBslProcess bslProcess) {
    // Both properties are declared read-only, so there is only the default branch, and each call
    // throws, for example "1" when assigning Message.
    switch (number) {
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

}
