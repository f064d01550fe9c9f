/*
 * Implements the EsbTranslator model element on BmObject, storing every property through EMF's
 * reflective eGet, eSet, eUnset and eIsSet calls instead of fields of this class. It carries an
 * identifier, name, schema position and size, description, updating metrics, a metrics-update
 * handler and a transform handler given as a BslHandler. The ID-mapping methods translate feature
 * and operation numbers between this class and ISingleNamedElement or IEsbMeasurable. Through that
 * mapping, operation 0 of ISingleNamedElement reaches getNameTerm via eInvoke.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbTranslatorImpl extends BmObject implements EsbTranslator {
	protected EsbTranslatorImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_TRANSLATOR;
	}
	
	/**
	 * Returning 0 declares no features held in this class's own fields, so every access below goes
	 * through the reflective storage.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
	
	/**
	 * The true argument asks eGet to resolve a proxy before the UUID cast.
	 */
	@Override
	public UUID getId() {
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
	
	/**
	 * The cast result is unboxed to int, so a non-null Integer must be stored; the Y, width and
	 * height getters share this requirement.
	 */
	@Override
	public int getX() {
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
	}
	
	@Override
	public void setX(int newX) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
	}
	
	/**
	 * Once eUnset runs, isSetX returns false; the Y, width, height and description pairs behave
	 * the same way.
	 */
	@Override
	public void unsetX() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}
	
	@Override
	public boolean isSetX() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}
	
	@Override
	public int getY() {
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
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}
	
	@Override
	public boolean isSetDescription() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}
	
	/**
	 * No setter exists for this list feature; this getter is the class's only way to reach the
	 * updating metrics.
	 */
	@Override
	public EList<EsbUpdatingMetric> getUpdatingMetrics() {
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
	
	/**
	 * The transform handler is a single BslHandler reference with a getter and setter but no unset
	 * or isSet pair.
	 */
	@Override
	public BslHandler getOnTransform() {
		return (BslHandler)eGet(IntegrationProcessPackage.Literals.ESB_TRANSLATOR__ON_TRANSFORM, true);
	}
	
	@Override
	public void setOnTransform(BslHandler newOnTransform) {
		eSet(IntegrationProcessPackage.Literals.ESB_TRANSLATOR__ON_TRANSFORM, newOnTransform);
	}
	
	/**
	 * Returns Term.EMPTY when the name is null and otherwise Term.term of the name; eInvoke calls
	 * this for operation 0.
	 */
	@Override
	public Term getNameTerm() {
		String _name = this.getName();
		boolean _tripleEquals = (_name == null);
		if (_tripleEquals) {
			return Term.EMPTY;
		}
		return Term.term(this.getName());
	}
	
	// Maps this class's feature IDs to the IDs of the inherited interfaces.
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		// INamedElement has no features in this mapping, so every ID returns -1.
		if (baseClass == INamedElement.class) {
			switch (derivedFeatureID) {
				default:
					return -1;
			}
		}
		// Feature 1 here is ISingleNamedElement feature 0; every other ID, for example 2, returns
		// -1.
		if (baseClass == ISingleNamedElement.class) {
			switch (derivedFeatureID) {
				case 1:
					return 0;
				default:
					return -1;
			}
		}
		// Features 7 and 8 map to IEsbMeasurable features 0 and 1 in that order.
		if (baseClass == IEsbMeasurable.class) {
			switch (derivedFeatureID) {
				case 7:
					return 0;
				case 8:
					return 1;
				default:
					return -1;
			}
		}
		// Base classes not checked above fall through to the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}
	
	// Maps feature IDs of the inherited interfaces to this class's IDs.
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseFeatureID) {
				default:
					return -1;
			}
		}
		// Inverse of the method above: base feature 0 of ISingleNamedElement returns 1, so both
		// tables must change together.
		if (baseClass == ISingleNamedElement.class) {
			switch (baseFeatureID) {
				case 0:
					return 1;
				default:
					return -1;
			}
		}
		// IEsbMeasurable features 0 and 1 return 7 and 8; for example, base ID 0 gives 7.
		if (baseClass == IEsbMeasurable.class) {
			switch (baseFeatureID) {
				case 0:
					return 7;
				case 1:
					return 8;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	/**
	 * Only ISingleNamedElement operation 0 has a counterpart here, also numbered 0; the other two
	 * interfaces return -1 for every operation.
	 */
	@Override
	public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseOperationID) {
				default:
					return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseOperationID) {
				case 0:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (baseOperationID) {
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}
	
	/**
	 * Operation 0 returns getNameTerm and ignores the arguments; any other ID is handled by the
	 * superclass.
	 */
	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return this.getNameTerm();
			default:
				return super.eInvoke(operationID, arguments);
		}
	}
}
