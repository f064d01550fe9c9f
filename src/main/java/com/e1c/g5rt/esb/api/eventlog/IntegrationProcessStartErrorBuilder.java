/*
 * Builds the event-log record for an error raised while an integration process starts, and
 * describes that event type to the event log. A caller gets an instance from create() and sets the
 * required error text and process through chained setters, plus importance and error nature if the
 * defaults are not wanted. It then calls build(), which merges these values with the type ID and
 * ERROR kind into a UUID-keyed map for EventInfo.deserialize. The static getMetadata() declares
 * the two string properties and the description and presentation template, each resolved to one
 * string per locale by getLocalization.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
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

public final class IntegrationProcessStartErrorBuilder implements IIntegrationProcessStartError, IEventInfoBuilder {

	/**
	 * Links each built record (through TYPE_ID_PROPERTY_UUID) to the metadata that getMetadata()
	 * declares.
	 */
	public static final UUID TYPE_ID = FastUUID.parseUUID("c49fe97c-d448-459d-af4a-779608594d9f");
	public static final String EN_NAME = "IntegrationProcessStartError"; // NOSONAR
	public static final String RU_NAME = "ОшибкаЗапускаПроцессаИнтеграции"; // NOSONAR
	public static final Term NAMESPACE = Term.term("Std::IntegrationBus::Events", "Стд::ИнтеграционнаяШина::События"); // NOSONAR
	public static final String ERROR_PROPERTY_NAME = "Error"; // NOSONAR
	public static final UUID ERROR_PROPERTY_ID = FastUUID.parseUUID("a6a1b509-531b-4037-9035-a9494b5b3104");
	public static final String PROCESS_PROPERTY_NAME = "Process"; // NOSONAR
	/**
	 * Same ID that IntegrationProcessStartedBuilder uses for its Process property.
	 */
	public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

	/**
	 * Used when the caller does not set them; the setters store whatever is passed, null included,
	 * without checks.
	 */
	private EventImportance importance = EventImportance.MINOR;
	private ErrorNature errorNature = ErrorNature.INTERNAL;
	private String error;
	private String process;

	private IntegrationProcessStartErrorBuilder() {
	}

	/**
	 * Evaluates the supplier once under each locale of EventMetadata.LOCALIZATION_LOCALES, giving
	 * one text per locale. It first replaces the current thread's available locales with a copy of
	 * that list, and that thread state stays changed after the call.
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
		return getLocalization(IntegrationProcessStartErrorLocalization.LOCALIZED_FIELDS::description);
	}

	private static Map<Locale, String> errorDescription() {
		return getLocalization(IntegrationProcessStartErrorLocalization.LOCALIZED_FIELDS::errorDescription);
	}

	private static Map<Locale, String> processDescription() {
		return getLocalization(IntegrationProcessStartErrorLocalization.LOCALIZED_FIELDS::processDescription);
	}

	private static Map<Locale, String> getPresentationTemplateLocalized() {
		return getLocalization(IntegrationProcessStartErrorLocalization.LOCALIZED_FIELDS::presentationTemplate);
	}

	public IntegrationProcessStartErrorBuilder setImportance(EventImportance importance) {
		this.importance = importance;
		return this;
	}

	public IntegrationProcessStartErrorBuilder setErrorNature(ErrorNature errorNature) {
		this.errorNature = errorNature;
		return this;
	}

	@Override
	public String getErrorText() {
		return error;
	}

	public IntegrationProcessStartErrorBuilder setErrorText(String error) {
		this.error = error;
		return this;
	}

	@Override
	public String getProcess() {
		return process;
	}

	public IntegrationProcessStartErrorBuilder setProcess(String process) {
		this.process = process;
		return this;
	}

	public static IntegrationProcessStartErrorBuilder create() {
		return new IntegrationProcessStartErrorBuilder();
	}

	/**
	 * Kind is always ERROR here, while importance and error nature come from the builder's current
	 * state.
	 */
	private Map<UUID, Object> getDefaultProperties() {
		Map<UUID, Object> result = new HashMap<>();
		result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
		result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
		result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.ERROR);
		result.put(EventProperties.ERROR_NATURE_PROPERTY_UUID, errorNature);
		return result;
	}

	/**
	 * Error is checked before Process, so with neither set the exception names Error. Defaults are
	 * added after the required values, so a default would replace one only if their keys
	 * coincided.
	 */
	@Override
	public EventInfo build() {
		Map<UUID, Object> resultMap = new HashMap<>();
		if (this.error == null) {
			throw new IllegalStateException("required property Error was not set");
		}
 		resultMap.put(ERROR_PROPERTY_ID, error);
		if (this.process == null) {
			throw new IllegalStateException("required property Process was not set");
		}
 		resultMap.put(PROCESS_PROPERTY_ID, process);
		resultMap.putAll(getDefaultProperties());
		return EventInfo.deserialize(resultMap);
 	}

	/**
	 * The name Term repeats the text of EN_NAME and RU_NAME as literals, so a rename must change
	 * both. Each call localizes all four texts anew.
	 */
	public static EventMetadata getMetadata() {
 		Collection<EventMetadata.Property> properties = new ArrayList<>();
 		properties.add(new EventMetadata.Property(ERROR_PROPERTY_ID,
 			Term.term("Error", "Ошибка"), errorDescription(), EventPropertyDataType.STRING));
 		properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID,
 			Term.term("Process", "Процесс"), processDescription(), EventPropertyDataType.STRING));
 		return EventMetadata.error(TYPE_ID,
 			Term.term("IntegrationProcessStartError", "ОшибкаЗапускаПроцессаИнтеграции"), NAMESPACE,
	 		getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
 	}

}
