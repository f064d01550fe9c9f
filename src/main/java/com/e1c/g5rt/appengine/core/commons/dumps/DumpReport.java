/*
 * Write-only Jackson model of report.json: a time string and two nested groups, client info and
 * system error info. None of these classes has getters, so the @JsonProperty annotations on
 * private final fields are what expose the values to serialization. DumpReportGenerator fills
 * every field.
 */
package com.e1c.g5rt.appengine.core.commons.dumps;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Класс для сбора данных о дампе.
 */
final class DumpReport {
	/**
	 * {@code 2024-02-06T17:04:40Z}
	 */
	@JsonProperty("time")
	private final String time;

	@JsonProperty("clientInfo")
	private final ClientInfo clientInfo;

	@JsonProperty("systemErrorInfo")
	private final SystemErrorInfo systemErrorInfo;

	/**
	 * Values are stored as given with no checks; under Jackson defaults a null field serializes as
	 * JSON null.
	 */
	public DumpReport(String time, ClientInfo clientInfo, SystemErrorInfo systemErrorInfo) {
		this.time = time;
		this.clientInfo = clientInfo;
		this.systemErrorInfo = systemErrorInfo;
	}

	static final class ClientInfo {

		/**
		 * {@code Windows_x86_64}, {@code Linux_x86_64}, {@code Macos_x86_64}
		 */
		@JsonProperty("platformType")
		private final String platformType;

		/**
		 * {@code 8.3.24.1342}
		 */
		@JsonProperty("appVersion")
		private final String appVersion;

		/**
		 * {@code element-ide-server}
		 */
		@JsonProperty("appName")
		private final String appName;

		ClientInfo(String platformType, String appVersion, String appName) {
			this.platformType = platformType;
			this.appVersion = appVersion;
			this.appName = appName;
		}
	}

	/**
	 * Filled from the cause's top stack frame and the caller's stack hash.
	 */
	static final class SystemErrorInfo {

		/**
		 * DumpReportGenerator always passes true.
		 */
		@JsonProperty("systemCrash")
		private final boolean systemCrash;

		/**
		 * {@code Top stack frame of the cause}
		 */
		@JsonProperty("clientStack")
		private final String clientStack;

		/**
		 * {@code Stack hash}
		 */
		@JsonProperty("clientStackHash")
		private final String clientStackHash;

		SystemErrorInfo(boolean systemCrash, String clientStack, String clientStackHash) {
			this.systemCrash = systemCrash;
			this.clientStack = clientStack;
			this.clientStackHash = clientStackHash;
		}
	}
}
