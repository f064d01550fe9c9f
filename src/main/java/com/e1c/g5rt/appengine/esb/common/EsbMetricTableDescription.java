/*
 * Builds a system table for one metric of one process type. The caller's parameter columns are
 * followed by fixed Counter, Total, Average, MeasurementInstant and Frequency columns, with an
 * index on the measurement instant.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.index;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.number;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class EsbMetricTableDescription {
    /**
     * Plain string column names, unlike the Term constants of the other tables; name() and the
     * index take them as is.
     */
    public static final String COUNTER_COLUMN_NAME = "Counter";
    public static final String TOTAL_COLUMN_NAME = "Total";
    public static final String AVERAGE_COLUMN_NAME = "Average";
    public static final String MEASUREMENT_INSTANT_COLUMN_NAME = "MeasurementInstant";
    public static final String FREQUENCY_COLUMN_NAME = "Frequency";

    public static final int PARAMETER_LENGTH = 64;
    /**
     * Integer digits for every numeric column; Total and Average add FRACTIONAL_PART_LENGTH (5)
     * decimal places.
     */
    private static final int INT_PART_LENGTH = 32;
    private static final int FRACTIONAL_PART_LENGTH = 5;

    private final TableViewMetadata viewMd;

    /**
     * parameterFields must not be null, since its size is read before anything else.
     */
    public EsbMetricTableDescription(String processTypeId, String metricName, List<FieldMetadata> parameterFields) {
        // Capacity is the five fixed columns plus the parameters, so with 2 parameter fields the
        // list is sized to 7.
        final List<FieldMetadata> fieldsMd = new ArrayList<>(5 + parameterFields.size());
        // Kept in a local because the index below reads this field's English name.
        final FieldMetadata measurementInstantField = field(name(MEASUREMENT_INSTANT_COLUMN_NAME), instant());
        // Parameter fields come first and keep the caller's order; the fixed columns follow in the
        // order added below.
        fieldsMd.addAll(parameterFields);
        fieldsMd.add(field(name(COUNTER_COLUMN_NAME), number(INT_PART_LENGTH)));
        // Total and Average allow fractions; Counter and Frequency are whole numbers.
        fieldsMd.add(field(name(TOTAL_COLUMN_NAME), number(INT_PART_LENGTH, FRACTIONAL_PART_LENGTH)));
        fieldsMd.add(field(name(AVERAGE_COLUMN_NAME), number(INT_PART_LENGTH, FRACTIONAL_PART_LENGTH)));
        fieldsMd.add(measurementInstantField);
        fieldsMd.add(field(name(FREQUENCY_COLUMN_NAME), number(INT_PART_LENGTH)));
        // Name is process type id, underscore, metric name: "P1" and "Latency" give "P1_Latency".
        // keyFields() is empty, so the table has no key columns.
        viewMd = systemView(processTypeId + "_" + metricName, keyFields(), fields(fieldsMd), indices(
            index(
                term("IDX_BY_MEASUREMENT_INSTANT"),
                ImmutableList.of(measurementInstantField.getNameTerm().en()),
                ImmutableList.of(COUNTER_COLUMN_NAME, TOTAL_COLUMN_NAME, AVERAGE_COLUMN_NAME,
                    FREQUENCY_COLUMN_NAME)
            )
        ));
    }

    public TableViewMetadata getView() {
        return viewMd;
    }
}
