/*
 * Adds to the module reference computation of the base class. After the usual references are
 * gathered, a module that has an owning type also exports that type's declaration, pointing at the
 * module's root element. The owner, the declaration URI and the module URI all come from the
 * executor language support, keyed by the module's relative path.
 */
package com.e1c.g5rt.lsp.commons.g5.executor.index;

import com.e1c.g5rt.executor.ide.ExecutorIDEBslSupport;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.DefinitionDescriptor;
import com.e1c.g5rt.lsp.commons.g5.index.ModuleReferenceIndexComputer;
import com.e1c.g5rt.lsp.commons.g5.index.PlatformUri;
import com.e1c.g5rt.lsp.commons.g5.index.ResourceReferencesDescriptor;
import com.e1c.g5rt.lsp.commons.util.CommonUriExtension;
import com.e1c.g5rt.types.IG5Type;

import java.net.URI;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Вычислитель ссылок для модулей.
 * 
 * Добавляет в индекс ссылок объявление типа для модуля объекта.
 */
@Singleton
public final class ExecutorModuleReferenceIndexComputer
  extends ModuleReferenceIndexComputer
{
  private final IIdeSupportManager ideSupportManager;

  /**
   * Конструктор класса {@link ExecutorModuleReferenceIndexComputer}.
   * 
   * @param ideSupportManager
   *          - интерфейс для получения информации о языке.
   */
  @Inject
  public ExecutorModuleReferenceIndexComputer(IIdeSupportManager ideSupportManager)
  {
    super(ideSupportManager);
    this.ideSupportManager = ideSupportManager;
  }

  @Override
  protected ResourceReferencesDescriptor processBindedModule(com.e1c.g5rt.xbsl.language.model.Module module)
  {
    ResourceReferencesDescriptor descriptor = super.processBindedModule(module);

    // The cast requires the executor variant of the language support.
    ExecutorIDEBslSupport executorIdeBslSupport = (ExecutorIDEBslSupport)ideSupportManager.getIdeBslSupport();
    String modulePath = ideSupportManager.getRelativePath(module);
    IG5Type type = executorIdeBslSupport.getModuleOwner(modulePath);
    // A module with no owning type keeps the base descriptor unchanged.
    if (type == null)
    {
      return descriptor;
    }
    String targetUri = executorIdeBslSupport.getTypeDeclarationUri(type);
    // The language support returns a java.net URI, which is converted to an EMF URI below because
    // the definition descriptor is built from the EMF form.
    URI definitionUri = executorIdeBslSupport.getModuleUri(modulePath, type);

    // Определение указывает на корневой элемент модуля.
    org.eclipse.emf.common.util.URI uri = new CommonUriExtension().toEmfUri(definitionUri).appendFragment("/");
    DefinitionDescriptor definition = DefinitionDescriptor.createRegularDefinition(uri);

    // The definition is registered under the type's declaration URI, so references to that type
    // resolve to the root of this module.
    descriptor.addExport(new PlatformUri(targetUri), definition);

    return descriptor;
  }
}
