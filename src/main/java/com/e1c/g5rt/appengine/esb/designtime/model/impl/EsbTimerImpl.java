/*
 * Implements the EsbTimer model element on BmObject, keeping every property in EMF's reflective
 * feature storage rather than in fields of this class: each getter calls eGet with proxy
 * resolution on and casts the result, each setter calls eSet, and each unset/isSet pair calls
 * eUnset and eIsSet. Along with an identifier, name, schema position and size, description and
 * metrics members, it holds a period bound to a Duration and a repeat count bound to a BigDecimal.
 * The ID-mapping methods translate feature and operation numbers between this class and
 * ISingleNamedElement or IEsbMeasurable. Through that mapping, a reflective call of operation 0
 * reaches getNameTerm via eInvoke.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTimer;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

public class EsbTimerImpl extends BmObject implements EsbTimer {
	protected EsbTimerImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_TIMER;
	}
	
	/**
	 * Returning 0 means this class declares no features held in its own fields, so EMF serves
	 * every feature below through its reflective storage.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
	
	/**
	 * Passing true to eGet makes EMF resolve a proxy before returning; the result is then cast to
	 * UUID.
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
	 * The Integer cast is unboxed to int, so a non-null value must be stored for this feature;
	 * getY, getWidth and getHeight have the same requirement.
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
	 * After eUnset, isSetX reports false, so callers can tell an explicitly placed coordinate from
	 * an absent one; Y, width, height and description follow the same pattern.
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
	 * This many-valued feature has no setter here; the list returned by this getter is the only
	 * access this class gives to the updating metrics.
	 */
	@Override
	public EList<EsbUpdatingMetric> getUpdatingMetrics() {
		return (EList<EsbUpdatingMetric>)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
	}
	
	/**
	 * A single BslHandler reference with a getter and setter but, unlike the layout features, no
	 * unset or isSet pair.
	 */
	@Override
	public BslHandler getMetricsUpdate() {
		return (BslHandler)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
	}
	
	@Override
	public void setMetricsUpdate(BslHandler newMetricsUpdate) {
		eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
	}
	
	/**
	 * The period is held as a DataBinding around a threeten Duration rather than as a bare
	 * Duration, and it has its own unset and isSet pair.
	 */
	@Override
	public DataBinding<Duration> getPeriod() {
		return (DataBinding<Duration>)eGet(IntegrationProcessPackage.Literals.ESB_TIMER__PERIOD, true);
	}
	
	@Override
	public void setPeriod(DataBinding<Duration> newPeriod) {
		eSet(IntegrationProcessPackage.Literals.ESB_TIMER__PERIOD, newPeriod);
	}
	
	@Override
	public void unsetPeriod() {
		eUnset(IntegrationProcessPackage.Literals.ESB_TIMER__PERIOD);
	}
	
	@Override
	public boolean isSetPeriod() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_TIMER__PERIOD);
	}
	
	/**
	 * The repeat count is held as a DataBinding around a BigDecimal and, like the period, can be
	 * unset and checked separately.
	 */
	@Override
	public DataBinding<BigDecimal> getRepeatCount() {
		return (DataBinding<BigDecimal>)eGet(IntegrationProcessPackage.Literals.ESB_TIMER__REPEAT_COUNT, true);
	}
	
	@Override
	public void setRepeatCount(DataBinding<BigDecimal> newRepeatCount) {
		eSet(IntegrationProcessPackage.Literals.ESB_TIMER__REPEAT_COUNT, newRepeatCount);
	}
	
	@Override
	public void unsetRepeatCount() {
		eUnset(IntegrationProcessPackage.Literals.ESB_TIMER__REPEAT_COUNT);
	}
	
	@Override
	public boolean isSetRepeatCount() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_TIMER__REPEAT_COUNT);
	}
	
	/**
	 * A null name yields Term.EMPTY; any other name is passed to Term.term. eInvoke routes
	 * operation 0 here.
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
		// INamedElement contributes no features to this mapping, so every ID returns -1, meaning
		// the feature does not belong to that interface.
		if (baseClass == INamedElement.class) {
			switch (derivedFeatureID) {
				default:
					return -1;
			}
		}
		// Only feature 1 belongs to ISingleNamedElement, where it is feature 0; for example, ID 1
		// returns 0 and ID 2 returns -1.
		if (baseClass == ISingleNamedElement.class) {
			switch (derivedFeatureID) {
				case 1:
					return 0;
				default:
					return -1;
			}
		}
		// Features 7 and 8 of this class are features 0 and 1 of IEsbMeasurable, in that order;
		// any other ID returns -1.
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
		// Any base class not checked above is left to the superclass mapping.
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
		// This is the inverse of the mapping above: ISingleNamedElement feature 0 becomes feature
		// 1 here, and the two methods must stay in step.
		if (baseClass == ISingleNamedElement.class) {
			switch (baseFeatureID) {
				case 0:
					return 1;
				default:
					return -1;
			}
		}
		// IEsbMeasurable features 0 and 1 become 7 and 8; for example, base ID 1 returns 8.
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
	 * ISingleNamedElement operation 0 maps to operation 0 of this class, which eInvoke answers
	 * with getNameTerm; INamedElement and IEsbMeasurable return -1 for every operation.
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
	 * Operation 0 is answered by getNameTerm without reading the argument list; any other ID goes
	 * to the superclass.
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
