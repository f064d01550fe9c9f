package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider;
import com.e1c.g5rt.appengine.httpservice.common.HttpServicePrivilegeG5Enum;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHttpMethodData;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;

import java.util.List;

import javax.inject.Inject;

/**
 * Provides service for http service privilege checking.
 */
public final class HttpServiceAccessControlService {
  private final IAccessControlService accessControlService;
  private final HttpServiceAccessKeysProvider keysProvider;

  @Inject
  HttpServiceAccessControlService(
      IAccessControlService accessControlService,
      HttpServiceAccessKeysProvider keysProvider) {
    this.accessControlService = accessControlService;
    this.keysProvider = keysProvider;
  }

  /**
   * Returns true if <i>call privilege</i> is granted.
   *
   * @param serviceInstance target http service instance
   * @param handlerData current url template handler
   * @param httpMethodData current http method handler
   * @return true if <i>call</i> privilege is granted for target http service
   */
  public boolean isCallPrivilegeGranted(
      HttpServiceInstance serviceInstance,
      IUrlTemplateHandlerData handlerData,
      @Nullable IUrlTemplateHttpMethodData httpMethodData) {

    // administrators are always granted
    if (accessControlService.isAdmin()) {
      // Skips every template, method and default privilege check.
      return true;
    }

    // check at first http method info
    if (httpMethodData != null && httpMethodData.hasAccessControl()) {
      // Method level settings take precedence, so the template settings are not consulted once a
      // method has access control.
      List<IAccessKey> keys =
          keysProvider.getAccessKeys(serviceInstance, httpMethodData);
      return isGranted(keys);
    }

    // check url template info if no http method info
    if (handlerData.hasAccessControl()) {
      // Used only when the method is absent or has no access control.
      List<IAccessKey> keys =
          keysProvider.getAccessKeys(serviceInstance, handlerData);
      return isGranted(keys);
    }

    // check default privilege
    return accessControlService.isPrivilegeGranted(
        serviceInstance.getG5Type(),
        HttpServicePrivilegeG5Enum.CALL);
  }

  /**
   * Hands recomputation to the global access control service for this http service.
   */
  public void onRecomputeAccessDescriptors(HttpServiceInstance serviceInstance) {
    accessControlService.onRecomputeGlobal(serviceInstance);
  }

  /**
   * Granted if any one key grants the privilege; an empty key list denies.
   */
  private boolean isGranted(List<IAccessKey> keys) {
    for (IAccessKey key : keys) {
      // Assumes every key from the keys provider is an access key header.
      if (accessControlService.hasPrivilege((IAccessKeysProvider.IAccessKeyHeader) key)) {
        return true;
      }
    }
    return false;
  }
}
