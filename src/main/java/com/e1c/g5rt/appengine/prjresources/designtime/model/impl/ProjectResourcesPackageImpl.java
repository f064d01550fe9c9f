/*
 * Builds and registers the single EMF package that defines the two resource-link data types.
 * init() reuses an instance already registered under the namespace URI or creates a new one. It
 * then runs createPackageContents, which creates the two empty data types with IDs 0 and 1, and
 * initializePackageContents, which sets the name, prefix and URI and binds each type to its Java
 * class. Finally it freezes the package and puts it into the global EPackage registry. Both
 * content methods guard themselves with flags, so repeated calls do nothing.
 */
package com.e1c.g5rt.appengine.prjresources.designtime.model.impl;

import com.e1c.g5rt.appengine.core.prjresources.ResourceLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkAsBinDataRef;
import com.e1c.g5rt.appengine.prjresources.designtime.model.ProjectResourcesFactory;
import com.e1c.g5rt.appengine.prjresources.designtime.model.ProjectResourcesPackage;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * @see ProjectResourcesPackage
 */
public class ProjectResourcesPackageImpl
    extends EPackageImpl implements ProjectResourcesPackage {
  private EDataType eResourceLinkEDataType = null;

  private EDataType eResourceLinkAsBinDataRefEDataType = null;

  private ProjectResourcesPackageImpl() {
    super(eNS_URI, ProjectResourcesFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * @see ProjectResourcesPackage
   */
  public static ProjectResourcesPackage init() {
    // After the first successful call, later calls return whatever the registry holds for the URI
    // instead of building again.
    if (isInited)
      return (ProjectResourcesPackage)EPackage.Registry.INSTANCE.getEPackage(ProjectResourcesPackage.eNS_URI);

    Object registeredProjectResourcesPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
    ProjectResourcesPackageImpl theProjectResourcesPackage = registeredProjectResourcesPackage instanceof ProjectResourcesPackageImpl ? (ProjectResourcesPackageImpl)registeredProjectResourcesPackage : new ProjectResourcesPackageImpl();

    // The flag is set before the contents are built, so a nested init() call during the build
    // takes the early-return path instead of building a second instance.
    isInited = true;
    theProjectResourcesPackage.createPackageContents();
    theProjectResourcesPackage.initializePackageContents();
    theProjectResourcesPackage.freeze();

    EPackage.Registry.INSTANCE.put(ProjectResourcesPackage.eNS_URI, theProjectResourcesPackage);
    return theProjectResourcesPackage;
  }

  /**
   * @see ProjectResourcesPackage.Literals#ERESOURCE_LINK
   */
  @Override
  public EDataType getEResourceLink() {
    return eResourceLinkEDataType;
  }

  /**
   * @see ProjectResourcesPackage.Literals#ERESOURCE_LINK_AS_BIN_DATA_REF
   */
  @Override
  public EDataType getEResourceLinkAsBinDataRef() {
    return eResourceLinkAsBinDataRefEDataType;
  }

  @Override
  public ProjectResourcesFactory getProjectResourcesFactory() {
    return (ProjectResourcesFactory)getEFactoryInstance();
  }

  /**
   * @see #createPackageContents()
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.
   */
  public void createPackageContents() {
    if (isCreated)
      return;

    isCreated = true;

    // These fields must exist before initializePackageContents configures them; init() calls the
    // two steps in that order.
    eResourceLinkEDataType = createEDataType(ERESOURCE_LINK);
    eResourceLinkAsBinDataRefEDataType = createEDataType(ERESOURCE_LINK_AS_BIN_DATA_REF);
  }

  /**
   * @see #initializePackageContents()
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.
   */
  public void initializePackageContents() {
    if (isInitialized)
      return;

    isInitialized = true;

    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // Each data type is bound to its Java class and display name; true marks it serializable and
    // false marks its instance class as not generated.
    initEDataType(eResourceLinkEDataType, ResourceLink.class, "EResourceLink", true, false);
    initEDataType(eResourceLinkAsBinDataRefEDataType, ResourceLinkAsBinDataRef.class, "EResourceLinkAsBinDataRef", true, false);

    // Create resource
    createResource(eNS_URI);
  }
}
