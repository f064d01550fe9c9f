/*
 * Callback with a single recompute method, passed to RecomputationTrigger as its recomputer.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

public interface IAccessControlComputeQueue
{
  void recompute();
}
