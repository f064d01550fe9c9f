/*
 * Declares the services that metadata generation steps share: standard type and diagnostics
 * providers, binary object reference generation, the YAML model, application and compatibility
 * information, and the current language alias. The three inLangAlias overloads all end in
 * langAlias(), so every rendered name follows the one alias the implementation returns. The
 * typePres overloads for simple types, type sets and type set sources narrow their argument to a
 * Set and call the abstract Set form, which implementations supply alongside the G5TypeSpec form.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.services;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public interface IApplyServices
{
	IStdTypesProvider stdTypesProvider();

	IDesigntimeBinaryObjectRefGenerator binaryDataUploader();

	ProjectElementDiagnosticsReporter diagnosticsReporter();

	LangAlias langAlias();

	/**
	 * The term decides how it is rendered; this method only supplies the language taken from
	 * langAlias().
	 */
	default String inLangAlias(Term term)
	{
		return term.inLang(langAlias());
	}

	/**
	 * Goes through getQNames to the QNames overload, so rendering of qualified names happens in
	 * one place.
	 */
	default String inLangAlias(IQNamed it)
	{
		return inLangAlias(it.getQNames());
	}

	default String inLangAlias(QNames names)
	{
		return names.getName(langAlias());
	}

	G5CompatibilityMode compatibilityMode();

	ApplicationInfo applicationInfo();

	IXYamlModel yamlModel();

	Namespace applicationProjectNamespace();

	/**
	 * У данного сервиса обобщенное представление типа такое там каким оно будет для Фреймворка (после применения стандартных замен, в котрых указано
	 * использовать тип Фреймворка и пр.)
	 */
	TypesForProjectElement typesForProjectElement();

	String typePres(G5TypeSpec type);

	String typePres(Set<? extends IG5Type> type);

	/**
	 * The cast pins overload resolution to the abstract Set form whatever static type asTypeSet()
	 * returns.
	 */
	default String typePres(IG5TypeSetSource type)
	{
		return typePres((Set<? extends IG5Type>)type.asTypeSet());
	}

	default String typePres(G5SimpleType type)
	{
		return typePres(type.asTypeSet());
	}

	/**
	 * Without the cast, Java would pick this same G5TypeSet overload as the most specific match
	 * and recurse forever; the cast sends the call to the abstract Set form.
	 */
	default String typePres(G5TypeSet type)
	{
		return typePres((Set<? extends IG5Type>)type);
	}

	ApplicationType applicationType();
}
