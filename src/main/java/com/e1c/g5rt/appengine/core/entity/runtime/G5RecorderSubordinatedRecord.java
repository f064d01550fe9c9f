package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.math.BigDecimal;

/**
 * Базовый класс для записей регистров с типом подчиненности регистратору.
 */
public abstract class G5RecorderSubordinatedRecord extends G5Record
{
	protected G5RecorderSubordinatedRecord(IStructureLayoutEx layout,
			IStructureLayoutEx recordKeyLayout, IStructureLayoutEx permissionsComputeDataLayout,
			Object[] fieldValues, IEntityProperties metadata, IValueDigestComputer digestComputer)
	{
		super(layout, recordKeyLayout, permissionsComputeDataLayout, fieldValues, metadata,
				digestComputer);
	}

	/**
	 * Возвращает значение ресурса Регистратор.
	 *
	 * @return значение ресурса регистратор.
	 */
	@Nullable
	public G5EntityReference getRecorder()
	{
		Object recorder = getPropertyValue(ProjectConstants.RECORDER_PROPERTY_NAME);
		// The stored Undefined marker comes back as null. setRecorder maps null to that marker, so
		// null is never stored in the property.
		return recorder == UndefinedG5Type.UndefinedValue.INSTANCE ? null : (G5EntityReference) recorder;
	}

	/**
	 * Устанавливает значение ресурса Регистратор
	 *
	 * @param recorder значение ресурса регистратор.
	 */
	public void setRecorder(@Nullable G5EntityReference recorder)
	{
		setPropertyValue(ProjectConstants.RECORDER_PROPERTY_NAME,
				recorder == null ? UndefinedG5Type.UndefinedValue.INSTANCE : recorder);
	}

	/**
	 * Возвращает значение измерения НомерСтроки
	 *
	 * @return значение счетчика записи
	 */
	public int getIndex()
	{
		// The line number is held as a BigDecimal. intValue drops any fraction and wraps values
		// outside the int range.
		return ((BigDecimal) getPropertyValue(EntityConstants.INDEX_ATTRIBUTE_NAME)).intValue();
	}

	/**
	 * Устанавливает значение измерения НомерСтроки
	 *
	 * @param index значение счетчика записи
	 */
	public void setIndex(int index)
	{
		// Stored as a BigDecimal because getIndex casts the property back to BigDecimal. Another
		// numeric type here would fail that cast.
		setPropertyValue(EntityConstants.INDEX_ATTRIBUTE_NAME, new BigDecimal(index));
	}
}
