package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/** 
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectPackage
 *   
 */
public class JsObjectAdapterFactory extends AdapterFactoryImpl {
   
	/** 
	 * The cached model package
	 * 
	 */
	protected static JsObjectPackage modelPackage;

	/** 
	 * Creates an instance of the adapter factory.
	 * 
	 */
	public JsObjectAdapterFactory() {
        // This static is shared across all factories of this type and set by the first
        // constructor; isFactoryForType compares against it.
        if (modelPackage == null) {
            modelPackage = JsObjectPackage.eINSTANCE;
        }
    }

    /** 
     * Returns whether this factory is applicable for the type of the object.
     * 
     */
	@Override
	public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // This checks exact package identity of the object's own class; objects whose class
            // comes from another package are refused even if they extend one of these classes.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Null and non-EObject values are rejected.
        return false;
    }

	/** 
     * The switch that delegates to the create<ClassName> methods.
     */
    protected JsObjectSwitch<Adapter> modelSwitch =
        new JsObjectSwitch<Adapter>() {
            // These overrides ignore the argument and forward to the matching createXXX; the order
            // in which they are tried is set by JsObjectSwitch. With the defaults, every one
            // returns null.
            @Override
            public Adapter caseJsObjectInstance(JsObjectInstance object) {
                return createJsObjectInstanceAdapter();
            }
            @Override
            public Adapter caseBaseObjectInstance(BaseObjectInstance object) {
                return createBaseObjectInstanceAdapter();
            }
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
		// The target must be an EObject, or this cast throws ClassCastException. A null result
		// means no adapter for the target.
		return modelSwitch.doSwitch((EObject)target);
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance <em>Js Object Instance</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. 
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance
     */
	public Adapter createJsObjectInstanceAdapter() {
		// Override only the needed createXXX; null lets dispatch continue to the next case.
		return null;
	}

    /** 
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance <em>Base Object Instance</em>}'. 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance
     */
	public Adapter createBaseObjectInstanceAdapter() {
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
