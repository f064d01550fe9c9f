package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the BlockSchema model. All create methods return null, so createAdapter
 * yields null for every target until a subclass overrides at least one of them.
 */
public class BlockSchemaAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package
     */
    protected static BlockSchemaPackage modelPackage;

    /**
     * Creates an instance of the adapter factory
     */
    public BlockSchemaAdapterFactory() {
        // Shared static package reference. It is set from the package singleton only while it is
        // still null.
        if (modelPackage == null) {
            modelPackage = BlockSchemaPackage.eINSTANCE;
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
        // Identity comparison with the cached package object.
        if (object == modelPackage) {
            return true;
        }
        // Only objects whose concrete class is defined in this package qualify. Classes from other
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
    protected BlockSchemaSwitch<Adapter> modelSwitch = new BlockSchemaSwitch<Adapter>() {
        // BlockSchemaSwitch.doSwitch fixes the order of these cases: BlockSchemaInstance,
        // ComponentInstance, UiComponentInstance, EG5TypedValue, the core INamedElement, the utils
        // INamedElement, then the default. The order of the overrides here does not matter.
        @Override
        public Adapter caseBlockSchemaInstance(BlockSchemaInstance object) {
            return createBlockSchemaInstanceAdapter();
        }

        @Override
        public Adapter caseEG5TypedValue(EG5TypedValue object) {
            return createEG5TypedValueAdapter();
        }

        // This parameter is the imported com.e1c.g5rt.utils.common.INamedElement. The next
        // override uses the core designtime type of the same simple name, which must stay fully
        // qualified.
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
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance <em>Instance</em>}'
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance
     */
    public Adapter createBlockSchemaInstanceAdapter() {
        // A null result passes the search on to caseComponentInstance. The first more general
        // create method that returns non-null then supplies the adapter.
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
     * Creates a new adapter for the default case
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter
     */
    public Adapter createEObjectAdapter() {
        // Reached only when every typed case returned null. Returning null here leaves the target
        // without an adapter.
        return null;
    }

}
//BlockSchemaAdapterFactory
