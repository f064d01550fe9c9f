package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage;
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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage
 *   
 */
public class GroupWithFloatingComponentAdapterFactory extends AdapterFactoryImpl {
   
	/** 
	 * The cached model package
	 * 
	 */
	protected static GroupWithFloatingComponentPackage modelPackage;

	/** 
	 * Creates an instance of the adapter factory.
	 * 
	 */
	public GroupWithFloatingComponentAdapterFactory() {
        // Static and shared by all factories of this type; the first constructor fills it, and
        // isFactoryForType compares against it. The switch class keeps its own separate cache.
        if (modelPackage == null) {
            modelPackage = GroupWithFloatingComponentPackage.eINSTANCE;
        }
    }

    /** 
     * Returns whether this factory is applicable for the type of the object.
     * 
     */
	@Override
	public boolean isFactoryForType(Object object) {
        // The package object itself counts as a supported type, so callers may pass the package as
        // the type key.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // This checks exact package identity: an EObject whose class lives in another package
            // is rejected even if it extends a class from this one.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Anything else, including null and non-EObject values, is not handled by this factory.
        return false;
    }

	/** 
     * The switch that delegates to the create<ClassName> methods.
     */
    protected GroupWithFloatingComponentSwitch<Adapter> modelSwitch =
        new GroupWithFloatingComponentSwitch<Adapter>() {
            // Each override ignores its argument and forwards to the matching createXXX method;
            // the switch's fallback order decides which create method is asked first. Since every
            // createXXX here returns null, the chain ends at createEObjectAdapter, which also
            // returns null.
            @Override
            public Adapter caseGroupWithFloatingComponentInstance(GroupWithFloatingComponentInstance object) {
                return createGroupWithFloatingComponentInstanceAdapter();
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
            // This is reached last, after every typed case returned null, or directly for
            // classifier IDs the switch does not list.
            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

	/** 
     * Creates an adapter for the <code>target</code>.
     */	
	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier throws ClassCastException here. A null
		// result means no adapter is made for the target.
		return modelSwitch.doSwitch((EObject)target);
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance <em>Group With Floating Component Instance</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. 
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance
     */
	public Adapter createGroupWithFloatingComponentInstanceAdapter() {
		// A subclass overrides only the createXXX methods it needs; returning null lets the switch
		// try the next, more general type.
		return null;
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5 Typed Value</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. 
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue
     */
	public Adapter createEG5TypedValueAdapter() {
		return null;
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. 
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.utils.common.INamedElement
     */
	public Adapter createENamedElementAdapter() {
		return null;
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. 
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     */
	public Adapter createINamedElementAdapter() {
		return null;
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Ui Component Instance</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. 
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance
     */
	public Adapter createUiComponentInstanceAdapter() {
		return null;
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance <em>Component Instance</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance
     */
	public Adapter createComponentInstanceAdapter() {
		return null;
	}

    /** 
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
