/*
 * Supplies the plan reference IBuiltinTypesBlueprintProviderPart, which needs no inputs. get() and
 * the static planRefBlueprintProvider both call the Companion method and pass its result through a
 * null check.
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
public final class ProcessExchangePlanCommonServices_Companion_PlanRefBlueprintProviderFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return planRefBlueprintProvider();
  }

  public static ProcessExchangePlanCommonServices_Companion_PlanRefBlueprintProviderFactory create(
      ) {
    // The factory has no state, so one shared instance serves all create() calls.
    return InstanceHolder.INSTANCE;
  }

  public static IBuiltinTypesBlueprintProviderPart planRefBlueprintProvider() {
    // A NullPointerException is thrown here if the Companion method yields null.
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanCommonServices.Companion.planRefBlueprintProvider());
  }

  /**
   * The instance is built lazily on first access to this holder, and the JVM guarantees that
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final ProcessExchangePlanCommonServices_Companion_PlanRefBlueprintProviderFactory INSTANCE = new ProcessExchangePlanCommonServices_Companion_PlanRefBlueprintProviderFactory();
  }
}
