package com.e1c.g5rt.appengine.httpservice.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Реализация модели элемента "HTTP метод". </br>
 * "HTTP метод" является перечислением.
 * Значения перечисления представлены в виде строк.
 */
@SuppressWarnings("all")
public class HttpMethodImpl extends BmObject implements HttpMethod {
  /**
   * Конструктор. Предназначен для использования фабрикой.
   */
  protected HttpMethodImpl() {
    super();
  }
  
  protected EClass eStaticClass() {
    return HttpServicePackage.Literals.HTTP_METHOD;
  }
  
  protected int eStaticFeatureCount() {
    // Returning 0 sends every feature of this class through the reflective eGet/eSet path. The
    // class declares no fields of its own.
    return 0;
  }
  
  public String getValue() {
    // Throws ClassCastException if the stored value is not a String.
    return (java.lang.String)eGet(HttpServicePackage.Literals.HTTP_METHOD__VALUE, true);
  }
  
  public void setValue(final String newValue) {
    eSet(HttpServicePackage.Literals.HTTP_METHOD__VALUE, newValue);
  }
}
