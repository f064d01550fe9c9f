package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

import org.threeten.bp.Instant;

/**
 * Field and index names and some other constants for reference-like entity realization as record key.
 */
public final class RecordKeyReferenceConstants {

	/**
	 * Reference field name.
	 */
	public static final Term REFERENCE_ATTRIBUTE_NAME = EntityConstants.REFERENCE_ATTRIBUTE_NAME;
	/**
	 * Reference field UUID.
	 */
	public static final UUID REFERENCE_ATTRIBUTE_ID = EntityConstants.REFERENCE_ATTRIBUTE_UUID;

	/**
	 * Record key field name.
	 */
	public static final Term RECORD_KEY_ATTRIBUTE_NAME = EntityConstants.RECORD_KEY_ATTRIBUTE_NAME;
	/**
	 * Record key field UUID.
	 */
	public static final UUID RECORD_KEY_ATTRIBUTE_ID = EntityConstants.RECORD_KEY_ATTRIBUTE_UUID;

	/**
	 * Presentation field name.
	 */
	public static final Term PRESENTATION_ATTRIBUTE_NAME = EntityConstants.PRESENTATION_ATTRIBUTE_NAME;
	public static final String NONE_PRESENTATION = "<>";
	/**
	 * Presentation field UUID.
	 */
	public static final UUID PRESENTATION_ATTRIBUTE_ID = EntityConstants.PRESENTATION_ATTRIBUTE_UUID;

	/**
	 * ExpirationInstant field name.
	 */
	public static final Term EXPIRATION_INSTANT_ATTRIBUTE_NAME = Term.term("ExpirationInstant", "ExpirationInstant");
	/**
	 * ExpirationInstant field UUID.
	 */
	public static final UUID EXPIRATION_INSTANT_ATTRIBUTE_ID =
			FastUUID.parseUUID("4f15712b-1042-4b8a-b0b0-f052d4b9ba5a");

	/**
	 * Name of the index by expiration instant.
	 */
	public static final Term EXPIRATION_INSTANT_INDEX_NAME = Term.term("IDX_BY_EXPIRATION_INSTANT");

	/**
	 * Records with no expiration set get Instant.EPOCH rather than null, so the expiration index
	 * never holds null values.
	 */
	public static final FieldMetadata EXPIRATION_INSTANT_FIELD = ViewsMd.field(
			ViewsMd.name(EXPIRATION_INSTANT_ATTRIBUTE_NAME),
			ViewsMd.instant(),
			ViewsMd.defaultValue(ScalarValueRtMetadata.of(Instant.EPOCH))
	);

	/**
	 * Holds constants only and cannot be instantiated.
	 */
	private RecordKeyReferenceConstants() { }
}
