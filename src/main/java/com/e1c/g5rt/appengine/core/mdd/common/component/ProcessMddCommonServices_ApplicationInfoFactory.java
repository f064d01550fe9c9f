/*
 * Supplies ApplicationInfo to Dagger by calling applicationInfo on a ProcessMddCommonServices
 * instance and rejecting a null result.
 */
package com.e1c.g5rt.appengine.core.mdd.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata names ProcessScope, which matches the provides method. The factory itself does not
 * cache, so each get call asks the module again.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessMddCommonServices_ApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final ProcessMddCommonServices module;

  public ProcessMddCommonServices_ApplicationInfoFactory(ProcessMddCommonServices module) {
    this.module = module;
  }

  @Override
  public ApplicationInfo get() {
    return applicationInfo(module);
  }

  public static ProcessMddCommonServices_ApplicationInfoFactory create(ProcessMddCommonServices module) {
    return new ProcessMddCommonServices_ApplicationInfoFactory(module);
  }

  public static ApplicationInfo applicationInfo(ProcessMddCommonServices instance) {
    // This throws if the module returns null. A null ApplicationInfo passed to the module
    // constructor therefore shows up here, at first use.
    return Preconditions.checkNotNullFromProvides(instance.applicationInfo());
  }
}
