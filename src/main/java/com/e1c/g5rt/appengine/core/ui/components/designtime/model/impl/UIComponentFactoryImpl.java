/*
 * Creates the model objects and converts the data values of the UI component design-time package.
 * init returns the factory registered for the package namespace URI, or a fresh instance if none
 * is registered or the lookup fails. create maps a metaclass's classifier ID to the matching
 * constructor. createFromString and convertToString handle only the Term data type and pass it to
 * the generic EFactoryImpl conversion.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class UIComponentFactoryImpl extends EFactoryImpl implements UIComponentFactory {
    /**
     * Creates the default factory implementation.
     */
    public static UIComponentFactory init() {
        // Looking up by namespace URI returns the instance held in the global EPackage registry,
        // so once the package is registered every caller shares one factory.
        try {
            UIComponentFactory theUIComponentFactory = (UIComponentFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/ui/designtime");
            if (theUIComponentFactory != null) {
                return theUIComponentFactory;
            }
        }
        catch (Exception exception) {
            // A lookup failure is logged, not rethrown, and control falls through to build an
            // unregistered factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached both on a null registry result and after an exception; the new factory is not
        // added to the registry here.
        return new UIComponentFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public UIComponentFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Dispatch is on the classifier ID, so these numbers must match the IDs the package
        // assigns; for example, ID 7 yields a new PropertyDescriptorImpl. ID 9 and any other
        // unlisted ID throw IllegalArgumentException.
        switch (eClass.getClassifierID()) {
            case 0: return createComponentTypeOptionsDescriptor();
            case 1: return createComponentModel();
            case 2: return createInheritsModel();
            case 3: return createPropertyModel();
            case 4: return createEventModel();
            case 5: return createParameterModel();
            case 6: return createUserUiComponentDescriptor();
            case 7: return createPropertyDescriptor();
            case 8: return createEventDescriptor();
            case 10: return createParameterDescriptor();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Only classifier ID 13, the Term data type, can be parsed; any other data type ID throws.
        switch (eDataType.getClassifierID()) {
            case 13:
                return createTermFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Mirror of createFromString: ID 13 is written back through convertTermToString, and every
        // other ID throws.
        switch (eDataType.getClassifierID()) {
            case 13:
                return convertTermToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public ComponentTypeOptionsDescriptor createComponentTypeOptionsDescriptor() {
        // Each create method returns a new object with no features set; the constructors are
        // protected, and this factory can call them because it is in the same package.
        ComponentTypeOptionsDescriptorImpl componentTypeOptionsDescriptor = new ComponentTypeOptionsDescriptorImpl();
        return componentTypeOptionsDescriptor;
    }

    @Override
    public ComponentModel createComponentModel() {
        ComponentModelImpl componentModel = new ComponentModelImpl();
        return componentModel;
    }

    @Override
    public InheritsModel createInheritsModel() {
        InheritsModelImpl inheritsModel = new InheritsModelImpl();
        return inheritsModel;
    }

    @Override
    public PropertyModel createPropertyModel() {
        PropertyModelImpl propertyModel = new PropertyModelImpl();
        return propertyModel;
    }

    @Override
    public EventModel createEventModel() {
        EventModelImpl eventModel = new EventModelImpl();
        return eventModel;
    }

    @Override
    public ParameterModel createParameterModel() {
        ParameterModelImpl parameterModel = new ParameterModelImpl();
        return parameterModel;
    }

    @Override
    public UserUiComponentDescriptor createUserUiComponentDescriptor() {
        UserUiComponentDescriptorImpl userUiComponentDescriptor = new UserUiComponentDescriptorImpl();
        return userUiComponentDescriptor;
    }

    @Override
    public PropertyDescriptor createPropertyDescriptor() {
        PropertyDescriptorImpl propertyDescriptor = new PropertyDescriptorImpl();
        return propertyDescriptor;
    }

    @Override
    public EventDescriptor createEventDescriptor() {
        EventDescriptorImpl eventDescriptor = new EventDescriptorImpl();
        return eventDescriptor;
    }

    @Override
    public ParameterDescriptor createParameterDescriptor() {
        ParameterDescriptorImpl parameterDescriptor = new ParameterDescriptorImpl();
        return parameterDescriptor;
    }

    public Term createTermFromString(EDataType eDataType, String initialValue) {
        // Delegates to EFactoryImpl's generic string conversion and casts the result to Term; if
        // that conversion yields another type, the cast throws ClassCastException.
        return (Term)super.createFromString(eDataType, initialValue);
    }

    public String convertTermToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    @Override
    public UIComponentPackage getUIComponentPackage() {
        // Returns the package this factory is attached to, cast to the UI component package
        // interface.
        return (UIComponentPackage)getEPackage();
    }

    @Deprecated
    public static UIComponentPackage getPackage() {
        // Static access to the package singleton, independent of any factory instance.
        return UIComponentPackage.eINSTANCE;
    }

} // UIComponentFactoryImpl
