/*
 * Builds, for one process type, the metadata of a non-object table that links a group node to a
 * parent node, with both stored as UUIDs and each row keyed by its own UUID. The table is placed
 * in the namespace of the process type reference and named by prefixing "ParticipantGroups" with
 * that reference's name. The constructor builds the metadata once into a final field, and getView
 * hands out that same object. The public column terms let other code name the columns when reading
 * or writing rows.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nonObjectView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uniqueIndexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbParticipantGroupsTable {

    /**
     * Each term pairs two spellings of a column name, and the same Term objects are used both to
     * declare the columns and in the index column list below.
     */
    public static final Term ID_COLUMN_NAME = Term.term("Id", "Ид");
    public static final Term GROUP_COLUMN_NAME = Term.term("GroupNode", "УзелГруппы");
    public static final Term PARENT_COLUMN_NAME = Term.term("Parent", "Родитель");

    private static final String TABLE_NAME = "ParticipantGroups";

    /**
     * Name of the unique index over GroupNode and Parent together, so each group-parent pair can
     * occur in one row at most.
     */
    private static final Term ESB_PARTICIPANT_GROUPS_AK_NAME = Term.term("GroupMembership", "ЧленствоВГруппе");

    private final TableViewMetadata viewMd;

    /**
     * Prefix form: getName("Order") gives "OrderParticipantGroups", and this is the form the
     * constructor uses with the process type's name.
     */
    public static String getName(String prefix) {
        return prefix + TABLE_NAME;
    }

    /**
     * Underscore form: an id of "42" gives "ParticipantGroups_42", which is a different string
     * from what getName builds, so callers must pick the form that matches where the name is used.
     */
    public static String getNameByProcessTypeId(String processTypeId) {
        return TABLE_NAME + "_" + processTypeId;
    }

    /**
     * The namespace and the table name both come from the one QName. The unique index covers the
     * two columns together, so one group node may appear under several parents and one parent may
     * hold several groups.
     */
    public EsbParticipantGroupsTable(QName processTypeG5RtRef, VisibilityScope scope) {
        viewMd = nonObjectView(
                NamespaceTerm.create(processTypeG5RtRef.getNamespace()),
                term(getName(processTypeG5RtRef.getName())),
                scope,
                keyFields(
                        field(name(ID_COLUMN_NAME), uuid())),
                fields(
                        field(name(GROUP_COLUMN_NAME), uuid()),
                        field(name(PARENT_COLUMN_NAME), uuid())),
                indices(
                        uniqueIndexTerms(
                                ESB_PARTICIPANT_GROUPS_AK_NAME,
                                ImmutableList.of(GROUP_COLUMN_NAME, PARENT_COLUMN_NAME))));
    }

    /**
     * @return view metadata representing a table
     */
    public TableViewMetadata getView() {
        return viewMd;
    }
}
