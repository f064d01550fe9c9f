/*
 * Models one URL template of a web service: its name, the template string, a catch-all BSL
 * handler, a list of per-method descriptors and a template-level access policy. Accessors go
 * through eGet and eSet on feature literals. The name is stored under a feature of the core
 * project package rather than of the web service package. getNameTerm turns the name into a Term
 * and is also reachable reflectively as operation 0 through eInvoke.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.MethodDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Реализация модели элемента "Дескриптор URL-шаблона HTTP-сервиса".
 */
@SuppressWarnings("all")
public class UrlTemplateDescriptorImpl extends ENamedElementImpl implements UrlTemplateDescriptor {
  /**
   * Конструктор. Предназначен для использования фабрикой.
   */
  protected UrlTemplateDescriptorImpl() {
    super();
  }
  
  protected EClass eStaticClass() {
    return HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR;
  }
  
  // Implementation of com.e1c.g5rt.appengine.core.designtime.model.ENamedElement
  public Term getNameTerm() {
    // A null name yields Term.EMPTY instead of passing null to Term.term; example: name null gives
    // Term.EMPTY, while name "items" gives Term.term("items").
    boolean _tripleEquals = (this.getName() == null);
    if (_tripleEquals) {
      return Term.EMPTY;
    }
    return Term.term(this.getName());
  }
  
  /**
   * Переопределения имени наследуемого из родительского элемента.
   */
  public String getName() {
    // Reads the inherited name feature defined in the core project package, not a feature of the
    // web service package.
    return (java.lang.String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
  }
  
  /**
   * Переопределения имени наследуемого из родительского элемента.
   */
  public void setName(final String newName) {
    eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
  }
  
  /**
   * URL-шаблон.
   */
  public String getTemplate() {
    return (java.lang.String)eGet(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__TEMPLATE, true);
  }
  
  /**
   * URL-шаблон.
   */
  public void setTemplate(final String newTemplate) {
    eSet(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__TEMPLATE, newTemplate);
  }
  
  /**
   * URL-шаблон.
   */
  public void unsetTemplate() {
    // After unsetting, isSetTemplate reports false, which tells a template that was never assigned
    // apart from one assigned explicitly.
    eUnset(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__TEMPLATE);
  }
  
  /**
   * URL-шаблон.
   */
  public boolean isSetTemplate() {
    return eIsSet(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__TEMPLATE);
  }
  
  /**
   * BSL-обработчик метода.
   */
  public BslHandler getAnyMethod() {
    // A single handler feature for the whole template, separate from the per-method handlers held
    // by the descriptors in getMethods.
    return (com.e1c.g5rt.appengine.core.designtime.model.BslHandler)eGet(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__ANY_METHOD, true);
  }
  
  /**
   * BSL-обработчик метода.
   */
  public void setAnyMethod(final BslHandler newAnyMethod) {
    eSet(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__ANY_METHOD, newAnyMethod);
  }
  
  /**
   * HTTP-методы шаблона URL.
   */
  public EList<MethodDescriptor> getMethods() {
    // Returns the live list of method descriptors, so changes made through it alter this template.
    return (EList)eGet(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__METHODS, true);
  }
  
  /**
   * Политика доступа к URL-шаблону.
   */
  public UrlTemplateOrHttpMethodAccessControl getAccessControl() {
    return (com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl)eGet(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__ACCESS_CONTROL, true);
  }
  
  /**
   * Политика доступа к URL-шаблону.
   */
  public void setAccessControl(final UrlTemplateOrHttpMethodAccessControl newAccessControl) {
    eSet(HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__ACCESS_CONTROL, newAccessControl);
  }
  
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 0:
        return this.getNameTerm();
    }
    // Operation IDs other than 0 are left to the superclass.
    return super.eInvoke(operationID, arguments);
  }
}
