/*
 * Bundles the changed files and deleted URIs of one update; the lists are stored as given, so
 * later edits the caller makes to them show through the getters.
 */
package com.e1c.g5rt.lsp.commons.builder;

import java.util.List;

import org.eclipse.emf.common.util.URI;

public final class ProjectChange {
	
	private final List<LanguageServerFileChange> changed;
	
	private final List<URI> deleted;
	
	public ProjectChange(List<LanguageServerFileChange> changed, List<URI> deleted) {
		this.changed = changed;
		this.deleted = deleted;
	}

	public List<LanguageServerFileChange> getChanged() {
		return changed;
	}

	public List<URI> getDeleted() {
		return deleted;
	}
}
