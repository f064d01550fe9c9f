/*
 * Gives the shared language-server code the injected language support and language server. It maps
 * model objects to module paths through the URI of their resource. Every file location is
 * accepted.
 */
package com.e1c.g5rt.lsp.commons.g5.executor.idesupport;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.server.SavableLanguageServerImpl;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Доступ к инструментам поддержки языка x5 для СДК.
 * 
 */
@Singleton
public final class ExecutorIdeSupportManager implements IIdeSupportManager
{
  private final IIDEBslSupport bslSupport;
  private final SavableLanguageServerImpl languageServer;

  /**
   * Конструктор класса {@link ExecutorIdeSupportManager}.
   * 
   * @param bslSupport
   *          - интерфейс для получения информации о языке.
   */
  @Inject
  public ExecutorIdeSupportManager(IIDEBslSupport bslSupport, SavableLanguageServerImpl languageServer)
  {
    this.bslSupport = bslSupport;
    this.languageServer = languageServer;
  }

  @Override
  public IIDEBslSupport getIdeBslSupport()
  {
    return bslSupport;
  }

  @Override
  public String getRelativePath(EObject object)
  {
    // An object not attached to any resource has no path, and null is returned.
    Resource resource = object.eResource();
    if (resource != null)
    {
      // Uses the same URI-to-module-path helper as the builder extension, so paths computed here
      // match those under which unsaved texts are stored.
      return UriUtils.uriToModulePath(resource.getURI());
    }
    return null;
  }

  @Override
  public boolean isFileLocationAcceptable(EObject object)
  {
    return true;
  }

  @Override
  public SavableLanguageServerImpl getLanguageServer()
  {
    return languageServer;
  }
}
