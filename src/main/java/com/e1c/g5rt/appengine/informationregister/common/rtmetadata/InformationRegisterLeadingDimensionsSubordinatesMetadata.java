/*
 * Combines one list field, the dimension names, with a static helper that computes where such an
 * entry lives. Writers and readers of the entry therefore agree on a single path. The helper
 * returns null when the referenced type has no unique id, so no entry can exist for such a type.
 */
package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType;

/**
 * Names of the leading dimensions of one information register that refer to one object type. It
 * is stored under the path of the referenced type with the record set type as the last segment,
 * so deleting an object finds every register record that the object leads.
 */
@RtMetadata("InfoRgLeadingDimensionsSubordinatesMd")
public interface InformationRegisterLeadingDimensionsSubordinatesMetadata extends IRtMetadata {
	/**
	 * Class key of this metadata; the annotation value repeats it.
	 */
	String MD_CLASS_KEY = "InfoRgLeadingDimensionsSubordinatesMd";

	/**
	 * Имена ведущих измерений, ссылающихся на тип объекта.
	 */
	@RtMetadataField
	MdList<String> getSubordinates();

	/**
	 * Path of the metadata for the given referenced type and record set type: the referenced type's
	 * id under MD_CLASS_KEY, then the record set type.
	 *
	 * @return the path, or null when the referenced type has no id
	 */
	@Nullable
	static RtMetadataPathWithType<InformationRegisterLeadingDimensionsSubordinatesMetadata> createSubordinatesPath(
			G5ObjectReferenceProjectType objectReferenceType, InformationRegisterRecordSetG5ProjectType recordSetType) {
		// An id that is null or empty yields no path. For an id "X", the base path has class key
		// MD_CLASS_KEY and id "X", and the record set type is appended as its child segment.
		String referenceId = objectReferenceType.getUniqueId();
		if (referenceId == null || referenceId.isEmpty()) {
			return null;
		}
		return new RtMetadataPathWithType<>(InformationRegisterLeadingDimensionsSubordinatesMetadata.class, MD_CLASS_KEY,
				referenceId).createChild(recordSetType);
	}
}
