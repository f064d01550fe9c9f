/*
 * Keeps the executor in step with editor changes. A build first narrows the changed and deleted
 * files to those whose extension the injected filter accepts. It then copies unsaved editor text
 * into the executor's source provider and passes the same filtered lists to the executor builder.
 * The initial build only starts that builder. Build diagnostics live in a map that callers replace
 * and read under the instance lock, and clean empties whichever map is current.
 */
package com.e1c.g5rt.lsp.commons.g5.executor.builder;

import com.e1c.annotations.Nullable;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssue;
import com.e1c.g5rt.executor.ide.ExecutorIDEBslSupport;
import com.e1c.g5rt.lsp.commons.builder.IBuilderExtension;
import com.e1c.g5rt.lsp.commons.builder.LanguageServerFileChange;
import com.e1c.g5rt.lsp.commons.g5.executor.ExecutorIdeSourceProvider;
import com.e1c.g5rt.lsp.commons.g5.executor.IFileExtensionFilter;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.util.UriUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * Расширение построителя для проекта СДК.
 * 
 * Данному расширению должен быть известен формат исходных текстов используемого языка, чтобы обновлять их
 * в используемом {@link ExecutorIdeSourceProvider}.
 *
 */
@Singleton
public final class ExecutorBuilderExtension implements IBuilderExtension
{
  private final IIdeSupportManager ideSupportManager;
  private final ExecutorBuilder executorBuilder;
  private final IFileExtensionFilter fileExtensionFilter;

  @Inject
  public ExecutorBuilderExtension(IIdeSupportManager ideSupportManager, ExecutorBuilder executorBuilder,
      IFileExtensionFilter fileExtensionFilter)
  {
    this.ideSupportManager = ideSupportManager;
    this.executorBuilder = executorBuilder;
    this.fileExtensionFilter = fileExtensionFilter;
  }

  /**
   * Issues keyed by file URI; setBuildDiagnostics swaps in a new map, so getBuildDiagnostics
   * returns whichever map was set last, not a copy.
   */
  private Map<URI, List<IElementIssue>> buildDiagnostics = new HashMap<>();

  @Override
  public void build(List<LanguageServerFileChange> changedFiles, List<URI> deletedFiles)
  {
    // Filtering comes first so that processFiles and applyChanges see the same lists; a file with
    // no extension or an unsupported one is dropped from both.
    List<LanguageServerFileChange> changes = getFilteredChangedFiles(changedFiles);
    List<URI> deletes = getFilteredDeletedFiles(deletedFiles);
    processFiles(changes, deletes);

    // Called only after processFiles has updated or removed the unsaved texts for every filtered
    // file.
    executorBuilder.applyChanges(changes, deletes);
  }

  @Override
  public void doInitialBuild()
  {
    executorBuilder.start();
  }

  @Override
  public synchronized Map<URI, List<IElementIssue>> getBuildDiagnostics()
  {
    return buildDiagnostics;
  }

  @Override
  public synchronized void setBuildDiagnostics(Map<URI, List<IElementIssue>> buildDiagnostics)
  {
    this.buildDiagnostics = buildDiagnostics;
  }

  @Override
  public void clean(CancelIndicator cancelIndicator)
  {
    // Empties the current map in place rather than replacing it, so a caller still holding the map
    // returned by getBuildDiagnostics sees it empty.
    buildDiagnostics.clear();
  }

  private void processFiles(List<LanguageServerFileChange> changedFiles, List<URI> deletedFiles)
  {
    // The casts require the manager to supply the executor variant of the language support and of
    // its source provider; any other implementation fails here with ClassCastException.
    ExecutorIDEBslSupport bslSupport = (ExecutorIDEBslSupport)ideSupportManager.getIdeBslSupport();
    ExecutorIdeSourceProvider sourceProvider = (ExecutorIdeSourceProvider)bslSupport.getSourceProvider();
    changedFiles.forEach(changeFile -> {
      String modulePath = UriUtils.uriToModulePath(changeFile.getFileUri());
      // A saved change removes the stored unsaved copy for its module path, and an unsaved change
      // stores the editor content under that path.
      if (changeFile.isSaved())
      {
        sourceProvider.removeUnsaved(modulePath);
      }
      else
      {
        sourceProvider.updateUnsaved(modulePath, changeFile.getContent());
      }
    });
    // A deleted file only loses its unsaved copy here; the builder learns of the deletion through
    // applyChanges.
    deletedFiles.forEach(uri -> {
      String modulePath = UriUtils.uriToModulePath(uri);
      sourceProvider.removeUnsaved(modulePath);
    });
  }

  private List<LanguageServerFileChange> getFilteredChangedFiles(List<LanguageServerFileChange> changedFiles)
  {
    return changedFiles.stream()
        .filter(file -> fileExtensionIsSupported(file.getFileUri().fileExtension()))
        .collect(Collectors.toList());
  }

  private List<URI> getFilteredDeletedFiles(List<URI> deletedFiles)
  {
    return deletedFiles.stream()
        .filter(uri -> fileExtensionIsSupported(uri.fileExtension()))
        .collect(Collectors.toList());
  }

  /**
   * An EMF URI reports a null extension when its last segment has none; such files are rejected
   * without consulting the filter.
   */
  private boolean fileExtensionIsSupported(@Nullable String fileExtension)
  {
    if (fileExtension == null)
    {
      return false;
    }
    return fileExtensionFilter.isValidFileExtension(fileExtension);
  }
}
