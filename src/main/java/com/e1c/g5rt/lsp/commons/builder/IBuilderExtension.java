/*
 * Hooks an extension into building: an initial build, incremental builds from changed and deleted
 * files, a cancellable clean, and reading or replacing issues per URI.
 */
package com.e1c.g5rt.lsp.commons.builder;

import com.e1c.g5.lsp.commons.g5.validation.IElementIssue;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.util.CancelIndicator;

public interface IBuilderExtension {

	void doInitialBuild();
	
	void build(List<LanguageServerFileChange> addedOrChanged, List<URI> deleted);
	
	void clean(CancelIndicator cancelledIndicator);
	
	Map<URI, List<IElementIssue>> getBuildDiagnostics();
	
	void setBuildDiagnostics(Map<URI, List<IElementIssue>> diagnostics);
}
