/*
 * Declares the nine calls a runtime implementation must answer for the deployment-info type, one
 * for each number in DeploymentInfoRtMetaObject.callMethodN, each given the calling process.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

@SuppressWarnings("nls")
public interface IDeploymentInfoBslInterface<TManager> {

  /**
   * Bound to number 0; the rest follow in declaration order up to debugServerUrl at 8.
   */
  public boolean supported(IBslProcess bslProcess);

  public String applicationsManagerUrl(IBslProcess bslProcess);

  public String applicationsManagerApiUserName(IBslProcess bslProcess);

  public String applicationsManagerApiUserPassword(IBslProcess bslProcess);

  public String usersManagerUrl(IBslProcess bslProcess);

  public String usersManagerApiUserName(IBslProcess bslProcess);

  public String usersManagerApiUserPassword(IBslProcess bslProcess);

  public String managementConsoleAppId(IBslProcess bslProcess);

  public String debugServerUrl(IBslProcess bslProcess);

}
