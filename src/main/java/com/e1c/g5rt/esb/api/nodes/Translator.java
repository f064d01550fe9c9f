/*
 * Describes a transformer node of a schema whose only setting is the optional name of its
 * OnTransform handler. The constructor stores that name and then calls addToSchema. accept
 * dispatches to the visitor's Translator overload. Equality and hash extend the base node's with
 * the handler name, compared with Guava's Objects helpers.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.UUID;

/**
 * Трансформатор
 */
@SchemaNode(Translator.class)
public final class Translator extends MeasurableNodeBase implements INode
{
	public static final String ON_TRANSFORM_PROPERTY = "OnTransform";

	@Nullable
	private final String onTransform;

	public Translator(Schema schema, UUID id, String name, String description,
		@Nullable String metricsUpdate, Collection<UpdatingMetric> updatingMetrics,
		@Nullable String onTransform)
	{
		super(schema, id, name, description, metricsUpdate, updatingMetrics);
		this.onTransform = onTransform;
		addToSchema();
	}

	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.TRANSLATOR;
	}

	@Nullable
	@Override
	public <T> T accept(INodeVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		Translator that = (Translator) o;
		return Objects.equal(onTransform, that.onTransform);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(super.hashCode(), onTransform);
	}

	/**
	 * Обработчик события OnTransform
	 *
	 * @return Обработчик события OnTransform
	 */
	@Nullable
	@PropertyGetter(value = ON_TRANSFORM_PROPERTY, canBeParameterized = false)
	public String getOnTransform() {
		// canBeParameterized is false, so this handler name is declared as a fixed property rather
		// than an expression.
		return onTransform;
	}
}
