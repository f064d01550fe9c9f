/*
 * Runs the project-package reflection type at runtime by routing numbered static calls and
 * property reads to an `IProjectPackageReflectionBslInterface` implementation. Its method and
 * property lists are derived from `ProjectPackageReflectionCtMetaObject.INSTANCE`, so the case
 * numbers here follow the slots declared there. All properties are read-only, and any write
 * attempt throws.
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

public final class ProjectPackageReflectionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux
    , IMetaPropertyInvocationDemux
    , IMetaConstructorInvocationDemux
{
  private final IProjectPackageReflectionBslInterface impl;
  private final List<ITypeRtMetaMethod> staticMethods;
  private final List<ITypeRtMetaProperty> properties;
  
  public ProjectPackageReflectionRtMetaObject(final IProjectPackageReflectionBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(IProjectPackageReflectionBslInterface.class, impl);
    this.impl = impl;
    // Mirrors the compile-time static methods; this type declares no instance methods here.
    this.staticMethods = createMethodsList(ProjectPackageReflectionCtMetaObject.INSTANCE.getStaticMetaMethods());
    // Built from the whole compile-time descriptor, which carries the five read-only properties.
    this.properties = createPropertiesList(ProjectPackageReflectionCtMetaObject.INSTANCE);
  }
  
  @Override
  public G5TypeSpec owner() {
    return ProjectPackageReflectionCtMetaObject.OWNER;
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
    // Both cases are static lookups. They use only the arguments and the process, never
    // `__object`.
    switch (__number) {
     case 0: return impl.byType((com.e1c.g5rt.types.IG5Type)__params[0], bslProcess);
     case 1: return impl.byName((java.lang.String)__params[0], bslProcess);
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
     // Elements and Packages receive the process, while Name, FullName and Resources are read from
     // the object alone.
     case 0: return impl.getElements(thisRef, bslProcess);
     case 1: return impl.getPackages(thisRef, bslProcess);
     case 2: return impl.getName(thisRef);
     case 3: return impl.getFullName(thisRef);
     case 4: return impl.getResources(thisRef);
     default:
       throw new IllegalStateException(Integer.toString(__number));
    }
  }

  @Override
  public void setPropertyN(
    final int __number, final Object __object, final Object __value, final IBslProcess bslProcess
  ) {
    // Every property is declared read-only, so no number is valid for writing.
    throw new IllegalStateException(Integer.toString(__number));
  }

}
