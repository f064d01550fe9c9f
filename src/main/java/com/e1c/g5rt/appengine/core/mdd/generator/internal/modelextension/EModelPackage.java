/*
 * Declares the metadata interface for a named package that maps qualified names to lists of model
 * classes, and builds the paths addressing such packages as children of the root path held in
 * MD_PATH.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("EModelPackage")
public interface EModelPackage extends IReferenceableRtMetadata {
	static final RtMetadataPathWithType<EModelPackage> MD_PATH = new RtMetadataPathWithType<>(EModelPackage.class, "CfgModelExt");
	
	@RtMetadataField
	String name();
	
	@RtMetadataField
	MdMap<QName, MdList<EModelClass>> objectClasses();
	
	static RtMetadataPath getMetadataPath(EModelPackage mPackage) {
		return getMetadataPath(mPackage.name());
	}
	
	/**
	 * Both overloads give the same path for the same name.
	 */
	static RtMetadataPath getMetadataPath(String packageName) {
		return MD_PATH.getPath().createChildPath(packageName);
	}
	
	/**
	 * The two-segment count rejects deeper descendants of the root.
	 */
	static boolean isEModelPackagePath(RtMetadataPath path) {
		return path.isChildOf(MD_PATH.getPath()) && path.getSegmentsCount() == 2;
	}
}
