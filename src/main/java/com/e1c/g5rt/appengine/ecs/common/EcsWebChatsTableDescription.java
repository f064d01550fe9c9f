/*
 * Defines the schema of the system table storing web chats, where each row ties a chat to an
 * application id along with its link and signature key. The column terms, the link width and the
 * view metadata are exposed as constants, so storage code and the schema share one definition.
 * WEB_CHAT_LINK_SIZE is public, so code outside this class can read the column width.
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
 * Data-scheme description for table that contain all web chats associated with {@link #APPLICATION_ID_COLUMN_NAME}.
 */
public final class EcsWebChatsTableDescription {

	/** Table name. */
	public static final String TABLE_NAME = "EcsWebChats";

	/** Table columns. */
	public static final Term
		WEB_CHAT_ID_COLUMN_NAME = Term.sysTerm("Id"),
		APPLICATION_ID_COLUMN_NAME = Term.sysTerm("ApplicationId"),
		WEB_CHAT_LINK_COLUMN_NAME = Term.sysTerm("WebChatLink"),
		SIGNATURE_KEY_COLUMN_NAME = Term.sysTerm("SignatureKey");

	/** Fixed key size in bytes for saving in bytes column. */
	private static final int KEY_SIZE = 512;
	/** Fixed web chat link size in chars for saving in string column. */
	public static final int WEB_CHAT_LINK_SIZE = 150;

	/**
	 * Static fields initialize in text order, so this line must follow the Term declarations that
	 * createView reads.
	 */
	public static final TableViewMetadata VIEW_MD = createView();

	private EcsWebChatsTableDescription() {
		// do nothing
	}

	private static TableViewMetadata createView() {
		// Id is the only key and is typed UNDEFINED. The application id is a UUID, the link column
		// is WEB_CHAT_LINK_SIZE (150) characters wide, and the signature key column holds KEY_SIZE
		// (512) bytes.
		return systemView(TABLE_NAME, keyFields(
				field(name(WEB_CHAT_ID_COLUMN_NAME), type(G5Types.UNDEFINED))),
				fields(
				field(name(APPLICATION_ID_COLUMN_NAME), uuid()),
				field(name(WEB_CHAT_LINK_COLUMN_NAME), string(WEB_CHAT_LINK_SIZE)),
				field(name(SIGNATURE_KEY_COLUMN_NAME), bytes(KEY_SIZE))));
	}
}
