/*
 * Runtime metadata record, tagged "StdMark" and stored at the fixed path "StdMark", whose only
 * field is the compatibility mode as a G5CompatibilityMode value.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@RtMetadata("StdMark")
public interface StdMarkMd extends IRtMetadata {
	public static final RtMetadataPath PATH = new RtMetadataPath("StdMark");

	@RtMetadataField
	G5CompatibilityMode cmptMode();
}
