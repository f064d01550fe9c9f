package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.Command;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragment;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceGroup;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponent;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponentDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithParameter;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommandDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.ProjectCommandWithComponentValue;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommandDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandBase;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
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
 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage
 * @generated
 */
public class CommandInterfaceAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static CommandInterfacePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommandInterfaceAdapterFactory()
	{
		if (modelPackage == null)
		{
			modelPackage = CommandInterfacePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CommandInterfaceSwitch<Adapter> modelSwitch =
		new CommandInterfaceSwitch<Adapter>()
		{
			@Override
			public Adapter caseCommand(Command object)
			{
				return createCommandAdapter();
			}
			@Override
			public Adapter caseUsualCommandBase(UsualCommandBase object)
			{
				return createUsualCommandBaseAdapter();
			}
			@Override
			public Adapter caseUsualCommand(UsualCommand object)
			{
				return createUsualCommandAdapter();
			}
			@Override
			public Adapter caseCommandWithComponent(CommandWithComponent object)
			{
				return createCommandWithComponentAdapter();
			}
			@Override
			public Adapter caseNavigationCommand(NavigationCommand object)
			{
				return createNavigationCommandAdapter();
			}
			@Override
			public Adapter caseSwitchableCommand(SwitchableCommand object)
			{
				return createSwitchableCommandAdapter();
			}
			@Override
			public Adapter caseCommandWithParameter(CommandWithParameter object)
			{
				return createCommandWithParameterAdapter();
			}
			@Override
			public Adapter caseCommandInterfaceFragment(CommandInterfaceFragment object)
			{
				return createCommandInterfaceFragmentAdapter();
			}
			@Override
			public Adapter caseCommandInterfaceGroup(CommandInterfaceGroup object)
			{
				return createCommandInterfaceGroupAdapter();
			}
			@Override
			public Adapter caseUsualCommandDescriptor(UsualCommandDescriptor object)
			{
				return createUsualCommandDescriptorAdapter();
			}
			@Override
			public Adapter caseNavigationCommandDescriptor(NavigationCommandDescriptor object)
			{
				return createNavigationCommandDescriptorAdapter();
			}
			@Override
			public Adapter caseSwitchableCommandDescriptor(SwitchableCommandDescriptor object)
			{
				return createSwitchableCommandDescriptorAdapter();
			}
			@Override
			public Adapter caseCommandInterfaceFragmentDescriptor(CommandInterfaceFragmentDescriptor object)
			{
				return createCommandInterfaceFragmentDescriptorAdapter();
			}
			@Override
			public Adapter caseCommandWithComponentDescriptor(CommandWithComponentDescriptor object)
			{
				return createCommandWithComponentDescriptorAdapter();
			}
			@Override
			public Adapter caseProjectCommandWithComponentValue(ProjectCommandWithComponentValue object)
			{
				return createProjectCommandWithComponentValueAdapter();
			}
			@Override
			public Adapter caseEG5TypedValue(EG5TypedValue object)
			{
				return createEG5TypedValueAdapter();
			}
			@Override
			public Adapter caseIIdentifiedElement(IIdentifiedElement object)
			{
				return createIIdentifiedElementAdapter();
			}
			@Override
			public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object)
			{
				return createEHaveVisibilityScopeAdapter();
			}
			@Override
			public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
			{
				return createIHaveVisibilityPropertyAdapter();
			}
			@Override
			public Adapter caseProjectItem(ProjectItem object)
			{
				return createProjectItemAdapter();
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
			public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
			{
				return createIHaveIdeProjectItemAdapter();
			}
			@Override
			public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object)
			{
				return createProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
			{
				return createNativeProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object)
			{
				return createProjectElementWithRedefinableHandlersAdapter();
			}
			@Override
			public Adapter caseITypeOptionsHolder(ITypeOptionsHolder object)
			{
				return createITypeOptionsHolderAdapter();
			}
			@Override
			public Adapter caseIPresentableElement(IPresentableElement object)
			{
				return createIPresentableElementAdapter();
			}
			@Override
			public Adapter caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object)
			{
				return createProjectElementWithAppointedHandlersAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.Command <em>Command</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.Command
	 * @generated
	 */
	public Adapter createCommandAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandBase <em>Usual Command Base</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandBase
	 * @generated
	 */
	public Adapter createUsualCommandBaseAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommand <em>Usual Command</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommand
	 * @generated
	 */
	public Adapter createUsualCommandAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponent <em>Command With Component</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponent
	 * @generated
	 */
	public Adapter createCommandWithComponentAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommand <em>Navigation Command</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommand
	 * @generated
	 */
	public Adapter createNavigationCommandAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommand <em>Switchable Command</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommand
	 * @generated
	 */
	public Adapter createSwitchableCommandAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithParameter <em>Command With Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithParameter
	 * @generated
	 */
	public Adapter createCommandWithParameterAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragment <em>Fragment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragment
	 * @generated
	 */
	public Adapter createCommandInterfaceFragmentAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceGroup <em>Group</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceGroup
	 * @generated
	 */
	public Adapter createCommandInterfaceGroupAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandDescriptor <em>Usual Command Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandDescriptor
	 * @generated
	 */
	public Adapter createUsualCommandDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommandDescriptor <em>Navigation Command Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommandDescriptor
	 * @generated
	 */
	public Adapter createNavigationCommandDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommandDescriptor <em>Switchable Command Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommandDescriptor
	 * @generated
	 */
	public Adapter createSwitchableCommandDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor <em>Fragment Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor
	 * @generated
	 */
	public Adapter createCommandInterfaceFragmentDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponentDescriptor <em>Command With Component Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponentDescriptor
	 * @generated
	 */
	public Adapter createCommandWithComponentDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.ProjectCommandWithComponentValue <em>Project Command With Component Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.ProjectCommandWithComponentValue
	 * @generated
	 */
	public Adapter createProjectCommandWithComponentValueAdapter()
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * @generated
	 */
	public Adapter createIIdentifiedElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 * @generated
	 */
	public Adapter createEHaveVisibilityScopeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty <em>IHave Visibility Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * @generated
	 */
	public Adapter createIHaveVisibilityPropertyAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * @generated
	 */
	public Adapter createProjectItemAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>EN Named Element</em>}'.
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>IN Named Element</em>}'.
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
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * @generated
	 */
	public Adapter createIHaveIdeProjectItemAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * @generated
	 */
	public Adapter createProjectElementDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createNativeProjectElementDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers <em>Project Element With Redefinable Handlers</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers
	 * @generated
	 */
	public Adapter createProjectElementWithRedefinableHandlersAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder <em>IType Options Holder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
	 * @generated
	 */
	public Adapter createITypeOptionsHolderAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement <em>IPresentable Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement
	 * @generated
	 */
	public Adapter createIPresentableElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers <em>Project Element With Appointed Handlers</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers
	 * @generated
	 */
	public Adapter createProjectElementWithAppointedHandlersAdapter()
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

} //CommandInterfaceAdapterFactory
