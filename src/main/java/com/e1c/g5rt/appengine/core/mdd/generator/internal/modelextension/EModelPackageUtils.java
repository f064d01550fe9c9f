/*
 * Static helper that only forwards the path check to EModelPackage.isEModelPackagePath.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public final class EModelPackageUtils {
	private EModelPackageUtils() {
		// Utility class
	}
	
	public static boolean isEModelPackagePath(RtMetadataPath path) {
		return EModelPackage.isEModelPackagePath(path);
	}
}
