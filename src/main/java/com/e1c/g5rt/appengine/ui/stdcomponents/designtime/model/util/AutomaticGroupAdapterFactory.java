package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the AutomaticGroup model. All create methods return null, so createAdapter
 * gives null for every target until a subclass overrides at least one of them.
 */
public class AutomaticGroupAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package
     */
    protected static AutomaticGroupPackage modelPackage;

    /**
     * Creates an instance of the adapter factory
     */
    public AutomaticGroupAdapterFactory() {
        // The static field is shared by all instances. It is assigned from the package singleton
        // only while it is still null.
        if (modelPackage == null) {
            modelPackage = AutomaticGroupPackage.eINSTANCE;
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
        // Compared by identity with the cached package.
        if (object == modelPackage) {
            return true;
        }
        // Only objects whose concrete class belongs to this package qualify. Classes from other
        // packages return false even if they extend one defined here.
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Null and non-EObject arguments return false.
        return false;
    }

    /**
     * The switch that delegates to the createXXX methods
     */
    protected AutomaticGroupSwitch<Adapter> modelSwitch = new AutomaticGroupSwitch<Adapter>() {
        // The order in which these cases are tried is fixed by AutomaticGroupSwitch.doSwitch:
        // AutomaticGroupInstance, GroupInstance, ComponentInstance, UiComponentInstance,
        // EG5TypedValue, the core INamedElement, the utils INamedElement, then the default. The
        // order of the overrides here has no effect.
        @Override
        public Adapter caseAutomaticGroupInstance(AutomaticGroupInstance object) {
            return createAutomaticGroupInstanceAdapter();
        }

        @Override
        public Adapter caseEG5TypedValue(EG5TypedValue object) {
            return createEG5TypedValueAdapter();
        }

        // This parameter is the imported com.e1c.g5rt.utils.common.INamedElement. The next
        // override takes the core designtime type of the same simple name, so that one has to stay
        // fully qualified.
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
        public Adapter caseGroupInstance(GroupInstance object) {
            return createGroupInstanceAdapter();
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
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance <em>Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance
     */
    public Adapter createAutomaticGroupInstanceAdapter() {
        // A null result makes the switch fall through to caseGroupInstance. An adapter from a more
        // general create method is then used instead.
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
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.utils.common.INamedElement
     */
    public Adapter createENamedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     */
    public Adapter createINamedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Ui Component Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance
     */
    public Adapter createUiComponentInstanceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance <em>Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance
     */
    public Adapter createComponentInstanceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance <em>Group Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance
     */
    public Adapter createGroupInstanceAdapter() {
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
        // Reached only when no typed case produced an adapter. Returning null here leaves the
        // target with no adapter.
        return null;
    }

}
//AutomaticGroupAdapterFactory
