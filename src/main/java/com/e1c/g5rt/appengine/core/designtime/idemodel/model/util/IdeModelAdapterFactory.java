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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage
 */
public class IdeModelAdapterFactory extends AdapterFactoryImpl
{
    /**
     * The cached model package.
     */
    protected static IdeModelPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public IdeModelAdapterFactory()
    {
        // The package is held in a static field, so every instance of this factory shares it. Only
        // the first construction assigns it, and later instances reuse that value.
        if (modelPackage == null)
        {
            // eINSTANCE is the registered singleton of this model's package. isFactoryForType
            // compares against this exact object, so it must be the same instance the model
            // classes report from getEPackage().
            modelPackage = IdeModelPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(Object object)
    {
        // The package object itself counts as a type key. Callers can ask for adapters by passing
        // the package rather than a specific class or interface.
        if (object == modelPackage)
        {
            return true;
        }
        // A null argument fails this check and the identity check above, since modelPackage is set
        // once any instance exists, so the method returns false for null.
        if (object instanceof EObject)
        {
            // This is an identity comparison. An EObject counts only when its EClass was declared
            // directly in this package. A class from another package that merely extends a class
            // of this model is rejected here, even though the switch could still dispatch it.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Plain Java objects, strings and classes used as type keys all land here and are not
        // supported by this factory.
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected IdeModelSwitch<Adapter> modelSwitch =
            new IdeModelSwitch<Adapter>()
            {
                // Each case method ignores its argument and delegates to the matching createXXX
                // method. The adapter chosen depends only on the type, never on the target's
                // state. To customise an adapter, override the createXXX method, not the case
                // method.
                @Override
                public Adapter caseIdeProjectItem(IdeProjectItem object)
                {
                    return createIdeProjectItemAdapter();
                }

                @Override
                public Adapter caseIHaveProjectItem(IHaveProjectItem object)
                {
                    return createIHaveProjectItemAdapter();
                }

                @Override
                public Adapter caseIHaveParentIdeProjectItem(IHaveParentIdeProjectItem object)
                {
                    return createIHaveParentIdeProjectItemAdapter();
                }

                @Override
                public Adapter caseIHaveChildIdeProjectItems(IHaveChildIdeProjectItems object)
                {
                    return createIHaveChildIdeProjectItemsAdapter();
                }

                @Override
                public Adapter caseIdeWorkspace(IdeWorkspace object)
                {
                    return createIdeWorkspaceAdapter();
                }

                @Override
                public Adapter caseIdeProject(IdeProject object)
                {
                    return createIdeProjectAdapter();
                }

                @Override
                public Adapter caseIdeProjectDescriptor(IdeProjectDescriptor object)
                {
                    return createIdeProjectDescriptorAdapter();
                }

                @Override
                public Adapter caseIdeSubsystem(IdeSubsystem object)
                {
                    return createIdeSubsystemAdapter();
                }

                @Override
                public Adapter caseIdeSubsystemDescriptor(IdeSubsystemDescriptor object)
                {
                    return createIdeSubsystemDescriptorAdapter();
                }

                @Override
                public Adapter caseIdePackage(IdePackage object)
                {
                    return createIdePackageAdapter();
                }

                @Override
                public Adapter caseIdeProjectElementDescriptor(IdeProjectElementDescriptor object)
                {
                    return createIdeProjectElementDescriptorAdapter();
                }

                @Override
                public Adapter caseDummyElementDescriptor(DummyElementDescriptor object)
                {
                    return createDummyElementDescriptorAdapter();
                }

                @Override
                public Adapter caseIdeModule(IdeModule object)
                {
                    return createIdeModuleAdapter();
                }

                @Override
                public Adapter caseIdeProjectItemFile(IdeProjectItemFile object)
                {
                    return createIdeProjectItemFileAdapter();
                }

                @Override
                public Adapter caseIdeResourceItem(IdeResourceItem object)
                {
                    return createIdeResourceItemAdapter();
                }

                @Override
                public Adapter caseIdeResourcesFolder(IdeResourcesFolder object)
                {
                    return createIdeResourcesFolderAdapter();
                }

                @Override
                public Adapter caseIdeFolderResource(IdeFolderResource object)
                {
                    return createIdeFolderResourceAdapter();
                }

                @Override
                public Adapter caseIdeFileResource(IdeFileResource object)
                {
                    return createIdeFileResourceAdapter();
                }

                @Override
                public Adapter caseIdeLocalizations(IdeLocalizations object)
                {
                    return createIdeLocalizationsAdapter();
                }

                @Override
                public Adapter caseIdeLocalizationLanguage(IdeLocalizationLanguage object)
                {
                    return createIdeLocalizationLanguageAdapter();
                }

                @Override
                public Adapter caseIdeLocalizationElementDescriptor(IdeLocalizationElementDescriptor object)
                {
                    return createIdeLocalizationElementDescriptorAdapter();
                }

                @Override
                public Adapter caseIIdentifiedElement(IIdentifiedElement object)
                {
                    return createIIdentifiedElementAdapter();
                }

                // This case takes com.e1c.g5rt.types.utils.IHaveVisibilityScope, a type from
                // outside this model's package, even though its name begins with E.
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

                // This case takes the imported com.e1c.g5rt.utils.common.INamedElement. The next
                // case handles the designtime model's INamedElement, which is why that one is
                // written fully qualified. Keep the two apart when editing imports.
                @Override
                public Adapter caseENamedElement(INamedElement object)
                {
                    return createENamedElementAdapter();
                }

                // The fully qualified name avoids a clash with the imported INamedElement used by
                // caseENamedElement.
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

                // This is reached for an EObject when no specific case produced a non-null
                // adapter. Because every createXXX here returns null, an unmodified factory ends
                // here for every model object.
                @Override
                public Adapter defaultCase(EObject object)
                {
                    return createEObjectAdapter();
                }
            };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target)
    {
        // The cast assumes every target is an EObject. A Notifier that is not an EObject makes
        // this throw ClassCastException instead of returning null. The result may be null, meaning
        // no adapter is created for the target.
        return modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem <em>IProject Item</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem
     */
    public Adapter createIdeProjectItemAdapter()
    {
        // Every createXXX method in this class returns null, so on its own the factory produces no
        // adapters. Subclasses supply real adapters by overriding only the types they care about.
        // A null result leaves the decision to the cases the method docs describe as being covered
        // by inheritance.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveProjectItem <em>IHave Project Item</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveProjectItem
     */
    public Adapter createIHaveProjectItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem <em>IHave Parent IProject Item</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem
     */
    public Adapter createIHaveParentIdeProjectItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems <em>IHave Child IProject Items</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems
     */
    public Adapter createIHaveChildIdeProjectItemsAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeWorkspace <em>IWorkspace</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeWorkspace
     */
    public Adapter createIdeWorkspaceAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject <em>IProject</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject
     */
    public Adapter createIdeProjectAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectDescriptor <em>IProject Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectDescriptor
     */
    public Adapter createIdeProjectDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem <em>ISubsystem</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem
     */
    public Adapter createIdeSubsystemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystemDescriptor <em>ISubsystem Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystemDescriptor
     */
    public Adapter createIdeSubsystemDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage <em>IPackage</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage
     */
    public Adapter createIdePackageAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor <em>IProject Element Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor
     */
    public Adapter createIdeProjectElementDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.DummyElementDescriptor <em>Dummy Element Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.DummyElementDescriptor
     */
    public Adapter createDummyElementDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModule <em>IModule</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModule
     */
    public Adapter createIdeModuleAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile <em>IProject Item File</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile
     */
    public Adapter createIdeProjectItemFileAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourceItem <em>IResource Item</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourceItem
     */
    public Adapter createIdeResourceItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder <em>IResources Folder</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder
     */
    public Adapter createIdeResourcesFolderAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFolderResource <em>IFolder Resource</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFolderResource
     */
    public Adapter createIdeFolderResourceAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFileResource <em>IFile Resource</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFileResource
     */
    public Adapter createIdeFileResourceAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations <em>ILocalizations</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations
     */
    public Adapter createIdeLocalizationsAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationLanguage <em>ILocalization Language</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationLanguage
     */
    public Adapter createIdeLocalizationLanguageAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationElementDescriptor <em>ILocalization Element Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationElementDescriptor
     */
    public Adapter createIdeLocalizationElementDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
     */
    public Adapter createIIdentifiedElementAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
     */
    public Adapter createEHaveVisibilityScopeAdapter()
    {
        // This belongs to IHaveVisibilityScope from com.e1c.g5rt.types.utils, matching
        // caseEHaveVisibilityScope in the switch.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty <em>IHave Visibility Property</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
     */
    public Adapter createIHaveVisibilityPropertyAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project Item</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
     */
    public Adapter createProjectItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.utils.common.INamedElement
     */
    public Adapter createENamedElementAdapter()
    {
        // This is for com.e1c.g5rt.utils.common.INamedElement. It is distinct from
        // createINamedElementAdapter, which serves the designtime model's INamedElement.
        // Overriding one does not affect objects that only match the other.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     */
    public Adapter createINamedElementAdapter()
    {
        // This is for com.e1c.g5rt.appengine.core.designtime.model.INamedElement, the type taken
        // by caseINamedElement.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
     */
    public Adapter createIHaveIdeProjectItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Project Element Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
     */
    public Adapter createProjectElementDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
     */
    public Adapter createNativeProjectElementDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter()
    {
        // This is the fallback used by defaultCase. A non-null adapter returned here would apply
        // to every EObject reaching the switch that no more specific createXXX method claimed.
        return null;
    }

} //IdeModelAdapterFactory
