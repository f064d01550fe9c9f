/*
 * Records the server environment the application runs in and whether it runs inside an IDE. From
 * that environment it derives two answers: the available environments, fixed at construction as
 * that environment followed by the web client, and whether the environment is mobile, which is
 * recomputed on every call.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import java.util.Arrays;
import java.util.List;

public final class ApplicationInfo
{

  private final IServerEnvironmentType appEnvironment;
  private final boolean isIDE;

  private final List<IEnvironmentType> envs;

  public ApplicationInfo(IServerEnvironmentType appEnvironment, boolean isIDE)
  {
    this.appEnvironment = appEnvironment;
    this.isIDE = isIDE;
    // Arrays.asList makes a fixed-size list, so every call to availableEnvironments returns this
    // same two-entry list, and adding to it or removing from it throws.
    this.envs = Arrays.asList(appEnvironment, EnvironmentTypes.WEB_CLIENT);
  }

  public IServerEnvironmentType getAppEnvironment()
  {
    return appEnvironment;
  }

  public List<IEnvironmentType> availableEnvironments()
  {
    return envs;
  }

  public boolean isIDE()
  {
    return isIDE;
  }

  public boolean isMobile()
  {
    return EnvironmentTypes.isAnyMobileEnvironment(getAppEnvironment());
  }

}
