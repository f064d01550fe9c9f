/*
 * Builds the view for a file source keys table: rows store a key and a file path with their
 * numeric hashes, the file's timestamp and size, and the node and participant ids. Each QName
 * passed in gets its own table, named from the QName's local name.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nonObjectView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.number;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.types.utils.NamespaceUtils.SYS_NAMESPACE;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

/**
 * Таблица хранилища ключей файлов.
 */
public final class EsbFileSourceKeysTable {
    /**
     * Column terms shared with code that reads or writes these rows.
     */
    public static final Term ID_COLUMN_NAME = sysTerm("Id");
    public static final Term KEY_COLUMN_NAME = sysTerm("Key");
    public static final Term KEY_HASH_COLUMN_NAME = sysTerm("KeyHash");
    public static final Term CREATED_COLUMN_NAME = sysTerm("Created");
    public static final Term FILE_PATH_COLUMN_NAME = sysTerm("FilePath");
    public static final Term FILE_PATH_HASH_COLUMN_NAME = sysTerm("FilePathHash");
    public static final Term FILE_TIMESTAMP_COLUMN_NAME = sysTerm("FileTimestamp");
    public static final Term FILE_SIZE_COLUMN_NAME = sysTerm("FileSize");
    public static final Term NODE_COLUMN_NAME = sysTerm("NodeId");
    public static final Term PARTICIPANT_COLUMN_NAME = sysTerm("ParticipantId");

    /**
     * Suffix appended to the process name by getName.
     */
    private static final String TABLE_NAME = "FileSourceKeys";

    /**
     * Index names are these string values, not the constant names: node and participant indexes
     * are stored as IDX_BY_KEY_NODE and IDX_BY_KEY_PARTICIPANT, so renaming a string renames the
     * schema index.
     */
    private static final String IDX_BY_KEY_HASH = "IDX_BY_KEY_HASH";
    private static final String IDX_BY_FILE_PATH_HASH = "IDX_BY_FILE_PATH_HASH";
    private static final String IDX_BY_NODE = "IDX_BY_KEY_NODE";
    private static final String IDX_BY_PARTICIPANT = "IDX_BY_KEY_PARTICIPANT";

    private final TableViewMetadata viewMd;

    /**
     * Appends the suffix with no separator: "Orders" gives "OrdersFileSourceKeys".
     */
    public static String getName(String processName){
        return processName + TABLE_NAME;
    }

    /**
     * The scope is passed straight to nonObjectView; only the local name of the QName is used.
     */
    public EsbFileSourceKeysTable(QName name, VisibilityScope scope) {
        // The namespace is always SYS_NAMESPACE, whatever namespace the QName carries, so two
        // QNames with the same local name map to the same table name.
        viewMd = nonObjectView(SYS_NAMESPACE, Term.term(getName(name.getName())), scope,
                keyFields(field(name(ID_COLUMN_NAME), uuid())),
                fields(
                        field(name(KEY_COLUMN_NAME), string(0)),
                        field(name(KEY_HASH_COLUMN_NAME), number(10)),
                        field(name(CREATED_COLUMN_NAME), instant()),
                        field(name(FILE_PATH_COLUMN_NAME), string(0)),
                        field(name(FILE_PATH_HASH_COLUMN_NAME), number(10)),
                        field(name(FILE_TIMESTAMP_COLUMN_NAME), instant()),
                        field(name(FILE_SIZE_COLUMN_NAME), number(19)),
                        field(name(NODE_COLUMN_NAME), uuid()),
                        field(name(PARTICIPANT_COLUMN_NAME), uuid())
                ),
                indices(
                        indexTerms(term(IDX_BY_KEY_HASH), ImmutableList.of(KEY_HASH_COLUMN_NAME)),
                        indexTerms(term(IDX_BY_FILE_PATH_HASH), ImmutableList.of(FILE_PATH_HASH_COLUMN_NAME)),
                        indexTerms(term(IDX_BY_NODE), ImmutableList.of(NODE_COLUMN_NAME)),
                        indexTerms(term(IDX_BY_PARTICIPANT), ImmutableList.of(PARTICIPANT_COLUMN_NAME))
                )
        );
    }

    /**
     * Returns the view built in the constructor; no new view per call.
     */
    public TableViewMetadata getView() {
        return viewMd;
    }
}
