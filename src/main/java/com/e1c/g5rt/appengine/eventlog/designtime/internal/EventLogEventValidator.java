/*
 * Checks an event log event definition and the objects nested in it, and reports errors and
 * warnings through the diagnostics reporter of the produce-time services. validate walks the
 * containment tree breadth first and dispatches each object through the switch. An event gets
 * required-field checks, kind-specific template checks and property uniqueness checks, and each
 * property gets id, name, description and type checks. Every error goes through addDiagnostics,
 * which also raises the errorFound flag that validate returns; warnings go straight to the
 * reporter and leave the flag unchanged. Some checks only apply from compatibility mode 7.0 on.
 */
package com.e1c.g5rt.appengine.eventlog.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.eventlog.common.EventLogEventPropertiesNames;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.EventLogLocalizationProvider;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.EventPropertyTypeConverter;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventRtMetadataProducer;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage;
import com.e1c.g5rt.appengine.eventlog.designtime.model.util.EventLogSwitch;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventPresentationHelper;
import com.e1c.g5rt.eventlog.clientapi.EventProperties;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class EventLogEventValidator extends EventLogSwitch<Void>
{

	/**
	 * English and Russian names of every built-in event property from the client API; a custom
	 * property whose name in either language matches one of them is reported with
	 * PROPERTY_NAME_IS_DEFAULT.
	 */
	private static final Set<String> DEFAULT_PROPERTIES_NAMES;

	static
	{
		DEFAULT_PROPERTIES_NAMES = EventProperties.ALL_PROPERTIES.stream()
				.map(EventMetadata.Property::getName)
				.flatMap(name -> Stream.of(name.inLang(LangAlias.English),
											name.inLang(LangAlias.Russian)))
				.collect(Collectors.toSet());
	}

	/**
	 * Diagnostic codes passed with each reported problem; DESCRIPTION_NOT_PROVIDED is used both
	 * for event description errors and for property description warnings.
	 */
	public static final String ID_NOT_PROVIDED = "EVENT_LOG-V001"; //$NON-NLS-1$
	public static final String NAME_NOT_PROVIDED = "EVENT_LOG-V002"; //$NON-NLS-1$
	public static final String DESCRIPTION_NOT_PROVIDED = "EVENT_LOG-V003"; //$NON-NLS-1$
	public static final String KIND_NOT_PROVIDED = "EVENT_LOG-V004"; //$NON-NLS-1$
	public static final String ID_SHOULD_BE_UNIQUE = "EVENT_LOG-V005"; //$NON-NLS-1$
	public static final String NAME_SHOULD_BE_UNIQUE = "EVENT_LOG-V006"; //$NON-NLS-1$
	public static final String REQUIRED_FOR_EVENT_KIND_PROPERTY_NOT_SET = "EVENT_LOG-V007"; //$NON-NLS-1$
	public static final String PROPERTY_TYPE_NOT_PROVIDED = "EVENT_LOG-V008"; //$NON-NLS-1$
	public static final String WRONG_EVENT_PROPERTY_TYPE = "EVENT_LOG-V009"; //$NON-NLS-1$
	public static final String UNKNOWN_PROPERTIES_IN_PRESENTATION_TEMPLATE = "EVENT_LOG-V010"; //$NON-NLS-1$
	public static final String INAPPLICABLE_FOR_EVENT_KIND_PROPERTY_SET = "EVENT_LOG-V011"; //$NON-NLS-1$
	public static final String PROPERTY_NAME_IS_DEFAULT = "EVENT_LOG-V012"; //$NON-NLS-1$

	/**
	 * Supplies the compatibility mode, language alias resolution, data provider and diagnostics
	 * reporter that the checks use.
	 */
	private final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services;
	private final EventLogLocalizationProvider localizationProvider;

	/**
	 * Set by addDiagnostics and never cleared, so the value returned by validate covers every
	 * error reported through this instance, including errors from earlier calls.
	 */
	private boolean errorFound;

	public EventLogEventValidator(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		this.services = services;
		// Built once from the services' data provider and used by onAllLanguages to turn a
		// localized value into per-language strings.
		this.localizationProvider = new EventLogLocalizationProvider(services.dataProvider());
	}

	public boolean validate(EventLogEvent event)
	{
		// The list works as a FIFO queue: taking from the front and appending children visits the
		// event first, then its direct contents, then their contents, so all descendants are
		// checked and not only the direct properties.
		List<EObject> objects = new ArrayList<>();
		objects.add(event);
		while(!objects.isEmpty())
		{
			EObject object = objects.remove(0);
			// Dispatches to caseEventLogEvent or caseEventLogEventProperty according to the
			// object's model class; objects of any other class get the switch's default handling.
			doSwitch(object);
			objects.addAll(object.eContents());
		}
		return errorFound;
	}

	@Override
	public Void caseEventLogEvent(EventLogEvent event)
	{
		checkRequiredProperties(event);
		checkInapplicableNotSet(event);
		checkPresentationTemplate(event);
		checkEventProperties(event);

		return null;
	}

	private void checkRequiredProperties(EventLogEvent event)
	{
		// A missing description term yields a single error.
		if (event.getDescription() == null) {
			addDiagnostics(event, EventLogPackage.Literals.EVENT_LOG_EVENT__DESCRIPTION,
									IMessageList.INSTANCE.eventDescriptionNotProvided(services
																						.inLangAlias(event
																										.getName())),
									DESCRIPTION_NOT_PROVIDED);
		} else {
			// A present description is resolved into every language, and each blank language adds
			// its own error, so a description blank in two languages gives two identical
			// DESCRIPTION_NOT_PROVIDED errors.
			Map<LanguageG5Enum, String> localizedDescription = onAllLanguages(event.getDescription(), event, EventLogPackage.Literals.EVENT_LOG_EVENT__DESCRIPTION);
			for (Map.Entry<LanguageG5Enum, String> entry : localizedDescription.entrySet()) {
				String description = entry.getValue();
				if (G5Strings.isNullOrBlank(description)) {
					addDiagnostics(event, EventLogPackage.Literals.EVENT_LOG_EVENT__DESCRIPTION,
							IMessageList.INSTANCE.eventDescriptionNotProvided(services
																					.inLangAlias(event
																									.getName())),
							DESCRIPTION_NOT_PROVIDED);
				}
			}
		}

		// The template checks that follow choose their rules from this kind.
		if (event.getEventKind() == null) {
			addDiagnostics(event, EventLogPackage.Literals.EVENT_LOG_EVENT__EVENT_KIND,
								  IMessageList.INSTANCE.eventKindNotProvided(services.inLangAlias(event
																						.getName())),
								  KIND_NOT_PROVIDED);
		}
	}

	private void checkInapplicableNotSet(EventLogEvent event)
	{
		// From compatibility mode 7.0 on, error nature may only be set on ERROR events;
		// isSetErrorNature checks for an explicitly set value, so an unset feature on an
		// INFORMATION event passes.
		if(services.compatibilityMode().ge(G5CompatibilityMode.CMODE_7_0)
			&& event.getEventKind() != EventKind.ERROR && event.isSetErrorNature())
		{
			String message = IMessageList.INSTANCE.inapplicablePropertySetForEventKind(
					getEventKindName(event.getEventKind()),
					IMessageList.INSTANCE.errorNature(),
					services.inLangAlias(event.getName()));
			addDiagnostics(event, EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_NATURE,
									message, INAPPLICABLE_FOR_EVENT_KIND_PROPERTY_SET);
		}
	}

	private void checkPresentationTemplate(EventLogEvent event)
	{
		// INFORMATION and ERROR events need the plain presentation template and must leave the
		// begin, end and error templates empty; OPERATION events need all three of those and must
		// leave the plain template empty.
		switch(event.getEventKind())
		{
			case INFORMATION:
			case ERROR:
			{
				checkPresentationTemplate(event, EventLogPackage.Literals.EVENT_LOG_EVENT__PRESENTATION_TEMPLATE,
												  IMessageList.INSTANCE.presentationTemplate());
				checkPresentationTemplateNotSet(event, EventLogPackage.Literals.EVENT_LOG_EVENT__BEGIN_PRESENTATION_TEMPLATE,
													   IMessageList.INSTANCE.beginPresentationTemplate());
				checkPresentationTemplateNotSet(event, EventLogPackage.Literals.EVENT_LOG_EVENT__END_PRESENTATION_TEMPLATE,
													   IMessageList.INSTANCE.endPresentationTemplate());
				checkPresentationTemplateNotSet(event, EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_PRESENTATION_TEMPLATE,
													   IMessageList.INSTANCE.errorPresentationTemplate());
				break;
			}
			case OPERATION:
			{
				checkPresentationTemplate(event, EventLogPackage.Literals.EVENT_LOG_EVENT__BEGIN_PRESENTATION_TEMPLATE,
												  IMessageList.INSTANCE.beginPresentationTemplate());
				checkPresentationTemplate(event, EventLogPackage.Literals.EVENT_LOG_EVENT__END_PRESENTATION_TEMPLATE,
												  IMessageList.INSTANCE.endPresentationTemplate());
				checkPresentationTemplate(event, EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_PRESENTATION_TEMPLATE,
												  IMessageList.INSTANCE.errorPresentationTemplate());
				checkPresentationTemplateNotSet(event, EventLogPackage.Literals.EVENT_LOG_EVENT__PRESENTATION_TEMPLATE,
													   IMessageList.INSTANCE.presentationTemplate());
			}
			default:
				break;
		}
	}

	private void checkEventProperties(EventLogEvent event)
	{
		// Both sets span all properties of one event, so a duplicate id or name is caught across
		// properties, and they start empty for each event.
		Set<UUID> ids = new HashSet<>();
		Set<String> names = new HashSet<>();
		for (EventLogEventProperty property : event.getProperties())
		{
			checkPropertyId(event, property, ids);
			// Name uniqueness and reserved-name checks only run when both the English and the
			// Russian name are non-blank.
			if (property.getName() != null
					&& !G5Strings.isNullOrBlank(property.getName().en())
					&& !G5Strings.isNullOrBlank(property.getName().ru())) {
				checkPropertyName(event, property, names);
			}
		}
	}

	private void checkPropertyId(EventLogEvent event, EventLogEventProperty property, Set<UUID> ids)
	{
		UUID id = property.getId();
		// A null id is skipped here and reported as ID_NOT_PROVIDED by caseEventLogEventProperty.
		// Set.add returns false only from the second occurrence on, so the first property with a
		// given id passes and each later one with the same id is flagged.
		if (id != null && !ids.add(id))
		{
			addDiagnostics(property, ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
									IMessageList.INSTANCE.eventPropertyIdNotUnique(id.toString(),
																				   services.inLangAlias(event.getName())),
									ID_SHOULD_BE_UNIQUE);
		}
	}

	private void checkPropertyName(EventLogEvent event, EventLogEventProperty property, Set<String> names)
	{
		// English and Russian names share one set, so the English name of one property can clash
		// with the Russian name of another: with A named Count/Count and B named Total/Count, B's
		// Russian name fails to add and is reported.
		if (!names.add(property.getName().en())) {
			addDiagnostics(property, ProjectPackage.Literals.INAMED_ELEMENT__NAME,
									IMessageList.INSTANCE.eventPropertyNameNotUnique(property.getName().en(),
																				   services.inLangAlias(event.getName())),
									NAME_SHOULD_BE_UNIQUE);
		}
		// The Russian name is skipped when it equals the English one; otherwise a property with
		// the same name in both languages would clash with itself.
		if (!property.getName().en().equals(property.getName().ru())
				&& !names.add(property.getName().ru())) {
			addDiagnostics(property, ProjectPackage.Literals.INAMED_ELEMENT__NAME,
									IMessageList.INSTANCE.eventPropertyNameNotUnique(property.getName().ru(),
																					 services.inLangAlias(event.getName())),
									NAME_SHOULD_BE_UNIQUE);
		}
		
		// Each language is checked separately, so a property whose English and Russian names both
		// match built-in names gets two errors.
		if (DEFAULT_PROPERTIES_NAMES.contains(property.getName().en())) {
			addDiagnostics(property, ProjectPackage.Literals.INAMED_ELEMENT__NAME,
									IMessageList.INSTANCE.eventPropertyNameIsDefault(property.getName().en(),
																				   	services.inLangAlias(event.getName())),
									PROPERTY_NAME_IS_DEFAULT);
		}
		
		if (DEFAULT_PROPERTIES_NAMES.contains(property.getName().ru())) {
			addDiagnostics(property, ProjectPackage.Literals.INAMED_ELEMENT__NAME,
									IMessageList.INSTANCE.eventPropertyNameIsDefault(property.getName().ru(),
																							services.inLangAlias(event.getName())),
									PROPERTY_NAME_IS_DEFAULT);
		}
		
		// From compatibility mode 7.0 on, names are also checked against
		// EventLogEventPropertiesNames with the same error code, so a name found in both reserved
		// lists is reported twice.
		if(services.compatibilityMode().ge(G5CompatibilityMode.CMODE_7_0))
		{
			if (EventLogEventPropertiesNames.ALL_PROPERTIES_NAMES.contains(property.getName().en())) {
				addDiagnostics(property, ProjectPackage.Literals.INAMED_ELEMENT__NAME,
										IMessageList.INSTANCE.eventPropertyNameIsDefault(property.getName().en(),
																					   	services.inLangAlias(event.getName())),
										PROPERTY_NAME_IS_DEFAULT);
			}

			if (EventLogEventPropertiesNames.ALL_PROPERTIES_NAMES.contains(property.getName().ru())) {
				addDiagnostics(property, ProjectPackage.Literals.INAMED_ELEMENT__NAME,
										IMessageList.INSTANCE.eventPropertyNameIsDefault(property.getName().ru(),
																							services.inLangAlias(event.getName())),
										PROPERTY_NAME_IS_DEFAULT);
			}
		}

	}

	private void checkPresentationTemplate(EventLogEvent event, EReference templateAttr, String templateName)
	{
		// The reference is read generically and cast, so every template feature passed here must
		// hold a Localizable.
		Localizable localizableTemplate = (Localizable) event.eGet(templateAttr);
		// A missing value object or a null value counts as unset and yields one error for the
		// required template.
		if (localizableTemplate == null || localizableTemplate.getValue() == null) {
			String message = IMessageList.INSTANCE.requiredPropertyNotSetForEventKind(
					getEventKindName(event.getEventKind()),
					templateName,
					services.inLangAlias(event.getName()));
			addDiagnostics(event, templateAttr, message, REQUIRED_FOR_EVENT_KIND_PROPERTY_NOT_SET);
		} else {
			// Each language is checked on its own: a blank translation is reported as unset, and a
			// non-blank one is checked against the event's property names.
			Map<LanguageG5Enum, String> localizedTemplate = onAllLanguages(localizableTemplate, event, templateAttr);
			for (Map.Entry<LanguageG5Enum, String> entry : localizedTemplate.entrySet()) {
				String template = entry.getValue();
				if (G5Strings.isNullOrBlank(template)) {
					String message = IMessageList.INSTANCE.requiredPropertyNotSetForEventKind(
							getEventKindName(event.getEventKind()),
							templateName,
							services.inLangAlias(event.getName()));
					addDiagnostics(event, templateAttr, message, REQUIRED_FOR_EVENT_KIND_PROPERTY_NOT_SET);
				} else {
					// Known names are the English and Russian names of all the event's properties,
					// skipping properties without a name term; the set is rebuilt for each
					// language.
					Set<String> knownProperties = event.getProperties().stream().map(INamedElement::getName)
							.filter(Objects::nonNull)
							.flatMap(term -> Stream.of(term.en(), term.ru()))
							.collect(Collectors.toSet());
					try {
						// Throws UnknownPropertiesInPresentation when the template refers to names
						// outside the known set; the exception supplies both the unknown and the
						// known names, which are joined with commas for the message.
						EventPresentationHelper.checkEventPresentation(template, knownProperties, getEventKind(event));
					} catch (EventPresentationHelper.UnknownPropertiesInPresentation e) {
						String knownString = String.join(", ", e.getKnownNames()); //$NON-NLS-1$
						String unknownString = String.join(", ", e.getUnknownNames()); //$NON-NLS-1$
						String message = IMessageList.INSTANCE.unknownPropertiesInPresentationTemplate(templateName,
								services.inLangAlias(event.getName()),
								unknownString,
								knownString);
						addDiagnostics(event, templateAttr, message, UNKNOWN_PROPERTIES_IN_PRESENTATION_TEMPLATE);
					}
				}
			}
		}
	}

	private void checkPresentationTemplateNotSet(EventLogEvent event, EReference templateAttr, String templateName)
	{
		// Any non-null value counts as set, even one whose text is blank.
		if(event.eGet(templateAttr) != null)
		{
			String message = IMessageList.INSTANCE.inapplicablePropertySetForEventKind(
					getEventKindName(event.getEventKind()),
					templateName,
					services.inLangAlias(event.getName()));
			addDiagnostics(event, templateAttr, message, INAPPLICABLE_FOR_EVENT_KIND_PROPERTY_SET);
		}
	}

	/**
	 * Gives the localized display name of the kind for use in messages; a kind outside the three
	 * listed cases throws IllegalStateException.
	 */
	private static String getEventKindName(EventKind kind)
	{
		switch(kind)
		{
			case INFORMATION:
				return IMessageList.INSTANCE.information();
			case ERROR:
				return IMessageList.INSTANCE.error();
			case OPERATION:
				return IMessageList.INSTANCE.operation();
			default:
				throw new IllegalStateException("Unknown event kind: " + kind); //$NON-NLS-1$
		}
	}

	/**
	 * Maps the model kind to the client API kind that the presentation check needs; any other
	 * value throws IllegalArgumentException.
	 */
	private static EventMetadata.Kind getEventKind(EventLogEvent event)
	{
		switch (event.getEventKind())
		{
			case INFORMATION:
				return EventMetadata.Kind.INFORMATION;
			case ERROR:
				return EventMetadata.Kind.ERROR;
			case OPERATION:
				return EventMetadata.Kind.OPERATION;
			default:
				throw new IllegalArgumentException("Unknown event kind " //$NON-NLS-1$
					+ event.getEventKind());
		}
	}

	/**
	 * Produces runtime metadata for the localized value through EventLogEventRtMetadataProducer,
	 * using the owning object and feature, then asks the localization provider for the text in
	 * each language; callers check every entry of the returned map.
	 */
	private Map<LanguageG5Enum, String> onAllLanguages(Localizable localizable, EObject container,
			EStructuralFeature feature) {
		IValueRtMetadata valueRtMetadata = EventLogEventRtMetadataProducer.produceLocalized(services, localizable,
				container, feature);
		return localizationProvider.getLocalization(valueRtMetadata);
	}

	@Override
	public Void caseEventLogEventProperty(EventLogEventProperty property)
	{
		if (property.getId() == null) {
			// The container is cast to EventLogEvent, so a property is expected to sit directly
			// inside an event; messages use the event's name in the services' language.
			String event = ((EventLogEvent) property.eContainer()).getName().inLang(services.langAlias());
			addDiagnostics(property, ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
									IMessageList.INSTANCE.eventPropertyIdNotProvided(event),
									ID_NOT_PROVIDED);
		}
		// The name counts as missing only when the term is null or both translations are blank; a
		// single blank translation is not reported here.
		if (property.getName() == null || (G5Strings.isNullOrBlank(property.getName().en())
				&& G5Strings.isNullOrBlank(property.getName().ru()))) {
			String event = ((EventLogEvent) property.eContainer()).getName().inLang(services.langAlias());
			addDiagnostics(property, ProjectPackage.Literals.INAMED_ELEMENT__NAME,
					IMessageList.INSTANCE.eventPropertyNameNotProvided(event),
					NAME_NOT_PROVIDED);
		} else {
			// Description checks only run when a name exists, and they produce warnings, which
			// leave errorFound unchanged and so do not affect what validate returns.
			if (property.getDescription() == null) {
				String event = ((EventLogEvent) property.eContainer()).getName().inLang(services.langAlias());
				addWarning(property, EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__DESCRIPTION,
					IMessageList.INSTANCE.eventPropertyDescriptionNotProvided(services
																				.inLangAlias(property
																						.getName()),
																					event),
					DESCRIPTION_NOT_PROVIDED);
			} else {
				// As with event descriptions, each blank language adds its own warning.
				Map<LanguageG5Enum, String> localizedDescription = onAllLanguages(property.getDescription(),
						property, EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__DESCRIPTION);
				for (Map.Entry<LanguageG5Enum, String> entry : localizedDescription.entrySet()) {
					String description = entry.getValue();
					if (G5Strings.isNullOrBlank(description)) {
						String event = ((EventLogEvent) property.eContainer()).getName().inLang(services.langAlias());
						addWarning(property, EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__DESCRIPTION,
							IMessageList.INSTANCE.eventPropertyDescriptionNotProvided(services
																						.inLangAlias(property
																								.getName()),
																							event),
							DESCRIPTION_NOT_PROVIDED);
					}
				}
			}
		}
		if (property.getTypeName() != null)
		{
			checkEventPropertyType(property);
		}
		else
		{
			String event = ((EventLogEvent) property.eContainer()).getName().inLang(services.langAlias());
			addDiagnostics(property, EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__TYPE_NAME,
					IMessageList.INSTANCE.eventPropertyTypeNotProvided(
							services.inLangAlias(property.getName()), event),
					PROPERTY_TYPE_NOT_PROVIDED);
		}

		return null;
	}

	private void checkEventPropertyType(EventLogEventProperty property)
	{
		IG5Type type = property.getTypeName();
		// Only keys of EventPropertyTypeConverter.TYPES are allowed; the message names the
		// rejected type and lists every allowed type, joined with commas.
		if (!EventPropertyTypeConverter.TYPES.containsKey(type))
		{
			Term propertyName = property.getName();
			String event = ((EventLogEvent) property.eContainer()).getName().inLang(services.langAlias());
			String wrong = type.toString();
			String allowed = EventPropertyTypeConverter.TYPES.keySet().stream()
					.map(Object::toString)
					.collect(Collectors.joining(", ")); //$NON-NLS-1$
			String message = IMessageList.INSTANCE.eventPropertyTypeNotAllowed(
					services.inLangAlias(propertyName), event, wrong, allowed);
			addDiagnostics(property, EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__TYPE_NAME, message, WRONG_EVENT_PROPERTY_TYPE);
		}
	}

	private void addDiagnostics(EObject object, EStructuralFeature feature,
			String message, String errorCode) {
		// Every error passes through here, which keeps the flag returned by validate in step with
		// what was reported.
		errorFound = true;
		services.diagnosticsReporter().addDiagnostics(object, feature, message, errorCode);
	}

	private void addWarning(EObject object, EStructuralFeature feature, String message, String errorCode) {
		// Warnings bypass errorFound, so they never make validate return true.
		services.diagnosticsReporter().addWarning(object, feature, message, errorCode);
	}

}
