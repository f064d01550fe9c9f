/*
 * Contract of a migration with four stages, each run against a data source, a factory for source
 * processors and a factory for control row converters.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.migrator.ControlResult;
import com._1c.dmf.migrator.IControlResultRowConverterFactory;
import com._1c.dmf.migrator.IMigrationObservable;
import com._1c.dmf.sourceframework.ISourceProcessorFactory;
import com._1c.dmf.sqlframework.ISqlDataSource;

import java.util.List;

public interface IMigration extends IMigrationObservable {

    /**
     * Runs the main stage and returns the control results its steps reported. Commit, revert and
     * clear return nothing to the caller.
     */
    List<ControlResult> execute(
            ISqlDataSource sqlDataSource,
            ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory);

    void commit(
            ISqlDataSource sqlDataSource,
            ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory);

    void revert(
            ISqlDataSource sqlDataSource,
            ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory);

    void clear(
            ISqlDataSource sqlDataSource,
            ISourceProcessorFactory sourceProcessorFactory,
            IControlResultRowConverterFactory controlResultRowConverterFactory);
}
