/*
 * Implements a named metric description in the integration-process model on the project's
 * named-element base, with each accessor passing a feature literal to eGet, eSet, eUnset or
 * eIsSet. It combines a name, an identifier, an optional description and a list of parameter
 * descriptions. The ID-mapping overrides tie the identifier feature to IEsbIdentifiable, and
 * eInvoke dispatches operation 0 to getNameTerm.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricInfo;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterInfo;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbIdentifiable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbMetricInfoImpl extends ENamedElementImpl implements EsbMetricInfo {

	protected EsbMetricInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_METRIC_INFO;
	}

	@Override
	public String getName() {
		// The name is read through the ISingleNamedElement feature literal rather than a field.
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName) {
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}
		
	@Override
	public UUID getId() {
		return (UUID)eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
	}
		
	@Override
	public String getDescription() {
		return (String)eGet(IntegrationProcessPackage.Literals.ESB_METRIC_INFO__DESCRIPTION, true);
	}

	@Override
	public void setDescription(String newDescription) {
		eSet(IntegrationProcessPackage.Literals.ESB_METRIC_INFO__DESCRIPTION, newDescription);
	}

	@Override
	public void unsetDescription() {
		// Description is unsettable: unset returns it to its default and makes isSetDescription
		// false, unlike storing an empty value.
		eUnset(IntegrationProcessPackage.Literals.ESB_METRIC_INFO__DESCRIPTION);
	}

	@Override
	public boolean isSetDescription() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_METRIC_INFO__DESCRIPTION);
	}
		
	@Override
	public EList<EsbMetricParameterInfo> getParameters() {
		// Parameter descriptions form a many-valued feature with no setter, so they are added or
		// removed on the returned list.
		return (EList<EsbMetricParameterInfo>)eGet(IntegrationProcessPackage.Literals.ESB_METRIC_INFO__PARAMETERS, true);
	}
	
	@Override
	public Term getNameTerm() {
		final String fName = getName();
		// A missing name yields Term.EMPTY instead of reaching Term.term.
		if (fName == null) {
			return Term.EMPTY;
		}
		return Term.term(getName());
	}
	
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// The identifier is feature 1 here and feature 0 of IEsbIdentifiable, and the inverse
		// method below keeps the same pair; other IDs give -1 and other interfaces defer to the
		// superclass.
		if (baseClass == IEsbIdentifiable.class) {
			switch (derivedFeatureID) {
				case 1: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IEsbIdentifiable.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			// Operation 0 yields the name term; other IDs are passed to the superclass.
			case 0:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}
	
}
