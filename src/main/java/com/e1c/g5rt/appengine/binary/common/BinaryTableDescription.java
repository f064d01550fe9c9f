/*
 * Declares the schema of three system tables for binary content. The first is a descriptor table
 * keyed by blob id. The second is a table of unused content keyed by storage id and content id.
 * The third is a table of persistent references from entities to blobs. Field names are shared
 * Terms, so BLOB_ID names the key in both the descriptor table and the reference table. The view
 * metadata constants are built once at class load from the ViewsMd builders.
 */
package com.e1c.g5rt.appengine.binary.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bool;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bytes;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nullable;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.number;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.google.common.collect.ImmutableList.of;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class BinaryTableDescription {
    /**
     * Holds only constants; the private constructor keeps the class from being instantiated.
     */
    private BinaryTableDescription() { }

    /**
     * Field names are built with sysTerm, while the index names below use term. Code that reads
     * these tables should use these constants so the names match the view definitions.
     */
    public static final Term BLOB_ID_FIELD_NAME                 = sysTerm("BLOB_ID");
    public static final Term CONTENT_TYPE_FIELD_NAME            = sysTerm("CONTENT_TYPE");
    public static final Term CONTENT_LENGTH_FIELD_NAME          = sysTerm("CONTENT_LENGTH");
    public static final Term CONTENT_ID_FIELD_NAME              = sysTerm("CONTENT_ID");
    public static final Term CONTENT_SIGNATURE_FIELD_NAME       = sysTerm("CONTENT_SIGNATURE");
    /**
     * The generation field is declared as number(1) in BLOB_VIEW_MD and has its own index there.
     */
    public static final Term GENERATION_FIELD_NAME              = sysTerm("GENERATION");
    public static final Term EXPIRATION_TIME_FIELD_NAME         = sysTerm("EXPIRATION_TIME");
    public static final Term FROM_CLIENT_FIELD_NAME             = sysTerm("FROM_CLIENT");
    public static final Term UPLOAD_TIME_FIELD_NAME             = sysTerm("UPLOAD_TIME");
    public static final Term PROPERTIES_FIELD_NAME              = sysTerm("PROPERTIES");
    public static final Term STORAGE_ID_FIELD_NAME              = sysTerm("STORAGE_ID");
    public static final Term PARTS_FIELD_NAME                   = sysTerm("PARTS");

    // GLOBAL_PERSISTENT_BLOB_REF
    public static final Term ENTITY_ID_FIELD_NAME               = sysTerm("ENTITY_ID");
    /**
     * ENTITY_TYPE_ID and PROPERTY_ID appear only in BLOB_REF_VIEW_MD. PROPERTY_ID is part of that
     * view's key, while ENTITY_TYPE_ID is a plain field.
     */
    public static final Term ENTITY_TYPE_ID_FIELD_NAME          = sysTerm("ENTITY_TYPE_ID");
    public static final Term PROPERTY_ID_FIELD_NAME             = sysTerm("PROPERTY_ID");

    /**
     * Table and index names stay private, so outside code reaches these tables only through the
     * view metadata constants.
     */
    private static final String BLOB_TABLE                      = "GLOBAL_BLOB_DESCRIPTOR";
    private static final String BLOB_UNUSED_TABLE               = "GLOBAL_BLOB_UNUSED_CONTENT";
    private static final String BLOB_REF_TABLE                  = "GLOBAL_PERSISTENT_BLOB_REF";
    private static final String CONTENT_SIGNATURE_INDEX_NAME    = "CONTENT_SIGNATURE_INDEX";
    private static final String CONTENT_ID_INDEX_NAME           = "CONTENT_ID_INDEX";
    private static final String GENERATION_INDEX_NAME           = "GENERATION_INDEX";
    private static final String STORAGE_ID_INDEX_NAME           = "STORAGE_ID_INDEX";
    private static final String EXPIRATION_TIME_INDEX_NAME      = "EXPIRATION_TIME_INDEX";
    private static final String BLOB_ID_INDEX_NAME              = "BLOB_ID_INDEX";
    private static final String ENTITY_INDEX_NAME               = "ENTITY_INDEX";
    private static final String ENTITY_TYPE_PROPERTY_INDEX_NAME = "ENTITY_TYPE_PROPERTY_INDEX";
    private static final String CONTENT_STORAGE_INDEX_NAME      = "CONTENT_STORAGE_INDEX";

    /**
     * A plain public String rather than a Term, unlike the field names above.
     */
    public static final String VALID_GENERATION_PARAMETER_NAME = "validGeneration";

    /**
     * One row per blob, with the 32-byte BLOB_ID as the only key field. Content signature,
     * expiration time, properties and parts are nullable; the other fields are not. Each of the
     * five indices covers exactly one field. Properties and parts are declared with string length
     * 0, unlike the bounded content type.
     */
    public static final TableViewMetadata BLOB_VIEW_MD = systemView(BLOB_TABLE,
            keyFields(
                    field(name(BLOB_ID_FIELD_NAME), bytes(32))),
            fields(
                    field(name(CONTENT_TYPE_FIELD_NAME), string(255)),
                    field(name(CONTENT_LENGTH_FIELD_NAME), number(18)),
                    field(name(CONTENT_ID_FIELD_NAME), bytes(32)),
                    field(name(CONTENT_SIGNATURE_FIELD_NAME), bytes(32), nullable()),
                    field(name(GENERATION_FIELD_NAME), number(1)),
                    field(name(EXPIRATION_TIME_FIELD_NAME), instant(), nullable()),
                    field(name(FROM_CLIENT_FIELD_NAME), bool()),
                    field(name(UPLOAD_TIME_FIELD_NAME), instant()),
                    field(name(PROPERTIES_FIELD_NAME), string(0), nullable()),
                    field(name(PARTS_FIELD_NAME), string(0), nullable()),
                    field(name(STORAGE_ID_FIELD_NAME), uuid())),
            indices(
                    indexTerms(term(CONTENT_SIGNATURE_INDEX_NAME), ImmutableList.of(CONTENT_SIGNATURE_FIELD_NAME)),
                    indexTerms(term(CONTENT_ID_INDEX_NAME), ImmutableList.of(CONTENT_ID_FIELD_NAME)),
                    indexTerms(term(GENERATION_INDEX_NAME), ImmutableList.of(GENERATION_FIELD_NAME)),
                    indexTerms(term(STORAGE_ID_INDEX_NAME), ImmutableList.of(STORAGE_ID_FIELD_NAME)),
                    indexTerms(term(EXPIRATION_TIME_INDEX_NAME), ImmutableList.of(EXPIRATION_TIME_FIELD_NAME))));

    /**
     * Keyed by the pair of storage id and content id, so a content id can occur once for each
     * storage. The single index is given two lists: content id with storage id, and a separate
     * list holding the signature.
     */
    public static final TableViewMetadata BLOB_UNUSED_VIEW_MD = systemView(BLOB_UNUSED_TABLE,
            keyFields(
                    field(name(STORAGE_ID_FIELD_NAME), uuid()),
                    field(name(CONTENT_ID_FIELD_NAME), bytes(32))),
            fields(
                    field(name(CONTENT_SIGNATURE_FIELD_NAME), bytes(32), nullable()),
                    field(name(CONTENT_LENGTH_FIELD_NAME), number(18))),
            indices(
                    indexTerms(term(CONTENT_STORAGE_INDEX_NAME),
                               of(CONTENT_ID_FIELD_NAME, STORAGE_ID_FIELD_NAME),
                               of(CONTENT_SIGNATURE_FIELD_NAME))));

    /**
     * One row per triple of blob, entity and property. A blob referenced from two properties of
     * one entity therefore has two rows. The indices support lookups by blob, by entity, and by
     * entity type with property.
     */
    public static final TableViewMetadata BLOB_REF_VIEW_MD = systemView(BLOB_REF_TABLE,
            keyFields(
                    field(name(BLOB_ID_FIELD_NAME), bytes(32)),
                    field(name(ENTITY_ID_FIELD_NAME), string(105)),
                    field(name(PROPERTY_ID_FIELD_NAME), uuid())),
            fields(
                    field(name(ENTITY_TYPE_ID_FIELD_NAME), string(60))),
            indices(
                    indexTerms(term(BLOB_ID_INDEX_NAME), ImmutableList.of(BLOB_ID_FIELD_NAME)),
                    indexTerms(term(ENTITY_INDEX_NAME), ImmutableList.of(ENTITY_ID_FIELD_NAME)),
                    indexTerms(term(ENTITY_TYPE_PROPERTY_INDEX_NAME),
                               ImmutableList.of(ENTITY_TYPE_ID_FIELD_NAME, PROPERTY_ID_FIELD_NAME))));
}
