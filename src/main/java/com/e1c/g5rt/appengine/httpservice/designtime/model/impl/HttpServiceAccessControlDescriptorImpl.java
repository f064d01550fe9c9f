package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AccessControlDescriptorImpl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация модели элемента "Дескриптор прав доступа политики доступа". </br>
 * Содержит в себе права доступа политики доступа.
 */
@SuppressWarnings("all")
public class HttpServiceAccessControlDescriptorImpl extends AccessControlDescriptorImpl implements HttpServiceAccessControlDescriptor {
  /**
   * Конструктор. Предназначен для использования фабрикой.
   */
  protected HttpServiceAccessControlDescriptorImpl() {
    super();
  }
  
  /**
   * The returned class decides which features eGet and eSet accept for this object.
   */
  protected EClass eStaticClass() {
    return HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR;
  }
  
  /**
   * Права на запросы, направленные к веб-сервису, а также "общие" права на URl-шаблоны и HTTP-методы.
   */
  public AccessControl getCall() {
    // The true argument makes EMF resolve a proxy before returning it. The cast fails if the
    // stored value is not an AccessControl.
    return (com.e1c.g5rt.appengine.core.designtime.model.AccessControl)eGet(HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL, true);
  }
  
  /**
   * Права на запросы, направленные к веб-сервису, а также "общие" права на URl-шаблоны и HTTP-методы.
   */
  public void setCall(final AccessControl newCall) {
    eSet(HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL, newCall);
  }
  
  /**
   * Права на запросы, направленные к веб-сервису, а также "общие" права на URl-шаблоны и HTTP-методы.
   */
  public void unsetCall() {
    // After this call isSetCall returns false, so the rights count as not given.
    eUnset(HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL);
  }
  
  /**
   * Права на запросы, направленные к веб-сервису, а также "общие" права на URl-шаблоны и HTTP-методы.
   */
  public boolean isSetCall() {
    // Tells whether call rights were given explicitly on this descriptor. Check it before relying
    // on the value from getCall.
    return eIsSet(HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL);
  }
}
