/*
 * Scoped handle that registers itself with a RecomputationTrigger when created, and releases or
 * fails that trigger when closed. Several handles can share one trigger through the copying
 * factory.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

public class DeferredDescriptorsComputationContext
    implements AutoCloseable
{
  private boolean isClosed = false;
  private RecomputationTrigger trigger;

  private DeferredDescriptorsComputationContext(RecomputationTrigger trigger)
  {
    this.trigger = trigger;
    trigger.addContext();
  }

  public boolean isClosed()
  {
    return isClosed;
  }

  @Override
  public void close()
  {
    // Closing is idempotent: after the first close or closeOnFailure the trigger is dropped, and
    // later calls return early.
    if (isClosed())
      return;
    trigger.releaseContext();
    trigger = null;
    isClosed = true;
  }

  public void closeOnFailure()
  {
    if (isClosed())
      return;
    // Reports a failure to the trigger instead of releasing it.
    trigger.fail();
    trigger = null;
    isClosed = true;
  }

  public static DeferredDescriptorsComputationContext create(IAccessControlComputeQueue recomputer,
      ITransactionManager transactionManager, IAccessControlService securityService)
  {
    RecomputationTrigger trigger = new RecomputationTrigger(recomputer, transactionManager, securityService.skipSecurityChecks());
    return new DeferredDescriptorsComputationContext(trigger);
  }

  public static DeferredDescriptorsComputationContext create(DeferredDescriptorsComputationContext deferredComputer)
  {
    // The source context must still be open, because closing it clears its trigger.
    return new DeferredDescriptorsComputationContext(deferredComputer.trigger);
  }
}
