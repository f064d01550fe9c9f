/*
 * Implements the event-log event model object on top of the native project element descriptor
 * base. Each feature accessor forwards to EMF's reflective eGet, eSet, eUnset or eIsSet using a
 * feature literal from EventLogPackage, so storage and change handling come from the inherited
 * reflective machinery. The one computed operation, the project element kind, is wired in twice:
 * eDerivedOperationID translates the base interfaces' ids for it into this class's id, and eInvoke
 * routes that id to the Java method.
 */
package com.e1c.g5rt.appengine.eventlog.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Event Log Event</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getImportance <em>Importance</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getEventKind <em>Event Kind</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getErrorNature <em>Error Nature</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getPresentationTemplate <em>Presentation Template</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getBeginPresentationTemplate <em>Begin Presentation Template</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getEndPresentationTemplate <em>End Presentation Template</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getErrorPresentationTemplate <em>Error Presentation Template</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl#getProperties <em>Properties</em>}</li>
 * </ul>
 */
public class EventLogEventImpl extends NativeProjectElementDescriptorImpl implements EventLogEvent {

    /**
     * Protected, so only subclasses and code in this package can construct it directly.
     */
    protected EventLogEventImpl() {
        super();
    }

    /**
     * EMF resolves this class's feature and operation ids against the returned EClass. Reading the
     * Literals constant initialises EventLogPackage.eINSTANCE first, so the metamodel exists
     * before any instance answers.
     */
    @Override
    protected EClass eStaticClass() {
        return EventLogPackage.Literals.EVENT_LOG_EVENT;
    }

	/**
	 * Passing true to eGet makes EMF resolve a proxy reference before returning it, so the caller
	 * gets the loaded Localizable rather than a placeholder. Every getter below does the same.
	 */
	@Override
	public Localizable getDescription() {
		return (Localizable) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__DESCRIPTION, true);
	}

	@Override
	public void setDescription(Localizable newDescription) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT__DESCRIPTION, newDescription);
	}

	@Override
	public EventImportance getImportance() {
		return (EventImportance) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__IMPORTANCE, true);
	}

	@Override
	public void setImportance(EventImportance newImportance) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT__IMPORTANCE, newImportance);
	}

	/**
	 * After eUnset the feature returns to its metamodel default and isSetImportance reports false,
	 * so an explicitly chosen importance can be told apart from none. Event kind and error nature
	 * follow the same pattern.
	 */
	@Override
	public void unsetImportance() {
		eUnset(EventLogPackage.Literals.EVENT_LOG_EVENT__IMPORTANCE);
	}

	@Override
	public boolean isSetImportance() {
		return eIsSet(EventLogPackage.Literals.EVENT_LOG_EVENT__IMPORTANCE);
	}

	@Override
	public EventKind getEventKind() {
		return (EventKind) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__EVENT_KIND, true);
	}

	@Override
	public void setEventKind(EventKind newEventKind) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT__EVENT_KIND, newEventKind);
	}

	@Override
	public void unsetEventKind() {
		eUnset(EventLogPackage.Literals.EVENT_LOG_EVENT__EVENT_KIND);
	}

	@Override
	public boolean isSetEventKind() {
		return eIsSet(EventLogPackage.Literals.EVENT_LOG_EVENT__EVENT_KIND);
	}

	@Override
	public ErrorNature getErrorNature() {
		return (ErrorNature) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_NATURE, true);
	}

	@Override
	public void setErrorNature(ErrorNature newErrorNature) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_NATURE, newErrorNature);
	}

	@Override
	public void unsetErrorNature() {
		eUnset(EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_NATURE);
	}

	@Override
	public boolean isSetErrorNature() {
		return eIsSet(EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_NATURE);
	}

	@Override
	public Localizable getPresentationTemplate() {
		return (Localizable) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__PRESENTATION_TEMPLATE, true);
	}

	@Override
	public void setPresentationTemplate(Localizable newPresentationTemplate) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT__PRESENTATION_TEMPLATE, newPresentationTemplate);
	}

	/**
	 * The begin, end and error templates are separate references from the plain presentation
	 * template, and each is read and written independently.
	 */
	@Override
	public Localizable getBeginPresentationTemplate() {
		return (Localizable) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__BEGIN_PRESENTATION_TEMPLATE, true);
	}

	@Override
	public void setBeginPresentationTemplate(Localizable newBeginPresentationTemplate) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT__BEGIN_PRESENTATION_TEMPLATE, newBeginPresentationTemplate);
	}

	@Override
	public Localizable getEndPresentationTemplate() {
		return (Localizable) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__END_PRESENTATION_TEMPLATE, true);
	}

	@Override
	public void setEndPresentationTemplate(Localizable newEndPresentationTemplate) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT__END_PRESENTATION_TEMPLATE, newEndPresentationTemplate);
	}

	@Override
	public Localizable getErrorPresentationTemplate() {
		return (Localizable) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_PRESENTATION_TEMPLATE, true);
	}

	@Override
	public void setErrorPresentationTemplate(Localizable newErrorPresentationTemplate) {
		eSet(EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_PRESENTATION_TEMPLATE, newErrorPresentationTemplate);
	}

	/**
	 * eGet on a many-valued reference returns EMF's live list, so adding to or removing from it
	 * changes this event directly. The cast is unchecked because eGet is typed as Object.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<EventLogEventProperty> getProperties() {
		return (EList<EventLogEventProperty>) eGet(EventLogPackage.Literals.EVENT_LOG_EVENT__PROPERTIES, true);
	}

	/**
	 * Returns a fixed constant rather than a stored feature, so every event reports the same kind
	 * whatever its content.
	 */
	@Override
	public Term getProjectElementKind() {
		return EventLogConstants.PRJ_ELEM;
	}

	/**
	 * Maps the inherited "get project element kind" operation ids of the base interfaces
	 * onto this class's own operation id.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Example: a call addressed as operation 1 of ProjectElementDescriptor becomes operation 6
		// here, which eInvoke turns into getProjectElementKind(). Any other id of that interface
		// falls to the superclass.
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return EventLogPackage.EVENT_LOG_EVENT___GET_PROJECT_ELEMENT_KIND;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		// NativeProjectElementDescriptor numbers the same operation 3, so id 3 is mapped the same
		// way.
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 3: return EventLogPackage.EVENT_LOG_EVENT___GET_PROJECT_ELEMENT_KIND;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Only the project element kind is dispatched here, and every other id goes to the
		// superclass. This switch must therefore stay in step with the id mapping above.
		switch (operationID) {
			case EventLogPackage.EVENT_LOG_EVENT___GET_PROJECT_ELEMENT_KIND:
				return getProjectElementKind();
		}
		return super.eInvoke(operationID, arguments);
	}

} //EventLogEventImpl
