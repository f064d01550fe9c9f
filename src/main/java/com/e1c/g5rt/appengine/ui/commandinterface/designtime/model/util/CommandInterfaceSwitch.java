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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage
 * @generated
 */
public class CommandInterfaceSwitch<T> extends Switch<T>
{

  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static CommandInterfacePackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public CommandInterfaceSwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = CommandInterfacePackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * @param ePackage the package in question.
   * @return whether this is a switch for the given package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    switch (classifierID)
    {
      case 0:
      {
        Command command = (Command)theEObject;
        T result = caseCommand(command);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1:
      {
        UsualCommandBase usualCommandBase = (UsualCommandBase)theEObject;
        T result = caseUsualCommandBase(usualCommandBase);
        if (result == null) result = caseCommand(usualCommandBase);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2:
      {
        UsualCommand usualCommand = (UsualCommand)theEObject;
        T result = caseUsualCommand(usualCommand);
        if (result == null) result = caseUsualCommandBase(usualCommand);
        if (result == null) result = caseCommand(usualCommand);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3:
      {
        CommandWithComponent commandWithComponent = (CommandWithComponent)theEObject;
        T result = caseCommandWithComponent(commandWithComponent);
        if (result == null) result = caseUsualCommandBase(commandWithComponent);
        if (result == null) result = caseEG5TypedValue(commandWithComponent);
        if (result == null) result = caseCommand(commandWithComponent);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4:
      {
        NavigationCommand navigationCommand = (NavigationCommand)theEObject;
        T result = caseNavigationCommand(navigationCommand);
        if (result == null) result = caseUsualCommandBase(navigationCommand);
        if (result == null) result = caseCommand(navigationCommand);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5:
      {
        SwitchableCommand switchableCommand = (SwitchableCommand)theEObject;
        T result = caseSwitchableCommand(switchableCommand);
        if (result == null) result = caseCommand(switchableCommand);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 6:
      {
        CommandWithParameter commandWithParameter = (CommandWithParameter)theEObject;
        T result = caseCommandWithParameter(commandWithParameter);
        if (result == null) result = caseEG5TypedValue(commandWithParameter);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7:
      {
        CommandInterfaceFragment commandInterfaceFragment = (CommandInterfaceFragment)theEObject;
        T result = caseCommandInterfaceFragment(commandInterfaceFragment);
        if (result == null) result = caseEG5TypedValue(commandInterfaceFragment);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8:
      {
        CommandInterfaceGroup commandInterfaceGroup = (CommandInterfaceGroup)theEObject;
        T result = caseCommandInterfaceGroup(commandInterfaceGroup);
        if (result == null) result = caseEG5TypedValue(commandInterfaceGroup);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9:
      {
        UsualCommandDescriptor usualCommandDescriptor = (UsualCommandDescriptor)theEObject;
        T result = caseUsualCommandDescriptor(usualCommandDescriptor);
        if (result == null) result = caseNativeProjectElementDescriptor(usualCommandDescriptor);
        if (result == null) result = caseProjectElementWithRedefinableHandlers(usualCommandDescriptor);
        if (result == null) result = caseITypeOptionsHolder(usualCommandDescriptor);
        if (result == null) result = caseIPresentableElement(usualCommandDescriptor);
        if (result == null) result = caseIIdentifiedElement(usualCommandDescriptor);
        if (result == null) result = caseIHaveVisibilityProperty(usualCommandDescriptor);
        if (result == null) result = caseProjectElementDescriptor(usualCommandDescriptor);
        if (result == null) result = caseEHaveVisibilityScope(usualCommandDescriptor);
        if (result == null) result = caseProjectItem(usualCommandDescriptor);
        if (result == null) result = caseINamedElement(usualCommandDescriptor);
        if (result == null) result = caseIHaveIdeProjectItem(usualCommandDescriptor);
        if (result == null) result = caseENamedElement(usualCommandDescriptor);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 10:
      {
        NavigationCommandDescriptor navigationCommandDescriptor = (NavigationCommandDescriptor)theEObject;
        T result = caseNavigationCommandDescriptor(navigationCommandDescriptor);
        if (result == null) result = caseNativeProjectElementDescriptor(navigationCommandDescriptor);
        if (result == null) result = caseIPresentableElement(navigationCommandDescriptor);
        if (result == null) result = caseIIdentifiedElement(navigationCommandDescriptor);
        if (result == null) result = caseIHaveVisibilityProperty(navigationCommandDescriptor);
        if (result == null) result = caseProjectElementDescriptor(navigationCommandDescriptor);
        if (result == null) result = caseEHaveVisibilityScope(navigationCommandDescriptor);
        if (result == null) result = caseProjectItem(navigationCommandDescriptor);
        if (result == null) result = caseINamedElement(navigationCommandDescriptor);
        if (result == null) result = caseIHaveIdeProjectItem(navigationCommandDescriptor);
        if (result == null) result = caseENamedElement(navigationCommandDescriptor);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 11:
      {
        SwitchableCommandDescriptor switchableCommandDescriptor = (SwitchableCommandDescriptor)theEObject;
        T result = caseSwitchableCommandDescriptor(switchableCommandDescriptor);
        if (result == null) result = caseNativeProjectElementDescriptor(switchableCommandDescriptor);
        if (result == null) result = caseProjectElementWithRedefinableHandlers(switchableCommandDescriptor);
        if (result == null) result = caseITypeOptionsHolder(switchableCommandDescriptor);
        if (result == null) result = caseIIdentifiedElement(switchableCommandDescriptor);
        if (result == null) result = caseIHaveVisibilityProperty(switchableCommandDescriptor);
        if (result == null) result = caseProjectElementDescriptor(switchableCommandDescriptor);
        if (result == null) result = caseEHaveVisibilityScope(switchableCommandDescriptor);
        if (result == null) result = caseProjectItem(switchableCommandDescriptor);
        if (result == null) result = caseINamedElement(switchableCommandDescriptor);
        if (result == null) result = caseIHaveIdeProjectItem(switchableCommandDescriptor);
        if (result == null) result = caseENamedElement(switchableCommandDescriptor);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 12:
      {
        CommandInterfaceFragmentDescriptor commandInterfaceFragmentDescriptor = (CommandInterfaceFragmentDescriptor)theEObject;
        T result = caseCommandInterfaceFragmentDescriptor(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseNativeProjectElementDescriptor(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseProjectElementWithAppointedHandlers(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseIIdentifiedElement(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseIHaveVisibilityProperty(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseProjectElementDescriptor(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseEHaveVisibilityScope(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseProjectItem(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseINamedElement(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseIHaveIdeProjectItem(commandInterfaceFragmentDescriptor);
        if (result == null) result = caseENamedElement(commandInterfaceFragmentDescriptor);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 13:
      {
        CommandWithComponentDescriptor commandWithComponentDescriptor = (CommandWithComponentDescriptor)theEObject;
        T result = caseCommandWithComponentDescriptor(commandWithComponentDescriptor);
        if (result == null) result = caseNativeProjectElementDescriptor(commandWithComponentDescriptor);
        if (result == null) result = caseProjectElementWithRedefinableHandlers(commandWithComponentDescriptor);
        if (result == null) result = caseITypeOptionsHolder(commandWithComponentDescriptor);
        if (result == null) result = caseIPresentableElement(commandWithComponentDescriptor);
        if (result == null) result = caseIIdentifiedElement(commandWithComponentDescriptor);
        if (result == null) result = caseIHaveVisibilityProperty(commandWithComponentDescriptor);
        if (result == null) result = caseProjectElementDescriptor(commandWithComponentDescriptor);
        if (result == null) result = caseEHaveVisibilityScope(commandWithComponentDescriptor);
        if (result == null) result = caseProjectItem(commandWithComponentDescriptor);
        if (result == null) result = caseINamedElement(commandWithComponentDescriptor);
        if (result == null) result = caseIHaveIdeProjectItem(commandWithComponentDescriptor);
        if (result == null) result = caseENamedElement(commandWithComponentDescriptor);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 14:
      {
        ProjectCommandWithComponentValue projectCommandWithComponentValue = (ProjectCommandWithComponentValue)theEObject;
        T result = caseProjectCommandWithComponentValue(projectCommandWithComponentValue);
        if (result == null) result = caseEG5TypedValue(projectCommandWithComponentValue);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Command</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Command</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCommand(Command object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Usual Command Base</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Usual Command Base</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseUsualCommandBase(UsualCommandBase object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Usual Command</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Usual Command</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseUsualCommand(UsualCommand object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Command With Component</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Command With Component</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCommandWithComponent(CommandWithComponent object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Navigation Command</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Navigation Command</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseNavigationCommand(NavigationCommand object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Switchable Command</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Switchable Command</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseSwitchableCommand(SwitchableCommand object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Command With Parameter</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Command With Parameter</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCommandWithParameter(CommandWithParameter object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Command Interface Fragment</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Command Interface Fragment</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCommandInterfaceFragment(CommandInterfaceFragment object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Command Interface Group</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Command Interface Group</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCommandInterfaceGroup(CommandInterfaceGroup object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Usual Command Descriptor</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Usual Command Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseUsualCommandDescriptor(UsualCommandDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Navigation Command Descriptor</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Navigation Command Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseNavigationCommandDescriptor(NavigationCommandDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Switchable Command Descriptor</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Switchable Command Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseSwitchableCommandDescriptor(SwitchableCommandDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Command Interface Fragment Descriptor</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Command Interface Fragment Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCommandInterfaceFragmentDescriptor(CommandInterfaceFragmentDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Command With Component Descriptor</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Command With Component Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCommandWithComponentDescriptor(CommandWithComponentDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Project Command With Component Value</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Project Command With Component Value</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseProjectCommandWithComponentValue(ProjectCommandWithComponentValue object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseEG5TypedValue(EG5TypedValue object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIIdentifiedElement(IIdentifiedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseEHaveVisibilityScope(IHaveVisibilityScope object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Project Item</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Project Item</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseProjectItem(ProjectItem object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseENamedElement(INamedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseProjectElementDescriptor(ProjectElementDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Project Element With Redefinable Handlers</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Project Element With Redefinable Handlers</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IType Options Holder</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IType Options Holder</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseITypeOptionsHolder(ITypeOptionsHolder object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IPresentable Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IPresentable Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIPresentableElement(IPresentableElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Project Element With Appointed Handlers</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Project Element With Appointed Handlers</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  @Override
  public T defaultCase(EObject object)
  {
    return null;
  }

} //CommandInterfaceSwitch
