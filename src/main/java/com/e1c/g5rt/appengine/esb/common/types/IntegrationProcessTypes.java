/*
 * Defines the project types generated for one integration process configuration object: the
 * process type itself and the types nested under it (parameters, schema, schema nodes, metrics
 * with one type per metric, call context, message, path node and path nodes). IPack lets code
 * reach each of these from the type pack by its TypeClass. Every nested type extends Base. Base
 * builds a two-language name "Process.Inner" with makeInnerTypeName, and a unique id from
 * cfgObjectId plus '.' plus a fixed suffix. Schema and schema nodes run EVERYWHERE, and all other
 * types here are SERVER-only.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class IntegrationProcessTypes {

	/**
	 * Typed lookups into the type pack. Each accessor resolves through getType using the
	 * TYPE_CLASS constant of the matching class. MetricG5ProjectType has no accessor here;
	 * individual metrics are reached through metrics().getMetricMap().
	 */
	public interface IPack extends ITypePack {
		default ProcessG5ProjectType process() {
			return this.getType(ProcessG5ProjectType.TYPE_CLASS);
		}

		default ParametersG5ProjectType parameters() {
			return this.getType(ParametersG5ProjectType.TYPE_CLASS);
		}

		default SchemaG5ProjectType schema() {
			return this.getType(SchemaG5ProjectType.TYPE_CLASS);
		}

		default SchemaNodesG5ProjectType schemaNodes() {
			return this.getType(SchemaNodesG5ProjectType.TYPE_CLASS);
		}

		default MetricsG5ProjectType metrics() {
			return this.getType(MetricsG5ProjectType.TYPE_CLASS);
		}

		default CallContextG5ProjectType callContext() {
			return this.getType(CallContextG5ProjectType.TYPE_CLASS);
		}

		default MessageG5ProjectType message() {
			return this.getType(MessageG5ProjectType.TYPE_CLASS);
		}

		default PathNodeG5ProjectType pathNode() {
			return this.getType(PathNodeG5ProjectType.TYPE_CLASS);
		}

		default PathNodesG5ProjectType pathNodes() {
			return this.getType(PathNodesG5ProjectType.TYPE_CLASS);
		}
	}

	/**
	 * Common parent of the nested types. The environment kind and pack are fixed at construction,
	 * and the name and id are derived from the owning process's values.
	 */
	private static abstract class Base extends G5ProjectType {

		private final EnvironmentKind environmentKind;
		private final IPack typePack;

		protected Base(EnvironmentKind environmentKind,
					   NamespaceTerm namespace,
					   Term typeName,
					   VisibilityScope scope,
					   String cfgObjectId,
					   IPack typePack,
					   Term innerTypeTerm,
					   String innerTypeId) {

			// The name combines the process name and the inner term in each language. For example,
			// typeName ("Orders", "Заказы") with Parameters gives ("Orders.Parameters",
			// "Заказы.Параметры").
			super(namespace, makeInnerTypeName(typeName, innerTypeTerm), scope,
					clearUniqueId(cfgObjectId, innerTypeId));
			this.environmentKind = environmentKind;
			this.typePack = typePack;
		}

		/**
		 * Joins the object id and suffix with '.', cleans the result through
		 * IG5ProjectType.clearUniqueId, then keeps at most 59 characters. Integer.min keeps
		 * substring in bounds: a 40-character result is returned whole, and a 70-character one
		 * loses its last 11 characters.
		 */
		private static String clearUniqueId(String cfgObjectId, String innerTypeId) {
			String result = IG5ProjectType.clearUniqueId(cfgObjectId + '.' + innerTypeId);
			return result.substring(0, Integer.min(result.length(), 59));
		}

		@Override
		public IPack getTypePack() {
			return typePack;
		}

		@Override
		public EnvironmentKind getEnvironmentKind() {
			return environmentKind;
		}
	}

	/**
	 * Unlike the nested types, the process type does not use Base. Its name is typeName unchanged,
	 * and its id comes from createTypeId with TYPE_CLASS rather than the dotted suffix scheme.
	 */
	public static final class ProcessG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {

		public static final TypeClass<ProcessG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"IntegrationProcess",
				ProcessG5ProjectType.class);

		private final IPack typePack;

		ProcessG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack) {

			super(namespace, typeName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjectId));
			this.typePack = typePack;
		}

		/*
		 * G5 type implementation
		 */

		@Override
		public TypeClass<ProcessG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}

		@Override
		public Set<? extends IG5Type> getBaseTypesInt() {
			// The process type derives from the IntegrationProcessG5Type singleton.
			return IntegrationProcessG5Type.INSTANCE.asTypeSet();
		}

		/*
		 * G5 types implementation
		 */

		@Override
		public IPack getTypePack() {
			return typePack;
		}

		/*
		 * G5RT runtime context
		 */

		@Override
		public EnvironmentKind getEnvironmentKind() {
			// Both the current and the default environment are fixed to SERVER.
			return EnvironmentKind.SERVER;
		}

		@Override
		public EnvironmentKind getDefaultEnvironmentKind() {
			return EnvironmentKind.SERVER;
		}

	}

	public static final class ParametersG5ProjectType extends Base {

		public static final Term TYPE_TERM = Term.term("Parameters", "Параметры");

		public static final TypeClass<ParametersG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"Intg.Params",
				ParametersG5ProjectType.class);

		ParametersG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack) {

			// "Parameters" is the id suffix, so the id is cfgObjectId + ".Parameters" before
			// cleaning.
			super(EnvironmentKind.SERVER, namespace, typeName, scope, cfgObjectId, typePack, TYPE_TERM, "Parameters");

		}

		/*
		 * G5 type implementation
		 */

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}

	}

	public static final class SchemaNodesG5ProjectType extends Base {

		public static final TypeClass<SchemaNodesG5ProjectType> TYPE_CLASS =
				new TypeClass<>(
						"Intg.SchemeNodes",
						SchemaNodesG5ProjectType.class);

		public static final Term TYPE_TERM =
				Term.term("SchemaNodes", "УзлыСхемы");

		SchemaNodesG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack) {

			// The id suffix here is "SchemeNodes", matching the TypeClass name, while the name
			// term uses "SchemaNodes".
			super(EnvironmentKind.EVERYWHERE, namespace, typeName, scope, cfgObjectId, typePack, TYPE_TERM,
					"SchemeNodes");
		}

		@Override
		public Set<? extends IG5Type> getBaseTypes() {
			return IntegrationSchemaNodesG5Type.INSTANCE.asTypeSet();
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}
	}

	public static final class SchemaG5ProjectType extends Base {

		public static final Term TYPE_TERM = Term.term("Schema", "Схема");

		public static final TypeClass<SchemaG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"Intg.Scheme",
				SchemaG5ProjectType.class);

		SchemaG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack) {

			super(EnvironmentKind.EVERYWHERE, namespace, typeName, scope, cfgObjectId, typePack, TYPE_TERM, "Scheme");

		}

		/*
		 * G5 type implementation
		 */

		@Override
		public Set<? extends IG5Type> getBaseTypes() {
			return IntegrationProcessSchemaG5Type.INSTANCE.asTypeSet();
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}

	}

	public static final class MetricsG5ProjectType extends Base {

		public static final TypeClass<MetricsG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"Intg.Metrics",
				MetricsG5ProjectType.class);

		public static final Term TYPE_TERM = Term.term("Metrics", "Метрики");

		/**
		 * One metric type per metric UUID, built once in the constructor.
		 */
		private final Map<UUID, MetricG5ProjectType> metricMap;

		MetricsG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack, Map<UUID, Term> metrics) {

			super(EnvironmentKind.SERVER, namespace, typeName, scope, cfgObjectId, typePack, TYPE_TERM, "Metrics");
			// Each entry becomes a MetricG5ProjectType that shares this object's namespace, name,
			// scope and object id. The entry's key is used as the id suffix and its value as the
			// inner name term. The input is a Map, so keys are already distinct and toMap meets no
			// duplicates.
			this.metricMap = metrics.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
					e -> new MetricG5ProjectType(e.getKey(), e.getValue(), namespace, typeName, scope, cfgObjectId,
							typePack)));
		}

		public Map<UUID, MetricG5ProjectType> getMetricMap() {
			return metricMap;
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}
	}

	public static final class MetricG5ProjectType extends Base {

		public static final TypeClass<MetricG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"Intg.Metrics.Metric",
				MetricG5ProjectType.class);

		private final UUID id;

		/**
		 * The constructor is private, so metric types are only created by MetricsG5ProjectType.
		 * Its name is typeName + '.' + metricName, and its id suffix is the 36-character UUID
		 * text, which the 59-character limit can cut when cfgObjectId is long.
		 */
		private MetricG5ProjectType(UUID metricId, Term metricName, NamespaceTerm namespace, Term typeName,
				VisibilityScope scope, String cfgObjectId, IPack typePack) {

			super(EnvironmentKind.SERVER, namespace, typeName, scope, cfgObjectId, typePack, metricName,
					metricId.toString());

			id = metricId;
		}

		/**
		 * Returns the metric UUID that served as this type's key in the metric map.
		 */
		public UUID getId() {
			return id;
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}
	}

	public static final class CallContextG5ProjectType extends Base {

		public static final TypeClass<CallContextG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"Intg.CallContext",
				CallContextG5ProjectType.class);

		public static final Term TYPE_TERM = Term.term("CallContext", "КонтекстВызова");

		CallContextG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack) {

			super(EnvironmentKind.SERVER, namespace, typeName, scope, cfgObjectId, typePack, TYPE_TERM, "CallContext");
		}

		@Override
		public Set<? extends IG5Type> getBaseTypes() {
			return IntegrationCallContextG5Type.INSTANCE.asTypeSet();
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}
	}

	public static final class MessageG5ProjectType extends Base {

		public static final TypeClass<MessageG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"Intg.Message",
				MessageG5ProjectType.class);

		public static final Term TYPE_TERM = Term.term("Message", "Сообщение");

		MessageG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack) {

			super(EnvironmentKind.SERVER, namespace, typeName, scope, cfgObjectId, typePack, TYPE_TERM, "Message");

		}

		/*
		 * G5 type implementation
		 */

		@Override
		public Set<? extends IG5Type> getBaseTypes() {
			return IntegrationMessageG5Type.INSTANCE.asTypeSet();
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}

	}

	public static final class PathNodeG5ProjectType extends Base {

		public static final TypeClass<PathNodeG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"Intg.PathNode",
				PathNodeG5ProjectType.class);

		public static final Term TYPE_TERM = Term.term("PathNode", "УзелПути");

		PathNodeG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack) {

			super(EnvironmentKind.SERVER, namespace, typeName, scope, cfgObjectId, typePack, TYPE_TERM, "PathNode");
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}
	}

	public static final class PathNodesG5ProjectType extends Base {

		public static final TypeClass<PathNodesG5ProjectType> TYPE_CLASS = new TypeClass<>(
				"Intg.PathNodes",
				PathNodesG5ProjectType.class);

		public static final Term TYPE_TERM = Term.term("PathNodes", "УзлыПути");

		PathNodesG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope, String cfgObjectId,
				IPack typePack) {

			super(EnvironmentKind.SERVER, namespace, typeName, scope, cfgObjectId, typePack, TYPE_TERM, "PathNodes");
		}

		@Override
		public Set<? extends IG5Type> getBaseTypes() {
			// The base type is an iterable of pathNode, resolved from the pack on each call, so
			// the pack must provide a PathNodeG5ProjectType.
			return IterableG5Type.of(getTypePack().pathNode()).asTypeSet();
		}

		@Override
		public TypeClass<? extends IG5ProjectType> getTypeClass() {
			return TYPE_CLASS;
		}
	}

	/**
	 * Joins the English parts and the Russian parts separately with '.'.
	 */
	public static Term makeInnerTypeName(Term typeName, Term innerTypeTerm) {
		return Term.term(typeName.en() + '.' + innerTypeTerm.en(), typeName.ru() + '.' + innerTypeTerm.ru());
	}

}
