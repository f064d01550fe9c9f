/*
 * Describes a web service element of a project in the design-time model: an access policy, a root
 * URL prefix and a list of URL templates, each stored as a model feature and read and written
 * reflectively through eGet and eSet. It also answers two derived operations, the project element
 * kind and the class that owns handlers. It wires them into EMF's reflective operation dispatch:
 * eDerivedOperationID maps inherited operation IDs onto this class's IDs 7 and 8, and eInvoke runs
 * the matching method for those IDs.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceConstants;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Реализация модели элемента "Дескриптор нативного ресурса веб-сервис". </br>
 * Дескриптор сервиса, обеспечивающего диспетчеризацию запросов
 * к сервису, в зависимости от их URL-шаблона и HTTP-метода.
 */
@SuppressWarnings("all")
public class HttpServiceDescriptorImpl extends NativeProjectElementDescriptorImpl implements HttpServiceDescriptor {
  /**
   * Конструктор. Предназначен для использования фабрикой.
   */
  protected HttpServiceDescriptorImpl() {
    super();
  }
  
  /**
   * Tells the reflective machinery which metaclass this object is an instance of, so eGet and eSet
   * resolve the feature literals below against it.
   */
  protected EClass eStaticClass() {
    return HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR;
  }
  
  /**
   * Политика доступа веб-сервиса.
   */
  public HttpServiceAccessControl getAccessControl() {
    // Passing true asks eGet to resolve a proxy before returning it, so callers get the loaded
    // access policy object rather than an unresolved reference.
    return (com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControl)eGet(HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__ACCESS_CONTROL, true);
  }
  
  /**
   * Политика доступа веб-сервиса.
   */
  public void setAccessControl(final HttpServiceAccessControl newAccessControl) {
    eSet(HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__ACCESS_CONTROL, newAccessControl);
  }
  
  /**
   * Политика доступа веб-сервиса.
   */
  public void unsetAccessControl() {
    // Unsetting is not the same as setting null: afterwards isSetAccessControl reports false,
    // which lets a caller tell an explicitly assigned policy from an absent one.
    eUnset(HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__ACCESS_CONTROL);
  }
  
  /**
   * Политика доступа веб-сервиса.
   */
  public boolean isSetAccessControl() {
    return eIsSet(HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__ACCESS_CONTROL);
  }
  
  /**
   * Шаблон приставки URL-адреса.
   */
  public String getRootUrl() {
    return (java.lang.String)eGet(HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__ROOT_URL, true);
  }
  
  /**
   * Шаблон приставки URL-адреса.
   */
  public void setRootUrl(final String newRootUrl) {
    eSet(HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__ROOT_URL, newRootUrl);
  }
  
  /**
   * URL-шаблоны http-сервиса.
   */
  public EList<UrlTemplateDescriptor> getUrlTemplates() {
    // Returns the live feature list, so adding or removing templates on the result changes this
    // descriptor; the raw cast is needed because eGet is untyped.
    return (EList)eGet(HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__URL_TEMPLATES, true);
  }
  
  public Term getProjectElementKind() {
    // The same constant for every instance; it is reachable directly or reflectively through
    // operation ID 7.
    return HttpServiceConstants.PROJECT_ELEMENT_KIND_TERM;
  }
  
  public Class<? extends IG5ProjectType> getHandlersOwner() {
    // The project type class returned here is what eInvoke hands back for operation ID 8.
    return HttpServiceG5ProjectType.class;
  }
  
  /**
   * Translates an operation ID declared in a base interface into this class's own operation ID.
   * Example: operation 1 of ProjectElementDescriptor maps to 7, and eInvoke case 7 runs
   * getProjectElementKind; operation 3 of NativeProjectElementDescriptor lands on the same method.
   */
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    if (baseClass == ProjectElementDescriptor.class) {
      switch (baseOperationID) {
        case 1: return 7;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (baseOperationID) {
        case 3: return 7;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    // For this interface only operation 4 maps to 8, the handlers owner; every other ID yields -1
    // without consulting the superclass.
    if (baseClass == ProjectElementWithAppointedHandlers.class) {
      switch (baseOperationID) {
        case 4: return 8;
        default: return -1;
      }
    }
    // Every operation of this interface yields -1, since the switch holds only a default branch.
    if (baseClass == ProjectElementWithRedefinableHandlers.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    // Base classes not listed above are left to the superclass mapping.
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 7:
        return this.getProjectElementKind();
      case 8:
        return this.getHandlersOwner();
    }
    // IDs other than 7 and 8 fall through to the superclass, which handles the inherited
    // operations.
    return super.eInvoke(operationID, arguments);
  }
}
