/*
 * Supplies the plan reference IBuiltinTypesBlueprintProviderPart without any inputs. get()
 * delegates to the static planRefBlueprintProvider, which calls ProcessExchangePlanCommonServices
 * directly, not its Companion, and rejects a null result.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.component;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessExchangePlanCommonServices_PlanRefBlueprintProviderFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return planRefBlueprintProvider();
  }

  public static ProcessExchangePlanCommonServices_PlanRefBlueprintProviderFactory create() {
    // The factory holds no fields, so one shared instance is returned to all callers.
    return InstanceHolder.INSTANCE;
  }

  public static IBuiltinTypesBlueprintProviderPart planRefBlueprintProvider() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanCommonServices.planRefBlueprintProvider());
  }

  /**
   * The instance is created lazily on first access to this holder, exactly once under JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ProcessExchangePlanCommonServices_PlanRefBlueprintProviderFactory INSTANCE = new ProcessExchangePlanCommonServices_PlanRefBlueprintProviderFactory();
  }
}
