/*
 * Immutable Jackson model of the dump description JSON: format version, hash, presentation text,
 * shortened cause trace lines and nested build info. The @JsonCreator constructors let Jackson
 * read the JSON back into the final fields. The explicit @JsonProperty names keep the JSON keys
 * fixed even if the Java names change.
 */
package com.e1c.g5rt.appengine.core.commons.dumps;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class DumpDescription {

	/**
	 * DumpDescriptionGenerator sets this to its CURRENT_FORMAT_VERSION, which is 1.
	 */
	@JsonProperty("formatVersion")
	private final int formatVersion;

	@JsonProperty("hash")
	private final String hash;

	@JsonProperty("presentation")
	private final String presentation;

	/**
	 * Stored and returned as the same list object, so mutating the passed list also changes this
	 * description.
	 */
	@JsonProperty("shortCauseStack")
	private final List<String> shortCauseStack;

	@JsonProperty("build")
	private final BuildInfo build;

	@JsonCreator
	public DumpDescription(@JsonProperty("formatVersion") int formatVersion,
			@JsonProperty("hash") String hash,
			@JsonProperty("presentation") String presentation,
			@JsonProperty("shortCauseStack") List<String> shortCauseStack,
			@JsonProperty("build") BuildInfo build) {

		super();
		this.formatVersion = formatVersion;
		this.hash = hash;
		this.presentation = presentation;
		this.shortCauseStack = shortCauseStack;
		this.build = build;
	}

	public int getFormatVersion() {
		return this.formatVersion;
	}

	public String getHash() {
		return this.hash;
	}

	public String getPresentation() {
		return this.presentation;
	}

	public List<String> getShortCauseStack() {
		return this.shortCauseStack;
	}

	public BuildInfo getBuild() {
		return this.build;
	}

	/**
	 * Build identity that DumpDescriptionGenerator copies from BuildConstants; it can be
	 * deserialized on its own through its own creator.
	 */
	public static class BuildInfo {

		@JsonProperty("commit")
		private final String commit;

		@JsonProperty("date")
		private final String date;

		@JsonProperty("revision")
		private final String revision;

		@JsonCreator
		public BuildInfo(@JsonProperty("commit") String commit,
				@JsonProperty("date") String date,
				@JsonProperty("revision") String revision) {

			super();
			this.commit = commit;
			this.date = date;
			this.revision = revision;
		}

		public String getCommit() {
			return this.commit;
		}

		public String getDate() {
			return this.date;
		}

		public String getRevision() {
			return this.revision;
		}
	}

}
