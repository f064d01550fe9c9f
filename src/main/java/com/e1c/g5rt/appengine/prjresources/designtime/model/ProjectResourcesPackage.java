/*
 * Holds the static metadata of the project-resources EMF package: its name, namespace URI and
 * prefix, the integer IDs of its two data types, and accessors for those types and for the
 * factory.
 */
package com.e1c.g5rt.appengine.prjresources.designtime.model;

import com.e1c.g5rt.appengine.prjresources.designtime.model.impl.ProjectResourcesPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * Static data of the 'ProjectResourcesPackage' package.
 *
 */
public interface ProjectResourcesPackage
    extends EPackage {
  String eNAME = "model";
  String eNS_URI = "http://1c.ru/g5rt/appengine/prjresources";
  String eNS_PREFIX = "prjresources";

  ProjectResourcesPackage eINSTANCE = ProjectResourcesPackageImpl.init();

  /**
   * Classifier ID that the implementation passes to createEDataType when it builds this data type.
   */
  int ERESOURCE_LINK = 0;

  EDataType getEResourceLink();

  int ERESOURCE_LINK_AS_BIN_DATA_REF = 1;

  EDataType getEResourceLinkAsBinDataRef();

  ProjectResourcesFactory getProjectResourcesFactory();

  interface Literals {
    /**
     * Literals reads eINSTANCE, so touching either constant first forces the whole package to be
     * initialized.
     */
    EDataType ERESOURCE_LINK = ProjectResourcesPackage.eINSTANCE.getEResourceLink();

    EDataType ERESOURCE_LINK_AS_BIN_DATA_REF = ProjectResourcesPackage.eINSTANCE.getEResourceLinkAsBinDataRef();
  }
}
