/*
 * Declares a runtime-metadata record holding a linked project type and a useMainViewRls flag,
 * stored under MD_KEY with one child path per view name.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata(IViewDependantAccessMd.MD_CLASS_KEY)
public interface IViewDependantAccessMd extends IRtMetadata {
	String MD_CLASS_KEY = "VwDptAcs";
	RtMetadataPathWithType<IViewDependantAccessMd> MD_KEY = new RtMetadataPathWithType<>(IViewDependantAccessMd.class,
			MD_CLASS_KEY);

	@RtMetadataField
	IG5ProjectType linkedType();

	@RtMetadataField
	boolean useMainViewRls();

	/**
	 * The child path is keyed by the full-name string, so two QNames with the same full name
	 * resolve to one entry.
	 */
	static RtMetadataPath getPath(QName dependantViewName) {
		return MD_KEY.getPath().createChildPath(dependantViewName.getFullName());
	}
}
