/*
 * Defines the schema of the system table that holds collaboration application records: its column
 * terms, key size and the view metadata built from them when the class loads. Other code can refer
 * to these constants and VIEW_MD instead of literal names, so renaming a column here changes both
 * the schema and every lookup that uses the constant. The table has one key column and six data
 * columns.
 */
package com.e1c.g5rt.appengine.ecs.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bytes;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.type;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.utils.common.Term;

/**
 * Data-scheme description for table that contain all applications with enabled collaboration.
 */
public final class EcsApplicationsTableDescription {

	/** Table name. */
	public static final String TABLE_NAME = "EcsApplications";

	/** Table columns. */
	public static final Term
		ECS_ID_COLUMN_NAME = Term.sysTerm("Id"),
		ECS_APPLICATION_ID_COLUMN_NAME = Term.sysTerm("EcsApplicationId"),
		CONNECTION_STRING_COLUMN_NAME = Term.sysTerm("ConnectionString"),
		ECS_PUBLIC_KEY_COLUMN_NAME = Term.sysTerm("EcsPublicKey"),
		APPLICATION_PUBLIC_KEY_COLUMN_NAME = Term.sysTerm("ApplicationPublicKey"),
		APPLICATION_PRIVATE_KEY_COLUMN_NAME = Term.sysTerm("ApplicationPrivateKey"),
		ECS_VERSION_STAMP_COLUMN_NAME = Term.sysTerm("VersionStamp");

	/** Fixed key size in bytes for saving in bytes column. */
	private static final int KEY_SIZE = 512;

	/**
	 * Built once during static initialization. It must stay below the Term declarations, because
	 * static fields initialize in text order and createView would otherwise read null terms.
	 */
	public static final TableViewMetadata VIEW_MD = createView();

	private EcsApplicationsTableDescription() {
		// do nothing
	}

	private static TableViewMetadata createView() {
		// Id is the only key and is typed UNDEFINED. The application id and version stamp are
		// UUIDs, and the connection string is 150 characters wide. Each of the three key columns
		// is sized at KEY_SIZE, which is 512 bytes.
		return systemView(TABLE_NAME, keyFields(
				field(name(ECS_ID_COLUMN_NAME), type(G5Types.UNDEFINED))),
				fields(
				field(name(ECS_APPLICATION_ID_COLUMN_NAME), uuid()),
				field(name(CONNECTION_STRING_COLUMN_NAME), string(150)),
				field(name(ECS_PUBLIC_KEY_COLUMN_NAME), bytes(KEY_SIZE)),
				field(name(APPLICATION_PUBLIC_KEY_COLUMN_NAME), bytes(KEY_SIZE)),
				field(name(APPLICATION_PRIVATE_KEY_COLUMN_NAME), bytes(KEY_SIZE)),
				field(name(ECS_VERSION_STAMP_COLUMN_NAME), uuid())));
	}
}
