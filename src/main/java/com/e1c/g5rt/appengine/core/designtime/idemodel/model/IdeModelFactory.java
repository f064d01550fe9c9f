package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage
 * 
 * 
 */
public interface IdeModelFactory
    extends EFactory
{
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     */
    IdeModelFactory eINSTANCE = IdeModelFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Ide Workspace</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Workspace</em>'.
     * 
     */
    IdeWorkspace createIdeWorkspace();

    /**
     * Returns a new object of class '<em>Ide Project</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Project</em>'.
     * 
     */
    IdeProject createIdeProject();

    /**
     * Returns a new object of class '<em>Ide Project Descriptor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Project Descriptor</em>'.
     * 
     */
    IdeProjectDescriptor createIdeProjectDescriptor();

    /**
     * Returns a new object of class '<em>Ide Subsystem</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Subsystem</em>'.
     * 
     */
    IdeSubsystem createIdeSubsystem();

    /**
     * Returns a new object of class '<em>Ide Subsystem Descriptor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Subsystem Descriptor</em>'.
     * 
     */
    IdeSubsystemDescriptor createIdeSubsystemDescriptor();

    /**
     * Returns a new object of class '<em>Ide Package</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Package</em>'.
     * 
     */
    IdePackage createIdePackage();

    /**
     * Returns a new object of class '<em>Ide Project Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Project Element Descriptor</em>'.
     * 
     */
    IdeProjectElementDescriptor createIdeProjectElementDescriptor();

    /**
     * Returns a new object of class '<em>Dummy Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Dummy Element Descriptor</em>'.
     * 
     */
    DummyElementDescriptor createDummyElementDescriptor();

    /**
     * Returns a new object of class '<em>Ide Module</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Module</em>'.
     * 
     */
    IdeModule createIdeModule();

    /**
     * Returns a new object of class '<em>Ide Project Item File</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Ide Project Item File</em>'.
     * 
     */
    IdeProjectItemFile createIdeProjectItemFile();

    /**
     * Returns a new object of class '<em>Resources Folder</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Resources Folder</em>'.
     * 
     */
    IdeResourcesFolder createIdeResourcesFolder();

    /**
     * Returns a new object of class '<em>Folder Resource</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Folder Resource</em>'.
     * 
     */
    IdeFolderResource createIdeFolderResource();

    /**
     * Returns a new object of class '<em>File Resource</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>File Resource</em>'.
     * 
     */
    IdeFileResource createIdeFileResource();

    /**
     * Returns a new object of class '<em>Localizations</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Localizations</em>'.
     * 
     */
    IdeLocalizations createIdeLocalizations();

    /**
     * Returns a new object of class '<em>Localization Language</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Localization Language</em>'.
     * 
     */
    IdeLocalizationLanguage createIdeLocalizationLanguage();

    /**
     * Returns a new object of class '<em>Localization Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Localization Element Descriptor</em>'.
     * 
     */
    IdeLocalizationElementDescriptor createIdeLocalizationElementDescriptor();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the package supported by this factory.
     * 
     */
    IdeModelPackage getIdeModelPackage();

} // IdeModelFactory
