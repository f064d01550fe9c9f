/*
 * Checks scheduled-job model objects at collect time and reports problems through the diagnostics
 * reporter of the given services. There is a static validate overload for each model type:
 * one-time, periodic, daily, weekly and monthly schedules, the two retry policies, day-based
 * storage, the job descriptor, and a single parameter checked against its siblings. An overload
 * checks each of its rules instead of returning at the first failure, so one call can report
 * several diagnostics, each tagged with a JOB_nn code. The boolean overloads return false after an
 * error on a rule that affects the result, and warnings never change it.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import static com.e1c.g5rt.appengine.scheduledjob.designtime.IMessageList.Messages;
import com.e1c.g5rt.appengine.scheduledjob.designtime.ParamTypeValidator;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.DailySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IScheduledJobSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.MonthlySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.OneTimeSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PeriodicSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PredefinedJob;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatIncrement;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatInterval;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobParameter;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyDays;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.WeeklySchedule;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

final class JobValidator {

  /**
   * A one-time schedule needs only its start instant. A null start reports JOB_01 and returns
   * false.
   */
  static boolean validate(OneTimeSchedule schedule, ICollectTimeServices services) {
    boolean result = true;

    Instant startAt = schedule.getStartAt();
    if (startAt == null) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.ONE_TIME_SCHEDULE__START_AT,
          Messages.required_property_missing(),
          "JOB_01");
      result = false;
    }
    return result;
  }

  static boolean validate(PeriodicSchedule schedule, ICollectTimeServices services) {
    boolean result = true;

    Duration period = schedule.getPeriod();
    if (period == null) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.PERIODIC_SCHEDULE__PERIOD,
          Messages.required_property_missing(),
          "JOB_02");
      result = false;
    } else if (schedule.getPeriod().isNegative() || schedule.getPeriod().isZero()) {
      // This branch is reached only for a non-null period, and zero counts as invalid too. PT0S
      // and -PT1M both get JOB_02, the same code as a missing period but with a different message.
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.PERIODIC_SCHEDULE__PERIOD,
          Messages.value_should_be_positive(),
          "JOB_02");
      result = false;
    }
    return result;
  }

  /**
   * Start time and repeat period are checked separately, so a schedule missing both reports JOB_04
   * and JOB_03 in one call.
   */
  static boolean validate(DailySchedule schedule, ICollectTimeServices services) {
    boolean result = true;

    LocalTime startAt = schedule.getStartAt();
    if (startAt == null) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.DAILY_SCHEDULE__START_AT,
          Messages.required_property_missing(),
          "JOB_04");
      result = false;
    }

    Integer daysRepeatPeriod = schedule.getDaysRepeatPeriod();
    // Null, 0 and -3 are all rejected with JOB_03. Any value from 1 upward passes, and there is no
    // upper bound.
    if (daysRepeatPeriod == null || daysRepeatPeriod.intValue() <= 0) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.DAILY_SCHEDULE__DAYS_REPEAT_PERIOD,
          Messages.value_should_be_positive_integer(),
          "JOB_03");
      result = false;
    }

    return result;
  }

  static boolean validate(WeeklySchedule schedule, ICollectTimeServices services) {
    boolean result = true;

    if (schedule.getStartAt() == null) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__START_AT,
          Messages.required_property_missing(),
          "JOB_05");
      result = false;
    }

    // The null test comes first so that unboxing for the comparison with 0 never meets null.
    if (schedule.getWeekPeriod() == null || schedule.getWeekPeriod() <= 0) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__WEEK_PERIOD,
          Messages.value_should_be_positive_integer(),
          "JOB_07");
      result = false;
    }

    // A weekly schedule needs at least one weekday. A null list and an empty list are treated
    // alike.
    if (schedule.getWeekDays() == null || schedule.getWeekDays().isEmpty()) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__WEEK_DAYS,
          Messages.required_property_missing(),
          "JOB_08");
      result = false;
    }

    // Days in month are optional here, and only a non-empty list is range-checked. One bad entry,
    // such as 0 or 32, fails the whole list with a single JOB_06.
    if (schedule.getDaysInMonth() != null
      && !schedule.getDaysInMonth().isEmpty()
      && schedule.getDaysInMonth().stream().anyMatch(d -> d <= 0 || d > 31)) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__DAYS_IN_MONTH,
          Messages.value_should_be_in_range1_31(),
          "JOB_06");
      result = false;
    }
    return result;
  }

  static boolean validate(MonthlySchedule schedule, ICollectTimeServices services) {
    boolean result = true;

    LocalTime startAt = schedule.getStartAt();
    if (startAt == null) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__START_AT,
          Messages.required_property_missing(),
          "JOB_12");
      result = false;
    }

    // At least one month is required, and a null or empty list reports JOB_14.
    List<MonthG5Enum> months = schedule.getMonths();
    if (months == null || months.isEmpty()) {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__MONTHS,
          Messages.required_property_missing(),
          "JOB_14");
      result = false;
    }

    List<Integer> daysInMonth = schedule.getDaysInMonth();
    // Each of the three lists counts as present only when it is non-null and non-empty, so an
    // empty list acts as an absent one.
    final boolean daysInMonthPresent = daysInMonth != null && !daysInMonth.isEmpty();

    List<DayOfWeekG5Enum> weekDays = schedule.getWeekDays();
    final boolean weekDaysPresent = weekDays != null && !weekDays.isEmpty();

    List<WeekOfMonthG5Enum> monthWeeks = schedule.getMonthWeeks();
    final boolean weeksPresent = monthWeeks != null && !monthWeeks.isEmpty();

    // A monthly schedule needs either days in month, or both weekdays and weeks of month. Weekdays
    // without weeks, or weeks without weekdays, with no days in month, fall to the else branch and
    // JOB_09. When only weekdays and weeks are given, no further checks apply.
    if (daysInMonthPresent || (weekDaysPresent && weeksPresent)) {
      if (daysInMonthPresent) {
        // Negative values down to -28 are accepted here, unlike the weekly check. So -28, -1, 1
        // and 31 pass, while -29, 0 and 32 report JOB_10 under the 1–31 message.
        if (daysInMonth.stream().anyMatch(d -> d < -28 || d == 0 || d > 31)) {
          services.diagnosticsReporter()
            .addDiagnostics(schedule,
              ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__DAYS_IN_MONTH,
              Messages.value_should_be_in_range1_31(),
              "JOB_10");
          result = false;
        }

        // When days in month are given, any weekdays or weeks of month are flagged as ignored.
        // These are warnings and leave the result unchanged.
        if (weekDaysPresent) {
          services.diagnosticsReporter()
            .addWarning(schedule,
              ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__WEEK_DAYS,
              Messages.value_ignored(),
              "JOB_11");
        }
        if (weeksPresent) {
          services.diagnosticsReporter()
            .addWarning(schedule,
              ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__MONTH_WEEKS,
              Messages.value_ignored(),
              "JOB_13");
        }
      }
    } else {
      services.diagnosticsReporter()
        .addDiagnostics(schedule,
          ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__WEEK_DAYS,
          Messages.days_should_be_provided(),
          "JOB_09");
      result = false;
    }

    return result;
  }

  static boolean validate(RepeatIncrement repeat, ICollectTimeServices services) {
    boolean result = true;

    Integer retries = repeat.getRetries();
    // Retries must be non-null, but its value is not checked for sign.
    if (retries == null) {
      services.diagnosticsReporter()
        .addDiagnostics(repeat,
          ScheduledJobPackage.Literals.REPEAT_INCREMENT__RETRIES,
          Messages.value_should_be_positive(),
          "JOB_16");
      result = false;
    }

    Duration interval = repeat.getInterval();
    // The interval must be strictly positive: null, zero and negative durations all report JOB_18.
    if (interval == null || interval.isNegative() || interval.isZero()) {
      services.diagnosticsReporter()
        .addDiagnostics(repeat,
          ScheduledJobPackage.Literals.REPEAT_INCREMENT__INTERVAL,
          Messages.value_should_be_positive(),
          "JOB_18");
      result = false;
    }

    return result;
  }

  /**
   * The same retries and interval rules as the increment policy apply here, under their own codes.
   * The multiplier and maximum interval are optional and are checked only when set.
   */
  static boolean validate(RepeatInterval repeat, ICollectTimeServices services) {
    boolean result = true;

    Integer retries = repeat.getRetries();
    if (retries == null) {
      services.diagnosticsReporter()
        .addDiagnostics(repeat,
          ScheduledJobPackage.Literals.REPEAT_INTERVAL__RETRIES,
          Messages.value_should_be_positive(),
          "JOB_15");
      result = false;
    }

    Duration interval = repeat.getInterval();
    if (interval == null || interval.isNegative() || interval.isZero()) {
      services.diagnosticsReporter()
        .addDiagnostics(repeat,
          ScheduledJobPackage.Literals.REPEAT_INTERVAL__INTERVAL,
          Messages.value_should_be_positive(),
          "JOB_17");
      result = false;
    }

    BigDecimal multiplier = repeat.getMultiplier();
    // compareTo is used so that 0.00 counts as zero whatever its scale; equals would treat 0.00
    // and 0 as different values.
    if (multiplier != null && multiplier.compareTo(BigDecimal.ZERO) <= 0) {
      services.diagnosticsReporter()
        .addDiagnostics(repeat,
          ScheduledJobPackage.Literals.REPEAT_INTERVAL__MULTIPLIER,
          Messages.value_should_be_positive(),
          "JOB_20");
      result = false;
    }

    Duration intervalMax = repeat.getIntervalMax();
    // A null maximum passes. A set maximum is checked only for being positive, not against the
    // base interval.
    if (intervalMax != null && (intervalMax.isNegative() || intervalMax.isZero())) {
      services.diagnosticsReporter()
        .addDiagnostics(repeat,
          ScheduledJobPackage.Literals.REPEAT_INTERVAL__INTERVAL_MAX,
          Messages.value_should_be_positive(),
          "JOB_19");
      result = false;
    }
    return result;
  }

  static boolean validate(StorageStrategyDays daysStrategy, ICollectTimeServices services) {
    boolean result = true;

    Integer days = daysStrategy.getDays();
    if (days == null) {
      services.diagnosticsReporter()
        .addDiagnostics(daysStrategy,
          ScheduledJobPackage.Literals.STORAGE_STRATEGY_DAYS__DAYS,
          Messages.required_property_missing(),
          "JOB_21");
      result = false;
    } else if (days.intValue() < 0) {
      // Zero days passes, since only negative counts are rejected. -1 reports JOB_21, the same
      // code as a null count.
      services.diagnosticsReporter()
        .addDiagnostics(daysStrategy,
          ScheduledJobPackage.Literals.STORAGE_STRATEGY_DAYS__DAYS,
          Messages.value_should_be_positive_integer(),
          "JOB_21");
      result = false;
    }
    return result;
  }

  static void validate(ScheduledJobDescriptor descriptor, ICollectTimeServices services) {
    // Null lists become empty lists so that the checks below need no null guards.
    List<ScheduledJobParameter> parameters = nvl(descriptor.getParameters(), new ArrayList<>());
    // A job whose predefined setting is anything but DO_NOT_CREATE (null counts as DO_NOT_CREATE)
    // gets JOB_29 in two cases: a parameter with no type set, or a parameter with neither a value
    // nor a default from its type set. Only one JOB_29 is reported, however many parameters fail.
    if (parameters
      .stream()
      .anyMatch(p -> p.getTypeNames() == null
        || (p.getValue() == null && p.getTypeNames().getDefaultValue() == null))
      && nvl(descriptor.getPredefinedJob(), PredefinedJob.DO_NOT_CREATE) != PredefinedJob.DO_NOT_CREATE) {
      services.diagnosticsReporter()
        .addDiagnostics(descriptor, Messages.predefined_should_have_params_values(), "JOB_29");
    }
    List<IScheduledJobSchedule> schedule = nvl(descriptor.getSchedule(), new ArrayList<>());
    // Under the same predefined condition, a null or empty schedule list reports JOB_30.
    if (schedule.isEmpty()
      && nvl(descriptor.getPredefinedJob(), PredefinedJob.DO_NOT_CREATE) != PredefinedJob.DO_NOT_CREATE) {
      services.diagnosticsReporter()
        .addDiagnostics(descriptor, Messages.predefined_should_have_schedule(), "JOB_30");
    }

  }

  /**
   * Validates one parameter against the full parameter list of its job, which is used for the name
   * and ID uniqueness checks. The list may contain the parameter itself, and the uniqueness checks
   * skip it by identity (p != parameter).
   */
  static boolean validate(ScheduledJobParameter parameter,
                          List<ScheduledJobParameter> parameters,
                          ICollectTimeServices services) {
    boolean result = true;

    if (parameter.getTypeNames() != null) {
      // Each type must pass ParamTypeValidator, and a type that is neither simple nor generic
      // counts as incompatible. The loop stops at the first incompatible type, so a parameter gets
      // at most one JOB_26.
      for (IG5Type t : parameter.getTypeNames()) {
        boolean compatible = false;
        if (t instanceof G5SimpleType) {
          compatible = ParamTypeValidator.isSimpleTypeCompatible((G5SimpleType) t);
        } else if (t instanceof G5GenType) {
          compatible = ParamTypeValidator.isGenTypeCompatible((G5GenType) t);
        }
        if (!compatible) {
          services.diagnosticsReporter()
            .addDiagnostics(parameter,
              Messages.unsupported_parameter_type(services.typePres(t)),
              "JOB_26");
          result = false;
          break;
        }
      }
    } else {
      // A missing type set makes the result false without reporting a diagnostic here.
      result = false;
    }

    // A null name reports JOB_25. Otherwise the && chain validates the en form, then the ru form,
    // each reporting its own JOB_25 messages, and uniqueness is tested only if both forms are
    // valid. The third call repeats the en check with a reporter that discards messages, so it
    // adds no diagnostics.
    if (parameter.getName() == null) {
      services.diagnosticsReporter()
        .addDiagnostics(parameter,
          ProjectPackage.Literals.INAMED_ELEMENT__NAME,
          Messages.required_property_missing(),
          "JOB_25");
      result = false;
    } else if (NameValidator.validateNameWithDiagnostic(parameter.getName().en(),
        message -> services.diagnosticsReporter()
          .addDiagnostics(parameter,
            ProjectPackage.Literals.INAMED_ELEMENT__NAME,
            message,
            "JOB_25"))
      && NameValidator.validateNameWithDiagnostic(parameter.getName().ru(),
        message -> services.diagnosticsReporter()
          .addDiagnostics(parameter,
            ProjectPackage.Literals.INAMED_ELEMENT__NAME,
            message,
            "JOB_25"))
      && NameValidator.validateNameWithDiagnostic(parameter.getName().en(),
        message -> {
        })
      // uniqueness is checked only for names that are valid
      && parameters.stream()
        .anyMatch(p -> (p != parameter && p.getName() != null
          && parameter.getName().equals(p.getName())))) {
      // With two valid parameters that share a name, each one gets JOB_24 when it is validated,
      // because each sees the other in the list.
      services.diagnosticsReporter()
        .addDiagnostics(parameter,
          ProjectPackage.Literals.INAMED_ELEMENT__NAME,
          Messages.parameter_name_souls_be_unique(),
          "JOB_24");
      result = false;
    }

    // ID diagnostics (JOB_28, JOB_27) leave the result as it is, so only the type and name rules
    // affect the return value.
    if (parameter.getId() == null) {
      services.diagnosticsReporter()
        .addDiagnostics(parameter,
          ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER__ID,
          Messages.required_property_missing(),
          "JOB_28");
    } else if (parameters.stream()
      .anyMatch(p -> (p != parameter
        && p.getId() != null && parameter.getId().equals(p.getId())))) {
      services.diagnosticsReporter()
        .addDiagnostics(parameter,
          ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER__ID,
          Messages.parameter_id_souls_be_unique(),
          "JOB_27");
    }
    return result;
  }

  /**
   * Returns the value unless it is null, otherwise the fallback. The caller evaluates the fallback
   * even when it is not used, so new ArrayList<>() is allocated on every call.
   */
  static <T> T nvl(T value, T whenNull) {
    return value != null ? value : whenNull;
  }
}
