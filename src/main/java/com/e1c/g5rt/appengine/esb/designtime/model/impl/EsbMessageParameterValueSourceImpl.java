/*
 * Holds one string parameter for a value-source element, read and written through EMF's reflective
 * eGet and eSet with the package's feature literal; with no static features, the value lives in
 * the base object's generic storage.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMessageParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;

import org.eclipse.emf.ecore.EClass;

public class EsbMessageParameterValueSourceImpl extends BmObject implements EsbMessageParameterValueSource {

	protected EsbMessageParameterValueSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_MESSAGE_PARAMETER_VALUE_SOURCE;
	}

		
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public String getParameter() {
		return (String)eGet(IntegrationProcessPackage.Literals.ESB_MESSAGE_PARAMETER_VALUE_SOURCE__PARAMETER, true);
	}

	@Override
	public void setParameter(String newParameter) {
		eSet(IntegrationProcessPackage.Literals.ESB_MESSAGE_PARAMETER_VALUE_SOURCE__PARAMETER, newParameter);
	}
	
	
	
}
