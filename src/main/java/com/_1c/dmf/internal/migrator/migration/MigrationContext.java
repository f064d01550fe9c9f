/*
 * Immutable bundle of the four services a migration step needs at run time. It is built through
 * the static factory, and the constructor rejects any null, so the getters never return null.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.migrator.IControlResultRowConverterFactory;
import com._1c.dmf.sourceframework.ISourceProcessor;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com._1c.dmf.sqlframework.ISqlConnection;
import com.google.common.base.Preconditions;

/**
 * Что нужно шагу миграции во время выполнения: соединение, сведения о базе, обработчик источников и
 * преобразователь результатов контроля.
 */
public final class MigrationContext {
    /**
     * The services are held as given, not copied, so every step that receives this context shares
     * the same connection and introspection objects.
     */
    private final ISqlConnection sqlConnection;
    private final IDatabaseIntrospection databaseIntrospection;
    private final ISourceProcessor sourceProcessor;
    private final IControlResultRowConverterFactory controlResultRowConverterFactory;

    /**
     * Private, so the static migrationContext method is the only way to build one.
     */
    private MigrationContext(ISqlConnection sqlConnection, IDatabaseIntrospection databaseIntrospection,
            ISourceProcessor sourceProcessor, IControlResultRowConverterFactory controlResultRowConverterFactory) {
        // All four services are required. A null fails at construction with a NullPointerException
        // that names the parameter, instead of failing later inside a step.
        Preconditions.checkNotNull(sqlConnection, "sqlConnection must not be null");
        Preconditions.checkNotNull(databaseIntrospection, "databaseIntrospection must not be null");
        Preconditions.checkNotNull(sourceProcessor, "sourceProcessor must not be null");
        Preconditions.checkNotNull(controlResultRowConverterFactory, "controlResultRowConverterFactory must not be null");
        this.sqlConnection = sqlConnection;
        this.databaseIntrospection = databaseIntrospection;
        this.sourceProcessor = sourceProcessor;
        this.controlResultRowConverterFactory = controlResultRowConverterFactory;
    }

    /**
     * Forwards the arguments to the constructor unchanged, keeping the order connection,
     * introspection, source processor, converter factory.
     */
    public static MigrationContext migrationContext(ISqlConnection sqlConnection,
            IDatabaseIntrospection databaseIntrospection, ISourceProcessor sourceProcessor,
            IControlResultRowConverterFactory controlResultRowConverterFactory) {
        return new MigrationContext(sqlConnection, databaseIntrospection, sourceProcessor,
                controlResultRowConverterFactory);
    }

    public ISqlConnection getSqlConnection() {
        return sqlConnection;
    }

    public IDatabaseIntrospection getDatabaseIntrospection() {
        return databaseIntrospection;
    }

    public ISourceProcessor getSourceProcessor() {
        return sourceProcessor;
    }

    public IControlResultRowConverterFactory getControlResultRowConverterFactory() {
        return controlResultRowConverterFactory;
    }
}
