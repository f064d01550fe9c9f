package com.e1c.g5rt.appengine.core.designtime.idemodel.model.util;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.DummyElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFileResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFolderResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationLanguage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModule;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourceItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeWorkspace;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage
 * @generated
 */
public class IdeModelSwitch<T> extends Switch<T>
{
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static IdeModelPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IdeModelSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = IdeModelPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @parameter ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage)
    {
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            case 0:
            {
                IdeProjectItem ideProjectItem = (IdeProjectItem)theEObject;
                T result = caseIdeProjectItem(ideProjectItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1:
            {
                IHaveProjectItem iHaveProjectItem = (IHaveProjectItem)theEObject;
                T result = caseIHaveProjectItem(iHaveProjectItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2:
            {
                IHaveParentIdeProjectItem iHaveParentIdeProjectItem = (IHaveParentIdeProjectItem)theEObject;
                T result = caseIHaveParentIdeProjectItem(iHaveParentIdeProjectItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3:
            {
                IHaveChildIdeProjectItems iHaveChildIdeProjectItems = (IHaveChildIdeProjectItems)theEObject;
                T result = caseIHaveChildIdeProjectItems(iHaveChildIdeProjectItems);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4:
            {
                IdeWorkspace ideWorkspace = (IdeWorkspace)theEObject;
                T result = caseIdeWorkspace(ideWorkspace);
                if (result == null) result = caseIdeProjectItem(ideWorkspace);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideWorkspace);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5:
            {
                IdeProject ideProject = (IdeProject)theEObject;
                T result = caseIdeProject(ideProject);
                if (result == null) result = caseIdeProjectItem(ideProject);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideProject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6:
            {
                IdeProjectDescriptor ideProjectDescriptor = (IdeProjectDescriptor)theEObject;
                T result = caseIdeProjectDescriptor(ideProjectDescriptor);
                if (result == null) result = caseIdeProjectItem(ideProjectDescriptor);
                if (result == null) result = caseIHaveProjectItem(ideProjectDescriptor);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideProjectDescriptor);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideProjectDescriptor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7:
            {
                IdeSubsystem ideSubsystem = (IdeSubsystem)theEObject;
                T result = caseIdeSubsystem(ideSubsystem);
                if (result == null) result = caseIdeProjectItem(ideSubsystem);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideSubsystem);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideSubsystem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8:
            {
                IdeSubsystemDescriptor ideSubsystemDescriptor = (IdeSubsystemDescriptor)theEObject;
                T result = caseIdeSubsystemDescriptor(ideSubsystemDescriptor);
                if (result == null) result = caseIdeProjectItem(ideSubsystemDescriptor);
                if (result == null) result = caseIHaveProjectItem(ideSubsystemDescriptor);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideSubsystemDescriptor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9:
            {
                IdePackage idePackage = (IdePackage)theEObject;
                T result = caseIdePackage(idePackage);
                if (result == null) result = caseIdeProjectItem(idePackage);
                if (result == null) result = caseIHaveParentIdeProjectItem(idePackage);
                if (result == null) result = caseIHaveChildIdeProjectItems(idePackage);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10:
            {
                IdeProjectElementDescriptor ideProjectElementDescriptor = (IdeProjectElementDescriptor)theEObject;
                T result = caseIdeProjectElementDescriptor(ideProjectElementDescriptor);
                if (result == null) result = caseIdeProjectItem(ideProjectElementDescriptor);
                if (result == null) result = caseIHaveProjectItem(ideProjectElementDescriptor);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideProjectElementDescriptor);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideProjectElementDescriptor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11:
            {
                DummyElementDescriptor dummyElementDescriptor = (DummyElementDescriptor)theEObject;
                T result = caseDummyElementDescriptor(dummyElementDescriptor);
                if (result == null) result = caseNativeProjectElementDescriptor(dummyElementDescriptor);
                if (result == null) result = caseIIdentifiedElement(dummyElementDescriptor);
                if (result == null) result = caseIHaveVisibilityProperty(dummyElementDescriptor);
                if (result == null) result = caseProjectElementDescriptor(dummyElementDescriptor);
                if (result == null) result = caseEHaveVisibilityScope(dummyElementDescriptor);
                if (result == null) result = caseProjectItem(dummyElementDescriptor);
                if (result == null) result = caseINamedElement(dummyElementDescriptor);
                if (result == null) result = caseIHaveIdeProjectItem(dummyElementDescriptor);
                if (result == null) result = caseENamedElement(dummyElementDescriptor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12:
            {
                IdeModule ideModule = (IdeModule)theEObject;
                T result = caseIdeModule(ideModule);
                if (result == null) result = caseIdeProjectItem(ideModule);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideModule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13:
            {
                IdeProjectItemFile ideProjectItemFile = (IdeProjectItemFile)theEObject;
                T result = caseIdeProjectItemFile(ideProjectItemFile);
                if (result == null) result = caseIdeProjectItem(ideProjectItemFile);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideProjectItemFile);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14:
            {
                IdeResourceItem ideResourceItem = (IdeResourceItem)theEObject;
                T result = caseIdeResourceItem(ideResourceItem);
                if (result == null) result = caseIdeProjectItem(ideResourceItem);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideResourceItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15:
            {
                IdeResourcesFolder ideResourcesFolder = (IdeResourcesFolder)theEObject;
                T result = caseIdeResourcesFolder(ideResourcesFolder);
                if (result == null) result = caseIdeProjectItem(ideResourcesFolder);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideResourcesFolder);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideResourcesFolder);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 16:
            {
                IdeFolderResource ideFolderResource = (IdeFolderResource)theEObject;
                T result = caseIdeFolderResource(ideFolderResource);
                if (result == null) result = caseIdeResourceItem(ideFolderResource);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideFolderResource);
                if (result == null) result = caseIdeProjectItem(ideFolderResource);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideFolderResource);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17:
            {
                IdeFileResource ideFileResource = (IdeFileResource)theEObject;
                T result = caseIdeFileResource(ideFileResource);
                if (result == null) result = caseIdeResourceItem(ideFileResource);
                if (result == null) result = caseIdeProjectItem(ideFileResource);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideFileResource);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 18:
            {
                IdeLocalizations ideLocalizations = (IdeLocalizations)theEObject;
                T result = caseIdeLocalizations(ideLocalizations);
                if (result == null) result = caseIdeProjectItem(ideLocalizations);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideLocalizations);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideLocalizations);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 19:
            {
                IdeLocalizationLanguage ideLocalizationLanguage = (IdeLocalizationLanguage)theEObject;
                T result = caseIdeLocalizationLanguage(ideLocalizationLanguage);
                if (result == null) result = caseIdeProjectItem(ideLocalizationLanguage);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideLocalizationLanguage);
                if (result == null) result = caseIHaveChildIdeProjectItems(ideLocalizationLanguage);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 20:
            {
                IdeLocalizationElementDescriptor ideLocalizationElementDescriptor = (IdeLocalizationElementDescriptor)theEObject;
                T result = caseIdeLocalizationElementDescriptor(ideLocalizationElementDescriptor);
                if (result == null) result = caseIdeProjectItem(ideLocalizationElementDescriptor);
                if (result == null) result = caseIHaveProjectItem(ideLocalizationElementDescriptor);
                if (result == null) result = caseIHaveParentIdeProjectItem(ideLocalizationElementDescriptor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Project Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Project Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeProjectItem(IdeProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Project Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Project Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveProjectItem(IHaveProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Parent Ide Project Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Parent Ide Project Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveParentIdeProjectItem(IHaveParentIdeProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Child Ide Project Items</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Child Ide Project Items</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveChildIdeProjectItems(IHaveChildIdeProjectItems object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Workspace</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Workspace</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeWorkspace(IdeWorkspace object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Project</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Project</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeProject(IdeProject object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Project Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Project Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeProjectDescriptor(IdeProjectDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Subsystem</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Subsystem</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeSubsystem(IdeSubsystem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Subsystem Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Subsystem Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeSubsystemDescriptor(IdeSubsystemDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Package</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Package</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdePackage(IdePackage object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Project Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Project Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeProjectElementDescriptor(IdeProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dummy Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Dummy Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDummyElementDescriptor(DummyElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Module</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Module</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeModule(IdeModule object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Project Item File</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Project Item File</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeProjectItemFile(IdeProjectItemFile object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Resource Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Resource Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeResourceItem(IdeResourceItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Resources Folder</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Resources Folder</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeResourcesFolder(IdeResourcesFolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Folder Resource</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Folder Resource</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeFolderResource(IdeFolderResource object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide File Resource</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide File Resource</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeFileResource(IdeFileResource object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Localizations</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Localizations</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeLocalizations(IdeLocalizations object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Localization Language</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Localization Language</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeLocalizationLanguage(IdeLocalizationLanguage object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ide Localization Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ide Localization Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdeLocalizationElementDescriptor(IdeLocalizationElementDescriptor object)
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

} //IdeModelSwitch
