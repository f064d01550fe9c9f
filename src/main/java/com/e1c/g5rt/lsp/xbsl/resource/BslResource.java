/*
 * A lazy-linking resource that binds its root Module once, through the IDE support manager, behind
 * an atomic flag. The same flag also serves as the lazy-linking lock. resolveLazyCrossReferences
 * binds on the first call, loading the resource first if needed, and only for modules in an
 * acceptable location. A bind failure is reported as a linking diagnostic.
 * resetLazyCrossReferences clears the flag so that the next resolve binds again.
 */
package com.e1c.g5rt.lsp.xbsl.resource;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.server.ResettableLazyLinkingResource;
import com.e1c.g5rt.lsp.xbsl.internal.IMessages;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.language.model.Module;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.eclipse.xtext.linking.impl.XtextLinkingDiagnostic;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.CancelIndicator;

public class BslResource extends ResettableLazyLinkingResource {
  private static final Logger LOG = Logger.getLogger(BslResource.class);

  /**
   * Set from the module's own bound state and cleared on failure or reset.
   */
  private final AtomicBoolean moduleIsBinded = new AtomicBoolean(false);

  private final IReferenceIndex referenceIndex;
  private final IIdeSupportManager ideSupportManager;

  @Inject
  public BslResource(IReferenceIndex referenceIndex, IIdeSupportManager ideSupportManager) {
    this.referenceIndex = referenceIndex;
    this.ideSupportManager = ideSupportManager;
  }

  @Override
  public void resolveLazyCrossReferences(CancelIndicator monitor) {
    try {
      // Double-checked: a cheap read first, then a re-check under the lock, so concurrent callers
      // bind only once.
      if (!moduleIsBinded.get()) {
        synchronized (moduleIsBinded) {
          if (!moduleIsBinded.get()) {
            // Expects the first content object to be a Module; empty contents or another type
            // throws, and the catch below logs it.
            Module module = (Module) getContents().get(0);
            // A module in a location that is not accepted stays unbound with the flag false, so
            // every later call checks it again.
            if (ideSupportManager.isFileLocationAcceptable(module)) {
              if (!isLoaded()) {
                load(Map.of());
              }
              bindModule(module);
            }
          }
        }
      }
    } catch (Exception e) {
      // Exceptions are logged, not rethrown, so callers carry on with an unbound module.
      LOG.error("Error occurred during module binding", e);
    }
  }

  /**
   * Выполняется по завершении загрузки модуля и обработке ошибок возникших во время линковки модуля.
   *
   * @param binderDiagnostics Служебная информация собранная во время загрузки и линковки модуля
   */
  protected void processBinderDiagnostic(IDiagnostics binderDiagnostics) {

  }

  @Override
  public Object getLazyLinkingLock() {
    // Returning the flag makes outside lazy-linking code synchronize on the same monitor as the
    // binding block.
    return moduleIsBinded;
  }

  private void bindModule(Module module) {
    final String relativePath = ideSupportManager.getRelativePath(module);
    try {
      final IDiagnostics diagnostics = ideSupportManager.getIdeBslSupport().bindModule(module,
          relativePath);
      if (diagnostics != null) {
        // The hook does nothing in this class and gets the diagnostics only when the bind returns
        // some.
        processBinderDiagnostic(diagnostics);
      }
      // The flag takes module.isBinded() rather than true, so a bind that returns without binding
      // is retried on the next resolve.
      moduleIsBinded.set(module.isBinded());
    } catch (Exception e) {
      // A diagnostic and a log entry are produced only when the resource is loaded; otherwise
      // the flag is only reset.
      if (isLoaded()) {
        // A failure here is logged on its own so that the bind error is still logged afterwards.
        try {
          getErrors().add(new XtextLinkingDiagnostic(NodeModelUtils.getNode(module),
              IMessages.INSTANCE.cant_bind_module(), "BIND_ERROR"));
        } catch (Exception diagnosticException) {
          LOG.error("Cannot set binding error diagnostic", diagnosticException);

        }
        LOG.error("Cannot bind module", e);
      }
      moduleIsBinded.set(false);
    }
  }

  @Override
  public void resetLazyCrossReferences() {
    // Only the flag is cleared; the next resolveLazyCrossReferences binds the module again.
    moduleIsBinded.set(false);
  }

  @Override
  public void buildIndex() {
    // Indexes the same first content object that binding treats as the Module.
    referenceIndex.buildIndex(getContents().get(0));
  }
}
