/*
 * Implements an event-log event property. Name and id are stored under features from
 * ProjectPackage, while description, type, value and the required flag use EventLogPackage
 * features, all through EMF's reflective eGet and eSet. The structural-feature id mappings tie
 * this class's id feature to IIdentifiedElement's, and eInvoke exposes getNameTerm as the class's
 * single modelled operation.
 */
package com.e1c.g5rt.appengine.eventlog.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Event Log Event Property</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl#getTypeName <em>Type Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl#isRequired <em>Required</em>}</li>
 * </ul>
 */
public class EventLogEventPropertyImpl extends ENamedElementImpl implements EventLogEventProperty {

    protected EventLogEventPropertyImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY;
    }

	/**
	 * Name and id use ProjectPackage feature literals because those features are declared there
	 * and inherited by this class, not declared in EventLogPackage.
	 */
	@Override
	public Term getName() {
		return (Term) eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(Term newName) {
		eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
	}

	@Override
	public UUID getId() {
		return (UUID) eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	@Override
	public Localizable getDescription() {
		return (Localizable) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__DESCRIPTION, true);
	}

	@Override
	public void setDescription(Localizable newDescription) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__DESCRIPTION, newDescription);
	}

	@Override
	public IG5Type getTypeName() {
		return (IG5Type) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__TYPE_NAME, true);
	}

	@Override
	public void setTypeName(IG5Type newTypeName) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__TYPE_NAME, newTypeName);
	}

	@Override
	public EObject getValue() {
		return (EObject) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__VALUE, true);
	}

	@Override
	public void setValue(EObject newValue) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__VALUE, newValue);
	}

	/**
	 * The Boolean returned by eGet is unboxed here, and setRequired boxes its argument on the way
	 * in.
	 */
	@Override
	public boolean isRequired() {
		return (Boolean) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__REQUIRED, true);
	}

	@Override
	public void setRequired(boolean newRequired) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__REQUIRED, newRequired);
	}

	/**
	 * eUnset returns the flag to its metamodel default and makes isSetRequired report false, so an
	 * explicit false can be told apart from no setting.
	 */
	@Override
	public void unsetRequired() {
		eUnset(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__REQUIRED);
	}

	@Override
	public boolean isSetRequired() {
		return eIsSet(EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__REQUIRED);
	}

	/**
	 * Returns the name, or {@link Term#EMPTY} when no name is set.
	 */
	@Override
	public Term getNameTerm() {
		// Example: a property with no name yields Term.EMPTY instead of null, so callers can use
		// the result without a null check.
		Term name = getName();
		return name == null ? Term.EMPTY : getName();
	}

	/**
	 * Maps this class's id feature onto the id feature of {@link IIdentifiedElement}.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For IIdentifiedElement, only feature 1 (the id) has a counterpart, at 0. The value -1
		// tells EMF that any other feature of this class does not belong to that interface, and
		// other base classes are left to the superclass.
		if (baseClass == IIdentifiedElement.class) {
			switch (derivedFeatureID) {
				case EventLogPackage.EVENT_LOG_EVENT_PROPERTY__ID: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the id feature of {@link IIdentifiedElement} onto this class's id feature.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of the mapping above: IIdentifiedElement's feature 0 becomes 1 here, and
		// anything else becomes -1. Both methods must change together if the feature order in
		// EventLogPackage changes.
		if (baseClass == IIdentifiedElement.class) {
			switch (baseFeatureID) {
				case 0: return EventLogPackage.EVENT_LOG_EVENT_PROPERTY__ID;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation id 0 is the only one handled here, and any other id falls through to the
		// superclass.
		switch (operationID) {
			case EventLogPackage.EVENT_LOG_EVENT_PROPERTY___GET_NAME_TERM:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

} //EventLogEventPropertyImpl
