/*
 * Holds the fixed schema of the ResourceCatalog system table: each column name as a system term,
 * and one view description that pairs those names with column types.
 * ResourceCatalogRtMetadataProducer turns VIEW_MD into metadata and writes it under a schema view
 * path built from TABLE_NAME, so this class is the single place where the table's shape is
 * defined.
 */
package com.e1c.g5rt.appengine.xmlresolver.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bytes;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.number;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;

public final class ResourceCatalogTableDescription {

  /**
   * Each term constant is passed to name() in VIEW_MD, so its text becomes the column name in the
   * view.
   */
  public static final Term ID_COLUMN_NAME = Term.sysTerm("Id");

  public static final Term URI_COLUMN_NAME = Term.sysTerm("Uri");

  public static final Term CONTENT_COLUMN_NAME = Term.sysTerm("Content");

  public static final Term CONTENT_SIZE_COLUMN_NAME = Term.sysTerm("Size");

  public static final Term VERSION_ID_COLUMN_NAME = Term.sysTerm("VersionId");

  public static final Term CONTENT_TYPE_COLUMN_NAME = Term.sysTerm("ContentType");

  public static final Term CREATION_INSTANT_COLUMN_NAME = Term.sysTerm("CreationInstant");

  public static final Term LAST_MODIFIED_INSTANT_COLUMN_NAME = Term.sysTerm("LastModifiedInstant");

  public static final Term EXPIRATION_INSTANT_COLUMN_NAME = Term.sysTerm("ExpirationInstant");

  /**
   * Id is the only key field and holds 32 bytes. The other eight fields are non-key: Uri, Content,
   * Size, VersionId and ContentType, plus three instant fields for creation, last modification and
   * expiration.
   */
  public static final TableViewMetadata VIEW_MD = systemView(
      "ResourceCatalog",
      keyFields(
          field(
              name(ID_COLUMN_NAME),
              bytes(32)
          )
      ),
      fields(
          field(
              name(URI_COLUMN_NAME),
              string(0)
          ),
          field(
              name(CONTENT_COLUMN_NAME),
              bytes(0)
          ),
          field(
              name(CONTENT_SIZE_COLUMN_NAME),
              number(16)
          ),
          field(
              name(VERSION_ID_COLUMN_NAME),
              string(0)
          ),
          field(
              name(CONTENT_TYPE_COLUMN_NAME),
              string(128)
          ),
          field(
              name(CREATION_INSTANT_COLUMN_NAME),
              instant()
          ),
          field(
              name(LAST_MODIFIED_INSTANT_COLUMN_NAME),
              instant()
          ),
          field(
              name(EXPIRATION_INSTANT_COLUMN_NAME),
              instant()
          )
      )
  );

  /**
   * Repeats the literal given to systemView above. The producer builds the view path from this
   * constant but the view itself from VIEW_MD, so the two should change together.
   */
  public static final String TABLE_NAME = "ResourceCatalog";

  /**
   * Private constructor, because the class holds only constants.
   */
  private ResourceCatalogTableDescription() {
  }

}
