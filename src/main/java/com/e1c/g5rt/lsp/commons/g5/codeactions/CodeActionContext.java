package com.e1c.g5rt.lsp.commons.g5.codeactions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeActionParams;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.ILanguageServerAccess;
import org.eclipse.xtext.ide.server.codeActions.ICodeActionService2;
import org.eclipse.xtext.resource.XtextResource;

/**
 * Контекст для быстрых действий
 */
public final class CodeActionContext {

  private final EObject eObject;

  /**
   * Every getter except getCurrentModel delegates to these options at call time.
   */
  private final ICodeActionService2.Options options;

  /**
   * Конструктор
   *
   * @param options     options {@link ICodeActionService2.Options}
   * @param eObject     текущий обрабатываемый элемент
   */
  public CodeActionContext(ICodeActionService2.Options options, EObject eObject) {
    // Arguments are non-null by package default and are not checked here.
    this.options = options;
    this.eObject = eObject;
  }

  /**
   * @return {@link Document}
   *
   * @see ICodeActionService2.Options#getDocument()
   */
  public Document getDocument() {
    return options.getDocument();
  }

  /**
   * @return {@link XtextResource}
   *
   * @see ICodeActionService2.Options#getResource()
   */
  public XtextResource getResource() {
    return options.getResource();
  }

  /**
   * @return {@link CodeActionParams}
   *
   * @see ICodeActionService2.Options#getCodeActionParams()
   */
  public CodeActionParams getParams() {
    return options.getCodeActionParams();
  }

  /**
   * @return текущий элемент, для которого вызвано действие
   */
  public EObject getCurrentModel() {
    return eObject;
  }

  /**
   * @return {@link ILanguageServerAccess}
   *
   * @see ICodeActionService2.Options#getLanguageServerAccess()
   */
  public ILanguageServerAccess getLanguageServerAccess() {
    return options.getLanguageServerAccess();
  }
}
