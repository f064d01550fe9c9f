package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowPackage
 * @generated
 */
public class CustomListRowAdapterFactory extends AdapterFactoryImpl {

    /**
     * <!-- begin-user-doc -->
     * The cached model package.
     * <!-- end-user-doc -->
     * @generated
     */
    protected static CustomListRowPackage modelPackage;

    /**
     * <!-- begin-user-doc -->
     * Creates an instance of the adapter factory.
     * <!-- end-user-doc -->
     * @generated
     */
    public CustomListRowAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = CustomListRowPackage.eINSTANCE;
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Returns whether this factory is applicable for the type of the object.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-model-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- end-user-doc -->
     * @generated
     */
    protected CustomListRowSwitch<Adapter> modelSwitch =
        new CustomListRowSwitch<Adapter>() {
            @Override
            public Adapter caseCustomListRowInstance(CustomListRowInstance object) {
                return createCustomListRowInstanceAdapter();
            }
            @Override
            public Adapter caseEG5TypedValue(EG5TypedValue object) {
                return createEG5TypedValueAdapter();
            }
            @Override
            public Adapter caseENamedElement(INamedElement object) {
                return createENamedElementAdapter();
            }
            @Override
            public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
                return createINamedElementAdapter();
            }
            @Override
            public Adapter caseUiComponentInstance(UiComponentInstance object) {
                return createUiComponentInstanceAdapter();
            }
            @Override
            public Adapter caseComponentInstance(ComponentInstance object) {
                return createComponentInstanceAdapter();
            }
            @Override
            public Adapter caseListRowInstance(ListRowInstance object) {
                return createListRowInstanceAdapter();
            }
            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * <!-- begin-user-doc -->
     * Creates an adapter for the <code>target</code>.
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowInstance <em>Custom List Row Instance</em>}'.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-model-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowInstance
     * @generated
     */
    public Adapter createCustomListRowInstanceAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5 Typed Value</em>}'.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-model-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue
     * @generated
     */
    public Adapter createEG5TypedValueAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-model-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.utils.common.INamedElement
     * @generated
     */
    public Adapter createENamedElementAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-model-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     * @generated
     */
    public Adapter createINamedElementAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Component Instance</em>}'.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-model-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance
     * @generated
     */
    public Adapter createUiComponentInstanceAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance <em>Component Instance</em>}'.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-model-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance
     * @generated
     */
    public Adapter createComponentInstanceAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowInstance <em>List Row Instance</em>}'.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-model-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowInstance
     * @generated
     */
    public Adapter createListRowInstanceAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for the default case.
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This default implementation returns null.
     * <!-- end-model-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} //CustomListRowAdapterFactory
