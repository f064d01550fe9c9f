/*
 * Runtime dispatcher for assemblies. It covers one method, two read-only properties and one
 * constructor, all forwarded to an IAssemblyBslInterface implementation. Each table is built from
 * AssemblyCtMetaObject.INSTANCE in the constructor, and the case numbers in callMethodN,
 * getPropertyN and create are positions in those tables. An unknown number in any of these
 * dispatchers throws IllegalStateException with the number as its message.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("nls")
public final class AssemblyRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final List<IMetaConstructor> ctors;
  private final IAssemblyBslInterface impl;

  public AssemblyRtMetaObject(IAssemblyBslInterface impl) {
    // This only runs when Java assertions are enabled. Without them any implementation passes.
    assert MetaUtilsRt.checkBslImplName(IAssemblyBslInterface.class, impl);
    this.impl = impl;
    // The method, property and constructor tables are rebuilt for every instance from one
    // compile-time singleton. Instances wrapping different impls therefore still share the same
    // numbering.
    this.methods = createMethodsList(AssemblyCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(AssemblyCtMetaObject.INSTANCE);
    this.ctors = createConstructorList(AssemblyCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return AssemblyCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object c, Object[] args, IBslProcess bslProcess) {
    Object addl_this = c;
    // Only number 0 exists. A call numbered 1 or higher throws with that number as the message.
    switch (number) {
      // в том же порядке, как в AssemblyCtMetaObject в коллекции permanentMetaMethods
      case 0:
        // ToString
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
    // Coordinates is returned exactly as impl gives it. Only Data, below, gets null converted.
    switch (number) {
      // в том же порядке, как в AssemblyCtMetaObject в коллекции permanentMetaProperties
      case 0:
        // readonly property Coordinates
        return impl.getCoordinates(addl_this);
      case 1:
        // readonly property Data, null is exposed as undefined
        return MetaUtilsRt.nullToUndef(impl.getData(addl_this));
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object c, Object val, IBslProcess bslProcess) {
    // Both properties are read-only and there is no case, so each call throws, for example "1"
    // when assigning Data.
    switch (number) {
      // в том же порядке, как в AssemblyCtMetaObject в коллекции permanentMetaProperties
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public Object create(IG5Type defaultType, int number, Object[] args, IBslProcess bslProcess) {
    switch (number) {
      case 0:
        // args[0] is passed unchanged, while args[1] goes through undefToNull, so impl receives
        // null instead of the undefined value. At least two arguments must be present, or the
        // indexing throws.
        return impl.constructor(args[0], MetaUtilsRt.undefToNull(args[1]), bslProcess);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }
}
