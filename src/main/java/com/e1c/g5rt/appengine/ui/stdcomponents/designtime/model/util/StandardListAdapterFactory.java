package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListPackage
 * @generated
 */
public class StandardListAdapterFactory extends AdapterFactoryImpl
{

	protected static StandardListPackage modelPackage;

	public StandardListAdapterFactory()
	{
		if (modelPackage == null) {
			modelPackage = StandardListPackage.eINSTANCE;
		}
	}

	@Override
	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	* <!-- begin-user-doc --> <!-- end-user-doc -->
	* The switch that delegates to the <code>createXXX</code> methods.
	* @generated
	*/
	protected StandardListSwitch<Adapter> modelSwitch = new StandardListSwitch<Adapter>()
	{
		@Override
		public Adapter caseStandardListInstance(StandardListInstance object)
		{
			return createStandardListInstanceAdapter();
		}
		@Override
		public Adapter caseEG5TypedValue(EG5TypedValue object)
		{
			return createEG5TypedValueAdapter();
		}
		@Override
		public Adapter caseENamedElement(INamedElement object)
		{
			return createENamedElementAdapter();
		}
		@Override
		public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
		{
			return createINamedElementAdapter();
		}
		@Override
		public Adapter caseUiComponentInstance(UiComponentInstance object)
		{
			return createUiComponentInstanceAdapter();
		}
		@Override
		public Adapter caseComponentInstance(ComponentInstance object)
		{
			return createComponentInstanceAdapter();
		}
		@Override
		public Adapter caseListInstance(ListInstance object)
		{
			return createListInstanceAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object)
		{
			return createEObjectAdapter();
		}
	};

	@Override
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	* Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance <em>Standard List Instance</em>}'.
	* <!-- begin-user-doc -->
	* This default implementation returns null so that we can easily ignore cases;
	* it's useful to ignore a case when inheritance will catch all the cases anyway.
	* <!-- end-user-doc -->
	* @return the new adapter.
	* @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance
	* @generated
	*/
	public Adapter createStandardListInstanceAdapter()
	{
		return null;
	}

	/**
	* Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5 Typed Value</em>}'.
	* <!-- begin-user-doc -->
	* This default implementation returns null so that we can easily ignore cases;
	* it's useful to ignore a case when inheritance will catch all the cases anyway.
	* <!-- end-user-doc -->
	* @return the new adapter.
	* @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue
	* @generated
	*/
	public Adapter createEG5TypedValueAdapter()
	{
		return null;
	}

	/**
	* Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
	* <!-- begin-user-doc -->
	* This default implementation returns null so that we can easily ignore cases;
	* it's useful to ignore a case when inheritance will catch all the cases anyway.
	* <!-- end-user-doc -->
	* @return the new adapter.
	* @see com.e1c.g5rt.utils.common.INamedElement
	* @generated
	*/
	public Adapter createENamedElementAdapter()
	{
		return null;
	}

	/**
	* Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
	* <!-- begin-user-doc -->
	* This default implementation returns null so that we can easily ignore cases;
	* it's useful to ignore a case when inheritance will catch all the cases anyway.
	* <!-- end-user-doc -->
	* @return the new adapter.
	* @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	* @generated
	*/
	public Adapter createINamedElementAdapter()
	{
		return null;
	}

	/**
	* Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Ui Component Instance</em>}'.
	* <!-- begin-user-doc -->
	* This default implementation returns null so that we can easily ignore cases;
	* it's useful to ignore a case when inheritance will catch all the cases anyway.
	* <!-- end-user-doc -->
	* @return the new adapter.
	* @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance
	* @generated
	*/
	public Adapter createUiComponentInstanceAdapter()
	{
		return null;
	}

	/**
	* Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance <em>Component Instance</em>}'.
	* <!-- begin-user-doc -->
	* This default implementation returns null so that we can easily ignore cases;
	* it's useful to ignore a case when inheritance will catch all the cases anyway.
	* <!-- end-user-doc -->
	* @return the new adapter.
	* @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance
	* @generated
	*/
	public Adapter createComponentInstanceAdapter()
	{
		return null;
	}

	/**
	* Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance <em>List Instance</em>}'.
	* <!-- begin-user-doc -->
	* This default implementation returns null so that we can easily ignore cases;
	* it's useful to ignore a case when inheritance will catch all the cases anyway.
	* <!-- end-user-doc -->
	* @return the new adapter.
	* @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance
	* @generated
	*/
	public Adapter createListInstanceAdapter()
	{
		return null;
	}

	/**
	* Creates a new adapter for the default case.
	* <!-- begin-user-doc -->
	* This default implementation returns null.
	* <!-- end-user-doc -->
	* @return the new adapter.
	* @generated
	*/
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
