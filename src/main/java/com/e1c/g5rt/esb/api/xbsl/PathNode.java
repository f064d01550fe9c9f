package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.nodes.INode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.threeten.bp.Instant;

/**
 * Элемент пути сообщения.
 */
public final class PathNode {

	private static final String NODE_ID = "nodeId";
	private static final String NODE_NAME = "nodeName";
	private static final String NODE_TYPE = "nodeType";
	private static final String GENERATED_NODE_ID = "generatedNodeId";
	private static final String PARTICIPANT_ID = "participantId";
	private static final String PARTICIPANT_CODE = "participantCode";
	private static final String PASSING_INSTANT_MILLIS = "passingInstantMillis";

	/**
	 * deserialize rejects input that lacks any of these. generatedNodeId, participantId and
	 * participantCode may be absent and are read back as null.
	 */
	private static final Set<String> REQUIRED_FIELDS = Set.of(NODE_ID, NODE_NAME, NODE_TYPE, PASSING_INSTANT_MILLIS);

	private static final String LEFT_BRACKET = "{";
	private static final String RIGHT_BRACKET = "}";
	private static final String SEPARATOR = ",";
	private static final String EQUALS = "=";

	private final UUID nodeId;
	private final String nodeName;
	private final EsbNodeKind nodeKind;
	@Nullable
	private final UUID generatedNodeId;
	@Nullable
	private final UUID participantId;
	@Nullable
	private final String participantCode;
	private final Instant passingInstant;

	/**
	 * Создание элемента пути сообщения по узлу схемы.
	 *
	 * @param originalNode   Оригинальный узел, который остается в пути сообщения.
	 * @param generatedNodeId Идентификатор узла, сгенерированного ESB при обработке сообщения.
	 * @param participantId Идентификатор участника, на котором сообщение вошло или вышло на данном шаге.
	 * @param participantCode Код участника.
	 * @param passingInstant  Момент прохождения.
	 */
	public PathNode(final INode originalNode, @Nullable final UUID generatedNodeId, @Nullable final UUID participantId,
			@Nullable final String participantCode, final Instant passingInstant) {
		this(originalNode.getId(), originalNode.getName(), originalNode.getNodeKind(), generatedNodeId, participantId, participantCode, passingInstant);
	}

	/**
	 * Создание элемента пути сообщения по отдельным значениям.
	 *
	 * @param originalNodeId  Идентификатор оригинального узла, который остается в пути сообщения.
	 * @param originalNodeName Представление оригинального узла для отображения.
	 * @param nodeKind         Тип узла.
	 * @param generatedNodeId  Идентификатор сгенерированного узла при обработке сообщения.
	 * @param participantId   Идентификатор участника, на котором сообщение вошло или вышло на данном шаге.
	 * @param participantCode  Код участника.
	 * @param passingInstant   Момент прохождения.
	 */
	public PathNode(final UUID originalNodeId, final String originalNodeName, final EsbNodeKind nodeKind,
			@Nullable final UUID generatedNodeId, @Nullable final UUID participantId, @Nullable final String participantCode, final Instant passingInstant) {
		this.nodeId = originalNodeId;
		this.nodeName = originalNodeName;
		this.nodeKind = nodeKind;
		this.generatedNodeId = generatedNodeId;
		this.participantId = participantId;
		this.participantCode = participantCode;
		this.passingInstant = passingInstant;
	}

	public UUID getNodeId() {
		return nodeId;
	}

	public String getNodeName() {
		return nodeName;
	}

	public EsbNodeKind getNodeKind() {
		return nodeKind;
	}

	@Nullable
	public UUID getGeneratedNodeId() {
		return generatedNodeId;
	}

	@Nullable
	public UUID getParticipantId() {
		return participantId;
	}

	@Nullable
	public String getParticipantCode() {
		return participantCode;
	}

	public Instant getPassingInstant() {
		return passingInstant;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PathNode pathNode = (PathNode) o;
		return Objects.equals(nodeId, pathNode.nodeId) &&
				Objects.equals(nodeName, pathNode.nodeName) &&
				Objects.equals(nodeKind, pathNode.nodeKind) &&
				Objects.equals(generatedNodeId, pathNode.generatedNodeId) &&
				Objects.equals(participantId, pathNode.participantId) &&
				Objects.equals(participantCode, pathNode.participantCode) &&
				Objects.equals(passingInstant, pathNode.passingInstant);
	}

	@Override
	public int hashCode() {
		// participantCode is left out of the hash. Equal objects still get equal hashes, because
		// every hashed field is also compared in equals.
		return Objects.hash(nodeId, nodeName, nodeKind, generatedNodeId, participantId, passingInstant);
	}


	/**
	 * Используется для отладки, для сравнения использовать {@link Object#equals(Object)}
	 */
	@Override
	public String toString() {
		return "PathNode" + serialize();
	}

	/**
	 * Возвращает компактное представление PathNode в виде объекта.
	 */
	public String serialize() {
		// Entries are joined by commas with no spaces, and the empty seed keeps a separator off
		// the front. Example: a passing instant of 1500 ms ends the text with
		// ",passingInstantMillis=1500}".
		return LEFT_BRACKET + getFieldsAsMap().entrySet().stream()
				.map(e -> e.getKey() + EQUALS + e.getValue())
				.reduce("", (s1, s2) -> s1.isEmpty() ? s2 : s1 + SEPARATOR + s2) + RIGHT_BRACKET;
	}

	private Map<String, String> getFieldsAsMap() {
		// ImmutableMap keeps insertion order, so the fields always come out as nodeId, nodeName,
		// nodeType, then the optional ones present, then passingInstantMillis.
		ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
		builder.put(NODE_ID, nodeId.toString());
		builder.put(NODE_NAME, nodeName);
		builder.put(NODE_TYPE, nodeKind.serialize());
		// ImmutableMap.Builder rejects null values, so absent optional fields are skipped;
		// deserialize reads a missing key back as null.
		if (generatedNodeId != null) {
			builder.put(GENERATED_NODE_ID, generatedNodeId.toString());
		}
		if (participantId != null) {
			builder.put(PARTICIPANT_ID, participantId.toString());
		}
		if (participantCode != null) {
			builder.put(PARTICIPANT_CODE, participantCode);
		}
		// Stored in epoch milliseconds, so any sub-millisecond part is dropped on a round trip,
		// and equals against the original then fails.
		builder.put(PASSING_INSTANT_MILLIS, String.valueOf(passingInstant.toEpochMilli()));

		return builder.build();
	}

	/**
	 * Десериализует PathNode из компактного представления.
	 */
	public static PathNode deserialize(final String serialized) {
		Map<String, String> valueByKey = getFieldsMap(serialized);

		// All missing required fields are collected, so one error lists every one of them.
		Set<String> missedFields = REQUIRED_FIELDS.stream()
				.filter(field -> !valueByKey.containsKey(field))
				.collect(Collectors.toSet());
		Preconditions.checkArgument(missedFields.isEmpty(),
				"serialized value does not contain fields: " + missedFields);

		// Keys outside the known field names are ignored. A malformed UUID or millis value throws
		// IllegalArgumentException from UUID.fromString or Long.parseLong.
		return new PathNode(
				UUID.fromString(valueByKey.get(NODE_ID)),
				valueByKey.get(NODE_NAME),
				EsbNodeKind.deserialize(valueByKey.get(NODE_TYPE)),
				valueByKey.containsKey(GENERATED_NODE_ID) ? UUID.fromString(valueByKey.get(GENERATED_NODE_ID)) : null,
				valueByKey.containsKey(PARTICIPANT_ID) ? UUID.fromString(valueByKey.get(PARTICIPANT_ID)) : null,
				valueByKey.containsKey(PARTICIPANT_CODE) ? valueByKey.get(PARTICIPANT_CODE) : null,
				Instant.ofEpochMilli(Long.parseLong(valueByKey.get(PASSING_INSTANT_MILLIS))));
	}

	private static Map<String, String> getFieldsMap(final String serialized) {
		// Input must start with { and end with }; anything else is rejected before splitting.
		boolean isObject = serialized.startsWith(LEFT_BRACKET) && serialized.endsWith(RIGHT_BRACKET);
		Preconditions.checkArgument(isObject, "serialized string is not an object: " + serialized);

		// Splits on every comma. A piece without = continues the previous value, which contained a
		// comma; a first piece without = makes the call fail. For "{}" the single
		// empty piece has no = and is rejected.
		String[] values = serialized.substring(1, serialized.length() - 1).split(SEPARATOR);

		Map<String, String> result = new HashMap<>(values.length);
		String previousKey = null;
		for (String entry : values) {
			// Limit 2 keeps any further = inside the value, so only the first one separates key
			// from value.
			String[] keyAndValue = entry.split(EQUALS, 2);
			if (keyAndValue.length < 2 && previousKey != null) {
				result.put(previousKey, result.get(previousKey) + SEPARATOR + entry);
				continue;
			}
			Preconditions.checkArgument(keyAndValue.length == 2, "value is not an entry: " + entry);
			// A repeated key keeps its last value.
			result.put(keyAndValue[0], keyAndValue[1]);
			previousKey = keyAndValue[0];
		}

		return result;
	}
}
