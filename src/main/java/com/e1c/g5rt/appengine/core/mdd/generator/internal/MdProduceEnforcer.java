/*
 * Holds one process-wide metadata path marking where runtime metadata generation starts; it can be
 * set only once, and a second call throws IllegalStateException.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public class MdProduceEnforcer {
	
	static RtMetadataPath PATH_FOR_FIRST_GENERATION = null;

	static public void setRtMdGenerationStart(RtMetadataPath typePath) {
		if (PATH_FOR_FIRST_GENERATION != null) {
			throw new IllegalStateException();
		}
		PATH_FOR_FIRST_GENERATION = typePath;
	}

	static public void setRtMdGenerationStart(String typePath) {
		setRtMdGenerationStart(RtMetadataPath.deserializeFromString(typePath));
	}
}
