/*
 * Models one HTTP method supported by a URL template: which method it is, the BSL handler that
 * serves it and its own access policy. Each getter and setter reads or writes a model feature
 * reflectively through eGet and eSet, and the class declares no Java fields of its own.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.MethodDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация модели элемента "Дескриптор HTTP метода".
 * Детализирует метод, поддерживаемый шаблоном URL-адреса.
 */
@SuppressWarnings("all")
public class MethodDescriptorImpl extends BmObject implements MethodDescriptor {
  /**
   * Конструктор. Предназначен для использования фабрикой.
   */
  protected MethodDescriptorImpl() {
    super();
  }
  
  protected EClass eStaticClass() {
    return HttpServicePackage.Literals.METHOD_DESCRIPTOR;
  }
  
  /**
   * Reports zero statically stored features, matching the absence of fields, so every feature
   * lives in the reflective storage behind eGet and eSet.
   */
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * HTTP метод запроса.
   */
  public HttpMethod getMethod() {
    // Resolves a proxy before returning, so the caller receives the HttpMethod object itself,
    // whose getValue gives the method as a string.
    return (com.e1c.g5rt.appengine.httpservice.designtime.model.HttpMethod)eGet(HttpServicePackage.Literals.METHOD_DESCRIPTOR__METHOD, true);
  }
  
  /**
   * HTTP метод запроса.
   */
  public void setMethod(final HttpMethod newMethod) {
    eSet(HttpServicePackage.Literals.METHOD_DESCRIPTOR__METHOD, newMethod);
  }
  
  /**
   * Обработчик метода.
   */
  public BslHandler getHandler() {
    return (com.e1c.g5rt.appengine.core.designtime.model.BslHandler)eGet(HttpServicePackage.Literals.METHOD_DESCRIPTOR__HANDLER, true);
  }
  
  /**
   * Обработчик метода.
   */
  public void setHandler(final BslHandler newHandler) {
    // Replacing this handler changes only this method descriptor; the template-wide handler
    // returned by getAnyMethod of the URL template is a separate feature.
    eSet(HttpServicePackage.Literals.METHOD_DESCRIPTOR__HANDLER, newHandler);
  }
  
  /**
   * Политика доступа к HTTP методу.
   */
  public UrlTemplateOrHttpMethodAccessControl getAccessControl() {
    return (com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl)eGet(HttpServicePackage.Literals.METHOD_DESCRIPTOR__ACCESS_CONTROL, true);
  }
  
  /**
   * Политика доступа к HTTP методу.
   */
  public void setAccessControl(final UrlTemplateOrHttpMethodAccessControl newAccessControl) {
    eSet(HttpServicePackage.Literals.METHOD_DESCRIPTOR__ACCESS_CONTROL, newAccessControl);
  }
}
