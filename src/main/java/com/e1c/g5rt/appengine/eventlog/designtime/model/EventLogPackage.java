package com.e1c.g5rt.appengine.eventlog.designtime.model;

import com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogFactory
 */
public interface EventLogPackage extends EPackage {

	/**
     * The package name.
     */
    String eNAME = "model";

    /**
     * The package namespace URI.
     */
    String eNS_URI = "http://g5.1c.ru/g5/runtime/eventlog";

    /**
     * The package namespace name.
     */
    String eNS_PREFIX = "eventlog";

    /**
     * The singleton instance of the package.
     */
    EventLogPackage eINSTANCE = EventLogPackageImpl.init();

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl <em>Event Log Event</em>}' class.
     *
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getEventLogEvent()
     */
    int EVENT_LOG_EVENT = 0;

    /**
     * The feature id for the '<em><b>Id</b></em>' feature.
     */
    int EVENT_LOG_EVENT__ID = 0;

    /**
     * The feature id for the '<em><b>Visibility Scope Prop</b></em>' feature.
     */
    int EVENT_LOG_EVENT__VISIBILITY_SCOPE_PROP = 1;

    /**
     * The feature id for the '<em><b>Synthetic</b></em>' feature.
     */
    int EVENT_LOG_EVENT__SYNTHETIC = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' feature.
     */
    int EVENT_LOG_EVENT__NAME = 3;

    /**
     * The feature id for the '<em><b>Ide Project Item</b></em>' feature.
     */
    int EVENT_LOG_EVENT__IDE_PROJECT_ITEM = 4;

    /**
     * The feature id for the '<em><b>Namespace</b></em>' feature.
     */
    int EVENT_LOG_EVENT__NAMESPACE = 5;

    /**
     * The feature id for the '<em><b>Imports</b></em>' feature.
     */
    int EVENT_LOG_EVENT__IMPORTS = 6;

    /**
     * The feature id for the '<em><b>Description</b></em>' reference.
     */
    int EVENT_LOG_EVENT__DESCRIPTION = 7;

    /**
     * The feature id for the '<em><b>Importance</b></em>' attribute.
     */
    int EVENT_LOG_EVENT__IMPORTANCE = 8;

    /**
     * The feature id for the '<em><b>Event Kind</b></em>' attribute.
     */
    int EVENT_LOG_EVENT__EVENT_KIND = 9;

    /**
     * The feature id for the '<em><b>Error Nature</b></em>' attribute.
     */
    int EVENT_LOG_EVENT__ERROR_NATURE = 10;

    /**
     * The feature id for the '<em><b>Presentation Template</b></em>' reference.
     */
    int EVENT_LOG_EVENT__PRESENTATION_TEMPLATE = 11;

    /**
     * The feature id for the '<em><b>Begin Presentation Template</b></em>' reference.
     */
    int EVENT_LOG_EVENT__BEGIN_PRESENTATION_TEMPLATE = 12;

    /**
     * The feature id for the '<em><b>End Presentation Template</b></em>' reference.
     */
    int EVENT_LOG_EVENT__END_PRESENTATION_TEMPLATE = 13;

    /**
     * The feature id for the '<em><b>Error Presentation Template</b></em>' reference.
     */
    int EVENT_LOG_EVENT__ERROR_PRESENTATION_TEMPLATE = 14;

    /**
     * The feature id for the '<em><b>Properties</b></em>' reference list.
     */
    int EVENT_LOG_EVENT__PROPERTIES = 15;

    /**
     * The number of structural features of the '<em>Event Log Event</em>' class.
     */
    int EVENT_LOG_EVENT_FEATURE_COUNT = 16;

    /**
     * The operation id for the '<em>Set Visibility Scope</em>' operation.
     */
    int EVENT_LOG_EVENT___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

    /**
     * The operation id for the '<em>Get Visibility Scope</em>' operation.
     */
    int EVENT_LOG_EVENT___GET_VISIBILITY_SCOPE = 1;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     */
    int EVENT_LOG_EVENT___GET_NAME_TERM = 2;

    /**
     * The operation id for the '<em>Get QNames</em>' operation.
     */
    int EVENT_LOG_EVENT___GET_QNAMES = 4;

    /**
     * The operation id for the '<em>To String</em>' operation.
     */
	int EVENT_LOG_EVENT___TO_STRING = 5;

	/**
     * The operation id for the '<em>Get Project Element Kind</em>' operation.
     */
    int EVENT_LOG_EVENT___GET_PROJECT_ELEMENT_KIND = 6;

    /**
     * The number of operations of the '<em>Event Log Event</em>' class.
     */
    int EVENT_LOG_EVENT_OPERATION_COUNT = 7;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl <em>Event Log Event Property</em>}' class.
     *
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getEventLogEventProperty()
     */
    int EVENT_LOG_EVENT_PROPERTY = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' feature.
     */
    int EVENT_LOG_EVENT_PROPERTY__NAME = 0;

    /**
     * The feature id for the '<em><b>Id</b></em>' feature.
     */
    int EVENT_LOG_EVENT_PROPERTY__ID = 1;

    /**
     * The feature id for the '<em><b>Description</b></em>' reference.
     */
    int EVENT_LOG_EVENT_PROPERTY__DESCRIPTION = 2;

    /**
     * The feature id for the '<em><b>Type Name</b></em>' attribute.
     */
    int EVENT_LOG_EVENT_PROPERTY__TYPE_NAME = 3;

    /**
     * The feature id for the '<em><b>Value</b></em>' reference.
     */
    int EVENT_LOG_EVENT_PROPERTY__VALUE = 4;

    /**
     * The feature id for the '<em><b>Required</b></em>' attribute.
     */
    int EVENT_LOG_EVENT_PROPERTY__REQUIRED = 5;

    /**
     * The number of structural features of the '<em>Event Log Event Property</em>' class.
     */
    int EVENT_LOG_EVENT_PROPERTY_FEATURE_COUNT = 6;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     */
    int EVENT_LOG_EVENT_PROPERTY___GET_NAME_TERM = 0;

    /**
     * The number of operations of the '<em>Event Log Event Property</em>' class.
     */
    int EVENT_LOG_EVENT_PROPERTY_OPERATION_COUNT = 1;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance <em>Event Importance</em>}' enum.
     *
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getEventImportance()
     */
    int EVENT_IMPORTANCE = 2;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind <em>Event Kind</em>}' enum.
     *
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getEventKind()
     */
    int EVENT_KIND = 3;

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature <em>Error Nature</em>}' enum.
     *
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getErrorNature()
     */
    int ERROR_NATURE = 4;


	/**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent <em>Event Log Event</em>}'.
     *
     * @return the meta object for class '<em>Event Log Event</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent
     */
    EClass getEventLogEvent();

    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getDescription <em>Description</em>}'.
     *
     * @return the meta object for the reference '<em>Description</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getDescription()
     * @see #getEventLogEvent()
     */
    EReference getEventLogEvent_Description();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getImportance <em>Importance</em>}'.
     *
     * @return the meta object for the attribute '<em>Importance</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getImportance()
     * @see #getEventLogEvent()
     */
    EAttribute getEventLogEvent_Importance();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEventKind <em>Event Kind</em>}'.
     *
     * @return the meta object for the attribute '<em>Event Kind</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEventKind()
     * @see #getEventLogEvent()
     */
    EAttribute getEventLogEvent_EventKind();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorNature <em>Error Nature</em>}'.
     *
     * @return the meta object for the attribute '<em>Error Nature</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorNature()
     * @see #getEventLogEvent()
     */
    EAttribute getEventLogEvent_ErrorNature();

    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getPresentationTemplate <em>Presentation Template</em>}'.
     *
     * @return the meta object for the reference '<em>Presentation Template</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getPresentationTemplate()
     * @see #getEventLogEvent()
     */
    EReference getEventLogEvent_PresentationTemplate();

    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getBeginPresentationTemplate <em>Begin Presentation Template</em>}'.
     *
     * @return the meta object for the reference '<em>Begin Presentation Template</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getBeginPresentationTemplate()
     * @see #getEventLogEvent()
     */
    EReference getEventLogEvent_BeginPresentationTemplate();

    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEndPresentationTemplate <em>End Presentation Template</em>}'.
     *
     * @return the meta object for the reference '<em>End Presentation Template</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEndPresentationTemplate()
     * @see #getEventLogEvent()
     */
    EReference getEventLogEvent_EndPresentationTemplate();

    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorPresentationTemplate <em>Error Presentation Template</em>}'.
     *
     * @return the meta object for the reference '<em>Error Presentation Template</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorPresentationTemplate()
     * @see #getEventLogEvent()
     */
    EReference getEventLogEvent_ErrorPresentationTemplate();

    /**
     * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getProperties <em>Properties</em>}'.
     *
     * @return the meta object for the reference list '<em>Properties</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getProperties()
     * @see #getEventLogEvent()
     */
    EReference getEventLogEvent_Properties();

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
     *
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getProjectElementKind()
     */
    EOperation getEventLogEvent__GetProjectElementKind();

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty <em>Event Log Event Property</em>}'.
     *
     * @return the meta object for class '<em>Event Log Event Property</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty
     */
    EClass getEventLogEventProperty();

    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getDescription <em>Description</em>}'.
     *
     * @return the meta object for the reference '<em>Description</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getDescription()
     * @see #getEventLogEventProperty()
     */
    EReference getEventLogEventProperty_Description();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getTypeName <em>Type Name</em>}'.
     *
     * @return the meta object for the attribute '<em>Type Name</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getTypeName()
     * @see #getEventLogEventProperty()
     */
    EAttribute getEventLogEventProperty_TypeName();

    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getValue <em>Value</em>}'.
     *
     * @return the meta object for the reference '<em>Value</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getValue()
     * @see #getEventLogEventProperty()
     */
    EReference getEventLogEventProperty_Value();

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#isRequired <em>Required</em>}'.
     *
     * @return the meta object for the attribute '<em>Required</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#isRequired()
     * @see #getEventLogEventProperty()
     */
    EAttribute getEventLogEventProperty_Required();

    /**
     * Returns the meta object for enum '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance <em>Event Importance</em>}'.
     *
     * @return the meta object for enum '<em>Event Importance</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance
     */
    EEnum getEventImportance();

    /**
     * Returns the meta object for enum '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind <em>Event Kind</em>}'.
     *
     * @return the meta object for enum '<em>Event Kind</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind
     */
    EEnum getEventKind();

    /**
     * Returns the meta object for enum '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature <em>Error Nature</em>}'.
     *
     * @return the meta object for enum '<em>Error Nature</em>'.
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature
     */
    EEnum getErrorNature();

    /**
     * Returns the factory that creates the instances of the model.
     *
     * @return the factory that creates the instances of the model.
     */
    EventLogFactory getEventLogFactory();

    /**
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     */
    interface Literals {

		/**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl <em>Event Log Event</em>}' class.
         *
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventImpl
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getEventLogEvent()
         */
        EClass EVENT_LOG_EVENT = eINSTANCE.getEventLogEvent();

        /**
         * The meta object literal for the '<em><b>Description</b></em>' reference feature.
         */
        EReference EVENT_LOG_EVENT__DESCRIPTION = eINSTANCE.getEventLogEvent_Description();

        /**
         * The meta object literal for the '<em><b>Importance</b></em>' attribute feature.
         */
        EAttribute EVENT_LOG_EVENT__IMPORTANCE = eINSTANCE.getEventLogEvent_Importance();

        /**
         * The meta object literal for the '<em><b>Event Kind</b></em>' attribute feature.
         */
        EAttribute EVENT_LOG_EVENT__EVENT_KIND = eINSTANCE.getEventLogEvent_EventKind();

        /**
         * The meta object literal for the '<em><b>Error Nature</b></em>' attribute feature.
         */
        EAttribute EVENT_LOG_EVENT__ERROR_NATURE = eINSTANCE.getEventLogEvent_ErrorNature();

        /**
         * The meta object literal for the '<em><b>Presentation Template</b></em>' reference feature.
         */
        EReference EVENT_LOG_EVENT__PRESENTATION_TEMPLATE = eINSTANCE.getEventLogEvent_PresentationTemplate();

        /**
         * The meta object literal for the '<em><b>Begin Presentation Template</b></em>' reference feature.
         */
        EReference EVENT_LOG_EVENT__BEGIN_PRESENTATION_TEMPLATE = eINSTANCE.getEventLogEvent_BeginPresentationTemplate();

        /**
         * The meta object literal for the '<em><b>End Presentation Template</b></em>' reference feature.
         */
        EReference EVENT_LOG_EVENT__END_PRESENTATION_TEMPLATE = eINSTANCE.getEventLogEvent_EndPresentationTemplate();

        /**
         * The meta object literal for the '<em><b>Error Presentation Template</b></em>' reference feature.
         */
        EReference EVENT_LOG_EVENT__ERROR_PRESENTATION_TEMPLATE = eINSTANCE.getEventLogEvent_ErrorPresentationTemplate();

        /**
         * The meta object literal for the '<em><b>Properties</b></em>' reference list feature.
         */
        EReference EVENT_LOG_EVENT__PROPERTIES = eINSTANCE.getEventLogEvent_Properties();

        /**
         * The meta object literal for the '<em><b>Get Project Element Kind</b></em>' operation.
         */
        EOperation EVENT_LOG_EVENT___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getEventLogEvent__GetProjectElementKind();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl <em>Event Log Event Property</em>}' class.
         *
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogEventPropertyImpl
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getEventLogEventProperty()
         */
        EClass EVENT_LOG_EVENT_PROPERTY = eINSTANCE.getEventLogEventProperty();

        /**
         * The meta object literal for the '<em><b>Description</b></em>' reference feature.
         */
        EReference EVENT_LOG_EVENT_PROPERTY__DESCRIPTION = eINSTANCE.getEventLogEventProperty_Description();

        /**
         * The meta object literal for the '<em><b>Type Name</b></em>' attribute feature.
         */
        EAttribute EVENT_LOG_EVENT_PROPERTY__TYPE_NAME = eINSTANCE.getEventLogEventProperty_TypeName();

        /**
         * The meta object literal for the '<em><b>Value</b></em>' reference feature.
         */
        EReference EVENT_LOG_EVENT_PROPERTY__VALUE = eINSTANCE.getEventLogEventProperty_Value();

        /**
         * The meta object literal for the '<em><b>Required</b></em>' attribute feature.
         */
        EAttribute EVENT_LOG_EVENT_PROPERTY__REQUIRED = eINSTANCE.getEventLogEventProperty_Required();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance <em>Event Importance</em>}' enum.
         *
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getEventImportance()
         */
        EEnum EVENT_IMPORTANCE = eINSTANCE.getEventImportance();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind <em>Event Kind</em>}' enum.
         *
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getEventKind()
         */
        EEnum EVENT_KIND = eINSTANCE.getEventKind();

        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature <em>Error Nature</em>}' enum.
         *
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature
         * @see com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogPackageImpl#getErrorNature()
         */
        EEnum ERROR_NATURE = eINSTANCE.getErrorNature();

	}

} //EventLogPackage
