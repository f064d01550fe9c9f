/*
 * Describes a timer node of a schema with a period and a repeat count, both published as
 * long-typed properties through PropertyGetter. The constructor stores both values and then calls
 * addToSchema. Equality and hash use Guava's Objects helpers to combine the base node's result
 * with the period, the repeat count and the name.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.UUID;

import org.threeten.bp.Duration;

/**
 * Таймер
 */
@SchemaNode(Timer.class)
public final class Timer extends MeasurableNodeBase implements INode
{
	public static final String PERIOD_PROPERTY = "period";
	public static final String REPEAT_COUNT_PROPERTY = "repeatCount";

	private final Duration period;
	private final int repeatCount;

	public Timer(Schema schema, UUID id, String name, String description,
		@Nullable String metricsUpdate, Collection<UpdatingMetric> updatingMetrics, Duration period,
		int repeatCount)
	{
		super(schema, id, name, description, metricsUpdate, updatingMetrics);
		this.period = period;
		this.repeatCount = repeatCount;
		addToSchema();
	}

	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.TIMER;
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
		Timer timer = (Timer) o;
		// The name is checked here in addition to whatever the base class compares; hashCode uses
		// the same three values, so equal timers hash alike.
		return Objects.equal(period, timer.period) && repeatCount == timer.repeatCount && Objects.equal(getName(),
			timer.getName());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(super.hashCode(), period, repeatCount, getName());
	}

	/**
	 * Период
	 *
	 * @return период
	 */
	@Nullable
	@PropertyGetter(value = PERIOD_PROPERTY, targetType = long.class)
	public Duration getPeriod() {
		return period;
	}

	/**
	 * Кол-во повторов
	 *
	 * @return кол-во повторов
	 */
	@Nullable
	@PropertyGetter(value = REPEAT_COUNT_PROPERTY, targetType = long.class)
	public int getRepeatCount() {
		// Stored as an int but published as a long property, so any stored count fits the target
		// type.
		return repeatCount;
	}
}
