package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage;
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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage
 *   
 */
public class HtmlContainerAdapterFactory extends AdapterFactoryImpl {
   
	/** 
	 * The cached model package
	 * 
	 */
	protected static HtmlContainerPackage modelPackage;

	/** 
	 * Creates an instance of the adapter factory.
	 * 
	 */
	public HtmlContainerAdapterFactory() {
        // This static is shared by every HtmlContainerAdapterFactory and set by the first
        // constructor; HtmlContainerSwitch keeps its own separate cache.
        if (modelPackage == null) {
            modelPackage = HtmlContainerPackage.eINSTANCE;
        }
    }

    /** 
     * Returns whether this factory is applicable for the type of the object.
     * 
     */
	@Override
	public boolean isFactoryForType(Object object) {
        // Passing the package itself as the type key is accepted.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // This compares the package of the object's own class by reference, so instances of
            // classes from other packages are refused even when they extend one of these classes.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Null and any non-EObject value end here with false.
        return false;
    }

	/** 
     * The switch that delegates to the create<ClassName> methods.
     */
    protected HtmlContainerSwitch<Adapter> modelSwitch =
        new HtmlContainerSwitch<Adapter>() {
            // These overrides only forward to createXXX and ignore the argument; which one is
            // asked first follows HtmlContainerSwitch's fallback order. With the defaults every
            // create method returns null, so the whole chain yields null.
            @Override
            public Adapter caseHtmlContainerInstance(HtmlContainerInstance object) {
                return createHtmlContainerInstanceAdapter();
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
            // This is the last resort, reached after all typed cases return null or for classifier
            // IDs the switch does not handle.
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
		// A target that is not an EObject throws ClassCastException here. A null return means no
		// adapter exists for this target.
		return modelSwitch.doSwitch((EObject)target);
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance <em>Html Container Instance</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. 
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance
     */
	public Adapter createHtmlContainerInstanceAdapter() {
		// Override only the needed createXXX; a null result lets dispatch continue to the next,
		// more general type.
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
