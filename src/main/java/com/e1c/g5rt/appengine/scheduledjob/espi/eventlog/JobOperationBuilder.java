/*
 * Builds event-log entries that mark the start of a scheduled-job operation, and describes that
 * event type for the log. A caller gets an instance from create, must set the job key, may change
 * the importance, and then calls build. Build merges the fields with fixed type, importance and
 * kind properties into an EventInfo. The static getMetadata needs no instance; it resolves its
 * localized texts through getLocalization, which changes the current thread's available locales,
 * and it pairs those texts with the same ids and names that build writes.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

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

public final class JobOperationBuilder
	implements IJobOperation, IEventInfoBuilder
{
	/**
	 * Build writes this as the type-id property of each event, and getMetadata passes it as the
	 * type id, so entries and their description refer to one event type.
	 */
	public static final UUID TYPE_ID =  FastUUID.parseUUID( "a59b8de8-7afb-44d8-b02a-db4b97012b07" );

	public static final String EN_NAME = "ScheduledJobOperation";

	public static final String RU_NAME = "ОперацияЗапланированногоЗадания";

	public static final Term NAMESPACE = Term.term( "Std::Jobs::Events", "Стд::Задания::События" );

	public static final String JOB_KEY_PROPERTY_NAME = "JobKey";
	/**
	 * ScheduledJobAddedOnProjectUpdateEventBuilder uses the same id for its job key, so both event
	 * types share one job key property.
	 */
	public static final UUID JOB_KEY_PROPERTY_ID =
		FastUUID.parseUUID( "f9418675-fd49-4920-af4d-e8dc1ba397e9" );

	/**
	 * Used when setImportance is never called; build copies whatever value is current at that
	 * moment.
	 */
	private EventImportance importance = EventImportance.MINOR ;
	private String jobKey ;

	private JobOperationBuilder()
	{

	}

	
	/**
	 * Получает локализованные строки для каждой локали.
	 */
	private static Map<Locale, String> getLocalization(
			ISupplier<String> localizableParameter )
	{
		Map<Locale, String> result = new HashMap<>();
		// Sets the thread's available locales to a copy of the localization locales and leaves
		// that setting in place after returning.
		ThreadLocaleManager.setAvailableLocales( 
				new ArrayList<>( EventMetadata.LOCALIZATION_LOCALES ) );
		// The same supplier is evaluated once under each locale, so one method reference yields
		// every translation, keyed by its locale.
		for ( Locale locale : EventMetadata.LOCALIZATION_LOCALES )
		{
			String localized = G5I18nSupplierTemplate.executeWithLocale( 
					locale, localizableParameter );
			result.put( locale, localized );
		}
		return result;
	}
	
	private static Map<Locale, String> getDescriptionLocalized()
	{
		return getLocalization( JobOperationLocalization.LOCALIZED_FIELDS::description );
	}

	private static Map<Locale, String> jobKeyDescription()
	{
		return getLocalization( JobOperationLocalization.LOCALIZED_FIELDS::jobKeyDescription );
	}

	private static Map<Locale, String> getBeginPresentationTemplateLocalized()
	{
		return getLocalization( JobOperationLocalization.LOCALIZED_FIELDS::beginPresentationTemplate );
	}

	private static Map<Locale, String> getEndPresentationTemplateLocalized()
	{
		return getLocalization( JobOperationLocalization.LOCALIZED_FIELDS::endPresentationTemplate );
	}

	private static Map<Locale, String> getErrorPresentationTemplateLocalized()
	{
		return getLocalization( JobOperationLocalization.LOCALIZED_FIELDS::errorPresentationTemplate );
	}

	public JobOperationBuilder setImportance( final EventImportance aImportance )
	{
		importance = aImportance;
		return this;
	}

	@Override
	public String getJobKey( )
	{
		return jobKey;
	}
	/**
	 * A null key is accepted here but makes build throw.
	 */
	public JobOperationBuilder setJobKey( String aJobKey )
	{
		jobKey = aJobKey;
		return this;
	}

	public static JobOperationBuilder create()
	{
		return new JobOperationBuilder();
	}

	private Map<UUID, Object> getDefaultProperties()
	{
		Map< UUID, Object > result = new HashMap<>();
		result.put( EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID );
		result.put( EventProperties.IMPORTANCE_PROPERTY_UUID, importance );
		// Every event from this builder is recorded as the start of an operation, whatever the job
		// key.
		result.put( EventProperties.KIND_PROPERTY_UUID, EventKind.START_OPERATION );
		return result;
	}

	@Override
	public EventInfo build()
	{
		Map< UUID, Object > resultMap = new HashMap<>();

		// Throws IllegalStateException naming JobKey when setJobKey was never called or was given
		// null, before any other property is added.
		if ( jobKey != null )
		{
			resultMap.put( JOB_KEY_PROPERTY_ID, jobKey );
		}
		else
		{
			throw new IllegalStateException(
					"required property " + JOB_KEY_PROPERTY_NAME + " was not set" );
		}

		// This merge runs last, so on any clashing key the fixed type, importance and kind values
		// replace what the builder put in.
		resultMap.putAll( getDefaultProperties() );

		return EventInfo.deserialize ( resultMap );
	}

	public static EventMetadata getMetadata()
	{
		Collection< EventMetadata.Property > 	properties = new ArrayList< EventMetadata.Property >();
		
		properties.add( new EventMetadata.Property(
			JOB_KEY_PROPERTY_ID
			, Term.term( JOB_KEY_PROPERTY_NAME, "КлючЗадания" )
			, jobKeyDescription()
			, EventPropertyDataType.STRING
			));

		// An operation entry takes separate begin, end and error templates. Each one shows
		// %{JobKey}, which matches JOB_KEY_PROPERTY_NAME given to the property above, so keep the
		// two names in step.
		return EventMetadata.operation
		(
			TYPE_ID
			, Term.term( EN_NAME, RU_NAME )
			, NAMESPACE
			, getDescriptionLocalized()
			, properties
			, getBeginPresentationTemplateLocalized()
			, getEndPresentationTemplateLocalized()
			, getErrorPresentationTemplateLocalized()
			 
		);

	}
	
}
