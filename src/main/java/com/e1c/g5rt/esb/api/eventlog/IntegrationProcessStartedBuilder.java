/*
 * Builds the information record logged when an integration process has started, and describes that
 * event type to the event log. After create(), the required setProcess and an optional
 * setImportance, build() combines the process with the type ID, importance and INFORMATION kind in
 * a UUID-keyed map and hands it to EventInfo.deserialize. getMetadata() declares the single
 * Process string property, plus a description and presentation template localized per locale by
 * getLocalization.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventKind;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventProperties;
import com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType;
import com.e1c.g5rt.eventlog.model.IEventInfoBuilder;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class IntegrationProcessStartedBuilder implements IIntegrationProcessStarted, IEventInfoBuilder {

	public static final UUID TYPE_ID = FastUUID.parseUUID("d50efc14-ca6d-44ec-a2b9-435cc1e24357");
	public static final String EN_NAME = "IntegrationProcessStartedEvent"; // NOSONAR
	public static final String RU_NAME = "СобытиеПроцессИнтеграцииЗапущен"; // NOSONAR
	public static final Term NAMESPACE = Term.term("Std::IntegrationBus::Events", "Стд::ИнтеграционнаяШина::События"); // NOSONAR
	public static final String PROCESS_PROPERTY_NAME = "Process"; // NOSONAR
	/**
	 * Same ID as the Process property of IntegrationProcessStartErrorBuilder, so both events store
	 * the process under one property key.
	 */
	public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

	/**
	 * GENERAL unless setImportance is called; a null passed there is stored as is.
	 */
	private EventImportance importance = EventImportance.GENERAL;
	private String process;

	private IntegrationProcessStartedBuilder() {
	}

	/**
	 * Evaluates the supplier once under each locale of EventMetadata.LOCALIZATION_LOCALES to build
	 * a locale-to-text map, after setting the thread's available locales to a copy of that list.
	 * That thread state is left changed on return.
	 */
	private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
		Map<Locale, String> result = new HashMap<>();
		ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
		for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
			String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
			result.put(locale, localized);
		}
		return result;
	}

	private static Map<Locale, String> getDescriptionLocalized() {
		return getLocalization(IntegrationProcessStartedLocalization.LOCALIZED_FIELDS::description);
	}

	private static Map<Locale, String> processDescription() {
		return getLocalization(IntegrationProcessStartedLocalization.LOCALIZED_FIELDS::processDescription);
	}

	private static Map<Locale, String> getPresentationTemplateLocalized() {
		return getLocalization(IntegrationProcessStartedLocalization.LOCALIZED_FIELDS::presentationTemplate);
	}

	public IntegrationProcessStartedBuilder setImportance(EventImportance importance) {
		this.importance = importance;
		return this;
	}

	@Override
	public String getProcess() {
		return process;
	}

	public IntegrationProcessStartedBuilder setProcess(String process) {
		this.process = process;
		return this;
	}

	public static IntegrationProcessStartedBuilder create() {
		return new IntegrationProcessStartedBuilder();
	}

	/**
	 * Unlike the start error builder there is no error nature entry, and the kind is fixed to
	 * INFORMATION.
	 */
	private Map<UUID, Object> getDefaultProperties() {
		Map<UUID, Object> result = new HashMap<>();
		result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
		result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
		result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
		return result;
	}

	/**
	 * Throws IllegalStateException when setProcess was never called or was given null. Defaults
	 * are merged after the process value, so they would replace it only if a key coincided.
	 */
	@Override
	public EventInfo build() {
		Map<UUID, Object> resultMap = new HashMap<>();
		if (this.process == null) {
			throw new IllegalStateException("required property Process was not set");
		}
 		resultMap.put(PROCESS_PROPERTY_ID, process);
		resultMap.putAll(getDefaultProperties());
		return EventInfo.deserialize(resultMap);
 	}

	/**
	 * Builds the metadata anew on each call. The name Term repeats EN_NAME and RU_NAME as
	 * literals, which must be kept in step.
	 */
	public static EventMetadata getMetadata() {
 		Collection<EventMetadata.Property> properties = new ArrayList<>();
 		properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID,
 			Term.term("Process", "Процесс"), processDescription(), EventPropertyDataType.STRING));
 		return EventMetadata.information(TYPE_ID,
 			Term.term("IntegrationProcessStartedEvent", "СобытиеПроцессИнтеграцииЗапущен"), NAMESPACE,
	 		getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
 	}

}
