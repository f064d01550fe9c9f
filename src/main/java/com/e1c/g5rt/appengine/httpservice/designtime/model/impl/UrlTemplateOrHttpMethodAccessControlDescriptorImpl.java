package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControlDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация модели элемента "Дескриптор прав доступа политики доступа к HTTP методу или URL-шаблону". </br>
 * Содержит в себе права доступа политики доступа к HTTP методу или URL-шаблону.
 */
@SuppressWarnings("all")
public class UrlTemplateOrHttpMethodAccessControlDescriptorImpl extends BmObject implements UrlTemplateOrHttpMethodAccessControlDescriptor {
  /**
   * Конструктор. Предназначен для использования фабрикой.
   */
  protected UrlTemplateOrHttpMethodAccessControlDescriptorImpl() {
    super();
  }
  
  protected EClass eStaticClass() {
    return HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR;
  }
  
  protected int eStaticFeatureCount() {
    // Returning 0 sends every feature of this class through the reflective eGet/eSet path. The
    // class declares no fields of its own.
    return 0;
  }
  
  /**
   * Права на запросы, направленные к HTTP методу или URL-шаблону (в зависимости от политики доступа, которую прямо или косвенно содержит данный объект).
   */
  public AccessControl getCall() {
    // The true argument makes EMF resolve a proxy before returning it. The cast fails if the
    // stored value is not an AccessControl.
    return (com.e1c.g5rt.appengine.core.designtime.model.AccessControl)eGet(HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR__CALL, true);
  }
  
  /**
   * Права на запросы, направленные к HTTP методу или URL-шаблону (в зависимости от политики доступа, которую прямо или косвенно содержит данный объект).
   */
  public void setCall(final AccessControl newCall) {
    eSet(HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR__CALL, newCall);
  }
  
  /**
   * Права на запросы, направленные к HTTP методу или URL-шаблону (в зависимости от политики доступа, которую прямо или косвенно содержит данный объект).
   */
  public void unsetCall() {
    // After this call isSetCall returns false, so the rights count as not given.
    eUnset(HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR__CALL);
  }
  
  /**
   * Права на запросы, направленные к HTTP методу или URL-шаблону (в зависимости от политики доступа, которую прямо или косвенно содержит данный объект).
   */
  public boolean isSetCall() {
    // Tells whether call rights were given explicitly on this descriptor rather than left unset.
    return eIsSet(HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR__CALL);
  }
}
