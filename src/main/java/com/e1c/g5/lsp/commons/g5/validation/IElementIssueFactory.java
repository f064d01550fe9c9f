/*
 * Builds an IElementIssue from an Xtext Issue, its file and workspace URIs, and an optional
 * IDiagnostic.
 */
package com.e1c.g5.lsp.commons.g5.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.validation.Issue;

public interface IElementIssueFactory {

	IElementIssue create(@Nullable IDiagnostic diagnostic, Issue i, URI fileUri, URI workspaceUri);
}
