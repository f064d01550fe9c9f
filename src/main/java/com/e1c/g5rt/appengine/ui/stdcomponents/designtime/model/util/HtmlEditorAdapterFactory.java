package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage;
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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage
 *   
 */
public class HtmlEditorAdapterFactory extends AdapterFactoryImpl {
   
	/** 
	 * The cached model package
	 * 
	 */
	protected static HtmlEditorPackage modelPackage;

	/** 
	 * Creates an instance of the adapter factory.
	 * 
	 */
	public HtmlEditorAdapterFactory() {
        // This static is shared by all HtmlEditorAdapterFactory instances and set by the first
        // constructor; HtmlEditorSwitch has its own copy.
        if (modelPackage == null) {
            modelPackage = HtmlEditorPackage.eINSTANCE;
        }
    }

    /** 
     * Returns whether this factory is applicable for the type of the object.
     * 
     */
	@Override
	public boolean isFactoryForType(Object object) {
        // The package object itself is accepted as a type key.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // This checks by reference against the package of the object's most derived class, so
            // subclasses defined in other packages are refused.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Null and non-EObject values are rejected.
        return false;
    }

	/** 
     * The switch that delegates to the create<ClassName> methods.
     */
    protected HtmlEditorSwitch<Adapter> modelSwitch =
        new HtmlEditorSwitch<Adapter>() {
            // Each override forwards to its createXXX and ignores the argument; HtmlEditorSwitch's
            // fallback order chooses which create method is tried first. As all defaults return
            // null, the chain falls through to createEObjectAdapter and yields null.
            @Override
            public Adapter caseHtmlEditorInstance(HtmlEditorInstance object) {
                return createHtmlEditorInstanceAdapter();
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
            // This is reached after every typed case returned null, or immediately for classifier
            // IDs the switch does not list.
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
		// A Notifier that is not an EObject throws ClassCastException here; a null result means no
		// adapter is produced.
		return modelSwitch.doSwitch((EObject)target);
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance <em>Html Editor Instance</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. 
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance
     */
	public Adapter createHtmlEditorInstanceAdapter() {
		// Override only the needed createXXX methods; null passes dispatch on to the next, more
		// general type.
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
