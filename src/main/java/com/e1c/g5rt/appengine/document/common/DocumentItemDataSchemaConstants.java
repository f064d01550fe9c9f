/*
 * Attribute names and ids used by the document data schema: id, number and version stamp reuse the
 * entity-wide values, while the date attribute, its id and the date index name are defined here.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

public class DocumentItemDataSchemaConstants {

	public static Term ID_PROP_NAME = EntityConstants.REFERENCE_ATTRIBUTE_NAME;
	public static UUID ID_PROP_UUID = EntityConstants.REFERENCE_ATTRIBUTE_UUID;

	public static Term NUMBER_PROP_NAME = NumberAttributeMetadata.NUMBER_ATTR_NAME;
	public static UUID NUMBER_PROP_UUID = NumberAttributeMetadata.NUMBER_ATTR_UUID;

	public static Term VERSION_STAMP_ATTRIBUTE_NAME = EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME;
	public static UUID VERSION_STAMP_ATTRIBUTE_UUID = EntityConstants.VERSION_STAMP_ATTRIBUTE_UUID;

	public static Term DOCUMENT_DATE_ATTR_NAME = Term.term("Date", "Дата");
	/**
	 * DocumentDataSchemaElementCommonProvider copies this id into its field-kind map at class load
	 * and maps it to FieldKind.DATE.
	 */
	public static UUID DOCUMENT_DATE_UUID = FastUUID.parseUUID("69BB2D51-9007-4B4C-A099-90A4E62381A7");

	public static Term DEFAULT_DATE_INDEX_NAMES = Term.term("DateRefIndex", "ИндексДатаСсылка");
}
