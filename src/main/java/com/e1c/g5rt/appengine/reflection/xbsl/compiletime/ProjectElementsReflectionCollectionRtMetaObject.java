/*
 * Exposes a project-elements collection to script code at runtime by routing numbered method calls
 * and string indexing to an `IProjectElementsReflectionCollectionBslInterface` implementation.
 * Instances are bound to an object on each call: every call passes the target object as `thisRef`,
 * and the implementation does the work.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ProjectElementsReflectionCollectionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux
    , IMetaPropertyInvocationDemux
    , IMetaConstructorInvocationDemux
{
  /**
   * Receives every dispatched call, together with the target object; this class keeps no
   * per-object state of its own.
   */
  private final IProjectElementsReflectionCollectionBslInterface impl;
  /**
   * Runtime method descriptors, built once per instance from the compile-time singleton's
   * permanent methods.
   */
  private final List<ITypeRtMetaMethod> methods;
  
  public ProjectElementsReflectionCollectionRtMetaObject(final IProjectElementsReflectionCollectionBslInterface impl) {
    // The check runs only when the JVM is started with assertions enabled, so a mismatched
    // implementation is not rejected in normal runs.
    assert MetaUtilsRt.checkBslImplName(IProjectElementsReflectionCollectionBslInterface.class, impl);
    this.impl = impl;
    this.methods = createMethodsList(ProjectElementsReflectionCollectionCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }
  
  @Override
  public G5TypeSpec owner() {
    return ProjectElementsReflectionCollectionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(
    final int __number
    , final Object __object
    , final Object [] __params
    , final IBslProcess bslProcess
  ) {
    final Object thisRef = __object;
    // Each case number selects one script-visible method, and arguments arrive positionally in
    // `__params`. An argument of the wrong Java type fails the cast with `ClassCastException`.
    switch (__number) {
     // Unlike the two `getAll` results, the result of `find` passes through
     // `MetaUtilsRt.nullToUndef` before it is returned.
     case 0: return MetaUtilsRt.nullToUndef(impl.find(thisRef, (java.lang.String)__params[0]));
     // Cases 1 and 2 call `getAll` overloads that differ only in argument type: an element kind
     // enum or a type set.
     case 1: return impl.getAll(thisRef, (com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum)__params[0]);
     case 2: return impl.getAll(thisRef, (com.e1c.g5rt.types.G5TypeSet)__params[0]);
     default:
       // An unknown number means the caller and this table disagree on numbering.
       throw new IllegalStateException(Integer.toString(__number));
    }
  }

  @Override
  public IndexOperatorInfo getIndexOperatorInfo() {
    return ProjectElementsReflectionCollectionCtMetaObject.INDEX_INFO;
  }

  @Override
  public Object indexGet(
    final Object __object
    , final Object __index
    , final IBslProcess bslProcess
  ) {
    final Object thisRef = __object;
    // The index must be a `String`; any other index type fails the cast here.
    return impl.indexGet(thisRef, (java.lang.String)__index);
  }

}
