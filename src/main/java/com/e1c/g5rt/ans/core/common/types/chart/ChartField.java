package com.e1c.g5rt.ans.core.common.types.chart;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.common.FieldRole;
import com.e1c.g5rt.ans.core.common.types.common.FieldSorting;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * The chart field class
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChartField {
	/**
	 * The id property name
	 */
	final static String ID_PROP_NAME = "id";

	/**
	 * The expression property name
	 */
	final static String EXPRESSION_PROP_NAME = "expression";

	/**
	 * The kind property name
	 */
	final static String ROLE_PROP_NAME = "kind";

	/**
	 * The role property name
	 */
	final static String VISUAL_ROLES_PROP_NAME = "role";

	/**
	 * The isActive property name
	 */
	final static String IS_ACTIVE_PROP_NAME = "isActive";

	/**
	 * The sort property name
	 */
	final static String SORTING_PROP_NAME = "sort";

	/**
	 * The skipDimensionsFilter property name
	 */
	final static String SKIP_DIMENSIONS_FILTER_PROP_NAME = "skipDimensionsFilter";

	/**
	 * The groupId property name
	 */
	final static String GROUP_ID_PROP_NAME = "groupId";

	/**
	 * The virtualParentId property name
	 */
	final static String VIRTUAL_PARENT_ID_PROP_NAME = "virtualParentId";

	/**
	 * The title property name
	 */
	final static String TITLE_PROP_NAME = "title";

	/**
	 * The chartRoles property name
	 */
	final static String CHART_ROLES_PROP_NAME = "chartRoles";

	/**
	 * The field id
	 */
	private final String id;

	/**
	 * The field expression
	 */
	private final String expression;

	/**
	 * The field kind
	 */
	private final FieldRole role;

	/**
	 * The visual roles of the field
	 */
	private final List<String> visualRoles;

	/**
	 * Shows if the field is active
	 */
	private final Boolean isActive;

	/**
	 * The field sorting
	 */
	private final FieldSorting sorting;

	/**
	 * The skip dimensions filter
	 */
	private final Integer skipDimensionsFilter;

	/**
	 * The group id
	 */
	private final String groupId;

	/**
	 * The virtual parent id of the field
	 */
	private final String virtualParentId;

	/**
	 * The field title
	 */
	private final String title;

	/**
	 * The detailed visual roles
	 */
	private final ChartFieldVisualRoles chartRoles;

	/**
	 * The basic class constructor
	 *
	 * @param id                   The field id
	 * @param expression           The field expression
	 * @param role                 The field kind
	 * @param visualRoles          The visual roles of the field
	 * @param isActive             Shows if the field is active
	 * @param sorting              The field sorting
	 * @param skipDimensionsFilter The skip dimensions filter
	 * @param groupId              The group id
	 * @param virtualParentId      The virtual parent id of the field
	 * @param title                The field title
	 * @param chartRoles           The detailed visual roles
	 */
	@JsonCreator
	public ChartField(
		@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
		@JsonProperty(value = EXPRESSION_PROP_NAME, required = true) @Nonnull String expression,
		@JsonProperty(value = ROLE_PROP_NAME, required = true) @Nonnull FieldRole role,
		@JsonProperty(value = VISUAL_ROLES_PROP_NAME, required = true) @Nonnull List<String> visualRoles,
		@JsonProperty(value = IS_ACTIVE_PROP_NAME, required = false) @Nullable Boolean isActive,
		@JsonProperty(value = SORTING_PROP_NAME, required = false) @Nullable FieldSorting sorting,
		@JsonProperty(value = SKIP_DIMENSIONS_FILTER_PROP_NAME, required = false) @Nullable Integer skipDimensionsFilter,
		@JsonProperty(value = GROUP_ID_PROP_NAME, required = false) @Nullable String groupId,
		@JsonProperty(value = VIRTUAL_PARENT_ID_PROP_NAME, required = false) @Nullable String virtualParentId,
		@JsonProperty(value = TITLE_PROP_NAME, required = false) @Nullable String title,
		@JsonProperty(value = CHART_ROLES_PROP_NAME, required = false) @Nullable ChartFieldVisualRoles chartRoles) {
		// This class does not declare ignoreUnknown, so unknown JSON keys are handled according to
		// the mapper's configuration. With NON_NULL, the nullable fields are omitted from the
		// output when null.
		this.id = id;
		this.expression = expression;
		// The role field is read and written under the JSON key kind, while visualRoles uses the
		// key role. The constant names follow the Java fields, not the keys.
		this.role = role;
		// The list is kept by reference, not copied, so later changes through the caller's list
		// alter equals and hashCode.
		this.visualRoles = visualRoles;
		this.isActive = isActive;
		this.sorting = sorting;
		// Boxed types keep an absent value as null, distinct from false or 0. Callers that unbox
		// must check for null first.
		this.skipDimensionsFilter = skipDimensionsFilter;
		this.groupId = groupId;
		this.virtualParentId = virtualParentId;
		this.title = title;
		this.chartRoles = chartRoles;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ChartField)) {
			return false;
		}
		ChartField that = (ChartField) obj;
		// id, expression, role and visualRoles are assumed non-null. List.equals is
		// order-sensitive, so the same roles in a different order do not match. The optional
		// fields go through Objects.equals.
		return this.id.equals(that.id)
			&& this.expression.equals(that.expression)
			&& this.role.equals(that.role)
			&& this.visualRoles.equals(that.visualRoles)
			&& Objects.equals(this.isActive, that.isActive)
			&& Objects.equals(this.sorting, that.sorting)
			&& Objects.equals(this.skipDimensionsFilter, that.skipDimensionsFilter)
			&& Objects.equals(this.groupId, that.groupId)
			&& Objects.equals(this.virtualParentId, that.virtualParentId)
			&& Objects.equals(this.title, that.title)
			&& Objects.equals(this.chartRoles, that.chartRoles);
	}

	@Override
	public int hashCode() {
		// Hashes all eleven fields that equals compares. Objects.hash accepts the nullable ones.
		return Objects.hash(
			this.id,
			this.expression,
			this.role,
			this.visualRoles,
			this.isActive,
			this.sorting,
			this.skipDimensionsFilter,
			this.groupId,
			this.virtualParentId,
			this.title,
			this.chartRoles
		);
	}

	/**
	 * Get the detailed visual roles
	 */
	@JsonGetter(CHART_ROLES_PROP_NAME)
	@Nullable
	public ChartFieldVisualRoles getChartRoles() {
		return this.chartRoles;
	}

	/**
	 * Get the field expression
	 */
	@JsonGetter(EXPRESSION_PROP_NAME)
	@Nonnull
	public String getExpression() {
		return this.expression;
	}

	/**
	 * Get the group id
	 */
	@JsonGetter(GROUP_ID_PROP_NAME)
	@Nullable
	public String getGroupId() {
		return this.groupId;
	}

	/**
	 * Get the field id
	 */
	@JsonGetter(ID_PROP_NAME)
	@Nonnull
	public String getId() {
		return this.id;
	}

	/**
	 * Get whether the field is active
	 */
	@JsonGetter(IS_ACTIVE_PROP_NAME)
	@Nullable
	public Boolean getIsActive() {
		// Returns null when isActive was absent from the payload.
		return this.isActive;
	}

	/**
	 * Get the field kind
	 */
	@JsonGetter(ROLE_PROP_NAME)
	@Nonnull
	public FieldRole getRole() {
		// Serialized under the key kind, not role.
		return this.role;
	}

	/**
	 * Get the skip dimensions filter
	 */
	@JsonGetter(SKIP_DIMENSIONS_FILTER_PROP_NAME)
	@Nullable
	public Integer getSkipDimensionsFilter() {
		return this.skipDimensionsFilter;
	}

	/**
	 * Get the field sorting
	 */
	@JsonGetter(SORTING_PROP_NAME)
	@Nullable
	public FieldSorting getSorting() {
		return this.sorting;
	}

	/**
	 * Get the field title
	 */
	@JsonGetter(TITLE_PROP_NAME)
	@Nullable
	public String getTitle() {
		return this.title;
	}

	/**
	 * Get the virtual parent id of the field
	 */
	@JsonGetter(VIRTUAL_PARENT_ID_PROP_NAME)
	@Nullable
	public String getVirtualParentId() {
		return this.virtualParentId;
	}

	/**
	 * Get the visual roles of the field
	 */
	@JsonGetter(VISUAL_ROLES_PROP_NAME)
	@Nonnull
	public List<String> getVisualRoles() {
		// Returns the stored list itself, serialized under the key role.
		return this.visualRoles;
	}
}
