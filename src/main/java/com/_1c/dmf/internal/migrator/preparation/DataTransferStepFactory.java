/*
 * Turns each table transfer of a DataTransfer model into one migration step, keeping the input
 * order. Each transfer kind produces a different step: a same-table update, an insert from a
 * query, or a transfer that processes rows on the server.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStepFactory;
import com._1c.dmf.migrator.MigratorException;
import com._1c.dmf.model.migration.DataTransfer;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.SqlOperators;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class DataTransferStepFactory implements IDataTransferStepFactory
{
    private final IMigrationStepFactory stepFactory;

    public DataTransferStepFactory(
            IMigrationStepFactory stepFactory)
    {
        this.stepFactory = stepFactory;
    }

    @Override
    public List<IMigrationStep> create(DataTransfer dataTransfer)
    {
        return StreamSupport.stream(dataTransfer.getTableTransfers())
                .map(this::createTransferMigrationStep)
                .collect(Collectors.toList());
    }

    /**
     * Dispatches on the runtime subclass with instanceof. Each branch returns, so reaching the
     * throw means the kind matched none of the three.
     */
    private IMigrationStep createTransferMigrationStep(DataTransfer.TableTransfer tableTransfer)
    {
        if (tableTransfer instanceof DataTransfer.IntraTableTransfer)
        {
            DataTransfer.IntraTableTransfer intraTableTransfer = (DataTransfer.IntraTableTransfer)tableTransfer;
            // An UPDATE of the table reference with one assignment per column transfer, reading
            // from the transfer's table source.
            return stepFactory.createDmlStep(
                    SqlOperators.update(intraTableTransfer.getTableReference(),
                            StreamSupport.stream(intraTableTransfer.getColumnTransfers())
                                    .map(ct -> SqlOperators.assign(ct.getTargetColumnName(), ct.getTransfer()))
                                    .collect(Collectors.toList()),
                            SqlOperators.from(intraTableTransfer.getTableSource())
                    )
            );
        }
        else if (tableTransfer instanceof DataTransfer.InDatabaseTransfer)
        {
            DataTransfer.InDatabaseTransfer inDatabaseTransfer = (DataTransfer.InDatabaseTransfer)tableTransfer;
            // An INSERT into the named table over the given columns from the transfer's source.
            return stepFactory.createDmlStep(SqlOperators.insert(inDatabaseTransfer.getTableName(),
                    inDatabaseTransfer.getColumns(), inDatabaseTransfer.getSource()));
        }
        else if (tableTransfer instanceof DataTransfer.TransferWithServerProcessing)
        {
            DataTransfer.TransferWithServerProcessing transferWithServerProcessing =
                    (DataTransfer.TransferWithServerProcessing)tableTransfer;
            // Three parallel lists are filled in the same loop, so entry i of each list describes
            // the same target column.
            ImmutableList.Builder<SqlIdentifier> columnNames = ImmutableList.builder();
            ImmutableList.Builder<SqlType> columnTypes = ImmutableList.builder();
            ImmutableList.Builder<ColumnSourceExpression> columns = ImmutableList.builder();
            for (DataTransfer.ColumnTransfer<ColumnSourceExpression> columnTransfer :
                    transferWithServerProcessing.getColumnTransfers())
            {
                columnNames.add(columnTransfer.getTargetColumnName());
                columnTypes.add(columnTransfer.getTargetColumnType());
                columns.add(columnTransfer.getTransfer());
            }
            return stepFactory.createServerProcessing(transferWithServerProcessing.getTableName(),
                    transferWithServerProcessing.getSource(),
                    columnNames.build(), columnTypes.build(), columns.build());
        }
        // The message carries the transfer's class and table name.
        throw new MigratorException(IMessagesList.Messages.table_transfer_type_is_not_supported(
                tableTransfer.getClass(), tableTransfer.getTableName()));
    }
}
