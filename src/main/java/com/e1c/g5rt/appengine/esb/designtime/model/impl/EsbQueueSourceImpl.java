/*
 * Implements a design-time model object for EsbQueueSource whose fields all live in the reflective
 * storage of BmObject instead of in Java fields. Every getter and setter passes a feature literal
 * from IntegrationProcessPackage or ProjectPackage to eGet, eSet, eUnset or eIsSet, so the
 * metamodel decides how values are stored. The feature-ID and operation-ID translators reconcile
 * this class's numbering with INamedElement, ISingleNamedElement and IEsbMeasurable and defer any
 * other base class to BmObject. eInvoke routes the only reflective operation to getNameTerm.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbQueueSourceImpl extends BmObject implements EsbQueueSource {
	protected EsbQueueSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_QUEUE_SOURCE;
	}

	@Override
	protected int eStaticFeatureCount() {
		// A count of zero makes the EMF base treat every feature as dynamic, so none is expected
		// in a generated field switch.
		return 0;
	}

	@Override
	public UUID getId() {
		// The true flag resolves proxies, and the result must be a UUID or null for the cast to
		// succeed.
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
		// Casting to Integer and unboxing means eGet must hand back a non-null value for X, or the
		// return would fail.
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
	}

	@Override
	public void setX(int newX) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
	}

	@Override
	public void unsetX() {
		// X is an unsettable feature: setX(5) makes isSetX true, and unsetX returns it to false
		// regardless of the value held before.
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public boolean isSetX() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public int getY() {
		// Y, width and height repeat the unsettable int handling used for X, unboxing included.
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
		// The description can be unset, unlike name and id, and isSetDescription stays false until
		// a new value is set.
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}

	@Override
	public boolean isSetDescription() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbUpdatingMetric> getUpdatingMetrics() {
		// The many-valued feature yields its own list, so callers change the metrics by editing
		// this list, and there is no setter.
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
		// Username and password are DataBinding wrappers rather than raw strings, and the
		// unchecked cast leaves their String type argument unchecked at runtime.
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
		// Yields Term.EMPTY when there is no name and Term.term(name) otherwise. Each of the two
		// getName calls performs its own eGet.
		return (getName() == null) ? Term.EMPTY : Term.term(getName());
	}

	/**
	 * Gives the interface-local ID of one of this class's features, or -1 when the interface lacks
	 * it. For example, derived 7 with IEsbMeasurable returns 0, and derived 1 with
	 * ISingleNamedElement returns 0.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// INamedElement has no features of its own here, so every lookup yields -1.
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
		// Base classes not matched above are mapped by BmObject.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Must mirror eBaseStructuralFeatureID exactly. For example, base 1 in IEsbMeasurable becomes
	 * 8 here, and 8 converts back to 1 there.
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
	 * Of these interfaces, only ISingleNamedElement has an operation, and its operation 0 becomes
	 * local operation 0 for eInvoke.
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
		// Operation 0 disregards the argument list and returns getNameTerm(), and other IDs fall
		// through to BmObject's eInvoke.
		switch (operationID) {
			case 0:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}
}
