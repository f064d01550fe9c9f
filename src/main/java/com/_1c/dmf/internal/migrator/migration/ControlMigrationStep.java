/*
 * Runs a control query during a migration and turns the rows it returns into a control result. It
 * reads the source through the context's source processor, picks the listed columns out of each
 * row, converts the row and collects it. A non-empty outcome marks the step failed only when the
 * control is critical.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.internal.migrator.PassThroughControlResultRowConverter;
import com._1c.dmf.migrator.ControlResult;
import com._1c.dmf.migrator.IControlResultRowConverter;
import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.migration.ResultMapping;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class ControlMigrationStep implements IMigrationStep {
    private final ControlStaticInfo controlStaticInfo;
    private final ImmutableList<ColumnSourceExpression> controlColumns;
    private final Source controlSource;
    private final ResultMapping resultMapping;

    public ControlMigrationStep(
            ControlStaticInfo controlStaticInfo,
            ImmutableList<ColumnSourceExpression> controlColumns,
            Source controlSource,
            @Nullable ResultMapping resultMapping) {

        this.controlStaticInfo = controlStaticInfo;
        this.controlColumns = controlColumns;
        this.controlSource = controlSource;
        this.resultMapping = resultMapping;
    }

    /**
     * Returning true lets this control still run after an earlier step failed, so controls after a
     * failure still report their rows.
     */
    @Override
    public boolean canBeRunAfterFail() {
        return true;
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {

        List<List<Object>> controlResult = new ArrayList<>();
        final IControlResultRowConverter rowConverter;
        // Without a mapping the pass-through converter is used; otherwise the context's factory
        // builds one for this mapping.
        if (resultMapping == null) {
            rowConverter = PassThroughControlResultRowConverter.INSTANCE;
        } else {
            rowConverter = context.getControlResultRowConverterFactory().create(resultMapping);
        }

        // The row set is closed by try-with-resources, even when reading or converting a row
        // throws.
        try (IRowSet rowSet = context.getSourceProcessor().execute(controlSource)) {
            while (rowSet.next()) {
                IRow row = rowSet.getRow();
                // Values are taken in the order of controlColumns, each looked up by its source
                // alias and column name, and the converted row is wrapped read-only.
                controlResult.add(
                        Collections.unmodifiableList(
                                rowConverter.readRow(
                                        StreamSupport.stream(controlColumns).map(column ->
                                                row.getObject(column.getSourceAlias(), column.getColumnName())
                                        ).collect(Collectors.toList())
                                )
                        )
                );

            }
        }
        // No rows means the control passed: the result is success with no control result, even for
        // a critical control.
        if (controlResult.isEmpty()) {
            return MigrationStepResult.successfulEmpty();
        }
        // Example: a critical control returning 2 rows yields fail = true with one control result
        // of 2 rows; a non-critical one yields the same result with fail = false.
        return new MigrationStepResult(
                controlStaticInfo.isCritical(),
                ControlResult.controlResult(
                        controlStaticInfo,
                        Collections.unmodifiableList(
                                controlResult
                        )
                )

        );
    }

}
