/*
 * Serializes SourcePath values as strings under the type name "SrcPath" and rebuilds them with
 * SourcePath.of.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.md;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

public final class SourcePathMdTransformer implements IRtMetadataSerializationTransformer<SourcePath, String> {
	
	private static final String TYPENAME = "SrcPath"; //$NON-NLS-1$
	
	@Override
	public Class<SourcePath> getInClass() {
		return SourcePath.class;
	}
	
	@Override
	public Class<String> getOutClass() {
		return String.class;
	}
	
	@Override
	public String getInClassSerializationName() {
		return TYPENAME;
	}
	
	@Override
	public String transform(SourcePath path, ITransformServices services) {
		// Writes the normalized form, so two paths that normalize alike are stored as the same
		// string.
		return path.normalizedPath();
	}
	
	@Override
	public SourcePath restore(String path, IRestoreServices services) {
		return SourcePath.of(path);
	}
}
