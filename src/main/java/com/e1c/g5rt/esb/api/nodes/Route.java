/*
 * Directed edge between two schema nodes, optionally marked as a named channel and carrying its
 * own metrics settings. Instances are built inside the package, as Schema.addRoute does after
 * checking both endpoints. Each route belongs to the schema of its target node. Display and metric
 * names fall back from the channel name to the endpoint names or to the id when no name is set.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

/**
 * Channel description class.
 */
@SchemaNode(Route.class)
public final class Route implements IMeasurable {

	public static final String NAME_PROPERTY = "name";
	public static final String IS_CHANNEL_PROPERTY = "isChannel";
	public static final String FROM_PROPERTY = "from";
	public static final String TO_PROPERTY = "to";
	private final INode from;
	private final INode to;
	@Nullable
	private final String channelName;
	private final boolean isChannel;
	private final UUID id;
	private final String onMetricsUpdate;
	private final Collection<UpdatingMetric> updatingMetrics;

	/**
	 * Package-private so routes come from Schema.addRoute, which checks the endpoints and the id
	 * first.
	 */
	Route(UUID id,
			INode from,
			INode to,
			boolean isChannel,
			@Nullable String channelName,
			@Nullable String onMetricsUpdate,
			Collection<UpdatingMetric> updatingMetrics) {
		this.from = from;
		this.to = to;
		this.id = id;
		this.isChannel = isChannel;
		// A channel route must carry a name, checked through checkArgumentNotNull; a plain route
		// keeps whatever was passed, null included.
		this.channelName = isChannel ? G5Preconditions.checkArgumentNotNull(channelName) : channelName;
		this.onMetricsUpdate = onMetricsUpdate;
		this.updatingMetrics = updatingMetrics;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final Route route = (Route) o;
		return isChannel == route.isChannel
				&& Objects.equal(from, route.from)
				&& Objects.equal(to, route.to)
				&& Objects.equal(channelName, route.channelName)
				&& Objects.equal(id, route.id)
				&& Objects.equal(onMetricsUpdate, route.onMetricsUpdate)
				&& Objects.equal(updatingMetrics, route.updatingMetrics);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(from, to, channelName, isChannel, id, onMetricsUpdate, updatingMetrics);
	}

	@PropertyGetter(FROM_PROPERTY)
	public INode getFrom() {
		return from;
	}

	@PropertyGetter(TO_PROPERTY)
	public INode getTo() {
		return to;
	}

	@Override
	public UUID getId() {
		return id;
	}

	@Nullable
	@PropertyGetter(NAME_PROPERTY)
	public String getChannelName() {
		return channelName;
	}

	@PropertyGetter(IS_CHANNEL_PROPERTY)
	public boolean getIsChannel() {
		return isChannel;
	}

	@Nullable
	@Override
	public String getMeasurableName() {
		return channelName;
	}

	@Nullable
	@Override
	public final String getMetricsUpdate() {
		return onMetricsUpdate;
	}

	@Override
	public final Collection<UpdatingMetric> getMetrics() {
		// An unmodifiable view over the stored collection, so callers cannot change it through
		// this getter.
		return Collections.unmodifiableCollection(updatingMetrics);
	}

	@Override
	public String getFullName() {
		// Example: an unnamed route from A to B in a schema named s gives Schema[name='s'].A->B,
		// because the schema part comes from Schema.toString.
		String name = channelName != null
				? channelName
				: String.format("%s->%s", from.getName(), to.getName());
		return getSchema() + "." + name;
	}

	@Override
	public Schema getSchema() {
		// The schema is taken from the target node rather than stored on the route.
		return to.getSchema();
	}

	private String toShortString() {
		// An empty name counts as absent here, unlike getFullName, which only falls back on null.
		return channelName != null && !channelName.isEmpty() ?
				String.format("name='%s' %s", channelName, getRoutePresentation()) :
				String.format("id='%s' %s", id, getRoutePresentation());
	}

	public String getRoutePresentation() {
		return String.format("%s->%s", from.getName(), to.getName());
	}

	@Override
	public String toString() {
		return String.format("Route[%s]", toShortString());
	}

}
