/*
 * Static constants shared by the SOAP service code. They are a namespace term nested under the
 * standard base namespace, the term naming the project element kind, and the view names used for
 * additional resource access control. It can't be instantiated.
 */
package com.e1c.g5rt.appengine.soap.service.common;

import com.e1c.g5rt.appengine.accesscontrol.common.ResourceAccessControlViewNames;
import com.e1c.g5rt.appengine.core.mdd.common.SystemViewUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public final class SoapServiceConstants {

	/*
	 * Прочее
	 */
	public static final NamespaceTerm STD_SOAPSERVICES = StdBaseNs.STD.createInner("SoapServices", "SoapСервисы");
	/**
	 * Term.term takes two names, one in English and one in Russian, as the other terms here do.
	 */
	public static final Term PROJECT_ELEMENT_KIND_TERM = Term.term("SoapService", "SoapСервис");
	
	/**
	 * Groups three system terms with a function that turns a project type into its view names.
	 * getViewNames runs each time that function is applied, not when the class is initialized.
	 */
	public static final ResourceAccessControlViewNames ADDITIONAL_ACCESS_CONTROL_VIEW_NAMES =
			new ResourceAccessControlViewNames(Term.sysTerm("soap_resource"), Term.sysTerm("keys_hash"), Term.sysTerm("keys_type"), SoapServiceConstants::getViewNames);
	
	/**
	 * The result comes from SystemViewUtils, which is given the target type's element qualified
	 * names and the suffix "AdditionalAccessControl", so every project type gets its own view
	 * names.
	 */
	private static QNames getViewNames(IG5ProjectType targetType) {
		return SystemViewUtils.makeSystemViewName(targetType.getElementQNames(), "AdditionalAccessControl");
	}
	
	private SoapServiceConstants() {
	}
	
}
