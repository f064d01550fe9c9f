/*
 * Builds event-log entries recording that a scheduled job was added during a project update, and
 * describes that event type for the log. A caller gets an instance from create and must set the
 * predefined flag, the reason and the job key; it may also change the importance. Build checks the
 * three required values in order and merges them with fixed type, importance and kind properties
 * into an EventInfo. The static getMetadata declares the same three properties with localized
 * descriptions and one presentation template. Its localization goes through getLocalization, which
 * changes the current thread's available locales.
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

public final class ScheduledJobAddedOnProjectUpdateEventBuilder
	implements IScheduledJobAddedOnProjectUpdateEvent, IEventInfoBuilder
{

	public static final UUID TYPE_ID =  FastUUID.parseUUID( "d78377ed-3e6e-4e79-aeae-1fe1e1392c8f" );

	public static final String EN_NAME = "ScheduledJobAddedOnProjectUpdateEvent";

	public static final String RU_NAME = "СобытиеЗапланированноеЗаданиеДобавленоПриОбновленииПроекта";

	public static final Term NAMESPACE = Term.term( "Std::Jobs::Events", "Стд::Задания::События" );

	public static final String IS_PREDEFINED_PROPERTY_NAME = "IsPredefined";
	public static final UUID IS_PREDEFINED_PROPERTY_ID =
		FastUUID.parseUUID( "6616f34c-0077-4594-9d5d-39e1d426dd3c" );
	public static final String REASON_PROPERTY_NAME = "Reason";
	public static final UUID REASON_PROPERTY_ID =
		FastUUID.parseUUID( "c8a5050f-0b85-4140-9064-14c2956e5d52" );
	public static final String JOB_KEY_PROPERTY_NAME = "JobKey";
	public static final UUID JOB_KEY_PROPERTY_ID =
		FastUUID.parseUUID( "f9418675-fd49-4920-af4d-e8dc1ba397e9" );

	/**
	 * Default level when setImportance is not called; the job-operation builder defaults to MINOR
	 * instead.
	 */
	private EventImportance importance = EventImportance.GENERAL ;
	/**
	 * Boxed so that null can mean "not set", which build checks for.
	 */
	private Boolean isPredefined ;
	private String reason ;
	private String jobKey ;

	private ScheduledJobAddedOnProjectUpdateEventBuilder()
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
		for ( Locale locale : EventMetadata.LOCALIZATION_LOCALES )
		{
			// The same supplier is evaluated once under each locale, so one method reference
			// yields every translation, keyed by its locale.
			String localized = G5I18nSupplierTemplate.executeWithLocale( 
					locale, localizableParameter );
			result.put( locale, localized );
		}
		return result;
	}
	
	private static Map<Locale, String> getDescriptionLocalized()
	{
		return getLocalization( ScheduledJobAddedOnProjectUpdateEventLocalization.LOCALIZED_FIELDS::description );
	}

	private static Map<Locale, String> isPredefinedDescription()
	{
		return getLocalization( ScheduledJobAddedOnProjectUpdateEventLocalization.LOCALIZED_FIELDS::isPredefinedDescription );
	}

	private static Map<Locale, String> reasonDescription()
	{
		return getLocalization( ScheduledJobAddedOnProjectUpdateEventLocalization.LOCALIZED_FIELDS::reasonDescription );
	}

	private static Map<Locale, String> jobKeyDescription()
	{
		return getLocalization( ScheduledJobAddedOnProjectUpdateEventLocalization.LOCALIZED_FIELDS::jobKeyDescription );
	}

	private static Map<Locale, String> getPresentationTemplateLocalized()
	{
		return getLocalization( ScheduledJobAddedOnProjectUpdateEventLocalization.LOCALIZED_FIELDS::presentationTemplate );
	}

	public ScheduledJobAddedOnProjectUpdateEventBuilder setImportance( final EventImportance aImportance )
	{
		importance = aImportance;
		return this;
	}

	@Override
	public boolean getIsPredefined( )
	{
		// Auto-unboxing the Boolean field throws NullPointerException if setIsPredefined has not
		// been called yet.
		return isPredefined ;
	}
	/**
	 * Takes a primitive, so once this is called the flag can no longer be null.
	 */
	public ScheduledJobAddedOnProjectUpdateEventBuilder setIsPredefined( boolean aIsPredefined )
	{
		isPredefined = aIsPredefined;
		return this ;
	}

	@Override
	public String getReason( )
	{
		return reason ;
	}
	/**
	 * A null reason is accepted here but makes build throw.
	 */
	public ScheduledJobAddedOnProjectUpdateEventBuilder setReason( String aReason )
	{
		reason = aReason;
		return this ;
	}

	@Override
	public String getJobKey( )
	{
		return jobKey ;
	}
	public ScheduledJobAddedOnProjectUpdateEventBuilder setJobKey( String aJobKey )
	{
		jobKey = aJobKey;
		return this ;
	}

	public static ScheduledJobAddedOnProjectUpdateEventBuilder create()
	{
		return new ScheduledJobAddedOnProjectUpdateEventBuilder();
	}

	private Map<UUID, Object> getDefaultProperties()
	{
		Map< UUID, Object > result = new HashMap<>();
		result.put( EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID );
		result.put( EventProperties.IMPORTANCE_PROPERTY_UUID, importance );
		// Marks the entry as a one-off information event rather than the start of an operation.
		result.put( EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION );
		return result;
	}

	@Override
	public EventInfo build()
	{
		Map< UUID, Object > resultMap = new HashMap<>();

		// The checks run in declaration order and stop at the first missing value. A builder with
		// only jobKey set therefore fails with a message naming IsPredefined, not Reason.
		if ( isPredefined != null )
		{
			resultMap.put( IS_PREDEFINED_PROPERTY_ID, isPredefined );
		}
		else
		{
			throw new IllegalStateException(
					"required property " + IS_PREDEFINED_PROPERTY_NAME + " was not set" );
		}

		if ( reason != null )
		{
			resultMap.put( REASON_PROPERTY_ID, reason );
		}
		else
		{
			throw new IllegalStateException(
					"required property " + REASON_PROPERTY_NAME + " was not set" );
		}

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

		// The property ids in this map are the same ones getMetadata declares, so each stored
		// value lines up with its described property.
		return EventInfo.deserialize ( resultMap );
	}

	public static EventMetadata getMetadata()
	{
		Collection< EventMetadata.Property > 	properties = new ArrayList< EventMetadata.Property >();
		
		// These declared data types must agree with what build stores: a Boolean for the flag and
		// strings for the reason and job key.
		properties.add( new EventMetadata.Property(
			IS_PREDEFINED_PROPERTY_ID
			, Term.term( IS_PREDEFINED_PROPERTY_NAME, "ЯвляетсяПредопределенным" )
			, isPredefinedDescription()
			, EventPropertyDataType.BOOLEAN
			));

		properties.add( new EventMetadata.Property(
			REASON_PROPERTY_ID
			, Term.term( REASON_PROPERTY_NAME, "Причина" )
			, reasonDescription()
			, EventPropertyDataType.STRING
			));

		properties.add( new EventMetadata.Property(
			JOB_KEY_PROPERTY_ID
			, Term.term( JOB_KEY_PROPERTY_NAME, "КлючЗадания" )
			, jobKeyDescription()
			, EventPropertyDataType.STRING
			));

		// An information event has a single presentation template. It shows only %{JobKey};
		// IsPredefined and Reason are recorded as properties but not referenced by it.
		return EventMetadata.information
		(
			TYPE_ID
			, Term.term( EN_NAME, RU_NAME )
			, NAMESPACE
			, getDescriptionLocalized()
			, properties
			, getPresentationTemplateLocalized()
			 
		);

	}
	
}
