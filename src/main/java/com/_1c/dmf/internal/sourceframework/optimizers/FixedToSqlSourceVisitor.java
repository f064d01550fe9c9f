package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.CommonConstantCreator;
import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.ISqlConstantCreator;
import com._1c.dmf.internal.sourceframework.SqlConstantType;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.FixedDataSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.ColumnAssignment;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Заменяет {@link FixedDataSource} на {@link SqlSource}.
 * <br>
 * Условия замены:
 * <ul>
 * <li>Хотя бы одно значение не {@code null} в каждой колонке. Если все значения null или строк нет,
 * исходные типы колонок определить нельзя, и замена не выполняется.
 * </ul>
 * Параметры:
 * <ul>
 * <li>{@code currentSource} параметр {@link Source}.
 * <li>{@code sqlSourceId} {@link SqlSourceId} для нового источника.
 * <li>{@code dbType} {@link DatabaseType} для нового источника.
 * </ul>
 */
public final class FixedToSqlSourceVisitor extends VisitorWithCurrentSource
{
    private final SqlSourceId sqlSourceId;
    private final DatabaseType dbType;
    private final boolean wrap;
    private final ISqlConstantCreator constantCreator;

    private final List<FixedDataSource> removedSources;
    private final List<SqlSourceWrapper> createdSources;
    /**
     * Sticky failure flag. Once set, every later fixed source in this visit is returned unchanged,
     * dual sources become plain dual sources, and empty sources stay empty sources.
     */
    private boolean failed;

    /**
     * Name of the only column of the dual query. DUAL_QUERY selects the constant 0 under it, which
     * is why its column class list is Integer.
     */
    static final SqlIdentifier DUMMY_COLUMN_NAME = SqlIdentifier.name("source_dummy"); //$NON-NLS-1$
    private static final SelectOperator DUAL_QUERY = SqlOperators.select(
        ImmutableList.of(SqlOperators.assign(DUMMY_COLUMN_NAME, SqlExpressions.constant(0))),
        SqlOperators.dual());

    /**
     * Конструктор.
     *
     * @param currentSource параметр {@link VisitorWithCurrentSource#currentSource}.
     * @param sqlSourceId {@link SqlSourceId} для нового источника
     * @param dbType тип СУБД, на которой выполняется запрос
     * @param wrap оборачивать ли полученный источник в обёртку {@link SqlSourceWrapper} (который будет помещён в список созданных)
     */
    public FixedToSqlSourceVisitor(Source currentSource, SqlSourceId sqlSourceId, DatabaseType dbType, boolean wrap)
    {
        super(currentSource);

        Preconditions.checkNotNull(sqlSourceId, "sqlSourceId must not be null"); //$NON-NLS-1$
        Preconditions.checkNotNull(dbType, "dbType must not be null"); //$NON-NLS-1$

        this.sqlSourceId = sqlSourceId;
        this.dbType = dbType;
        this.wrap = wrap;
        // Chosen by dbType, so SQL types and value conversion match the target DBMS.
        this.constantCreator = CommonConstantCreator.getConstantCreator(dbType);

        this.removedSources = Lists.newArrayList();
        this.createdSources = Lists.newArrayList();
        this.failed = false;
    }

    /**
     * @return источники, для которых получилось создать {@link SqlSource}
     */
    public List<FixedDataSource> getRemovedSources()
    {
        return removedSources;
    }

    /**
     * @return новые {@link SqlSourceWrapper}, добавленные вместо {@link FixedDataSource}
     */
    public List<SqlSourceWrapper> getCreatedSources()
    {
        return createdSources;
    }

    /**
     * @return {@code true} для случая, когда хотя бы один {@link FixedDataSource} не получилось заменить
     */
    public boolean isFailed()
    {
        return failed;
    }

    @Override
    public SourceExpression visit(SourceExpression expression)
    {
        // Внутри SQL-выражений ничего заменять не нужно.
        if (expression instanceof ISqlExpressionMarker)
        {
            return expression;
        }

        return super.visit(expression);
    }

    @Override
    public BooleanSourceExpression visit(BooleanSourceExpression expression)
    {
        // Внутри SQL-выражений ничего заменять не нужно.
        if (expression instanceof ISqlExpressionMarker)
        {
            return expression;
        }

        return super.visit(expression);
    }

    @Override
    protected Source visitFixedDataSource(
        SourceIdentifier alias,
        List<SourceIdentifier> columns,
        List<Object[]> data)
    {
        // The visited FixedDataSource is the current source here; it is returned as is whenever
        // conversion is refused.
        FixedDataSource fixedDataSource = (FixedDataSource) getCurrentSource();

        if (failed)
        {
            return fixedDataSource;
        }

        // Без строк типы колонок определить нельзя.
        if (data.isEmpty())
        {
            failed = true;
            return fixedDataSource;
        }

        List<SqlIdentifier> sqlColumns = StreamSupport.stream(columns)
            .map(SourceIdentifier::toSqlName)
            .collect(Collectors.toList());

        // Stays null only for empty data, which is rejected above. After the loop it holds at
        // least one select.
        SqlQuery unionAll = null;

        // Sized by the first row, and entries stay null until a non-null value is seen. A later
        // row longer than the first row or than columns throws IndexOutOfBoundsException.
        List<Class<?>> columnClasses = Lists.newArrayList(Collections.nCopies(data.get(0).length, null));

        for (Object[] row : data)
        {
            ImmutableList.Builder<ColumnAssignment> selectList = ImmutableList.builderWithExpectedSize(row.length);

            for (int i = 0; i < row.length; i++)
            {
                final SqlExpression sqlValue;

                if (row[i] == null)
                {
                    // Если у нас не подходящий тип колонки, но значение null, то всё равно получится правильный ответ.
                    sqlValue = SqlExpressions.nullConstant();
                }
                else
                {
                    // Only the first non-null value fixes the column class. For example, Integer
                    // then Long leaves the column as Integer, though each value is still converted
                    // by its own type.
                    if (columnClasses.get(i) == null)
                    {
                        columnClasses.set(i, row[i].getClass());
                    }

                    // The type is looked up per value from that value's own class. A null type
                    // means the value cannot be written as a constant for this DBMS.
                    SqlConstantType type = constantCreator.getType(
                        ResultType.resultClassFromType(row[i].getClass()),
                        Iterators.singletonIterator(row[i]));

                    if (type == null)
                    {
                        // Returns mid-build without touching removedSources, so the partial query
                        // is discarded.
                        failed = true;
                        return fixedDataSource;
                    }

                    sqlValue = SqlExpressions.constant(type.getSqlType(), type.getToSqlValue().apply(row[i]));
                }

                selectList.add(SqlOperators.assign(sqlColumns.get(i), sqlValue));
            }

            // Each row becomes one SELECT from dual, chained with UNION ALL so duplicate rows are
            // kept. For example, rows (1, "a") and (2, null) give SELECT 1 AS c1, 'a' AS c2 FROM
            // dual UNION ALL SELECT 2, NULL FROM dual.
            SelectOperator selectOperator = SqlOperators.select(
                selectList.build(),
                SqlOperators.from(SqlOperators.dual()));

            unionAll = (unionAll == null)
                ? selectOperator
                : unionAll.unionAll(selectOperator);
        }

        // Проверяем, что хотя бы один раз получили не null из каждой колонки.
        if (StreamSupport.stream(columnClasses).filter(Objects::isNull).iterator().hasNext())
        {
            failed = true;
            return fixedDataSource;
        }

        // Recorded only after every value and every column has passed the checks.
        removedSources.add(fixedDataSource);

        SqlSource sqlSource = Sources.sqlSource(alias, unionAll, columnClasses, ImmutableList.of(), sqlSourceId);

        // Only in wrap mode does the wrapper go into createdSources; otherwise that list stays
        // empty.
        if (wrap)
        {
            SqlSourceWrapper sqlSourceWrapper = SqlSourceWrapper.wrap(sqlSource, dbType);
            createdSources.add(sqlSourceWrapper);

            return sqlSourceWrapper;
        }

        return sqlSource;
    }

    @Override
    protected Source visitDualSource()
    {
        if (failed)
        {
            return Sources.dualSource();
        }

        return createDualSource();
    }

    @Override
    protected Source visitEmptySource(List<SourceExpression> visitedColumns)
    {
        if (failed)
        {
            return super.visitEmptySource(visitedColumns);
        }

        SqlSourceWrapper sqlSourceWrapper = createDualSource();
        // An empty source becomes the dual query with a false WHERE condition. It yields no rows
        // but still has the dummy column.
        sqlSourceWrapper.setWhereCondition(constantCreator.false_());

        return sqlSourceWrapper;
    }

    /**
     * Each call gets a new random alias, so dual sources never share an identifier. The result is
     * wrapped whatever the wrap flag says and is not added to createdSources.
     */
    private SqlSourceWrapper createDualSource()
    {
        // DUAL-источник с одной dummy-колонкой.
        return SqlSourceWrapper.wrap(
            Sources.sqlSource(
                SourceIdentifier.randomIdentifier(),
                DUAL_QUERY,
                ImmutableList.of(Integer.class),
                ImmutableList.of(),
                sqlSourceId),
            dbType);
    }

    /**
     * Применяет {@link FixedToSqlSourceVisitor} к каждому источнику независимо.
     */
    static class MultiSourceFixedToSqlSourceVisitor extends NonCloningSqlSourceVisitor
    {
        private final ISourceBaseContext context;
        /**
         * Only sources that are keys of this map are converted; all others go through the base
         * visitor.
         */
        private final Map<Source, SqlSourceId> commonSqlSourceId;

        private final List<FixedDataSource> removedSources;

        /**
         * Конструктор.
         *
         * @param context контекст
         * @param commonSqlSourceId идентификатор SQL-источника для преобразования фиксированных источников к SQL
         *        источникам
         */
        MultiSourceFixedToSqlSourceVisitor(ISourceBaseContext context, Map<Source, SqlSourceId> commonSqlSourceId)
        {
            Preconditions.checkNotNull(context, "context must not be null"); //$NON-NLS-1$
            Preconditions.checkNotNull(commonSqlSourceId, "commonSqlSourceId must not be null"); //$NON-NLS-1$

            this.context = context;
            this.commonSqlSourceId = commonSqlSourceId;
            this.removedSources = Lists.newArrayList();
        }

        @Override
        public Source visit(Source source)
        {
            // The lookup relies on Source equals and hashCode.
            SqlSourceId sqlSourceId = commonSqlSourceId.get(source);

            if (sqlSourceId != null)
            {
                // A new visitor for each source, so a failure in one source does not stop
                // conversion in another. With wrap false, no wrappers are collected.
                FixedToSqlSourceVisitor fixedToSqlSourceVisitor = new FixedToSqlSourceVisitor(
                    source,
                    sqlSourceId,
                    context.getDbType(sqlSourceId),
                    false);

                Source result = fixedToSqlSourceVisitor.visit(source);
                // Only sources that were actually replaced are collected; failed ones stay in the
                // returned tree.
                removedSources.addAll(fixedToSqlSourceVisitor.getRemovedSources());

                return result;
            }

            return super.visit(source);
        }

        /**
         * @return источники, для которых получилось создать {@link SqlSource}
         */
        public List<FixedDataSource> getRemovedSources()
        {
            return removedSources;
        }
    }
}
