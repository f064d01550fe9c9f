package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.BaseSchedule;

import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/** Маркер метаданных, представляющих {@link BaseSchedule расписания} фоновых заданий. */
@RtMetadata("IScheduleRtMetadata")
public interface IScheduleRtMetadata<DtoType extends BaseSchedule> extends IRtMetadata {

	/** Точное время (и дата) в UTC, не раньше которого расписание может сработать. */
	@RtMetadataField
	@Nullable Instant beginTime();

	/** Время окончания активности расписания в таймзоне расписания. */
	@RtMetadataField
	@Nullable LocalTime endTime();

	/** Точное время (и дата) в UTC, не позже которого расписание может сработать. */
	@RtMetadataField
	@Nullable Instant endMoment();

	/** Следует ли выполнить фоновое задание, если оно было назначено к выполнению, но заблокировано. */
	@RtMetadataField
	Boolean executeSkipped();

	/** Приведение метаданных к типу Метаданных. */
	default <T extends IScheduleRtMetadata<?>> T as(Class<T> as) {
		// Throws ClassCastException when this metadata is not an instance of the requested type.
		return as.cast(this);
	}

	/** Приведение метаданных к датаобъекту. */
	default DtoType doDto(ZoneId zoneId) {
		// Only subtypes that override this can be converted. On any other type the call always
		// throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Сравнение с датаобъектом.
	 *
	 * @param other какой-то датаобъект расписания.
	 * @return {@code true}, если такое же.
	 *
	 * @see Objects#equals(Object, Object)
	 */
	default <T extends BaseSchedule> boolean same(T other) {
		// Each field is compared null-safely, so a null field only matches a null field. The other
		// schedule must not be null.
		return Objects.equals(beginTime(), other.getBeginTime()) &&
				Objects.equals(endTime(), other.getEndTime()) &&
				Objects.equals(endMoment(), other.getEndMoment()) &&
				Objects.equals(executeSkipped(), other.isRunSkipped());
	}
}
