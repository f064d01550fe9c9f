/*
 * Runs the project-subsystem reflection type at runtime. It sends the single static call (slot 0)
 * and the single property read (slot 0) to an `IProjectSubsystemReflectionBslInterface`
 * implementation. Both lists come from `ProjectSubsystemReflectionCtMetaObject.INSTANCE`, so slot
 * numbers here must match those declared there.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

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

public final class ProjectSubsystemReflectionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux
    , IMetaPropertyInvocationDemux
    , IMetaConstructorInvocationDemux
{
  private final IProjectSubsystemReflectionBslInterface impl;
  private final List<ITypeRtMetaMethod> staticMethods;
  private final List<ITypeRtMetaProperty> properties;
  
  public ProjectSubsystemReflectionRtMetaObject(final IProjectSubsystemReflectionBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(IProjectSubsystemReflectionBslInterface.class, impl);
    this.impl = impl;
    // Holds one entry, matching the compile-time GetAll method.
    this.staticMethods = createMethodsList(ProjectSubsystemReflectionCtMetaObject.INSTANCE.getStaticMetaMethods());
    this.properties = createPropertiesList(ProjectSubsystemReflectionCtMetaObject.INSTANCE);
  }
  
  @Override
  public G5TypeSpec owner() {
    return ProjectSubsystemReflectionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  @Override
  public Object callMethodN(
    final int __number
    , final Object __object
    , final Object [] __params
    , final IBslProcess bslProcess
  ) {
    // Only slot 0 exists. Any other number means the descriptors and this switch have drifted
    // apart.
    switch (__number) {
     // A static call, so `__object` and `__params` are ignored and only the process is passed on.
     case 0: return impl.getAll(bslProcess);
     default:
       {
         final Object thisRef = __object;
         throw new IllegalStateException(Integer.toString(__number));
       }
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(
    final int __number, final Object __object, final IBslProcess bslProcess
  ) {
    final Object thisRef = __object;
    switch (__number) {
     // Presentation needs both the target object and the process. This differs from package names,
     // which are read without the process.
     case 0: return impl.getPresentation(thisRef, bslProcess);
     default:
       throw new IllegalStateException(Integer.toString(__number));
    }
  }

  @Override
  public void setPropertyN(
    final int __number, final Object __object, final Object __value, final IBslProcess bslProcess
  ) {
    // The single property is read-only, so any write request fails with the requested number as
    // the message.
    throw new IllegalStateException(Integer.toString(__number));
  }

}
