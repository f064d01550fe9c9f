package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the ArrayDataSourceFieldSetting model. Every create method returns null, so
 * createAdapter returns null for all targets until a subclass supplies an adapter.
 */
public class ArrayDataSourceFieldSettingAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package
     */
    protected static ArrayDataSourceFieldSettingPackage modelPackage;

    /**
     * Creates an instance of the adapter factory
     */
    public ArrayDataSourceFieldSettingAdapterFactory() {
        // Static field shared by all instances. It is set from the package singleton only while it
        // is still null.
        if (modelPackage == null) {
            modelPackage = ArrayDataSourceFieldSettingPackage.eINSTANCE;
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
        // Compared by identity with the cached package object.
        if (object == modelPackage) {
            return true;
        }
        // Only objects whose concrete class is defined in this package qualify. Null and
        // non-EObject arguments return false.
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the createXXX methods
     */
    protected ArrayDataSourceFieldSettingSwitch<Adapter> modelSwitch = new ArrayDataSourceFieldSettingSwitch<Adapter>() {
        // Each override maps one case to its create method. A null result lets the switch move on
        // to the next case.
        @Override
        public Adapter caseArrayDataSourceFieldSettingInstance(ArrayDataSourceFieldSettingInstance object) {
            return createArrayDataSourceFieldSettingInstanceAdapter();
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
     * Creates an adapter for the <code>target</code>
     * 
     * @param target the object to adapt
     * @return the adapter for the <code>target</code>
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // A Notifier that is not an EObject makes this cast throw ClassCastException.
        return modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance <em>Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance
     */
    public Adapter createArrayDataSourceFieldSettingInstanceAdapter() {
        // A null result lets the switch try later cases instead of ending the search.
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
//ArrayDataSourceFieldSettingAdapterFactory
