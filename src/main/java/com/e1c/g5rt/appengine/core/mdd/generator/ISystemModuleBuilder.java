package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.util.List;
import java.util.Map;

/**
 * Two families of overloads exist. The String-name ones are for project elements, and the
 * Term-name ones with an id are for modules or module members. Each call reports its outcome in a
 * MethAddResult and does not throw.
 */
public interface ISystemModuleBuilder
{
	/**
	 * To be called on a project element
	 */
	MethAddResult addFunc(String name, G5TypeSet returnTypes, String code, List<Param> args, IProduceTimeServices services);

	/**
	 * To be called on a project element
	 */
	MethAddResult addProc(String name, String code, List<Param> params, IProduceTimeServices services);


	/**
	 * To be called on a module or a module member element
	 */
	MethAddResult addFunc(Term name_pluralSnakeCase, int id, G5TypeSet returnTypes, String code, List<Param> params, IProduceTimeServices services);

	/**
	 * To be called on a module or a module member element
	 */
	MethAddResult addProc(Term name_pluralSnakeCase, int id, String code, List<Param> params, IProduceTimeServices services);


	void generateAndSaveMd(IProduceTimeServices services);

	String nextName();

	// TODO mb should be an interface to simplify mocking in tests
	final class MethAddResult
	{
		public final String name;
		@Nullable
		public final SyntaxError syntaxError;
		@Nullable
		public final Method method;
		public final Map<IEnvironmentType, List<Diagnostic>> compileDiagn;

		public MethAddResult(String name,
				Method method,
				SyntaxError syntaxError,
				Map<IEnvironmentType, List<Diagnostic>> compileDiagn)
		{
			this.name = name;
			this.method = method;
			this.syntaxError = syntaxError;
			this.compileDiagn = compileDiagn;
		}

		/**
		 * A result is good only if there is no syntax error and no ERROR-kind diagnostic in any
		 * environment. Warnings do not count. compileDiagn must be non-null, and an empty map
		 * counts as success.
		 */
		public boolean good()
		{
			if (syntaxError != null)
			{
				return false;
			}
			for (Map.Entry<IEnvironmentType, List<Diagnostic>> entry : compileDiagn.entrySet())
			{
				for (Diagnostic d : entry.getValue())
				{
					if (d.getKind() == Diagnostic.DiagnosticKind.ERROR)
					{
						return false;
					}
				}
			}
			return true;
		}
	}

	// TODO mb add store-check options if this goes supposed to be the primary named parameters storage
	final class Param
	{
		private final String name;
		private final G5TypeSet types;
		private final String typesSignature;

		/**
		 * Exactly one of types and typesSignature is set. This constructor leaves the raw
		 * signature null so that getSignature renders the type set.
		 */
		public Param(String name, G5TypeSet types)
		{
			this.name = name;
			this.types = types;
			this.typesSignature = null;
		}

		/**
		 * The signature must be non-null. Otherwise both fields are null and getSignature has
		 * nothing to return from.
		 */
		public Param(String name, String typesSignature)
		{
			this.name = name;
			this.types = null;
			this.typesSignature = typesSignature;
		}

		public String getName()
		{
			return name;
		}

		public String getSignature(LangAlias alias)
		{
			// A preset signature string wins and the alias is ignored. Only a type set is rendered
			// per language alias.
			return typesSignature != null ? typesSignature : types.getSignature(alias);
		}
	}
}
