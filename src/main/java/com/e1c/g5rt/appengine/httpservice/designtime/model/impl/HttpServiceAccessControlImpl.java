package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация модели элемента "Политика доступа". </br>
 * Содержит в себе права доступа веб-сервиса.
 */
@SuppressWarnings("all")
public class HttpServiceAccessControlImpl extends BmObject implements HttpServiceAccessControl {
  /**
   * Конструктор. Предназначен для использования фабрикой.
   */
  protected HttpServiceAccessControlImpl() {
    super();
  }
  
  protected EClass eStaticClass() {
    return HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL;
  }
  
  protected int eStaticFeatureCount() {
    // Returning 0 sends every feature of this class through the reflective eGet/eSet path. The
    // class declares no fields of its own.
    return 0;
  }
  
  /**
   * Дескриптор прав доступа политики доступа.
   */
  public HttpServiceAccessControlDescriptor getPermissions() {
    // The true argument makes EMF resolve a proxy descriptor before returning it.
    return (com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControlDescriptor)eGet(HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL__PERMISSIONS, true);
  }
  
  /**
   * Дескриптор прав доступа политики доступа.
   */
  public void setPermissions(final HttpServiceAccessControlDescriptor newPermissions) {
    eSet(HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL__PERMISSIONS, newPermissions);
  }
  
  /**
   * Дескриптор прав доступа политики доступа.
   */
  public void unsetPermissions() {
    // After this call isSetPermissions returns false.
    eUnset(HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL__PERMISSIONS);
  }
  
  /**
   * Дескриптор прав доступа политики доступа.
   */
  public boolean isSetPermissions() {
    // Tells whether a permissions descriptor was given explicitly on this policy.
    return eIsSet(HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL__PERMISSIONS);
  }
}
