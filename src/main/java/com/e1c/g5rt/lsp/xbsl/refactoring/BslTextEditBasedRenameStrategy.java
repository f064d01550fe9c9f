package com.e1c.g5rt.lsp.xbsl.refactoring;

import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.rename.ITextEditBasedRenameStrategy;
import com.e1c.g5rt.lsp.commons.rename.TextEditBasedRenameContext;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.google.inject.Inject;

import java.util.Collection;
import java.util.Objects;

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
import org.eclipse.xtext.ide.refactoring.RenameChange;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * Rename strategy implementation that handles {@link com.e1c.g5rt.lsp.commons.rename.TextEditBasedRenameContext}.
 * It collects the target URIs into the custom {@link RenameTargetUriSet}, renames only if at least one of them
 * is a 'file:' URI and modifies only the references that have 'file:' URIs.
 */
@Singleton
public class BslTextEditBasedRenameStrategy implements ITextEditBasedRenameStrategy {
  private final IResourceServiceProvider resourceServiceProvider;
  private final IReferenceIndex referenceIndex;
  private final TargetURICollector targetUriCollector;
  @Inject
  public BslTextEditBasedRenameStrategy(IResourceServiceProvider resourceServiceProvider, IReferenceIndex referenceIndex,
      TargetURICollector targetUriCollector) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.referenceIndex = referenceIndex;
    this.targetUriCollector = targetUriCollector;
  }

  @Override
  public void applyRename(TextEditBasedRenameContext renameContext, CancelIndicator cancelIndicator) {
    for (var key : renameContext.getChanges()) {
      if (canHandle(key.getTargetURI())) {
        doRename(renameContext, key, cancelIndicator);
      }
    }
  }

  /**
   * Check whether this rename refactoring strategy is applicable for the given {@link URI}.
   * Extend in subclasses to cover more or less uri types.
   *
   * @param changeUri The URI to check
   * @return 'true' in case the URI can be renamed using this strategy
   */
  protected boolean canHandle(URI changeUri) {
    return resourceServiceProvider.canHandle(changeUri);
  }

  /**
   * Check whether this rename refactoring strategy can re-reference references for the given {@link URI}.
   * Extend in subclasses to cover more or less uri types.
   *
   * @param changeUri The URI to check
   * @return 'true' in case the URI can be re-referenced using this strategy
   */
  protected boolean canHandleReference(URI changeUri) {
    // By default this accepts exactly what canHandle accepts.
    return canHandle(changeUri);
  }

  /**
   * Run rename procedure for the given source module and rename change.
   *
   * @param renameContext The rename context
   * @param renameChange The single change from the rename context
   * @param cancelIndicator The cancel indicator for eobject linking purposes
   */
  private void doRename(TextEditBasedRenameContext renameContext, RenameChange renameChange,
      CancelIndicator cancelIndicator) {
    var targetUri = renameChange.getTargetURI();
    var target = renameContext.getResourceSet().getEObject(targetUri, true);

    Resource resource = target.eResource();
    EcoreUtil2.resolveLazyCrossReferences(resource, cancelIndicator);

    var targetURIs = new RenameTargetUriSet();
    targetUriCollector.add(target, targetURIs);

    // If none of the target URIs uses the 'file:' scheme, nothing is renamed, not even references.
    if (!isRenamePossible(targetURIs)) {
      return;
    }

    // find references
    Collection<URI> foundUris = referenceIndex.findReferences(targetURIs);
    // the target uris are renamed as well
    foundUris.addAll(targetURIs.asSet());
    foundUris.stream()
        .filter(URI::isFile) // check URI protocol is the 'File'
        .filter(this::canHandleReference) // check the reference can be handled
        .map(it -> renameContext.getResourceSet().getEObject(it, true)) // get element by URI
        .filter(Objects::nonNull)
        .map(this::getNameContainer)
        .forEach(eObjectToRename -> {
          var attributeToModify = getNameEAttribute(eObjectToRename);
          if (attributeToModify != null) {
            // generate name that will be set to the matched feature, keeping the qualifier before the last dot
            String name = (String) eObjectToRename.eGet(attributeToModify);
            String newName = renameChange.getNewName();
            // Old name "Module.OldName" with new name "NewName" gives "Module.NewName"; a name
            // without a dot is replaced whole.
            int lastDotIndex = name.lastIndexOf('.');
            if (lastDotIndex > -1) {
              newName = name.substring(0, lastDotIndex + 1) + newName;
            }
            var renameChangeToAdd =
                new RenameChange(newName, EcoreUtil2.getFragmentPathURI(eObjectToRename));
            renameContext.addModification(renameChangeToAdd, attributeToModify);
          }
        });
  }

  /**
   * Get the {@link EAttribute} that is declared to handle text edit operations.
   *
   * @param target The target {@link EObject}
   * @return The target's EAttribute to be edited
   */
  protected EAttribute getNameEAttribute(EObject target) {
    // The prefix of an invocation is followed recursively until a non-invocation object supplies
    // the attribute; returns null when it has no String "name".
    if (target instanceof StaticMethodInvocation) {
      return getNameEAttribute(((StaticMethodInvocation) target).getPrefix());
    } else if (target instanceof DynamicMethodInvocation) {
      return getNameEAttribute(((DynamicMethodInvocation) target).getPrefix());
    } else {
      return target.eClass()
          .getEAllAttributes()
          .stream()
          .filter(it -> "name".equals(it.getName()) && it.getEType() == EcorePackage.Literals.ESTRING)
          .findFirst()
          .orElse(null);
    }
  }

  /**
   * Get the {@link EObject} holding the name of the given {@link EObject} that is declared to handle text edit operations.
   *
   * @param eObject The target {@link EObject}
   * @return The EObject to be edited
   */
  protected EObject getNameContainer(EObject eObject) {
    // Recurses through nested invocation prefixes; a dynamic variable access ends the descent at
    // its name object.
    if (eObject instanceof StaticMethodInvocation) {
      return getNameContainer(((StaticMethodInvocation) eObject).getPrefix());
    } else if (eObject instanceof DynamicMethodInvocation) {
      return getNameContainer(((DynamicMethodInvocation) eObject).getPrefix());
    } else if (eObject instanceof DynamicVariableAccess) {
      return ((DynamicVariableAccess) eObject).getName();
    } else {
      return eObject;
    }
  }

  private boolean isRenamePossible(TargetURIs targetUris) {
    // Returns true on the first 'file:' URI; an empty set gives false.
    for (var uri : targetUris) {
      if (uri.isFile()) {
        return true;
      }
    }
    return false;
  }

  private static class RenameTargetUriSet extends TargetURISet {
    protected RenameTargetUriSet() {
      super();
    }
  }
}
