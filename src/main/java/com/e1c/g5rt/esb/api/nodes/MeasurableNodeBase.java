package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Базовый класс для точек подключения ESB с обновляемыми метриками.
 */
public abstract class MeasurableNodeBase extends NodeBase implements IMeasurable
{
	private final String metricsUpdate;

	private final Collection<UpdatingMetric> updatingMetrics;

	/**
	 * Создаёт новый экземпляр базового класса точки подключения.
	 *
	 * @param schema          Связанная схема. Не может быть {@code null}.
	 * @param id              Ключ конфигурации. Не может быть {@code null}.
	 * @param name            Наименование конфигурации. Не может быть {@code null}.
	 * @param description     Описание конфигурации. Не может быть {@code null}.
	 * @param metricsUpdate   Наименование процедуры обработчика перед обновлением метрик.
	 * @param updatingMetrics Коллекция обновляемых метрик.
	 */
	protected MeasurableNodeBase(Schema schema,
	                             UUID id,
	                             String name,
	                             String description,
	                             @Nullable String metricsUpdate,
	                             Collection<UpdatingMetric> updatingMetrics)
	{
		super(schema, id, name, description);
		this.metricsUpdate = metricsUpdate;
		// This constructor keeps the caller's collection as it is. Later changes to that
		// collection show through getMetrics, unlike the other constructor, which wraps it.
		this.updatingMetrics = updatingMetrics;
	}

	/**
	 * Создаёт новый экземпляр базового класса точки подключения. Параметры имени и описания задаются равными идентификатору.
	 *
	 * @param schema          Связанная схема. Не может быть {@code null}.
	 * @param id              Ключ конфигурации. Не может быть {@code null}.
	 * @param metricsUpdate   Наименование процедуры обработчика перед обновлением метрик.
	 * @param updatingMetrics Коллекция обновляемых метрик. Не может быть {@code null}.
	 */
	protected MeasurableNodeBase(Schema schema,
	                             UUID id,
	                             @Nullable String metricsUpdate,
	                             Collection<UpdatingMetric> updatingMetrics)
	{
		super(schema, id);
		this.metricsUpdate = metricsUpdate;
		// Collections.unmodifiableCollection throws NullPointerException for null, so this
		// constructor requires a non-null metrics collection.
		this.updatingMetrics = updatingMetrics instanceof List
				? Collections.unmodifiableList((List<UpdatingMetric>) updatingMetrics)
				: Collections.unmodifiableCollection(updatingMetrics);
	}

	@Override
	public String getMeasurableName()
	{
		// The measurable name comes from getName, so it is the trimmed name and not the raw stored
		// one.
		return getName();
	}

	@Override
	@Nullable
	public final String getMetricsUpdate()
	{
		return metricsUpdate;
	}

	@Override
	public final Collection<UpdatingMetric> getMetrics()
	{
		return updatingMetrics;
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		if (!super.equals(o))
		{
			return false;
		}
		final MeasurableNodeBase measurableNodeBase = (MeasurableNodeBase) o;
		return Objects.equal(metricsUpdate, measurableNodeBase.metricsUpdate) &&
				Objects.equal(updatingMetrics, measurableNodeBase.updatingMetrics);
	}

	@Override
	public int hashCode()
	{
		// updatingMetrics is left out of the hash. This is still consistent with equals, because
		// equal nodes also have equal metricsUpdate and base fields.
		return Objects.hashCode(super.hashCode(), metricsUpdate);
	}
}
