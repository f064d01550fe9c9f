/*
 * Names and UUIDs of a catalog item's data-schema properties, mostly re-exported from the generic
 * entity and code-attribute constants so catalog code refers to one place.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * Содержит константы для элементов схемы данных "Элемент справочника".
 */
public class CatalogItemDataSchemaConstants
{
	public static final Term ID_PROP_NAME = EntityConstants.REFERENCE_ATTRIBUTE_NAME;
	public static final UUID ID_PROP_UUID = EntityConstants.REFERENCE_ATTRIBUTE_UUID;

	/**
	 * The code property name comes from the code attribute metadata rather than EntityConstants,
	 * and no code UUID is exposed here.
	 */
	public static final Term CODE_PROP_NAME = CodeAttributeMetadata.CODE_ATTR_NAME;
	public static final UUID PRESENTATION_PROP_UUID = EntityConstants.PRESENTATION_ATTRIBUTE_UUID;

	public static final Term PRESENTATION_PROP_NAME = EntityConstants.PRESENTATION_ATTRIBUTE_NAME;

	public static final Term VERSION_STAMP_ATTRIBUTE_NAME = EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME;
	public static final UUID VERSION_STAMP_ATTRIBUTE_UUID = EntityConstants.VERSION_STAMP_ATTRIBUTE_UUID;

	/**
	 * Bilingual term, defined locally rather than re-exported, naming the code lock space.
	 */
	public static Term CODE_LOCK_SPACE_TERM = Term.term("Code", "Код"); //$NON-NLS-1$  //$NON-NLS-2$
}
