package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.g5rt.eventlog.clientapi.filters.IEventsFilterExpression;

import java.util.Collections;
import java.util.List;

import java8.util.function.Predicate;

/**
 * One shrink rule pairs a set of event conditions with a retention depth in days. ShrinkSettings
 * treats an event as matching when any of the conditions holds and, unless keepDays is
 * ENDLESS_STORAGE, the event also falls inside the retention window.
 */
public final class ShrinkFilter {

    /** Значение параметра {@link #getKeepDays()}, соответствующее неограниченному хранению. */
    public static final int ENDLESS_STORAGE = -1;

    /**
     * Each condition has two forms. test checks a single event in memory, and asFilter gives an
     * expression tree that ShrinkSettings combines into a storage filter.
     */
    public interface IShrinkFilterPredicate extends Predicate<IEvent> {

        IEventsFilterExpression asFilter();

        static IShrinkFilterPredicate importance(EventImportance importance) {
            return new ImportancePredicate(importance);
        }

        static IShrinkFilterPredicate isError(boolean isError) {
            return new IsErrorPredicate(isError);
        }

    }

    /**
     * Метод позволяет настроить правило ежедневного сокращения журнала регистрации.
     *
     * @param predicates кретерии журнала для сокращения (Важность событий журнала, тип или код события).
     * @param keepDays глубина хранения в сервисе сборщика.
     */
    public ShrinkFilter(List<IShrinkFilterPredicate> predicates, int keepDays) {
        // This is a read-only view of the caller's list, not a copy. Later changes to that list
        // still show through getPredicates.
        this.predicates = Collections.unmodifiableList(predicates);
        // No range check is made here. ShrinkSettings adds a date window for any value above -1,
        // so 0 limits the window to today.
        this.keepDays = keepDays;
    }

    /**
     * Критерии журнала для сокращения (Важность событий журнала, тип или код события).
     *
     * @return коллекция предикатов
     */
    public List<IShrinkFilterPredicate> getPredicates() {
        return predicates;
    }

    /**
     * Метод возвращает глубину хранения в сервисе сборщика.
     *
     * @return глубина хранения в сервисе сборщика (в днях). Если свойство возвращает -1, значит целевое
     *         хранилище аналитики не ограничено по глубине хранения.
     *
     * @see #ENDLESS_STORAGE ENDLESS_STORAGE
     */
    public int getKeepDays() {
        return keepDays;
    }

    private final List<IShrinkFilterPredicate> predicates;
    private final int keepDays;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShrinkFilter{");
        sb.append("predicates=");
        sb.append(predicates);
        sb.append(", keepDays=");
        sb.append(keepDays);
        sb.append('}');
        return sb.toString();
    }

    public static final class ImportancePredicate implements IShrinkFilterPredicate {

        @Override
        public IEventsFilterExpression asFilter() {
            // The first argument is used as given as the property name of the expression.
            return IEventsFilterExpression.equals(
                    "4eea8e63-0d4b-4db7-8c0c-53d67c8791a2", eventImportance);
        }

        @Override
        public boolean test(IEvent event) {
            // Identity comparison is sufficient because EventImportance is compared as an enum
            // constant.
            return event.importance() == eventImportance;
        }

        /**
         * Уровень журнала регистрации.
         *
         * @return вернет уровень журнала регистрации, если правило <code>predicate</code> используется для фильтра по
         *         уровню важности
         */
        public EventImportance getEventImportance() {
            return eventImportance;
        }

        private ImportancePredicate(EventImportance eventImportance) {
            this.eventImportance = eventImportance;
        }

        final EventImportance eventImportance;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ImportancePredicate{");
            sb.append("eventImportance=");
            sb.append(eventImportance);
            sb.append('}');
            return sb.toString();
        }
    }

    public static final class IsErrorPredicate implements IShrinkFilterPredicate {

        @Override
        public IEventsFilterExpression asFilter() {
            if (isError) {
                return IEventsFilterExpression.equals(
                        "baf87436-5dd3-4cd9-a7a5-2aacbd048ce2", EventKind.ERROR);
            } else {
                return IEventsFilterExpression.notEquals(
                        "baf87436-5dd3-4cd9-a7a5-2aacbd048ce2", EventKind.ERROR);
            }
        }

        @Override
        public boolean test(IEvent event) {
            // With isError false, this matches every event whose kind is anything other than
            // ERROR.
            return isError == (event.kind() == EventKind.ERROR);
        }

        public boolean isError() {
            return isError;
        }

        private IsErrorPredicate(boolean isError) {
            this.isError = isError;
        }

        final boolean isError;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("IsErrorPredicate{");
            sb.append("isError=");
            sb.append(isError);
            sb.append('}');
            return sb.toString();
        }
    }

}
