package com._1c.dmf.internal.comparator;

import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * Интерфейс сервиса для сравнения моделей, для обработки сущностей и их реквизитов.
 * Инкапсулирует процесс обработки.
 *
 * @param <NewEntityParametersHolder> обертка для новой сущности.
 * @param <Migration> тип миграции.
 * @param <Control> тип контроля.
 */
public interface IComparisonProcess<NewEntityParametersHolder extends INewEntityParametersHolder<?, ?, ?, ?, ?, ?, ?>,
        Migration extends com._1c.dmf.model.changes.Migration<?, ?, ?, ?, ?>,
        Control extends com._1c.dmf.model.changes.Control<?>> {

    /**
     * Обработка информации о сущности.
     *
     * @param entityHolder обертка для сущности. Не {@code null}.
     */
    void processEntity(NewEntityParametersHolder entityHolder);

    /**
     * Завершает сравнение и возвращает построенные миграции и контроли.
     *
     * @return построенные миграции и контроли.
     */
    MigrationsAndControls<Migration, Control> finishComparison();

    /** Результат работы построителя. */
    class MigrationsAndControls<Migration, Control> {
        /**
         * Immutable, so the getters hand out the same sets to every caller.
         */
        private final ImmutableSet<Migration> migrations;
        private final ImmutableSet<Control> controls;

        /**
         * Создает результат работы построителя.
         * @param migrations миграции, созданные построителем. Не {@code null}.
         * @param controls контроли, созданные построителем. Не {@code null}.
         */
        public MigrationsAndControls(Collection<Migration> migrations, Collection<Control> controls) {
            // Copies the inputs; equal elements collapse with the first kept in order, and null
            // elements throw NullPointerException.
            this.migrations = ImmutableSet.copyOf(migrations);
            this.controls = ImmutableSet.copyOf(controls);
        }

        /**
         * Возвращает построенные миграции.
         *
         * @return построенные миграции.
         */
        public ImmutableSet<Migration> getMigrations() {
            return migrations;
        }

        /**
         * Возвращает построенные контроли.
         *
         * @return построенные контроли.
         */
        public ImmutableSet<Control> getControls() {
            return controls;
        }
    }
}
