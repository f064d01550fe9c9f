/*
 * Converts diagnostic URIs between workspace-relative and absolute EMF form, and into a
 * SourcePath; every method rejects a null argument through Guava preconditions.
 */
package com.e1c.g5.lsp.commons.g5.internal.validation;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.google.common.base.Preconditions;

import org.eclipse.emf.common.util.URI;

class UriUtils
{
	static URI toRelativeUri(URI diagnosticUri, URI workspaceRoot)
	{
		Preconditions.checkArgument(diagnosticUri != null, "diagnosticUri must not be null");
		Preconditions.checkArgument(workspaceRoot != null, "workspaceRoot must not be null");

		// deresolve makes the URI relative to the root when they share a prefix, for example
		// file:/ws/a/b.x against file:/ws/ gives a/b.x.
		return diagnosticUri.deresolve(workspaceRoot);
	}

	static URI toAbsoluteUri(URI diagnosticUri, URI workspaceRoot)
	{
		Preconditions.checkArgument(diagnosticUri != null, "diagnosticUri must not be null");
		Preconditions.checkArgument(workspaceRoot != null, "workspaceRoot must not be null");

        // Resolves diagnosticUri against workspaceRoot as the base, so a/b.x with root file:/ws/
        // becomes file:/ws/a/b.x; an already absolute diagnosticUri comes back as it is.
        return diagnosticUri.resolve(workspaceRoot);
	}

	static SourcePath toSourcePath(URI diagnosticUri, URI workspaceRoot)
	{
		Preconditions.checkArgument(diagnosticUri != null, "diagnosticUri must not be null");
		Preconditions.checkArgument(workspaceRoot != null, "workspaceRoot must not be null");

       // Made relative to the root, so the path taken here is the workspace-relative one, normalized before
       // wrapping.
       URI relativeUri = toRelativeUri(diagnosticUri, workspaceRoot);
       return SourcePath.of(SourcePath.normalizePath(relativeUri.path()));
	}
}
