/*
 * Dagger factory for the extension bindings returned by
 * ProcessAppliedObjectsXbslCompiletimeServices.ctExtensions(). It holds no state, so create()
 * hands out one shared instance and get() builds the set again on each call. The ProcessScope
 * recorded in @ScopeMetadata is applied by the component that uses this factory, not here.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any;

import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.CtMetaObjectExtensionBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAppliedObjectsXbslCompiletimeServices_CtExtensionsFactory implements Factory<Set<CtMetaObjectExtensionBinding>> {
  @Override
  public Set<CtMetaObjectExtensionBinding> get() {
    return ctExtensions();
  }

  public static ProcessAppliedObjectsXbslCompiletimeServices_CtExtensionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<CtMetaObjectExtensionBinding> ctExtensions() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ProcessAppliedObjectsXbslCompiletimeServices.ctExtensions());
  }

  /**
   * Lazy holder: the instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ProcessAppliedObjectsXbslCompiletimeServices_CtExtensionsFactory INSTANCE = new ProcessAppliedObjectsXbslCompiletimeServices_CtExtensionsFactory();
  }
}
