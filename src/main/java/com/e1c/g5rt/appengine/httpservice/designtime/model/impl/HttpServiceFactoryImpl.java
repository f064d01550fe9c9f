/*
 * Creates instances of the web service model classes for the EMF runtime. init returns the factory
 * registered for the package namespace if there is one, otherwise a fresh instance. create
 * dispatches on the classifier ID of a metaclass to one of eight typed create methods. Each of
 * those returns a new object built through the protected constructors of the implementation
 * classes in this package.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceFactory;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.MethodDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControlDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Фабрика (реализация интерфейса).
 */
@SuppressWarnings("all")
public class HttpServiceFactoryImpl extends EFactoryImpl implements HttpServiceFactory {
  /**
   * Prefers the registered factory, so callers share the instance the package was set up with. Any
   * exception during lookup is logged and treated like an absent registration, and a new factory
   * is constructed. This includes a registered object of another type failing the cast.
   */
  public static HttpServiceFactory init() {
    try {
      HttpServiceFactory theHttpServiceFactory = (HttpServiceFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5/runtime/httpService"); 
      if (theHttpServiceFactory != null) {
        return theHttpServiceFactory;
      }
    }
    catch (Exception exception) {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new HttpServiceFactoryImpl();
  }
  
  /**
   * Maps classifier IDs 0 to 7 to their create methods, so these IDs must match the ones the
   * package assigns to its classes or create builds the wrong type. Example: an EClass whose ID is
   * 3 yields a new UrlTemplateDescriptorImpl. Any ID outside 0 to 7 throws
   * IllegalArgumentException naming the class.
   */
  public EObject create(final EClass eClass) {
    // Classifier IDs of the http service package
    switch (eClass.getClassifierID()) {
      case 0: return createHttpMethod();
      case 1: return createHttpServiceDescriptor();
      case 2: return createMethodDescriptor();
      case 3: return createUrlTemplateDescriptor();
      case 4: return createHttpServiceAccessControl();
      case 5: return createHttpServiceAccessControlDescriptor();
      case 6: return createUrlTemplateOrHttpMethodAccessControl();
      case 7: return createUrlTemplateOrHttpMethodAccessControlDescriptor();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }
  
  /**
   * Each create method returns a new instance on every call; the factory keeps no reference to it.
   */
  public HttpMethod createHttpMethod() {
    HttpMethodImpl httpMethod = new HttpMethodImpl();
    return httpMethod;
  }
  
  public HttpServiceDescriptor createHttpServiceDescriptor() {
    HttpServiceDescriptorImpl httpServiceDescriptor = new HttpServiceDescriptorImpl();
    return httpServiceDescriptor;
  }
  
  public MethodDescriptor createMethodDescriptor() {
    MethodDescriptorImpl methodDescriptor = new MethodDescriptorImpl();
    return methodDescriptor;
  }
  
  public UrlTemplateDescriptor createUrlTemplateDescriptor() {
    UrlTemplateDescriptorImpl urlTemplateDescriptor = new UrlTemplateDescriptorImpl();
    return urlTemplateDescriptor;
  }
  
  public HttpServiceAccessControl createHttpServiceAccessControl() {
    HttpServiceAccessControlImpl httpServiceAccessControl = new HttpServiceAccessControlImpl();
    return httpServiceAccessControl;
  }
  
  public HttpServiceAccessControlDescriptor createHttpServiceAccessControlDescriptor() {
    HttpServiceAccessControlDescriptorImpl httpServiceAccessControlDescriptor = new HttpServiceAccessControlDescriptorImpl();
    return httpServiceAccessControlDescriptor;
  }
  
  public UrlTemplateOrHttpMethodAccessControl createUrlTemplateOrHttpMethodAccessControl() {
    UrlTemplateOrHttpMethodAccessControlImpl urlTemplateOrHttpMethodAccessControl = new UrlTemplateOrHttpMethodAccessControlImpl();
    return urlTemplateOrHttpMethodAccessControl;
  }
  
  public UrlTemplateOrHttpMethodAccessControlDescriptor createUrlTemplateOrHttpMethodAccessControlDescriptor() {
    UrlTemplateOrHttpMethodAccessControlDescriptorImpl urlTemplateOrHttpMethodAccessControlDescriptor = new UrlTemplateOrHttpMethodAccessControlDescriptorImpl();
    return urlTemplateOrHttpMethodAccessControlDescriptor;
  }
  
  public HttpServicePackage getHttpServicePackage() {
    // The cast assumes this factory is bound to the web service package.
    return (HttpServicePackage)getEPackage();
  }
  
  @Deprecated
  public static HttpServicePackage getPackage() {
    return HttpServicePackage.eINSTANCE;
  }
}
