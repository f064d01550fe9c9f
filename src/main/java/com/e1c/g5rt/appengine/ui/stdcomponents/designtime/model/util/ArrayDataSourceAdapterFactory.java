package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the ArrayDataSource model. Every create method returns null, so
 * createAdapter yields null for all targets until a subclass overrides at least one of them.
 */
public class ArrayDataSourceAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package
     */
    protected static ArrayDataSourcePackage modelPackage;

    /**
     * Creates an instance of the adapter factory
     */
    public ArrayDataSourceAdapterFactory() {
        // The package reference is static and shared by all instances. The first constructor fills
        // it and later constructors find it already set.
        if (modelPackage == null) {
            modelPackage = ArrayDataSourcePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object This implementation returns <code>true</code>
     * if the object is either the model's package or is an instance object of the model
     * 
     * @return whether this factory is applicable for the type of the object
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // Compared by identity, so only the exact object held in modelPackage matches.
        if (object == modelPackage) {
            return true;
        }
        // An object qualifies only when its own concrete class is defined in this package. Objects
        // of classes from other packages return false even if they extend a class defined here.
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Null and non-EObject arguments end here with false.
        return false;
    }

    /**
     * The switch that delegates to the createXXX methods
     */
    protected ArrayDataSourceSwitch<Adapter> modelSwitch = new ArrayDataSourceSwitch<Adapter>() {
        // Each case hands off to its create method. The order in which cases are tried is fixed by
        // ArrayDataSourceSwitch.doSwitch, not by the order of these overrides.
        @Override
        public Adapter caseArrayDataSourceInstance(ArrayDataSourceInstance object) {
            return createArrayDataSourceInstanceAdapter();
        }

        @Override
        public Adapter caseBaseObjectInstance(BaseObjectInstance object) {
            return createBaseObjectInstanceAdapter();
        }

        @Override
        public Adapter caseEG5TypedValue(EG5TypedValue object) {
            return createEG5TypedValueAdapter();
        }

        @Override
        public Adapter caseDataSourceInstance(DataSourceInstance object) {
            return createDataSourceInstanceAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>
     * 
     * @param target the object to adapt
     * @return the adapter for the <code>target</code>
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // The cast throws ClassCastException for a Notifier that is not an EObject.
        return modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance <em>Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance
     */
    public Adapter createArrayDataSourceInstanceAdapter() {
        // Returning null makes the switch go on to caseDataSourceInstance. An override of a more
        // general create method then also covers this type.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance <em>Base Object Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance
     */
    public Adapter createBaseObjectInstanceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5 Typed Value</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue
     */
    public Adapter createEG5TypedValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance <em>Data Source Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance
     */
    public Adapter createDataSourceInstanceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
//ArrayDataSourceAdapterFactory
