/*
 * Holds one integration schema as a graph: nodes and the routes between them, participant groups
 * and their links to nodes, metric descriptions keyed by name, participant properties, and send
 * URIs per node or per node and participant. Nodes and groups enter through package-private add
 * methods. Routes and links enter through public methods that check both ends exist. Ids of nodes,
 * groups, routes and links must be unique across those four maps and the schema's own id. Removing
 * a node or group cascades to the routes and links that refer to it, and print walks outgoing
 * routes from the entry points to render a tree.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.ArgumentChecker;
import com.e1c.g5rt.esb.api.IIdentifiable;
import com.e1c.g5rt.esb.api.metric.MetricInfo;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@SchemaNode(Schema.class)
public final class Schema implements IIdentifiable {
	private static final String ELEMENT = "element";
	private static final String GROUP = "group";

	private final UUID id;
	/**
	 * Nodes keyed by their own id, as stored by addElement.
	 */
	private final Map<UUID, INode> elements = new HashMap<>();
	private final Map<UUID, Route> routes = new HashMap<>();
	private final Map<String, MetricInfo> metricInfoMap = new HashMap<>();
	private final Map<UUID, GroupLink> links = new HashMap<>();
	private final Map<UUID, ParticipantsGroup> groups = new HashMap<>();
	/**
	 * Names keyed by participant-property id; a later entry for the same id overwrites the earlier
	 * one without any check.
	 */
	private final Map<UUID, String> participantProperties = new HashMap<>();
	/**
	 * Send URI per node id, used when no participant is given.
	 */
	private final Map<UUID, String> uriByNodeId = new HashMap<>();
	/**
	 * Per node id, a map from participant id to that participant's send URI.
	 */
	private final Map<UUID, Map<UUID, String>> participantsUriByNodeId = new HashMap<>();
	private final String name;

	/**
	 * Constructor.
	 *
	 * @param id   unique id
	 * @param name schema name
	 */
	public Schema(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Returns schema elements list.
	 *
	 * @return schema elements list
	 */
	public Stream<INode> getElements() {
		return elements.values().stream();
	}

	/**
	 * Returns schema routes list.
	 *
	 * @return schema routes list
	 */
	public Stream<Route> getRoutes() {
		return routes.values().stream();
	}

	/**
	 * Entry points are nodes that report isFirst but not isLast; a new list is built on each call,
	 * in HashMap order.
	 */
	public Collection<INode> getEntryPoints() {
		final ArrayList<INode> list = new ArrayList<>();
		for (INode el : elements.values()) {
			if (!el.isLast() && el.isFirst()) {
				list.add(el);
			}
		}
		return list;
	}

	public Stream<ParticipantsGroup> getGroups() {
		return groups.values().stream();
	}

	public Stream<GroupLink> getLinks() {
		return links.values().stream();
	}

	/**
	 * Returns the internal map itself, so changes made through it bypass the duplicate check in
	 * addMetric.
	 */
	public Map<String, MetricInfo> getMetricInfos() {
		return metricInfoMap;
	}

	/**
	 * Adds participant group to the schema.
	 *
	 * @param group group to add
	 */
	void addGroup(ParticipantsGroup group) {
		ArgumentChecker.checkNotNull(group, GROUP);

		// isUniqueId checks against every id kind in the schema, so a group id clashing with a
		// node or route id is rejected too.
		if (isUniqueId(group.getId())) {
			groups.put(group.getId(), group);
		} else {
			throw new IllegalArgumentException(GROUP);
		}
	}

	/**
	 * Removes group from the schema.
	 *
	 * @param group can cause schema links removing as well
	 */
	public void removeGroup(ParticipantsGroup group) {
		ArgumentChecker.checkNotNull(group, GROUP);

		groups.remove(group.getId());
		// Links are collected into a set before removal, because removeLink changes the map being
		// streamed.
		Set<GroupLink> lks = links.values().stream().filter(link -> link.getGroup().equals(group)).collect(Collectors.toSet());
		for (GroupLink link : lks) {
			removeLink(link);
		}
	}

	/**
	 * Adds link to the schema.
	 *
	 * @param id        unique id of the link
	 * @param group     group of participants
	 * @param node      group linked node
	 * @param direction link direction
	 * @return created group link
	 * @throws IllegalArgumentException
	 */
	public GroupLink linkGroup(UUID id, UUID group, UUID node, GroupLink.LinkDirection direction) {
		ArgumentChecker.checkNotNull(id, "id");
		ArgumentChecker.checkNotNull(node, "node");
		ArgumentChecker.checkNotNull(group, "group");

		// Checks run in order: group known, node known, id unique, then no duplicate link.
		if (!groups.containsKey(group)) {
			throw new IllegalArgumentException("wrong group argument: " + group);
		}
		if (!elements.containsKey(node)) {
			throw new IllegalArgumentException("wrong node argument: " + node);
		}

		if (!isUniqueId(id)) {
			throw new IllegalArgumentException("wrong id argument" + id);
		}

		// A duplicate means the same group, node and direction; the same pair with the opposite
		// direction is allowed.
		Optional<GroupLink> oldLink = links.values()
				.stream()
				.filter(link -> link.getGroup().getId().equals(group) && link.getNode().getId().equals(node) && link.getDirection() == direction)
				.findFirst();
		if (oldLink.isPresent()) {
			throw new IllegalArgumentException("a link already exists");
		}

		GroupLink l = new GroupLink(id, groups.get(group), elements.get(node), direction);
		links.put(l.getId(), l);
		return l;
	}

	public GroupLink linkFromGroup(ParticipantsGroup group, INode node) {
		return linkGroup(UUID.randomUUID(), group.getId(), node.getId(), GroupLink.LinkDirection.GROUP_TO_NODE);
	}

	public GroupLink linkToGroup(ParticipantsGroup group, INode node) {
		return linkGroup(UUID.randomUUID(), group.getId(), node.getId(), GroupLink.LinkDirection.NODE_TO_GROUP);
	}

	/**
	 * Removes group link from the schema.
	 *
	 * @param link link to remove.
	 */
	public void removeLink(GroupLink link) {
		ArgumentChecker.checkNotNull(link, "link");

		// Removal is by id and does nothing when the link is absent.
		links.remove(link.getId());
	}

	public void addMetric(MetricInfo metricInfo) {
		ArgumentChecker.checkNotNull(metricInfo, "metricInfo");

		String metricName = metricInfo.getName();
		// Metric names are unique; a second metric with the same name throws and leaves the first
		// in place.
		if (!metricInfoMap.containsKey(metricName)) {
			metricInfoMap.put(metricName, metricInfo);
		} else {
			throw new IllegalArgumentException(String.format("Schema already contains metric \"%s\"", metricName));
		}
	}

	/**
	 * Adds generic node to the schema
	 *
	 * @param element node to add
	 */
	void addElement(INode element) {
		ArgumentChecker.checkNotNull(element, ELEMENT);

		if (isUniqueId(element.getId())) {
			elements.put(element.getId(), element);
		} else {
			throw new IllegalArgumentException(ELEMENT);
		}
	}

	/**
	 * Removes element from esb schema
	 *
	 * @param element node to remove
	 */
	public void removeElement(INode element) {
		ArgumentChecker.checkNotNull(element, ELEMENT);

		elements.remove(element.getId());
		// Routes and links are collected before any removal, since removeRoute and removeLink
		// change the maps being scanned; both filters compare the node with equals.
		Set<Route> roRemoveRoutes = routes.values().stream().filter(route -> route.getFrom().equals(element) || route.getTo().equals(element)).collect(Collectors.toSet());
		Set<GroupLink> toRemoveLinks = links.values().stream().filter(link -> link.getNode().equals(element)).collect(Collectors.toSet());
		for (Route route : roRemoveRoutes) {
			removeRoute(route);
		}
		for (GroupLink link : toRemoveLinks) {
			removeLink(link);
		}
	}

	public Set<Route> getOutgoingRoutesForElement(INode element) {
		ArgumentChecker.checkNotNull(element, ELEMENT);

		HashSet<Route> res = new HashSet<>();
		for (Route r : routes.values()) {
			// Compares by identity, not equals, so only the very node instance held by the route
			// matches.
			if (r.getFrom() == element) {
				res.add(r);
			}
		}
		return Collections.unmodifiableSet(res);
	}

	public Set<Route> getIncomingRoutesForElement(INode element) {
		ArgumentChecker.checkNotNull(element, ELEMENT);

		HashSet<Route> res = new HashSet<>();
		for (Route r : routes.values()) {
			if (r.getTo() == element) {
				res.add(r);
			}
		}
		return Collections.unmodifiableSet(res);
	}

	public void removeRoute(Route route) {
		ArgumentChecker.checkNotNull(route, "route");

		routes.remove(route.getId());
	}

	public Route addRoute(INode from, INode to,
			boolean isChannel,
			String name,
			String onMetricsUpdate,
			Collection<UpdatingMetric> updatingMetrics) {
		ArgumentChecker.checkNotNull(from, "from");
		ArgumentChecker.checkNotNull(to, "to");

		// Delegates with a fresh random route id; all checks happen in the UUID overload.
		return addRoute(UUID.randomUUID(), from.getId(), to.getId(), isChannel, name, onMetricsUpdate, updatingMetrics);
	}

	public Route addRoute(INode from, INode to) {
		ArgumentChecker.checkNotNull(from, "from");
		ArgumentChecker.checkNotNull(to, "to");

		// A plain route: not a channel, no name, no metrics callback and an empty metric list.
		return addRoute(UUID.randomUUID(), from.getId(), to.getId(), false, null, null, Collections.emptyList());
	}

	public Route addRoute(UUID rid, UUID from, UUID to, boolean isChannel, String name, String onMetricsUpdate, Collection<UpdatingMetric> updatingMetrics) {
		ArgumentChecker.checkNotNull(from, "from");
		ArgumentChecker.checkNotNull(to, "to");
		ArgumentChecker.checkNotNull(rid, "rid");

		// Both endpoints must already be schema nodes.
		if (!elements.containsKey(from)) {
			throw new IllegalArgumentException("wrong from argument: " + from);
		}
		if (!elements.containsKey(to)) {
			throw new IllegalArgumentException("wrong to argument: " + to);
		}

		if (!isUniqueId(rid)) {
			throw new IllegalArgumentException("wrong rid argument" + rid);
		}

		// Self-loops are rejected.
		if (from.equals(to)) {
			throw new IllegalArgumentException("equal from and to arguments");
		}

		// One route per ordered pair: with A->B present, adding A->B again throws, while B->A is
		// accepted.
		if (routes.values().stream().anyMatch(r -> r.getFrom().getId().equals(from) && r.getTo().getId().equals(to))) {
			throw new IllegalArgumentException("a route already exists between these nodes");
		}

		Route r = new Route(rid, elements.get(from), elements.get(to), isChannel, name, onMetricsUpdate, updatingMetrics);
		routes.put(r.getId(), r);

		return r;
	}

	public void addSendUri(INode node, String uri) {
		// containsValue compares the node with equals against the stored nodes; a later call for
		// the same node replaces its URI.
		Preconditions.checkArgument(elements.containsValue(node), node);
		uriByNodeId.put(node.getId(), uri);
	}


	public void addSendUri(INode node, UUID participantId, String uri) {
		Preconditions.checkArgument(elements.containsValue(node), node);
		// Guava's checkNotNull throws NullPointerException for a missing participant id; the inner
		// map is created on first use for each node.
		Preconditions.checkNotNull(participantId);

		Map<UUID, String> participantsUri = participantsUriByNodeId.computeIfAbsent(node.getId(), k -> new HashMap<>());
		participantsUri.put(participantId, uri);
	}

	@Nullable
	public String getSendUri(UUID nodeId) {
		return getSendUri(nodeId, null);
	}

	@Nullable
	public String getSendUri(UUID nodeId, @Nullable UUID participantId) {
		// A null participant selects the node-level URI. Otherwise only the participant map is
		// consulted, with no fallback, so a node with just a node-level URI returns null for any
		// participant.
		if (participantId == null) {
			return uriByNodeId.get(nodeId);
		}

		if (!participantsUriByNodeId.containsKey(nodeId)) {
			return null;
		}

		Map<UUID, String> participantsUri = participantsUriByNodeId.get(nodeId);

		return participantsUri.get(participantId);
	}

	/**
	 * The id must differ from every node, route, group and link id and from the schema id; metric
	 * names are not part of this check.
	 */
	private boolean isUniqueId(UUID uid) {
		return !elements.containsKey(uid) && !getId().equals(uid) && !routes.containsKey(uid) && !groups.containsKey(uid) && !links.containsKey(uid);
	}

	@Override
	public UUID getId() {
		return id;
	}

	/**
	 * @return schema name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns schema group by name.
	 *
	 * @param name group name
	 * @return group
	 */
	public Optional<ParticipantsGroup> getGroupByName(String name) {
		// When names repeat, which match is returned depends on HashMap iteration order.
		return groups.values().stream().filter(g -> g.getName().equals(name)).findFirst();
	}

	/**
	 * Returns schema node by name.
	 *
	 * @param name node name
	 * @return esb node
	 */
	public Optional<INode> getNodeByName(String name) {
		return elements.values().stream().filter(g -> g.getName().equals(name)).findFirst();
	}

	public Optional<INode> getNodeById(UUID id) {
		// Scans values by getId, which finds the same node as the map key set in addElement.
		return elements.values().stream().filter(g -> g.getId().equals(id)).findFirst();
	}

	public void addParticipantProperty(UUID id, String name) {
		participantProperties.put(id, name);
	}

	public Map<UUID, String> getParticipantProperties() {
		return Collections.unmodifiableMap(participantProperties);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final Schema schema = (Schema) o;

		// participantsUriByNodeId is not compared.
		return Objects.equal(id, schema.id)
				&& Objects.equal(name, schema.name)
				&& Objects.equal(elements, schema.elements)
				&& Objects.equal(routes, schema.routes)
				&& Objects.equal(groups, schema.groups)
				&& Objects.equal(links, schema.links)
				&& Objects.equal(metricInfoMap, schema.metricInfoMap)
				&& Objects.equal(participantProperties, schema.participantProperties)
				&& Objects.equal(uriByNodeId, schema.uriByNodeId);
	}

	@Override
	public int hashCode() {
		// Hashes a subset of the fields equals compares, so equal schemas still get equal hash
		// codes.
		return Objects.hashCode(id, elements, routes, metricInfoMap, name, participantProperties, uriByNodeId);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + (name != null && !name.isEmpty() ? String.format("name='%s'", name) :
				String.format("id={%s}", id)) + "]";
	}

	public String print() {
		final StringBuilder sb = new StringBuilder();
		sb.append(this).append('\n');
		// Entry points are sorted by natural ordering, so the INode instances must be mutually
		// comparable or the sort throws ClassCastException once iteration starts.
		Iterator<INode> iterator = getEntryPoints().stream().sorted().iterator();
		while (iterator.hasNext()) {
			INode child = iterator.next();
			// The last flag lets the child pick its closing marker.
			print(sb, 1, child, !iterator.hasNext());
		}
		return sb.toString();
	}

	private void print(StringBuilder sb, int level, INode node, boolean isLast) {
		int lev = level;
		// Adds level minus one indent characters: level 1 gets none and level 3 gets two.
		while (lev-- > 1) {
			sb.append((char)0x20);
		}
		// The marker char differs for the last sibling.
		if (isLast) {
			sb.append((char)0x2514);
		} else {
			sb.append((char)0x2c75);
		}
		sb.append(node.toString()).append('\n');

		// Children are the targets of outgoing routes, sorted the same way and printed one level
		// deeper.
		Iterator<INode> iterator = getOutgoingRoutesForElement(node).stream().map(Route::getTo).sorted().iterator();
		while (iterator.hasNext()) {
			INode child = iterator.next();
			print(sb, level + 1, child, !iterator.hasNext());
		}
	}
}
