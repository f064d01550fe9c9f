/*
 * Holds the root path "Deps", under which dependency records are stored and looked up.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public final class DependencyConstants {

	public static final RtMetadataPath DEPENDENCIES_BRANCH = new RtMetadataPath("Deps");
}
