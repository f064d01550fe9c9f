package com.e1c.g5rt.ans.core.common.types.chart;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.common.UndoableData;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * The chart data class
 */
@DisableProguard
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChartData extends UndoableData {
	/**
	 * The database property name
	 */
	final static String DATABASE_PROP_NAME = "database";

	/**
	 * The chart state property name
	 */
	final static String STATE_PROP_NAME = "state";

	/**
	 * The charts targeting database name
	 */
	private final String database;

	/**
	 * The chart settings state
	 */
	private final ChartState state;

	/**
	 * The basic class constructor
	 *
	 * @param database         The charts targeting database name
	 * @param state            The chart settings state
	 * @param undoes           The undoes list
	 * @param currentUndoIndex The current undo
	 */
	@JsonCreator
	public ChartData(
		@JsonProperty(value = DATABASE_PROP_NAME, required = true) @Nonnull String database,
		@JsonProperty(value = STATE_PROP_NAME, required = true) @Nonnull ChartState state,
		@JsonProperty(value = "undoes", required = true) @Nonnull List<String> undoes,
		@JsonProperty(value = "currentUndoIndex", required = true) @Nonnull Integer currentUndoIndex) {
		// The undo list and current index belong to UndoableData, and the base constructor must
		// run before the fields here are set.
		super(undoes, currentUndoIndex);
		this.database = database;
		this.state = state;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ChartData)) {
			return false;
		}
		ChartData that = (ChartData) obj;
		// database and state are assumed non-null. The undo fields are compared through
		// super.equals.
		return this.database.equals(that.database)
			&& this.state.equals(that.state)
			&& super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Combines the base hash with database and state, matching equals.
		return Objects.hash(
			super.hashCode(),
			this.database,
			this.state
		);
	}

	/**
	 * Get the charts targeting database name
	 */
	@JsonGetter(DATABASE_PROP_NAME)
	@Nonnull
	public String getDatabase() {
		return this.database;
	}

	/**
	 * Get the chart settings state
	 */
	@JsonGetter(STATE_PROP_NAME)
	@Nonnull
	public ChartState getState() {
		return this.state;
	}
}
