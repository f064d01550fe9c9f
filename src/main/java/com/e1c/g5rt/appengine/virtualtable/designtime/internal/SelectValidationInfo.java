/*
 * Pairs a validated select view with a map from query nodes to unstable alias info. Both fields
 * are final and are read directly inside the package.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5.treesql.ast.IQueryNode;
import com.e1c.g5.treesql.internal.lang.schema.ISelectView;
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.UnstableAliasInfo;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Map;

/**
 * Information for the SELECT query: the validated view and its unstable aliases.
 */
public final class SelectValidationInfo {
	final ISelectView view;
	final Map<IQueryNode, UnstableAliasInfo> unstableAliases;
	
	SelectValidationInfo(ISelectView view, Map<IQueryNode, UnstableAliasInfo> unstableAliases) {
		// Both arguments must be non-null, and the check runs before any field is assigned.
		G5Preconditions.checkArgumentNotNull(view);
		G5Preconditions.checkArgumentNotNull(unstableAliases);
		
		this.view = view;
		// The map is stored as passed, so later changes by the caller stay visible here.
		this.unstableAliases = unstableAliases;
	}
	
}
