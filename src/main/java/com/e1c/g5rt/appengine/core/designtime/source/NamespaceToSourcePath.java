/*
 * Builds a source path from a namespace's string segments; createSourcePathOrRoot falls back to
 * the root path when no namespace is given.
 */
package com.e1c.g5rt.appengine.core.designtime.source;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class NamespaceToSourcePath {

	public static SourcePath createSourcePath(Namespace ns) {
		// Checked here because the namespace is dereferenced on the next line.
		G5Preconditions.checkArgumentNotNull(ns);
		return SourcePath.of(ns.asStrings());
	}

	public static SourcePath createSourcePathOrRoot(@Nullable Namespace ns) {
		if (ns == null)
			return SourcePath.getRoot();
		return SourcePath.of(ns.asStrings());
	}

	private NamespaceToSourcePath() {
		super();
	}

}
