/*
 * Contract for adding an EObject's definition URIs to a TargetURIs collection.
 */
package com.e1c.g5rt.lsp.commons.findrefs;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.findReferences.TargetURIs;

public interface IDefinitionUriCollector {

  void addDefinitions(EObject eObject, TargetURIs targetUris);

}
