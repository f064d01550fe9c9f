/*
 * Links the deletion-info runtime metadata of a storable structure to the generator's collect and
 * produce phases. At collect time, the child path built by
 * IStructureDeletionInfoMetadata.createChild is declared for delayed generation. At produce time,
 * isAttributesMetadataPath recognises that same path, and produceDeletionInfoMetadata passes the
 * structure's fields to ReferenceMapMetadataProduceHelper.
 */
package com.e1c.g5rt.appengine.structure.designtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IStructureDeletionInfoMetadata;
import com.e1c.g5rt.appengine.core.entity.designtime.ReferenceMapMetadataProduceHelper;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor;

/**
 * Хелпер определения информации об удалении для хранимых структур и их атрибутов.
 */
final class StorableStructureAttributesHelper
{

	public static void declareMetadataForStructureAttributes(ICollectTimeServices fpu, IG5StorableStructuralType structureType)
	{
		fpu.metadataCollector().declareMetadataForDelayedGeneration(
			IStructureDeletionInfoMetadata.createChild(structureType).getPath()
		);
	}

	/**
	 * Builds the child path again on each call and compares it with equals, using the same
	 * expression as the declaration above, so both must stay in step.
	 */
	public static boolean isAttributesMetadataPath(RtMetadataPath path, IG5StorableStructuralType structureType)
	{
		return IStructureDeletionInfoMetadata.createChild(structureType).getPath().equals(path);
	}

	public static void produceDeletionInfoMetadata(
		IG5StorableStructuralType structureType,
		StorableStructureDescriptor structure,
		IProduceTimeServices fpu)
	{
		ReferenceMapMetadataProduceHelper.produceUserStructureReferenceControlMd(structureType, structure.getFields(), fpu);
	}

	/**
	 * Private constructor, because the class holds only static methods.
	 */
	private StorableStructureAttributesHelper()
	{
	}

}
