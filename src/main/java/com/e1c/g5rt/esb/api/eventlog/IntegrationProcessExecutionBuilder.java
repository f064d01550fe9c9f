/*
 * Builds event-log records for the start of an integration process execution operation and
 * describes that operation type. A caller gets an instance from create, must set the process and
 * may change the importance, then calls build, which returns an EventInfo whose entries are keyed
 * by property UUIDs. The static getMetadata describes the same type. Both paths use the shared
 * constants TYPE_ID and PROCESS_PROPERTY_ID, so a record from build matches the metadata under
 * which it is read. The localized texts in the metadata are recomputed for every locale on each
 * call.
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

/**
 * Операция выполнения процесса интеграции.
**/
public final class IntegrationProcessExecutionBuilder
        implements IIntegrationProcessExecution, IEventInfoBuilder {

    
    /**
     * Written into every built record and into the metadata; changing it separates new records
     * from earlier ones of this operation type.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("faf32b9d-0772-40c2-8c7b-60a5bf6c0d14");
    public static final String EN_NAME = "IntegrationProcessExecutionOperation";
    public static final String RU_NAME = "ОперацияВыполнениеПроцессаИнтеграции";
    public static final Term NAMESPACE = Term.term("Std::IntegrationBus::Events",
        "Стд::ИнтеграционнаяШина::События");
    public static final String PROCESS_PROPERTY_NAME = "Process";
    /**
     * Key under which build stores the process value and under which getMetadata declares the
     * Process property; the two must stay equal.
     */
    public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");


    /**
     * Defaults to GENERAL, so build works even if setImportance is never called.
     */
    private EventImportance importance = EventImportance.GENERAL;

    //region Properties


    private String process;

    /**
     * Private so that instances come only from create.
     */
    private IntegrationProcessExecutionBuilder() {}

    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        Map<Locale, String> result = new HashMap<>();
        // Sets the available locales before the loop, so each executeWithLocale call below runs
        // with the same locale set that is iterated.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<Locale>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            // Runs the supplier once per locale, so one text becomes one map entry per locale; if
            // a locale repeats, the later result overwrites the earlier one.
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(IntegrationProcessExecutionLocalization.LOCALIZED_FIELDS::description);
    }
    private static Map<Locale, String> processDescription() {
        return getLocalization(IntegrationProcessExecutionLocalization.LOCALIZED_FIELDS::processDescription);
    }
    private static Map<Locale, String> getBeginPresentationTemplateLocalized() {
        return getLocalization(IntegrationProcessExecutionLocalization.LOCALIZED_FIELDS::beginPresentationTemplate);
    }
    private static Map<Locale, String> getEndPresentationTemplateLocalized() {
        return getLocalization(IntegrationProcessExecutionLocalization.LOCALIZED_FIELDS::endPresentationTemplate);
    }
    private static Map<Locale, String> getErrorPresentationTemplateLocalized() {
        return getLocalization(IntegrationProcessExecutionLocalization.LOCALIZED_FIELDS::errorPresentationTemplate);
    }
    
    /**
     * Stores the value unchecked; it reaches the record only when build is called.
     */
    public IntegrationProcessExecutionBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public String getProcess() {
        return this.process;
    }

    /**
     * Required: build throws IllegalStateException while this is null.
     */
    public IntegrationProcessExecutionBuilder setProcess(String process) {
        this.process = process;
        return this;
    }

    //endregion

    public static IntegrationProcessExecutionBuilder create() {
        return new IntegrationProcessExecutionBuilder();
    }

    /**
     * Every record from this builder gets the same type ID and START_OPERATION kind; only the
     * importance varies per instance.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.START_OPERATION);
        return result;
    }

    @Override
    public EventInfo build() {
        Map<UUID, Object> resultMap = new HashMap<UUID, Object>();
        // The null check runs before any default is added, so a missing process fails without
        // producing a partial record.
        if (null != process) {
            resultMap.put(PROCESS_PROPERTY_ID, this.process);
        } else {
            throw new IllegalStateException("required property Process was not set");
        }
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }

    public static EventMetadata getMetadata() {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        // The only declared property is Process, a STRING, with its localized description.
        properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID, Term.term("Process", "Процесс"), processDescription(), EventPropertyDataType.STRING));



        // The name terms repeat the texts of EN_NAME and RU_NAME; the begin, end and error
        // templates are each localized separately.
        return EventMetadata.operation(TYPE_ID, Term.term("IntegrationProcessExecutionOperation", "ОперацияВыполнениеПроцессаИнтеграции"), NAMESPACE, getDescriptionLocalized(),
            properties, getBeginPresentationTemplateLocalized(), getEndPresentationTemplateLocalized(), getErrorPresentationTemplateLocalized());
    }
}
