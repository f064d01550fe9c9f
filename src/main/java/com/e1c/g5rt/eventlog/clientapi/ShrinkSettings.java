package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.eventlog.clientapi.filters.EventsFilterAnd;
import com.e1c.g5rt.eventlog.clientapi.filters.EventsFilterOr;
import com.e1c.g5rt.eventlog.clientapi.filters.IEventsFilterExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.function.Predicate;
import java8.util.function.Predicates;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Настройка правил периодического сокращения хранилища журнала регистрации.
 *
 * <p>Правило на сокращение журнала представляет собой фильтр, в котором должен быть указан период хранения, а также
 * уровень важности и (или) ошибки журнала регистрации.</p>
 */
public final class ShrinkSettings {

    /**
     * Создает единственное правило сокращения хранилища аналитики на основе входного параметра <code>filter</code>.
     *
     * @param filter правило сокращения хранилища аналитики
     * @return созданный объект ShrinkSettings
     */
    public static ShrinkSettings create(ShrinkFilter filter) {
        return create(Collections.singletonList(filter));
    }

    /**
     * Создает правила сокращения хранилища аналитики на основе коллекции входных параметров
     * <code>shrinkFilters</code>.
     *
     * @param shrinkFilters коллекция фильтров сокращения хранилища аналитики
     * @return созданный объект ShrinkSettings
     */
    public static ShrinkSettings create(List<ShrinkFilter> shrinkFilters) {
        return new ShrinkSettings(shrinkFilters);
    }

    private ShrinkSettings(List<ShrinkFilter> shrinkFilters) {
        // Copied so addFilter and addFilters never change the list the caller passed in.
        // getShrinkFilters hands out this list directly, so callers can also change it.
        this.shrinkFilters = new ArrayList<>(shrinkFilters);
    }

    private final List<ShrinkFilter> shrinkFilters;

    /**
     * Добавляет в настройки еще один фильтр {@link ShrinkFilter ShrinkFilter}.
     *
     * @param filter Фильтр ShrinkFilter добавляемый в настройки.
     */
    public void addFilter(ShrinkFilter filter) {
        shrinkFilters.add(filter);
    }

    /**
     * Добавляет в настройки фильтры {@link ShrinkFilter ShrinkFilter}.
     *
     * @param filters Фильтры ShrinkFilter добавляемые в настройки.
     */
    public void addFilters(List<ShrinkFilter> filters) {
        shrinkFilters.addAll(filters);
    }

    /**
     * Метод возвращает правила сокращения хранилища аналитики.
     *
     * @return Коллекция правил сокращения хранилища аналитики.
     */
    public List<ShrinkFilter> getShrinkFilters() {
        return shrinkFilters;
    }

    @Nullable
    public IEventsFilterExpression getFilterExpression(IEventMetadataProvider metadataProvider) {
        // Rules are joined by OR. Inside one rule, the OR of its conditions is joined by AND with
        // the date range.
        EventsFilterOr storeFilter = IEventsFilterExpression.or();
        for (ShrinkFilter param : shrinkFilters) {
            EventsFilterAnd predFilter =
                    IEventsFilterExpression.and();
            EventsFilterOr orFilter =
                    IEventsFilterExpression.or();
            for (ShrinkFilter.IShrinkFilterPredicate pred : param.getPredicates()) {
                IEventsFilterExpression filter = pred.asFilter();
                // A null expression from asFilter is skipped, because add rejects null with
                // IllegalArgumentException.
                if (filter != null) {
                    orFilter.add(filter);
                }
            }
            // An empty OR group is left out, so a rule with no conditions is limited only by its
            // date range.
            if (!orFilter.getFilters().isEmpty()) {
                predFilter.add(orFilter);
            }
            // Отсечение по дате события.
            if (param.getKeepDays() > ShrinkFilter.ENDLESS_STORAGE) {
                // Получаем текущую дату в UTC без времени и вычитаем из нее количество дней хранения.
                LocalDate today = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC).toLocalDate();
                // The window runs from midnight UTC keepDays days before today up to midnight UTC
                // tomorrow. For example, keepDays 3 covers the last three whole days plus all of
                // today.
                Instant minDate = today.minusDays(param.getKeepDays()).atStartOfDay().toInstant(ZoneOffset.UTC);
                predFilter.add(
                        IEventsFilterExpression.range(
                            "7240ceeb-0bb0-4800-81a0-6c0d7d591b40",
                            minDate,
                            today.plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC)));
            }

            // A rule with no conditions and with keepDays at or below -1 contributes nothing at
            // all.
            if (!predFilter.getFilters().isEmpty()) {
                storeFilter.add(predFilter);
            }
        }

        // Null means no rule produced any condition. Callers must handle this case instead of
        // receiving an empty OR.
        return !storeFilter.getFilters().isEmpty() ? storeFilter : null;
    }

    /**
     * Метод возвращает предикат для проверки {@link IEvent события} на соответствие фильтрам сокращения.
     *
     * @param now текущее время
     * @return проверщик события {@link java8.util.function.Predicate}
     */
    public Predicate<IEvent> getPredicate(Instant now) {
        Collection<Predicate<IEvent>> allPredicates = new ArrayList<>();
        for (ShrinkFilter filter : shrinkFilters) {
            allPredicates.add(asPredicate(filter, now));
        }

        // The seed false is the identity for OR. With no rules, the resulting predicate rejects
        // every event.
        return StreamSupport.stream(allPredicates)
                .reduce((Predicate<IEvent>)e -> false, Predicates::or);
    }

    private static Predicate<IEvent> asPredicate(ShrinkFilter filter, Instant now) {

        Collection<Predicate<IEvent>> allPropertiesPredicates = new ArrayList<>(filter.getPredicates());

        // The conditions are joined by OR, so a rule with an empty condition list never matches
        // any event.
        Predicate<IEvent> propertiesPredicate = 
                StreamSupport.stream(allPropertiesPredicates)
                .reduce((Predicate<IEvent>)e -> false, Predicates::or);
            
        // Only the exact value -1 skips the date check. Every other value, including other
        // negative numbers, builds the check.
        if (filter.getKeepDays() == ShrinkFilter.ENDLESS_STORAGE) {
            
            return propertiesPredicate;
        } else {
            
            // This subtracts whole 24-hour days from the given instant, not calendar days in UTC.
            // For example, now minus 3 days is exactly 72 hours earlier.
            Instant keepDate = now.minus(filter.getKeepDays(), ChronoUnit.DAYS);
            Predicate<IEvent> datePredicate = (IEvent event) -> {
                // The comparison is strict, so an event stamped exactly at keepDate does not
                // match.
                return event.datetime().isAfter(keepDate);
            };
            
            return Predicates.and(datePredicate, propertiesPredicate);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShrinkSettings{");
        sb.append("shrinkFilters=");
        sb.append(shrinkFilters);
        sb.append('}');
        return sb.toString();
    }
}
