/*
 * Validates user self-registration parameter descriptors in two phases and reports each problem
 * through the services' diagnostics reporter, tagged with one of the code constants above. The
 * collect-time phase checks name uniqueness, empty names and missing types, and returns whether
 * all passed. The produce-time phase checks the types of each typed field against the web client
 * and desktop server environments. In older compatibility modes it also checks that at most one
 * parameter validation handler is declared.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.IMessageList;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public final class UserSelfRegistrationParameterValidator
{
	/** Имена всех полей настроек регистрации должны быть уникальны */
	public static final String NAME_SHOULD_BE_UNIQUE = "SELFMAINTENANCE-V002";
	/** Имя поля не может быть пустым */
	public static final String NAME_SHOULD_NOT_BE_EMPTY = "SELFMAINTENANCE-V003";
	/** Не указаны типы поля */
	public static final String TYPE_NOT_SET = "SELFMAINTENANCE-V004";
	/** В дескрипторе настроек должно быть не более одного валидационного обработчика */
	public static final String MORE_THAN_ONE_VALIDATION_HANDLER = "SELFMAINTENANCE-V005";

	private UserSelfRegistrationParameterValidator()
	{}

	public static boolean validateCollectTime(UserSelfRegistrationParameterDescriptor descriptor,
		ICollectTimeServices services)
	{
		// Uniqueness is checked first over all fields. After any failure the && short-circuits, so
		// checkField is no longer called. For example, with fields A valid, B without a name and C
		// without types, B is reported and C is skipped; with any duplicate name, no field is
		// checked at all.
		boolean result = checkFieldsNameUniqueness(descriptor.getFields(), services);
		for (UserSelfRegistrationParameterField field : descriptor.getFields())
		{
			result = result && checkField(field, services);
		}
		return result;
	}

	public static void validateProduceTime(UserSelfRegistrationParameterG5ProjectType type,
		UserSelfRegistrationParameterDescriptor descriptor,
		IProduceTimeServices services)
	{
		// Both checks always run; neither returns a result, so failures surface only as
		// diagnostics.
		validateFieldsAvailability(descriptor, services);
		validateHandlers(type, descriptor, services);
	}

	private static boolean checkFieldsNameUniqueness(List<UserSelfRegistrationParameterField> fields,
		ICollectTimeServices services)
	{
		// Fields with a null name are filtered out because groupingBy rejects null keys;
		// checkField covers them.
		Map<String, List<ISingleNamedElement>> grouped = fields.stream()
			.filter(field -> field.getName() != null)
			.collect(Collectors.groupingBy(ISingleNamedElement::getName));
		// Only names shared by two or more fields count. Every field in such a group gets its own
		// diagnostic, so three fields named X yield three reports.
		List<Map.Entry<String, List<ISingleNamedElement>>> duplicateEntries = grouped.entrySet().stream()
			.filter(entry1 -> entry1.getValue().size() > 1)
			.collect(Collectors.toList());
		for (Map.Entry<String, List<ISingleNamedElement>> entry : duplicateEntries)
		{
			entry.getValue()
				.forEach(element -> services.diagnosticsReporter()
					.addNameDiagnostics(element, IMessageList.Messages.nameShouldBeUnique(entry.getKey()),
						NAME_SHOULD_BE_UNIQUE));
		}
		// True when no name repeats, which includes an empty field list.
		return duplicateEntries.isEmpty();
	}

	private static boolean checkField(UserSelfRegistrationParameterField field, ICollectTimeServices services)
	{
		// Both checks run independently, so a field lacking both a name and types gets two
		// diagnostics.
		boolean result = true;
		if (G5Strings.isNullOrEmpty(field.getName()))
		{
			services.diagnosticsReporter()
				.addNameDiagnostics(field, IMessageList.Messages.name_should_not_be_empty(), NAME_SHOULD_NOT_BE_EMPTY);
			result = false;
		}
		// Only a null type set fails here; an empty set passes this check.
		if (field.getTypeNames() == null)
		{
			services.diagnosticsReporter()
				.addDiagnostics(field,
					SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_FIELD__TYPE_NAMES,
					IMessageList.Messages.field_type_not_set(),
					TYPE_NOT_SET);
			result = false;
		}
		return result;
	}

	public static void validateFieldsAvailability(UserSelfRegistrationParameterDescriptor descriptor,
		IProduceTimeServices services)
	{
		for (UserSelfRegistrationParameterField field : descriptor.getFields())
		{
			// Fields without a type set are skipped, since there are no types to look up.
			if (field.getTypeNames() != null)
			{
				checkFieldAvailability(field, services);
			}
		}
	}

	private static void checkFieldAvailability(UserSelfRegistrationParameterField field, IProduceTimeServices services)
	{
		// The feature literal anchors any diagnostic that ValidationUtils reports to the field's
		// type-names attribute.
		ValidationUtils.checkTypeAvailableInEnvironments(field,
			SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_FIELD__TYPE_NAMES,
			field.getTypeNames(),
			ImmutableSet.of(EnvironmentTypes.WEB_CLIENT, EnvironmentTypes.DESKTOP_SERVER),
			services);
	}

	public static void validateHandlers(UserSelfRegistrationParameterG5ProjectType type,
		UserSelfRegistrationParameterDescriptor descriptor,
		IProduceTimeServices services)
	{
		// The handler count is checked only when the compatibility mode is at or below CMODE_6_0;
		// in newer modes this method reports nothing.
		if (services.compatibilityMode().le(G5CompatibilityMode.CMODE_6_0))
		{
			checkValidationHandlerCount(type, descriptor, services);
		}
	}

	private static void checkValidationHandlerCount(UserSelfRegistrationParameterG5ProjectType type,
		UserSelfRegistrationParameterDescriptor descriptor,
		IProduceTimeServices services)
	{
		// If the interface provider, or the module interface it returns for the current app
		// environment, is null, the list is empty and no diagnostic follows.
		List<? extends ITypeCtMetaMethod> permanentMetaMethods = Optional.ofNullable(services.moduleIfaceProvider())
			.map(s -> s.getModuleInterface(type, services.appInfo().getAppEnvironment()))
			.map(s -> s.getModuleInterface().getModuleInterface().getPermanentMetaMethods())
			.orElse(Collections.emptyList());
		// A method matches when its name, rendered in the current language alias, equals a value
		// of the validation handler term.
		List<? extends ITypeCtMetaMethod> afterConnectHandlers = permanentMetaMethods.stream()
			.filter(m -> UserSelfRegistrationParameterG5Type.PARAMETER_VALIDATION_HANDLER_TERM
				.hasValue(m.getNameTerm().inLang(services.langAlias())))
			.collect(Collectors.toList());
		// One handler or none is accepted. Two or more matches yield a single diagnostic on the
		// descriptor, naming the handler term in the current language.
		if (afterConnectHandlers.size() > 1)
		{
			services.diagnosticsReporter()
				.addDiagnostics(descriptor,
					IMessageList.Messages.only_one_handler_can_be_used(
						services.inLangAlias(UserSelfRegistrationParameterG5Type.PARAMETER_VALIDATION_HANDLER_TERM)),
					MORE_THAN_ONE_VALIDATION_HANDLER);
		}
	}
}
