/*
 * Builds, for one process type, the metadata of a non-object table that maps catalog items to
 * users, with each row keyed by a UUID. The Item column takes the catalog reference type supplied
 * by the caller, and the User column takes the users reference type. Each column has its own
 * unique index, so the mapping is one-to-one: an item and a user each appear in one row at most.
 * The table name and namespace come from the process type reference, as in the participant groups
 * table, and the metadata is built once in the constructor and returned by getView.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nonObjectView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.type;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uniqueIndexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbParticipantsTable {

    /**
     * The column terms pair two spellings, and ITEM and USER reuse the spellings of the index
     * names below.
     */
    public static final Term ID_COLUMN_NAME = Term.term("Id", "Идентификатор");
    public static final Term USER_COLUMN_NAME = Term.term("User", "Пользователь");
    public static final Term ITEM_COLUMN_NAME = Term.term("Item", "Элемент");

    private static final String TABLE_NAME = "Participants";

    /**
     * Both alternate-key names repeat the spelling of the single column each one covers.
     */
    private static final Term ESB_PARTICIPANTS_ITEM_AK_NAME = Term.term("Item", "Элемент");
    private static final Term ESB_PARTICIPANTS_USER_AK_NAME = Term.term("User", "Пользователь");

    private final TableViewMetadata viewMd;

    /**
     * getName("Order") gives "OrderParticipants"; the constructor names the table this way from
     * the process type's name.
     */
    public static String getName(String prefix) {
        return prefix + TABLE_NAME;
    }

    /**
     * An id of "42" gives "Participants_42", which is not the form getName produces.
     */
    public static String getNameByProcessTypeId(String processTypeId) {
        return TABLE_NAME + "_" + processTypeId;
    }

    /**
     * The Item column type depends on the catalog project type passed in, so two process types can
     * point at different catalogs, while the User type is the same for every instance.
     */
    public EsbParticipantsTable(
            QName processTypeG5RtRef,
            VisibilityScope scope,
            CatalogReferenceG5ProjectType catalogReferenceG5ProjectType)
    {
        // Both reference types are turned into G5TypeSet values because type(...) is given a type
        // set, not the project type itself.
        G5TypeSet catalogRefType = catalogReferenceG5ProjectType.asTypeSet();
        G5TypeSet usersRefType = UsersReferenceG5ProjectType.INSTANCE.asTypeSet();
        // Two separate unique indexes are declared instead of one combined index. With a combined
        // index, an item could be linked to several users; with two indexes, a second row for the
        // same item or the same user is rejected.
        viewMd = nonObjectView(
                NamespaceTerm.create(processTypeG5RtRef.getNamespace()),
                term(getName(processTypeG5RtRef.getName())),
                scope,
                keyFields(
                        field(name(ID_COLUMN_NAME), uuid())),
                fields(
                        field(name(ITEM_COLUMN_NAME), type(catalogRefType)),
                        field(name(USER_COLUMN_NAME), type(usersRefType))),
                indices(
                        uniqueIndexTerms(
                                ESB_PARTICIPANTS_ITEM_AK_NAME,
                                ImmutableList.of(ITEM_COLUMN_NAME)),
                        uniqueIndexTerms(
                                ESB_PARTICIPANTS_USER_AK_NAME,
                                ImmutableList.of(USER_COLUMN_NAME))));
    }

    /**
     * @return view metadata representing a table
     */
    public TableViewMetadata getView() {
        return viewMd;
    }
}
