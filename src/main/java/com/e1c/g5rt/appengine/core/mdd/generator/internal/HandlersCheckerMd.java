/*
 * Declares the fieldless "HndCheck" runtime-metadata type and places each native project element's
 * record at a child of the HndCheck root named by that element's ID string.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;

/**
 * Метаданные проверки обработчиков элемента проекта, полей не содержат.
 */
@RtMetadata("HndCheck")
public interface HandlersCheckerMd extends IReferenceableRtMetadata {
	RtMetadataPath ROOT = new RtMetadataPath("HndCheck");

	static RtMetadataPath pathForProjectElement(NativeProjectElementDescriptor elem) {
		return ROOT.createChildPath(elem.getId().toString());
	}
}
