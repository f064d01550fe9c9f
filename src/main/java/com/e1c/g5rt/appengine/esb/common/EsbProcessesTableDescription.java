/*
 * Declares one shared system table with a row per process, keyed by a process name of up to 60
 * characters. Each row holds the catalog name (nullable), a started flag, parameter text, delivery
 * settings, and a name alias along with a 32-byte hash of that alias. The unique index is placed
 * on the hash, not on the alias text, so two processes cannot share an alias hash. Like the
 * private channels table, all members are static and the class cannot be instantiated.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bool;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bytes;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.defaultValue;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nullable;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.number;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uniqueIndexTerms;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public final class EsbProcessesTableDescription {

    private EsbProcessesTableDescription() {
    }

    public static final Term PARAMS_COLUMN_NAME = sysTerm("Params");

    public static final Term STARTED_COLUMN_NAME = sysTerm("Started");

    public static final Term PROCESS_COLUMN_NAME = sysTerm("Process");

    public static final Term CATALOG_COLUMN_NAME = sysTerm("Catalog");

    public static final Term IS_REGISTER_DELIVERY_COLUMN_NAME = sysTerm("IsRegisterDelivery");

    /**
     * Nullable numeric column, so a row can leave the repeat limit unset instead of storing a
     * number.
     */
    public static final Term REPEAT_DELIVERY_MAX_COUNT = sysTerm("RepeatDeliveryMaxCount");

    /**
     * The constant name and the stored column name differ, so the column is stored under
     * UndeliveredMessageKeepingDuration.
     */
    public static final Term UNDELIVERED_MESSAGES_EXPIRATION_TIMEOUT = sysTerm("UndeliveredMessageKeepingDuration");

    /**
     * Seven days. The table stores it as milliseconds, so the column default works out to 7 × 24 ×
     * 3600 × 1000 = 604800000.
     */
    public static final Duration DEFAULT_UNDELIVERED_MESSAGES_EXPIRATION_TIMEOUT = Duration.ofDays(7);

    public static final Term PROCESS_NAME_ALIAS_COLUMN_NAME = sysTerm("ProcessNameAlias");

    public static final Term PROCESS_NAME_ALIAS_HASH_COLUMN_NAME = sysTerm("ProcessNameAliasHash");

    /**
     * Digit count passed to number(...) for both numeric columns, with 0 given as the second
     * argument each time.
     */
    private static final int INT_PART_LENGTH = 32;

    /**
     * Like the private channels table, this initializer relies on TABLE_NAME and the index name
     * being inlined compile-time constants, because both are declared after it.
     */
    public static final TableViewMetadata VIEW_MD = systemView(
            EsbProcessesTableDescription.TABLE_NAME,
            keyFields(field(
                    name(PROCESS_COLUMN_NAME),
                    string(60))),
            fields(
                    field(
                            name(CATALOG_COLUMN_NAME),
                            string(60),
                            nullable()),
                    field(
                            name(STARTED_COLUMN_NAME),
                            bool()),
                    field(
                            name(PARAMS_COLUMN_NAME),
                            string(0)),
                    field(
                            name(IS_REGISTER_DELIVERY_COLUMN_NAME),
                            bool()),
                    field(
                            name(REPEAT_DELIVERY_MAX_COUNT),
                            number(INT_PART_LENGTH, 0),
                            nullable()),
                    field(
                            name(UNDELIVERED_MESSAGES_EXPIRATION_TIMEOUT),
                            number(INT_PART_LENGTH, 0),
                            defaultValue(ScalarValueRtMetadata.of(BigDecimal.valueOf(DEFAULT_UNDELIVERED_MESSAGES_EXPIRATION_TIMEOUT.toMillis())))),
                    field(
                            name(PROCESS_NAME_ALIAS_COLUMN_NAME),
                            string(0)),
                    field(
                            name(PROCESS_NAME_ALIAS_HASH_COLUMN_NAME),
                            bytes(32))),
            indices(uniqueIndexTerms(
                    term(EsbProcessesTableDescription.ESB_PROCESSES_AK_1),
                    ImmutableList.of(PROCESS_NAME_ALIAS_HASH_COLUMN_NAME))));

    public static final String TABLE_NAME = "EsbProcesses";

    private static final String ESB_PROCESSES_AK_1 = "ESB_PROCESSES_AK_1";
}
