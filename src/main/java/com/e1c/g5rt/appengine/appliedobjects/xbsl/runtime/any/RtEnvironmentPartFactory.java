/*
 * Builds one adapter around one applied-objects part in the constructor. It returns that same
 * adapter for every environment type the part is allowed in, and null for the rest.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.runtime.any;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/**
 * Decides in which run-time environments a wrapped part is offered, as its compile-time
 * counterpart does.
 */
@ProcessScope
public final class RtEnvironmentPartFactory implements IEnvironmentFactory {

  /**
   * Chosen per part in ProcessAppliedObjectsXbslRuntimeServices, where only the stream part passes
   * true.
   */
  private final boolean serverOnly;

  private final RtEnvironmentPartAdapter adapter;

  public RtEnvironmentPartFactory(com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart part, boolean serverOnly) {
    this.adapter = new RtEnvironmentPartAdapter(part);
    this.serverOnly = serverOnly;
  }

  @Override
  public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services) {
    // null tells the caller that the part is not offered in this environment.
    if (serverOnly && !EnvironmentTypes.isAnyServer(environmentType)) {
      return null;
    }
    // The same adapter instance serves every accepted environment type; for example, the text part
    // gets one adapter shared by all environments.
    return adapter;
  }
}
