/*
 * Immutable pairing of a control's static description with the rows it found, created only through
 * the static factory because the constructor is private. The data collection is stored as given,
 * without a copy, so the result shares it with whoever built it.
 */
package com._1c.dmf.migrator;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.model.ControlStaticInfo;

import java.util.Collection;
import java.util.List;

/**
 * Результат контроля миграции: описание контроля и найденные им строки.
 */
public final class ControlResult
{
	private final ControlStaticInfo staticInfo;
	private final Collection<List<Object>> data;

	private ControlResult(ControlStaticInfo staticInfo, Collection<List<Object>> data)
	{
		checkNotNull(staticInfo, "staticInfo must not be null");
		checkNotNull(data, "data must not be null");
		this.staticInfo = staticInfo;
		this.data = data;
	}

	public static ControlResult controlResult(ControlStaticInfo staticInfo, Collection<List<Object>> data)
	{
		return new ControlResult(staticInfo, data);
	}

	public ControlStaticInfo getStaticInfo()
	{
		return staticInfo;
	}

	public Collection<List<Object>> getData()
	{
		return data;
	}

	@Override
	public String toString()
	{
		return "ControlResult(" + staticInfo + ", " + data + ")";
	}
}
