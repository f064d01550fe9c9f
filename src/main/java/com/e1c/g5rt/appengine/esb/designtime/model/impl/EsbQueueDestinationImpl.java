/*
 * Implements a design-time model object for EsbQueueDestination that keeps all of its properties
 * in the reflective storage inherited from BmObject rather than in Java fields. Each accessor
 * hands the matching feature literal from IntegrationProcessPackage or ProjectPackage to eGet,
 * eSet, eUnset or eIsSet. The metamodel literals therefore fix how each value is stored and looked
 * up. Three ID-translation methods map feature and operation numbering between this class and the
 * interfaces INamedElement, ISingleNamedElement and IEsbMeasurable, and anything they do not cover
 * is passed to BmObject. eInvoke sends the single reflective operation to getNameTerm.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbQueueDestinationImpl extends BmObject implements EsbQueueDestination {
	protected EsbQueueDestinationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_QUEUE_DESTINATION;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Reporting zero static features means no feature is served by a generated field here, so
		// every read and write takes the dynamic feature path of the EMF base.
		return 0;
	}

	@Override
	public UUID getId() {
		// Passing true asks eGet to resolve proxies before returning, and the cast expects either
		// a UUID or null.
		return (UUID)eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
	}

	@Override
	public String getName() {
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName) {
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	@Override
	public int getX() {
		// The Integer cast is unboxed into an int, so this getter relies on eGet returning a
		// non-null Integer for X.
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
	}

	@Override
	public void setX(int newX) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
	}

	@Override
	public void unsetX() {
		// X is unsettable, so being unset is a separate state from holding any value: after
		// setX(0), isSetX returns true, and after unsetX, it returns false.
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public boolean isSetX() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public int getY() {
		// Y, width and height follow the same unsettable int pattern as X, including the unboxing
		// in their getters.
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
	}

	@Override
	public void setY(int newY) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, newY);
	}

	@Override
	public void unsetY() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
	}

	@Override
	public boolean isSetY() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
	}

	@Override
	public int getWidth() {
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
	}

	@Override
	public void setWidth(int newWidth) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, newWidth);
	}

	@Override
	public void unsetWidth() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
	}

	@Override
	public boolean isSetWidth() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
	}

	@Override
	public int getHeight() {
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
	}

	@Override
	public void setHeight(int newHeight) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, newHeight);
	}

	@Override
	public void unsetHeight() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
	}

	@Override
	public boolean isSetHeight() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
	}

	@Override
	public String getDescription() {
		return (String)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
	}

	@Override
	public void setDescription(String newDescription) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, newDescription);
	}

	@Override
	public void unsetDescription() {
		// Unlike name and id, the description can be unset, and isSetDescription then reports
		// false until it is set again.
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}

	@Override
	public boolean isSetDescription() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbUpdatingMetric> getUpdatingMetrics() {
		// Returns the many-valued feature's list itself, so metrics are added or removed by
		// editing this list, which is why no setter exists for it.
		return (EList<EsbUpdatingMetric>)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
	}

	@Override
	public BslHandler getMetricsUpdate() {
		return (BslHandler)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
	}

	@Override
	public void setMetricsUpdate(BslHandler newMetricsUpdate) {
		eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getUsername() {
		// The credentials are held as DataBinding values rather than plain strings, and the
		// unchecked cast cannot check the String type argument at runtime.
		return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__USERNAME, true);
	}

	@Override
	public void setUsername(DataBinding<String> newUsername) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__USERNAME, newUsername);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getPassword() {
		return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__PASSWORD, true);
	}

	@Override
	public void setPassword(DataBinding<String> newPassword) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__PASSWORD, newPassword);
	}

	@Override
	public Term getNameTerm() {
		// A null name becomes Term.EMPTY, and any other name is wrapped by Term.term. getName is
		// called twice here, and each call is a separate eGet lookup.
		return (getName() == null) ? Term.EMPTY : Term.term(getName());
	}

	/**
	 * Converts one of this class's feature IDs into the ID that the same feature has inside the
	 * given interface, or -1 when that interface does not own it. For example, derived 1 with
	 * ISingleNamedElement gives 0, and derived 8 with IEsbMeasurable gives 1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// INamedElement contributes no features, so every ID maps to -1.
		if (baseClass == INamedElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (derivedFeatureID) {
				case 1: return 0;
				default: return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (derivedFeatureID) {
				case 7: return 0;
				case 8: return 1;
				default: return -1;
			}
		}
		// Any other base class is resolved by BmObject's own mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID, so the two tables must change together. For example,
	 * base 0 in IEsbMeasurable gives 7 here, and 7 maps back to 0 there.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				default: return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (baseFeatureID) {
				case 0: return 7;
				case 1: return 8;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Only ISingleNamedElement declares an operation among these interfaces, and its operation 0
	 * maps to local operation 0, which eInvoke handles.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseOperationID) {
				case 0: return 0;
				default: return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation 0 ignores its arguments and returns getNameTerm(), and every other ID is
		// passed on to BmObject.
		switch (operationID) {
			case 0:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}
}
