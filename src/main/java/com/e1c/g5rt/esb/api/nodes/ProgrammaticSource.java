package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;

import java.util.Collection;
import java.util.UUID;

/**
 * Описание программного источника данных.
 */
@SchemaNode(ProgrammaticSource.class)
public final class ProgrammaticSource extends MeasurableNodeBase implements INode, IRedeliveringSource
{
	/**
	 * Создаёт новый экземпляр конфигурации программного источника данных.
	 *
	 * @param schema          Связанная схема. Не может быть {@code null}.
	 * @param id              Ключ конфигурации. Не может быть {@code null}.
	 * @param name            Наименование конфигурации. Не может быть {@code null}.
	 * @param description     Описание конфигурации. Не может быть {@code null}.
	 * @param metricsUpdate   Наименование процедуры обработчика перед обновлением метрик.
	 * @param updatingMetrics Коллекция обновляемых метрик.
	 */
	public ProgrammaticSource(Schema schema,
	                          UUID id,
	                          String name,
	                          String description,
	                          @Nullable String metricsUpdate,
	                          Collection<UpdatingMetric> updatingMetrics)
	{
		super(schema, id, name, description, metricsUpdate, updatingMetrics);
		// The source registers itself with the schema only after the base constructors have stored
		// all fields. Because the class is final, no subclass fields can still be unset at that
		// point. Equality comes from MeasurableNodeBase, since no fields are added here.
		addToSchema();
	}

	@Override
	public EsbNodeKind getNodeKind()
	{
		return EsbNodeKind.PROGRAMMATIC_SOURCE;
	}

	@Nullable
	@Override
	public <T> T accept(final INodeVisitor<T> visitor)
	{
		return visitor.visit(this);
	}
}
