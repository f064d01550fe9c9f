/*
 * Builds one view-dependent access metadata object, which links a view to an entity type and
 * carries a flag for using the main view's row-level security, then registers it with the
 * collector.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.designtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IViewDependantAccessMd;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.ViewDependantAccessMdBuilder;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Helper class for producing view dependent access md.
 **/
public final class ViewDependantAccessMdProduceHelper 
{
	
	/**
	 * Holds only a static method, so it is never instantiated.
	 */
	private ViewDependantAccessMdProduceHelper() {}
	
	public static void produceViewDependantAccessMd(
			IProduceTimeServices.IRtMetadataCollector collector,
			QNames dependantViewNames,
			IEntityType linkedType,
			boolean useMainViewRls) 
	{

		ViewDependantAccessMdBuilder vdamBuilder = ViewDependantAccessMdBuilder.create();

		vdamBuilder.setLinkedType(linkedType);
		vdamBuilder.setUseMainViewRls(useMainViewRls);

		IViewDependantAccessMd vdamEn = vdamBuilder.build();
		collector.setMetadata(IViewDependantAccessMd.getPath(dependantViewNames.en()), vdamEn);
		// The one built object is always registered under the English view name path, and also
		// under the Russian one only when the two names differ. For example, differing names give
		// two paths to the same object, while equal names give one.
		if (!dependantViewNames.isNameSameInTwoLangs())
			collector.setMetadata(IViewDependantAccessMd.getPath(dependantViewNames.ru()), vdamEn);
		
	}

}
