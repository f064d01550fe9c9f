package com.e1c.g5rt.appengine.soap.client.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Constants of the SOAP service client.
 */
public interface ISoapServiceClientConstants {

  /**
   * Project element kind term.
   */
  Term PROJECT_ELEMENT_KIND_TERM = Term.term("SoapServiceClient", //$NON-NLS-1$
      "\u041a\u043b\u0438\u0435\u043d\u0442Soap\u0421\u0435\u0440\u0432\u0438\u0441\u0430");
}
