/*
 * Applies Xtext rename changes whose target URI the resource service provider accepts. For each
 * such change it loads the target and resolves the lazy cross-references in the target's resource.
 * It then collects the target's URIs and asks the reference index which objects refer to them. For
 * each referring object in a 'file:' URI, it registers a modification that sets that object's
 * String "name" attribute to the new name. A dynamic variable access is first replaced by its name
 * object.
 */
package com.e1c.g5rt.lsp.xbsl.refactoring;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.google.inject.Inject;

import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.findReferences.TargetURICollector;
import org.eclipse.xtext.findReferences.TargetURISet;
import org.eclipse.xtext.findReferences.TargetURIs;
import org.eclipse.xtext.ide.refactoring.IRenameStrategy2;
import org.eclipse.xtext.ide.refactoring.RenameChange;
import org.eclipse.xtext.ide.refactoring.RenameContext;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * {@link org.eclipse.xtext.ide.refactoring.IRenameStrategy2} implementation that collects the target URIs into
 * the custom {@link RenameTargetUriSet} and renames only the references that have 'file:' URIs.
 */
@Singleton
public final class BslRenameStrategy implements IRenameStrategy2 {
  /**
   * Decides, through canHandle, which rename changes this strategy processes.
   */
  private final IResourceServiceProvider resourceServiceProvider;
  /**
   * Turns the collected target URIs into the URIs of the objects that refer to them.
   */
  private final IReferenceIndex referenceIndex;
  /**
   * Fills the TargetURIs set from the target object before the index lookup.
   */
  private final TargetURICollector targetUriCollector;

  @Inject
  public BslRenameStrategy(IResourceServiceProvider resourceServiceProvider, IReferenceIndex referenceIndex,
      TargetURICollector targetUriCollector) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.referenceIndex = referenceIndex;
    this.targetUriCollector = targetUriCollector;
  }

  @Override
  public void applyRename(RenameContext renameContext) {
    // Each change is checked on its own; changes whose URI the provider rejects get no
    // modification here.
    for (var key : renameContext.getChanges()) {
      if (canHandle(key)) {
        doRename(renameContext, key);
      }
    }
  }

  public boolean canHandle(RenameChange renameChange) {
    return resourceServiceProvider.canHandle(renameChange.getTargetURI());
  }

  /**
   * Passing true to getEObject loads the target's resource if it is not loaded yet.
   */
  public void doRename(RenameContext renameContext, RenameChange renameChange) {
    var targetUri = renameChange.getTargetURI();
    var target = renameContext.getResourceSet().getEObject(targetUri, true);
    Resource resource = target.eResource();
    // the CancelIndicator is ignored here
    EcoreUtil2.resolveLazyCrossReferences(resource, CancelIndicator.NullImpl);
    // A new set is created for each change, so URIs collected for one change never reach the
    // lookup for another.
    TargetURIs targetURIs = new RenameTargetUriSet();
    targetUriCollector.add(target, targetURIs);
    // use file scheme resources for reference searching
    referenceIndex.findReferences(targetURIs).stream()
        .filter(URI::isFile)
        .forEach(uriToRename -> {
          // Each referring object is resolved in the context's resource set, which loads its
          // resource on demand.
          EObject objectToRename =
              renameContext.getResourceSet().getEObject(uriToRename, true);
          // handle dynamic variable specific references
          if (objectToRename instanceof DynamicVariableAccess) {
            objectToRename = ((DynamicVariableAccess) objectToRename).getName();
            // The URI is rebuilt for the name object, so the modification addresses the object
            // whose attribute the lambda sets.
            uriToRename = EcoreUtil2.getFragmentPathURI(objectToRename);
          }
          var nameAttribute = getNameEAttribute(objectToRename);
          // A referring object with no String "name" attribute is skipped and gets no
          // modification.
          if (nameAttribute != null) {
            var renameChangeToAdd = new RenameChange(renameChange.getNewName(), uriToRename);
            // The lambda runs later on the object at uriToRename and writes the attribute captured
            // here.
            renameContext.addModification(renameChangeToAdd, (obj) -> {
              obj.eSet(nameAttribute, renameChangeToAdd.getNewName());
            });
          }
        });
  }

  @Nullable
  public EAttribute getNameEAttribute(EObject target) {
    // Inherited attributes are searched too, and the first "name" attribute typed EString wins;
    // with no match the result is null.
    return target.eClass()
        .getEAllAttributes()
        .stream()
        .filter(it -> "name".equals(it.getName()) && it.getEType() == EcorePackage.Literals.ESTRING)
        .findFirst()
        .orElse(null);
  }

  /**
   * Used only inside doRename as the container for the target URIs.
   */
  private static class RenameTargetUriSet extends TargetURISet {
    protected RenameTargetUriSet() {
      super();
    }
  }
}
