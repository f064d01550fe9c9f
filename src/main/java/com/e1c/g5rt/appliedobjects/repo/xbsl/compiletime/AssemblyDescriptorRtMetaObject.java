/*
 * Runtime dispatcher for assembly descriptors. It maps numbered property reads and constructor
 * calls onto an IAssemblyDescriptorBslInterface implementation. Its property and constructor
 * tables are derived from AssemblyDescriptorCtMetaObject.INSTANCE, whose list positions match the
 * case numbers below. Adding or reordering a member there therefore needs the matching change in
 * these switches. Both properties are read-only, so every write attempt fails.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("nls")
public final class AssemblyDescriptorRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaProperty> properties;
  private final List<IMetaConstructor> ctors;
  private final IAssemblyDescriptorBslInterface impl;

  public AssemblyDescriptorRtMetaObject(IAssemblyDescriptorBslInterface impl) {
    // This check only runs when Java assertions are enabled. Otherwise the implementation is
    // stored without any name check.
    assert MetaUtilsRt.checkBslImplName(IAssemblyDescriptorBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(AssemblyDescriptorCtMetaObject.INSTANCE);
    // Both tables are built per instance from the same compile-time singleton, so every instance
    // shares the same numbering.
    this.ctors = createConstructorList(AssemblyDescriptorCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return AssemblyDescriptorCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object c, IBslProcess bslProcess) {
    Object addl_this = c;
    // Property 0 returns the descriptor's assembly and property 1 its library coordinates. Both
    // come straight from impl, with the receiver passed through and no null conversion.
    switch (number) {
      // в том же порядке, как в AssemblyDescriptorCtMetaObject в коллекции permanentMetaProperties
      case 0:
        // readonly property Assembly
        return impl.getAssembly(addl_this);
      case 1:
        // readonly property Libraries
        return impl.getLibraries(addl_this);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object c, Object val, IBslProcess bslProcess) {
    // There is no case, so every call throws IllegalStateException with the number, for example
    // "0" when a script assigns Assembly.
    switch (number) {
      // в том же порядке, как в AssemblyDescriptorCtMetaObject в коллекции permanentMetaProperties
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public Object create(IG5Type defaultType, int number, Object[] args, IBslProcess bslProcess) {
    switch (number) {
      case 0:
        // Constructor 0 follows the two declared parameters: args[0] is Assembly and args[1] is
        // Libraries. Libraries goes through undefToNull because its declaration allows undefined.
        // The array must hold at least two entries, or the indexing throws
        // ArrayIndexOutOfBoundsException.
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
