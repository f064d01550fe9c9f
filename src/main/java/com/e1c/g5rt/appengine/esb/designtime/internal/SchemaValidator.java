/*
 * Checks an ESB integration-process schema model and sends each problem found, with an error code,
 * to the diagnostics reporter of the supplied services. The constructor builds lookup tables from
 * the schema's parameters, from participant attribute metadata and from group links keyed by node
 * name; the expression checks read these when a property holds a DataBinding expression.
 * caseEsbSchema runs the schema-wide checks for the schema given at construction, while the other
 * case methods check one element each: connection counts, required values, ranges, durations,
 * charsets, URIs and handler names. Metrics on nodes and routes are walked breadth-first by the
 * inner MetricValidator.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.common.DefaultMetric;
import com.e1c.g5rt.appengine.esb.common.binding.ExpressionPart;
import com.e1c.g5rt.appengine.esb.common.binding.ParsingResult;
import com.e1c.g5rt.appengine.esb.common.binding.VariableType;
import com.e1c.g5rt.appengine.esb.designtime.IMessageList;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbFile;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbJms;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbKafka;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbQueue;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbRabbitMq;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbConstantValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbContentBasedRouter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbElementNameValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbHttp;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMessageParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricInfo;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterInfo;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProcessParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProgrammaticSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchema;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaNode;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSql;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTimer;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.ICommonFtp;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbIdentifiable;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.ItemName;
import com.e1c.g5rt.appengine.esb.designtime.model.SaveMessageOnBrokerSide;
import com.e1c.g5rt.appengine.esb.designtime.model.SecurityProtocol;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;
import com.e1c.g5rt.esb.api.CommonSchemaValidator;
import com.e1c.g5rt.esb.api.metric.predicates.ComparisonKind;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.EnumG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.threeten.bp.Duration;

/**
 * Валидация элементов схемы, выбрасываемых IntegrationProcessSwitch
 */
public final class SchemaValidator extends IntegrationProcessSwitch<Object> {

	//Общие
	public static final String ID_SHOULD_BE_UNIQUE = "ESB-V004";
	/**
	 * Each constant is an error code passed next to a message to the diagnostics reporter. Some
	 * codes are shared: SYNTAX_ERROR covers parse failures, unsupported expression shapes and
	 * unknown variable kinds, and UNDEFINED_NODE_IN_CONNECTION covers missing ends in both routes
	 * and group links.
	 */
	public static final String CHANNEL_NAME_SHOULD_BE_UNIQUE = "ESB-V005";
	public static final String INVALID_CHARSET = "ESB-V006";
	public static final String LOOP_IN_SCHEMA = "ESB-V007";
	public static final String NAME_SHOULD_BE_UNIQUE = "ESB-V008";
	public static final String NODE_WITHOUT_CONNECTIONS = "ESB-V009";
	public static final String GROUP_WITHOUT_LINKS = "ESB-V010";
	public static final String PROPERTY_OR_HANDLER_SHOULD_BE_PROVIDED = "ESB-V011";
	public static final String PROPERTY_SHOULD_HAS_VALUE = "ESB-V012";
	public static final String UNKNOWN_NODE_IN_LINK = "ESB-V013";
	public static final String PARAM_NAME_SHOULD_BE_UNIQUE = "ESB-V014";
	public static final String UNEXPECTED_PARAM_TYPE = "ESB-V015";
	public static final String PARAM_WRONG_TYPE = "ESB-V016";
	public static final String SYNTAX_ERROR = "ESB-V017";
	public static final String UNKNOWN_PARAMETER = "ESB-V018";
	public static final String UNKNOWN_GROUP_IN_LINK = "ESB-V019";
	public static final String WRONG_IN_LINKS_COUNT = "ESB-V020";
	public static final String WRONG_OUT_LINKS_COUNT = "ESB-V021";
	public static final String WRONG_IN_ROUTES_COUNT = "ESB-V022";
	public static final String WRONG_OUT_ROUTES_COUNT = "ESB-V023";
	public static final String NUMBER_VALUE_IN_RANGE = "ESB-V025";
	public static final String PARAM_VALUE_IN_RANGE = "ESB-V026";
	public static final String UNDEFINED_NODE_IN_CONNECTION = "ESB-V027";
	public static final String INVALID_DURATION = "ESB-V028";
	public static final String UNDEFINED_METRIC_IN_ELEMENT = "ESB-V030";
	public static final String UNDEFINED_PARAMETER_IN_METRIC = "ESB-V031";
	public static final String PARAMETER_IN_METRIC_SHOULD_BE_UNIQUE = "ESB-V032";
	public static final String METRIC_IN_ELEMENT_SHOULD_CALCULATE_ONCE = "ESB-V033";
	public static final String PARAMETER_IN_METRIC_SHOULD_CALCULATE_ONCE = "ESB-V034";
	public static final String UNEXPECTED_METRIC_VALUE_SOURCE_KIND = "ESB-V035";
	public static final String UNEXPECTED_CONSTANT_VALUE_TYPE = "ESB-V036";
	public static final String UNEXPECTED_PREDICATE_COMPARISON_KIND = "ESB-V037";
	public static final String UNEXPECTED_METRIC_VALUE_SOURCE = "ESB-V038";
	public static final String METRIC_VALUE_SOURCE_NOT_PROVIDED = "ESB-V039";
	public static final String UNUSED_METRIC_PARAMETER = "ESB-V040";
	public static final String METRIC_PARAMETER_NAME_TOO_LONG = "ESB-V041";
	public static final String METRIC_NAME_ALREADY_IN_USE = "ESB-V042";
	public static final String NAME_VALUE_SOURCE_WITH_UNDEFINED_CHANNEL_NAME = "ESB-V043";
	public static final String COMPARISON_BETWEEN_TWO_CONSTANTS = "ESB-V044";
	public static final String UNKNOWN_PARTICIPANT_PROPERTY = "ESB-V045";
	public static final String PARTICIPANT_PROPERTY_WRONG_TYPE = "ESB-V046";
	public static final String PARTICIPANT_PROPERTY_NOT_ALLOWED = "ESB-V047";
	public static final String PARTICIPANT_PROPERTY_IN_UNLINKED_NODE = "ESB-V048";
	public static final String AMBIGIOUS_PARTICIPANT_PROPERTY = "ESB-V049";
	public static final String PARTICIPANT_PROPERTY_COMPLEX_TYPE = "ESB-V050";
	public static final String PARTICIPANT_PROPERTY_MULTIPLE_ATTR = "ESB-V051";
	public static final String UNKNOWN_NODE_IN_ROUTE = "ESB-V052";
	public static final String ID_NOT_PROVIDED = "ESB-V053";
	public static final String PARAM_TYPE_NOT_PROVIDED = "ESB-V054";
	public static final String SCHEMA_CONTAINS_NO_NODES = "ESB-V055";
	/**
	 * Every message produced by NameValidator is reported under this code, whatever the message
	 * says.
	 */
	public static final String NAME_NOT_PROVIDED = "ESB-V056";
	public static final String DUPLICATE_ROUTE = "ESB-V057";
	public static final String HANDLER_SHOULD_BE_PROVIDED = "ESB-V059";
	public static final String NOT_CATALOG_ENTITY_SET_AS_PARTICIPANTS_CATALOG = "ESB-V060";
	public static final String PROPERTY_VALUE_TOO_LONG = "ESB-V061";
	public static final String METRIC_ID_ALREADY_IN_USE = "ESB-V062";
	public static final String METRIC_PARAMETER_VALUE_SOURCE_NOT_PROVIDED = "ESB-V063";
	public static final String METRIC_INCREASE_VALUE_PROCESS_PARAMETER_NOT_PROVIDED = "ESB-V064";
	public static final String NOT_ALLOWED_ELEMENT_KIND = "ESB-V065";
	public static final String METRIC_INCREASE_VALUE_MESSAGE_PARAMETER_NOT_PROVIDED = "ESB-V066";
	public static final String DEMO_MULTIPLE_ELEMENTS = "ESB-V067";
	public static final String INVALID_URI = "ESB-V068";

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Public interface
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public SchemaValidator(
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		EsbSchema schema,
		List<IAttributeMetadata> participantsProperties,
		Function<String, ParsingResult> expressionParser) {

		// The constructor only builds lookup state; no diagnostics are reported until case methods
		// are dispatched, so the schema passed here must be the one later given to caseEsbSchema.
		this.services = services;
		this.schema = schema;
		this.expressionParser = expressionParser;
		this.parameters = new HashMap<>();

		// A parameter enters the lookup table only when its type is set and is one of
		// ParameterMetadataBuilder.ALLOWED_PARAM_TYPES; expressions naming any other parameter are
		// later reported as unknown, while checkParameters reports the bad type itself.
		schema.getParameters().forEach(p -> {
			if(p.getTypeName() != null && ParameterMetadataBuilder.ALLOWED_PARAM_TYPES.contains(p.getTypeName())) {
				Parameter param = new Parameter();
				param.type = p.getTypeName();
				// The extracted value is what the expression checkers later cast to BigDecimal or
				// Duration, so it must match the declared type for those casts to succeed.
				param.value = ProjectModelUtils.extractValue(p.getValue());
				// With duplicate names the first declaration wins; the later ones still receive a
				// PARAM_NAME_SHOULD_BE_UNIQUE report from checkParameters.
				parameters.putIfAbsent(p.getName(), param);
			}
		});
		// Each parameter maps to a set holding just its declared type, which checkPropertyPartType
		// compares against the property's expected type.
		Map<String, Set<IG5Type>> paramToTypesMap = parameters.entrySet().stream()
				.collect(Collectors.toMap(Map.Entry::getKey, entry -> ImmutableSet.of(entry.getValue().type)));
		// Only PARAMETERS and PARTICIPANT are put into this map; checkPropertyPart reports any
		// other variable kind as an unsupported expression because the lookup returns null.
		exprPartsMap.put(VariableType.PARAMETERS, paramToTypesMap);

		// Participant attributes are indexed under both their English and Russian names, so an
		// expression may use either; if two attributes share a name, the one later in the list
		// overwrites the earlier entry.
		Map<String, Set<IG5Type>> participantPropsToTypesMap = new HashMap<>(participantsProperties.size());

		for(IAttributeMetadata propMeta : participantsProperties) {
            // For a collection attribute the checked type is the first type argument of its single
            // generic type, so a collection of strings is matched as String rather than as the
            // collection type.
            Set<IG5Type> propTypes = propMeta.isCollection()
                    ? G5TypeSet.typeSet(((G5GenType)propMeta.getTypeSet().getSingleType()).typeArg(0))
                    : propMeta.getTypeSet();
            participantPropsToTypesMap.put(propMeta.getNameTerm().en(), propTypes);
            participantPropsToTypesMap.put(propMeta.getNameTerm().ru(), propTypes);
            // Collection attribute names are remembered so that an expression using one reports
            // PARTICIPANT_PROPERTY_MULTIPLE_ATTR even when its element type fits.
            if (propMeta.isCollection()) {
            	partPropsMultipleAttributes.add(propMeta.getNameTerm().en());
            	partPropsMultipleAttributes.add(propMeta.getNameTerm().ru());
			}
        }
		exprPartsMap.put(VariableType.PARTICIPANT, participantPropsToTypesMap);
		// Links without a node are dropped before grouping; isLinkedToGroup then treats a node as
		// group-linked when at least one link names it, whatever the link's direction.
		linkedNodesMap = schema.getLinks().stream()
			.filter( link -> link.getNode() != null)
			.collect(Collectors.groupingBy( link -> link.getNode().getName()));
	}

	/**
	 * Route elements return at once, so no name validation runs for them here; caseEsbSchemaRoute
	 * validates the channel name instead, and an unnamed route is labelled by its ID in metric
	 * messages.
	 */
	@Override
	public Object caseINamedElement(INamedElement object) {
		if(object instanceof EsbSchemaRoute) {
			return null;
		}
		// The English form is validated even when the name object is null, in which case null is
		// passed to the name validator.
		validateName(object.getName() != null ? object.getName().en() : null, object, ProjectPackage.Literals.INAMED_ELEMENT__NAME);
		// The Russian form is validated as well only when the name carries more than one language.
		if(object.getName() != null && !object.getName().isSingleLanguage()) {
			validateName(object.getName() != null ? object.getName().ru() : null, object, ProjectPackage.Literals.INAMED_ELEMENT__NAME);
		}
		return null;
	}

	/**
	 * Same route exemption as caseINamedElement, for elements whose name is a plain string.
	 */
	@Override
	public Object caseISingleNamedElement(ISingleNamedElement object) {
		if(object instanceof EsbSchemaRoute) {
			return null;
		}

		validateName(object.getName(), object, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME);
		return null;
	}



	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// IEsbIdentifiable
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseIEsbIdentifiable(IEsbIdentifiable element) {
		// Only the missing-ID case is reported here; uniqueness of the IDs that are present is
		// checked once for the whole schema in checkIdUniqueness, which ignores null IDs.
		if(element.getId() == null) {
			addDiagnostics(element, IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, IMessageList.INSTANCE.idNotProvided(), ID_NOT_PROVIDED);
		}
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbMetricInfo
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public Object caseEsbMetricInfo(EsbMetricInfo object) {

		// A metric without a name is skipped entirely, including the ID and parameter checks
		// below; the missing name itself is left to the naming cases.
		if(object.getName() == null) {
			return null;
		}

		// User metrics may not reuse the ID or the name of a built-in DefaultMetric; both clashes
		// are reported separately, so one metric can receive two diagnostics.
		if(DefaultMetric.ALL_IDS.contains(object.getId())) {
			addDiagnostics(object, IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, IMessageList.INSTANCE.metricIdAlreadyInUse(object.getId().toString(), object.getName()), METRIC_ID_ALREADY_IN_USE);
		}

		if(DefaultMetric.ALL_NAMES.contains(object.getName())) {
			addDiagnostics(object, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, IMessageList.INSTANCE.metricNameAlreadyInUse(object.getName()), METRIC_NAME_ALREADY_IN_USE);
		}

		// Collects parameter names seen so far in this metric so that each repeat after the first
		// is reported: three parameters named x give two PARAMETER_IN_METRIC_SHOULD_BE_UNIQUE
		// reports.
		Set<String> parameterNames = new HashSet<>();

		for(EsbMetricParameterInfo p : object.getParameters()) {

			String paramName = p.getName();
			// Unnamed parameters are neither length-checked nor counted toward duplicates.
			if(paramName == null) {
				continue;
			}

			// The limit is 64 characters: a 64-character name passes and a 65-character one is
			// reported against the metric's parameters feature.
			if(paramName.length() > 64) {
				addDiagnostics(object, IntegrationProcessPackage.Literals.ESB_METRIC_INFO__PARAMETERS, IMessageList.INSTANCE.metricParameterNameTooLong(
					object.getName(),
					paramName,
					64
				), METRIC_PARAMETER_NAME_TOO_LONG);
			}

			if(parameterNames.contains(p.getName())) {
				addDiagnostics(object, IntegrationProcessPackage.Literals.ESB_METRIC_INFO__PARAMETERS, IMessageList.INSTANCE.parameterInMetricShouldBeUnique(paramName, object.getName()), PARAMETER_IN_METRIC_SHOULD_BE_UNIQUE);
			}

			parameterNames.add(p.getName());
		}
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbSchemaRoute
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public Object caseEsbSchemaRoute(EsbSchemaRoute route) {

		// Only channel routes need a channel name: it must be non-blank, at most 128 characters
		// and pass the name validator, all reported against the channel-name feature.
		if(route.isIsChannel()) {
			checkRequiredStringProperty(route, IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__CHANNEL_NAME);
			validateName(route, IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__CHANNEL_NAME, 128);
		}

		// A missing end is reported here; an end that names no existing node is reported
		// separately by checkUnknownElementsInLinksAndRoutes.
		if(route.getTo() == null) {
			addDiagnostics(
				route, IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__TO,
				IMessageList.INSTANCE.undefinedToInRoute(),
				UNDEFINED_NODE_IN_CONNECTION);
		}
		if(route.getFrom() == null) {
			addDiagnostics(
				route, IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__FROM,
				IMessageList.INSTANCE.undefinedFromInRoute(),
				UNDEFINED_NODE_IN_CONNECTION);
		}

		// Builds the label used in metric messages: the route's name when set, otherwise "route "
		// followed by its ID, or by nothing when the ID is null as well.
		String s = route.getId() == null ? "" : route.getId().toString();
		checkMetrics(route, route.getName() == null ? "route " + s : route.getName());
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbSchemaNode
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbSchemaNode(EsbSchemaNode node) {
		// Nodes only get their metrics checked here; their connection and property checks come
		// from the more specific case methods.
		checkMetrics(node, node.getName());
		return null;
	}

	/**
	 * Validates the updating metrics attached to one node or route against the metrics declared on
	 * the schema; measurableName is used only to label the messages.
	 */
	private void checkMetrics(IEsbMeasurable measurable, String measurableName) {

		// Maps each declared metric name to its parameter names; if two metrics share a name, the
		// merge function unites their parameter sets, and the duplicate name itself is reported by
		// checkNamesUniqueness. The map is rebuilt on every call.
		Map<String, Set<String>> definedMetricParameters = schema.getMetrics().stream().collect(
			Collectors.toMap(ISingleNamedElement::getName, metric -> metric.getParameters().stream().map(ISingleNamedElement::getName).collect(Collectors.toSet()), (s1, s2) -> {
				s1.addAll(s2);
				return s1;
			})
		);

		// Tracks metric names already updated by this element so that updating the same metric
		// twice on one element is reported once per extra occurrence.
		Set<String> calculatingElementMetrics = new HashSet<>();

		for(EsbUpdatingMetric metric : measurable.getUpdatingMetrics()) {

			if(calculatingElementMetrics.contains(metric.getName())) {
				addDiagnostics(measurable, IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, IMessageList.INSTANCE.metricInElementShouldCalculateOnce(
					metric.getName(),
					measurableName
				), METRIC_IN_ELEMENT_SHOULD_CALCULATE_ONCE);
			}
			calculatingElementMetrics.add(metric.getName());

			// An undeclared metric is still validated below, with an empty set of defined
			// parameters, so each of its parameter sources is also reported as undefined.
			if(!definedMetricParameters.containsKey(metric.getName())) {
				addDiagnostics(measurable, IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, IMessageList.INSTANCE.undefinedMetricInElement(
					metric.getName(),
					measurableName
				), UNDEFINED_METRIC_IN_ELEMENT);
			}

			// The inner validator reports through this instance, so its diagnostics also set
			// errorFound.
			MetricValidator validator = new MetricValidator(
				metric,
				definedMetricParameters.getOrDefault(metric.getName(), new HashSet<>()),
				measurable,
				measurableName,
				this
			);

			// Walks the updating metric and all objects it contains breadth-first: remove(0) takes
			// the oldest entry and each object's direct children are appended after dispatch, so a
			// predicate is visited before the value sources inside it.
			List<EObject> objects = new ArrayList<>();
			objects.add(metric);
			while(!objects.isEmpty()) {
				EObject obj = objects.remove(0);
				validator.doSwitch(obj);
				objects.addAll(obj.eContents());
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// AbstractEsbFile
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseAbstractEsbFile(AbstractEsbFile object) {
		// The file encoding may be left empty here, unlike the FTP file-name encoding, which is
		// passed allowEmpty false.
		checkEncoding(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING, true);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH, BooleanG5Type.INSTANCE);
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbFileSource
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbFileSource(EsbFileSource object) {
		// Arguments are, in order, incoming routes, outgoing routes, incoming group links and
		// outgoing group links: a file source must have no incoming route, exactly one outgoing
		// route, any number of incoming links and no outgoing link.
		checkConnectionsCount(
			object,
			ConnectionCount.NONE,
			ConnectionCount.ONE,
			ConnectionCount.ANY,
			ConnectionCount.NONE
		);

		// Masks and the rename target are string properties, so interpolated expressions are
		// accepted; the recursive-search flag is boolean and must be a single variable or constant
		// of boolean type.
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_INCLUDE_MASK, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_EXCLUDE_MASK, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__SEARCH_DIRECTORY_RECURSIVE, BooleanG5Type.INSTANCE);

		// A name-selection handler is optional, but when present its value must pass the name
		// validator.
		if(object.getOnNameSelection() != null) {
			validateName(object.getOnNameSelection().getValue(), object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__ON_NAME_SELECTION);
		}

		// Only MOVE needs a target: either a handler, whose name is validated, or a rename value
		// or binding. KEEP and DELETE need nothing, and an unlisted AfterReadAction raises
		// AssertionError, so a new enum value needs its own case here.
		switch (object.getAfterReadAction()) {
			case MOVE:{
				if(object.getOnAfterReadNameSelection() != null) {
					validateName(object.getOnAfterReadNameSelection().getValue(), object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__ON_AFTER_READ_NAME_SELECTION);
				} else if(hasNoValue(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ) && hasNoBinding(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ)) {
					// Reached when MOVE has no handler and the rename property has neither a
					// literal value nor a binding; the diagnostic has a null feature, so it
					// attaches to the node as a whole.
					addDiagnostics(object,
						null, IMessageList.INSTANCE.propertyOrHandlerShouldBeProvided(
							getFeatureTermInLang(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ),
							getFeatureTermInLang(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__ON_AFTER_READ_NAME_SELECTION)
						),
						PROPERTY_OR_HANDLER_SHOULD_BE_PROVIDED
					);
				}
			} break;
			case KEEP:
			case DELETE:
				break;
			default:{
				throw new AssertionError("Unknown AfterReadAction");
			}
		}

		// A source must say where to read from: a name-selection handler, or a directory given as
		// a value or binding. Missing both gives one PROPERTY_OR_HANDLER_SHOULD_BE_PROVIDED report
		// on the whole node.
		if(object.getOnNameSelection() == null && hasNoValue(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY) && hasNoBinding(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY)) {
			addDiagnostics(
				object,
				null, IMessageList.INSTANCE.propertyOrHandlerShouldBeProvided(
						getFeatureTermInLang(IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY),
						getFeatureTermInLang(IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__ON_NAME_SELECTION)
					),
				PROPERTY_OR_HANDLER_SHOULD_BE_PROVIDED
			);
		}
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbFileDestination
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbFileDestination(EsbFileDestination object) {
		// A file destination needs at least one incoming route, has no outgoing route and no
		// incoming link, and may have any number of outgoing links.
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.NONE,
			ConnectionCount.NONE,
			ConnectionCount.ANY
		);

		if(object.getOnNameSelection() != null) {
			validateName(
				object.getOnNameSelection().getValue(),
				object,
				IntegrationProcessPackage.Literals.ESB_FILE_DESTINATION__ON_NAME_SELECTION
			);
		}

		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ICommonFTP
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public Object caseICommonFtp(ICommonFtp object) {

		// The cast assumes every ICommonFtp element is also an EsbSchemaNode, which the
		// group-parameterized checks need for the node name; any other implementer would fail with
		// ClassCastException.
		EsbSchemaNode schemaNode = (EsbSchemaNode) object;
		checkGroupParameterizedProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSIVE_MODE, BooleanG5Type.INSTANCE);
		checkGroupParameterizedProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__CHANGE_DIRECTORY_STEPWISE, BooleanG5Type.INSTANCE);

		// The port must be an integer from 1 to 65535 and the reconnect attempt count
		// non-negative; these checks also report a null value as out of range.
		checkGroupParameterizedIntProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__PORT, 1, 65535);
		checkGroupParameterizedIntProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__MAXIMUM_RECONNECT_ATTEMPTS, 0, Integer.MAX_VALUE);

		// Each duration must be set and not negative; a duration that is missing is reported as
		// not set.
		checkGroupParameterizedDurationProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__CONNECT_TIMEOUT);
		checkGroupParameterizedDurationProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__RECONNECT_DELAY);
		checkGroupParameterizedDurationProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__TIMEOUT);

		checkGroupParameterizedProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__HOST, StringG5Type.INSTANCE);
		// The host is checked twice: once for a well-typed expression and once for being
		// non-blank, so a bad host can produce two diagnostics.
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__HOST);

		checkGroupParameterizedProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSWORD, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__USERNAME, StringG5Type.INSTANCE);

		// Unlike the file encoding, the FTP file-name encoding is required: a null value is
		// reported as an invalid charset.
		checkEncoding(schemaNode, IntegrationProcessPackage.Literals.ICOMMON_FTP__FILE_NAME_ENCODING, false);

		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// AbstractEsbJms
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseAbstractEsbJms(AbstractEsbJms object) {
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_NAME, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_NAME);

		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__HOST, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__HOST);

		// The range check runs only when a port is present, so a missing JMS port yields one
		// PROPERTY_SHOULD_HAS_VALUE report instead of also an out-of-range report for the null
		// value.
		boolean isPortSet = checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PORT);
		if(isPortSet)
			checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PORT, 1, 65535);

		checkGroupParameterizedDurationProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL);

		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__USERNAME, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PASSWORD, StringG5Type.INSTANCE);

		return super.caseAbstractEsbJms(object);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbJmsSource
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbJmsSource(EsbJmsSource object) {
		// A JMS source has no incoming route, exactly one outgoing route, any incoming links and
		// no outgoing link.
		checkConnectionsCount(
			object,
			ConnectionCount.NONE,
			ConnectionCount.ONE,
			ConnectionCount.ANY,
			ConnectionCount.NONE
		);
		// Client ID and subscription name are type-checked whenever set, but are required only in
		// the branch below.
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__CLIENT_ID, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__SUBSCRIPTION_NAME, StringG5Type.INSTANCE);

		// When the channel type's numeric value is 2, both the client ID and the subscription name
		// become required non-blank properties.
		if(object.getChannelType().getValue() == 2) {
			checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__CLIENT_ID);
			checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__SUBSCRIPTION_NAME);
		}

		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbJmsDestination
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbJmsDestination(EsbJmsDestination object) {
		// A JMS destination needs at least one incoming route, no outgoing route and no incoming
		// link, and may have any number of outgoing links.
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.NONE,
			ConnectionCount.NONE,
			ConnectionCount.ANY
		);
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbChannel1CDestination
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbChannel1CDestination(EsbChannel1CDestination object) {
		// A 1C channel destination needs at least one incoming route and at least one outgoing
		// group link, with no outgoing route and no incoming link.
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.NONE,
			ConnectionCount.NONE,
			ConnectionCount.ONE_OR_MORE
		);
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbChannel1CSource
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbChannel1CSource(EsbChannel1CSource object) {
		// A 1C channel source has no incoming route, exactly one outgoing route, at least one
		// incoming group link and no outgoing link.
		checkConnectionsCount(
			object,
			ConnectionCount.NONE,
			ConnectionCount.ONE,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.NONE
		);
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbProgrammaticSource
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbProgrammaticSource(EsbProgrammaticSource object) {
		// A programmatic source has exactly one outgoing route and no other routes or links of any
		// kind.
		checkConnectionsCount(
			object,
			ConnectionCount.NONE,
			ConnectionCount.ONE,
			ConnectionCount.NONE,
			ConnectionCount.NONE
		);
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// AbstractEsbRabbitMq
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseAbstractEsbRabbitMq(AbstractEsbRabbitMq object) {
		// Host, username and virtual host are each type-checked and required, so each can produce
		// two diagnostics when wrong.
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__HOST, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__HOST);
		// Unlike the JMS case, the range check below runs even when the port is missing, so a null
		// RabbitMQ port gives both PROPERTY_SHOULD_HAS_VALUE and NUMBER_VALUE_IN_RANGE.
		checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT);
		checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT, 1, 65535);
		checkGroupParameterizedDurationProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST);


		return super.caseAbstractEsbRabbitMq(object);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbRabbitMqSource
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbRabbitMqSource(EsbRabbitMqSource object) {
		// A RabbitMQ source has no incoming route, exactly one outgoing route, any incoming links
		// and no outgoing link.
		checkConnectionsCount(
			object,
			ConnectionCount.NONE,
            ConnectionCount.ONE,
            ConnectionCount.ANY,
            ConnectionCount.NONE
		);
		// The channel to consume from is required and may be given by a binding.
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_SOURCE__CHANNEL_NAME, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_SOURCE__CHANNEL_NAME);

		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbRabbitMqDestination
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbRabbitMqDestination(EsbRabbitMqDestination object) {
		// A RabbitMQ destination needs at least one incoming route, no outgoing route and no
		// incoming link, and may have any number of outgoing links.
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
            ConnectionCount.NONE,
            ConnectionCount.NONE,
            ConnectionCount.ANY
		);

		// Exchange name and routing key are optional here; only their expressions are checked when
		// set.
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__EXCHANGE_NAME, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__ROUTING_KEY, StringG5Type.INSTANCE);

		if(object.getOnRoutingKeySelection() != null) {
			validateName(object.getOnRoutingKeySelection().getValue(), object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__ON_ROUTING_KEY_SELECTION);
		}

		// Choosing FROM_HANDLER makes the save-on-broker-side selection handler mandatory; the
		// report has a null feature and names the node.
		if(object.getSaveMessageOnBrokerSide() ==  SaveMessageOnBrokerSide.FROM_HANDLER) {
			if(hasNoValue(object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE_SELECTION)) {
				addDiagnostics(
					object,
					null,
					IMessageList.INSTANCE.handlerShouldBeProvided(
						object.getName(),
						getFeatureTermInLang(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE_SELECTION)
					),
					HANDLER_SHOULD_BE_PROVIDED
				);
			}
		}

		// The handler name is validated whenever one is set, even if the mode is not FROM_HANDLER.
		if(object.getSaveMessageOnBrokerSideSelection() != null) {
			validateName(object.getSaveMessageOnBrokerSideSelection().getValue(), object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE_SELECTION);
		}

		return null;
	}
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbTimer
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbTimer(EsbTimer object) {
		// A timer has exactly one outgoing route and no incoming route or link.
		checkConnectionsCount(
			object,
			ConnectionCount.NONE,
			ConnectionCount.ONE,
			ConnectionCount.NONE,
			ConnectionCount.NONE
		);

		// Timer properties use the non-group variants: participant properties are rejected in
		// their expressions, since isGroupLinkable is false.
		checkDurationProperty(object, IntegrationProcessPackage.Literals.ESB_TIMER__PERIOD);
		// The repeat count must be a whole number from 0 up to Integer.MAX_VALUE.
		checkIntProperty(object, IntegrationProcessPackage.Literals.ESB_TIMER__REPEAT_COUNT, 0, Integer.MAX_VALUE);

		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbHttp
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbHttp(EsbHttp object) {
		// An HTTP node needs at least one incoming route, has at most one outgoing route, and may
		// have any links in either direction.
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.ZERO_OR_ONE,
			ConnectionCount.ANY,
			ConnectionCount.ANY
		);

		// The URI is checked three ways in order: expression types, non-blank presence, then
		// syntax by java.net.URI, so each step can add its own diagnostic.
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_HTTP__URI, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ESB_HTTP__URI);
		checkUri(object, IntegrationProcessPackage.Literals.ESB_HTTP__URI);

		// The method is compared to null directly because it is not a string property that
		// checkRequiredStringProperty would cover.
		if(object.eGet(IntegrationProcessPackage.Literals.ESB_HTTP__METHOD) == null) {
			addDiagnostics(
				object,
				IntegrationProcessPackage.Literals.ESB_HTTP__METHOD,
				IMessageList.INSTANCE.propertyShouldHasValue(getFeatureTermInLang(IntegrationProcessPackage.Literals.ESB_HTTP__METHOD)),
				PROPERTY_SHOULD_HAS_VALUE
			);
		}

		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_HTTP__USERNAME, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_HTTP__PASSWORD, StringG5Type.INSTANCE);

		// An enum property is matched against String-typed variables in checkPropertyPartType, so
		// a string parameter can supply the method.
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_HTTP__METHOD, EnumG5Type.INSTANCE);

		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_HTTP__IGNORE_RESPONSE_CODE, BooleanG5Type.INSTANCE);
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbTranslator
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbTranslator(EsbTranslator object) {
		// A translator needs at least one incoming route and exactly one outgoing route, with no
		// group links.
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.ONE,
			ConnectionCount.NONE,
			ConnectionCount.NONE
		);

		// The transform handler is validated unconditionally, so whatever handlerToString returns
		// for a missing handler goes to the name validator.
		validateName(MetadataBuilderHelper.handlerToString(object.getOnTransform()), object, IntegrationProcessPackage.Literals.ESB_TRANSLATOR__ON_TRANSFORM);
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbContentBasedRouter
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbContentBasedRouter(EsbContentBasedRouter object) {
		// A content-based router needs at least one incoming and at least one outgoing route and
		// no group links.
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.NONE,
			ConnectionCount.NONE
		);

		// Обработчик не должен быть пустым.
		if(object.getOnRecipientsSelection() != null) {
			// The handler name is validated only when a handler is set.
			validateName(MetadataBuilderHelper.handlerToString(object.getOnRecipientsSelection()), object, IntegrationProcessPackage.Literals.ESB_CONTENT_BASED_ROUTER__ON_RECIPIENTS_SELECTION);
		}
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbSchemaGroupLink
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbSchemaGroupLink(EsbSchemaGroupLink link) {
		// Both ends of a group link are reported independently, so a link missing both ends gets
		// two UNDEFINED_NODE_IN_CONNECTION diagnostics.
		if(link.getGroup() == null) {
			addDiagnostics(
				link,
				IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__GROUP, IMessageList.INSTANCE.undefinedGroupInLink(),
				UNDEFINED_NODE_IN_CONNECTION
			);
		}
		if(link.getNode() == null) {
			addDiagnostics(
				link,
				IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__NODE, IMessageList.INSTANCE.undefinedNodeInLink(),
				UNDEFINED_NODE_IN_CONNECTION
			);
		}
		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbSchema
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseEsbSchema(EsbSchema object) {
		// The case accepts only the schema given to the constructor; any other EsbSchema throws
		// IllegalStateException, because all lookup tables were built from that one.
		if(object != schema) {
			throw new IllegalStateException();
		}

		// Each check reads the schema and only reports, so the order here affects only the order
		// in which diagnostics arrive.
		checkSchemaContainsNodes(object);
		checkIdUniqueness();
		checkNamesUniqueness();
		checkChannelNamesUniqueness();
		checkParameters();
		checkLoops();
		checkGroupsHavLinks();
		checkNodesHavRoutes();
		checkDuplicateRoutes();
		checkUnknownElementsInLinksAndRoutes();

		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// AbstractEsbQueue
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object caseAbstractEsbQueue(AbstractEsbQueue object) {
		// Queue nodes must have a non-blank username and password, each also type-checked as a
		// string expression.
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__USERNAME, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__USERNAME);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__PASSWORD, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__PASSWORD);

		return super.caseAbstractEsbQueue(object);
	}

	/**
	 * A queue destination needs at least one incoming route, no outgoing route and no incoming
	 * link, and may have any outgoing links.
	 */
	@Override
	public Object caseEsbQueueDestination(EsbQueueDestination object) {

		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.NONE,
			ConnectionCount.NONE,
			ConnectionCount.ANY
		);
		return null;
	}

	/**
	 * A queue source has no incoming route, exactly one outgoing route, any incoming links and no
	 * outgoing link.
	 */
	@Override
	public Object caseEsbQueueSource(EsbQueueSource object) {
		checkConnectionsCount(
			object,
			ConnectionCount.NONE,
			ConnectionCount.ONE,
			ConnectionCount.ANY,
			ConnectionCount.NONE
		);
		return null;
	}

	@Override
	public Object caseAbstractEsbKafka(AbstractEsbKafka object) {
		// Here presence is checked before the expression type, the reverse of the RabbitMQ order;
		// both checks run either way.
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__HOST);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__HOST, StringG5Type.INSTANCE);
		checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT);
		checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT, 1, 65535);

		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME, StringG5Type.INSTANCE);
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD, StringG5Type.INSTANCE);

		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD, StringG5Type.INSTANCE);

		// With SASL_SSL the trusted certificate store path and password become required; for other
		// protocols they are only type-checked.
		if(object.getSecurityProtocol() == SecurityProtocol.SASL_SSL) {
			checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH);
			checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD);
		}

		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__CLIENT_ID, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC, StringG5Type.INSTANCE);

		checkGroupParameterizedDurationProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT);

		return super.caseAbstractEsbKafka(object);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbKafkaDestination
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public Object caseEsbKafkaDestination(EsbKafkaDestination object) {
		// A Kafka destination needs at least one incoming route, no outgoing route and no incoming
		// link, and may have any outgoing links.
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
            ConnectionCount.NONE,
            ConnectionCount.NONE,
            ConnectionCount.ANY
		);

		// The topic comes either from a literal or binding, which must then be non-blank, or from
		// a topic-selection handler, whose name is validated instead.
		if(hasNoValue(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_TOPIC_SELECTION)) {
			checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC);
		} else {
			// hasNoValue returned false, so the handler object is not null here.
			validateName(object.getOnTopicSelection().getValue(), object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_TOPIC_SELECTION);
		}

		if(object.getOnPartitionSelection() != null) {
			validateName(object.getOnPartitionSelection().getValue(), object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_PARTITION_SELECTION);
		}

		if(object.getOnKeySelection() != null) {
			validateName(object.getOnKeySelection().getValue(), object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_KEY_SELECTION);
		}

		if(object.getOnSendInstantSelection() != null) {
			validateName(object.getOnSendInstantSelection().getValue(), object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_SEND_INSTANT_SELECTION);
		}

		// Buffer memory, maximum request size and batch size are each required and must be whole
		// numbers from 0 to Integer.MAX_VALUE.
		checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BUFFER_MEMORY_SIZE);
		checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BUFFER_MEMORY_SIZE, 0, Integer.MAX_VALUE);

		checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_REQUEST_SIZE);
		checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_REQUEST_SIZE, 0, Integer.MAX_VALUE);
		checkGroupParameterizedDurationProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_LOCK_TIME);

		checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_SIZE);
		checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_SIZE, 0, Integer.MAX_VALUE);
		checkGroupParameterizedDurationProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_BUILDING_LINGER);

		return null;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// EsbKafkaSource
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public Object caseEsbKafkaSource(EsbKafkaSource object) {
		// A Kafka source has no incoming route, exactly one outgoing route, any incoming links and
		// no outgoing link.
		checkConnectionsCount(
			object,
			ConnectionCount.NONE,
            ConnectionCount.ONE,
            ConnectionCount.ANY,
            ConnectionCount.NONE
		);

		// Unlike the destination, a source offers no topic handler, so the topic is always
		// required.
		checkRequiredStringProperty(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC);
		checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__CONSUMERS_COUNT);
		// The consumer count must be a whole number from 1 to 5, so a literal 6 or a parameter
		// whose value is 6 is reported.
		checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__CONSUMERS_COUNT, 1, 5);

		checkGroupParameterizedDurationProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_COMMIT_INTERVAL);
		checkGroupParameterizedDurationProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__SESSION_TIMEOUT);

		checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_FETCH_SIZE);
		checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_FETCH_SIZE, 0, Integer.MAX_VALUE);

		checkRequiredIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_PARTITION_FETCH_SIZE);
		checkGroupParameterizedIntProperty(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_PARTITION_FETCH_SIZE, 0, Integer.MAX_VALUE);

		return null;
	}


////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Private zone
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private static boolean hasNoValue(EObject object, EStructuralFeature feature) {
		// Treats a property as empty when it is null or a DataBinding with neither a binding
		// expression nor a literal value; any other non-null value counts as set.
		Object value = object.eGet(feature);
		if(value == null) {
			return true;
		}
		if(value instanceof DataBinding) {
			DataBinding<?> dataBinding = (DataBinding<?>)value;
			return dataBinding.getBinding() == null && dataBinding.getValue() == null;
		}
		return false;
	}

	/**
	 * Returns true unless the property is a DataBinding with a binding expression, so a plain
	 * literal also counts as having no binding; callers combine it with hasNoValue to mean
	 * "nothing set at all".
	 */
	private static boolean hasNoBinding(EObject object, EStructuralFeature feature) {
		Object value = object.eGet(feature);
		if(value == null) {
			return true;
		}
		if(value instanceof DataBinding) {
			DataBinding<?> dataBinding = (DataBinding<?>)value;
			return dataBinding.getBinding() == null;
		}
		return true;
	}

	/**
	 * IDs must be unique across nodes, links, routes, participant groups, metrics and metric
	 * parameters together, not only within each kind.
	 */
	private void checkIdUniqueness() {
		Map<UUID, List<IEsbIdentifiable>> grouped =
			Stream.of(
				schema.getNodes().stream(),
				schema.getLinks().stream(),
				schema.getRoutes().stream(),
				schema.getParticipantsGroups().stream(),
				schema.getMetrics().stream(),
				schema.getMetrics().stream().flatMap(esbMetricInfo -> esbMetricInfo.getParameters().stream())
			).reduce(Stream::concat)
			.orElseGet(Stream::empty)
			.filter(iEsbIdentifiable -> iEsbIdentifiable.getId() != null)
			.collect(Collectors.groupingBy(IEsbIdentifiable::getId));

		// Every member of a colliding group is reported, so two elements sharing one ID produce
		// two ID_SHOULD_BE_UNIQUE diagnostics, one on each.
		grouped.entrySet().stream()
			.filter(entry -> entry.getValue().size() > 1)
			.forEach(entry -> entry.getValue().forEach(element -> {
				addDiagnostics(element,
					IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, IMessageList.INSTANCE.idShouldBeUnique(entry.getKey()), ID_SHOULD_BE_UNIQUE
				);
			}));
	}

	private void checkChannelNamesUniqueness() {
		// Only channel routes take part; a null channel name is grouped as an empty string, so two
		// channel routes without names are also reported as duplicates of each other.
		schema.getRoutes().stream().filter(EsbSchemaRoute::isIsChannel)
			.collect(Collectors.groupingBy(r -> r.getChannelName() == null ? "" : r.getChannelName()))
			.entrySet().stream().filter(e -> e.getValue().size() > 1)
			.forEach(e -> e.getValue().forEach(r -> {
				addDiagnostics(
					r,
					IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__CHANNEL_NAME,
					IMessageList.INSTANCE.channelNameShouldBeUnique(e.getKey()),
					CHANNEL_NAME_SHOULD_BE_UNIQUE
				);
			}));
	}

	private void checkNamesUniqueness() {

		// Names share one namespace across nodes, routes, participant groups and metrics: a node
		// and a metric both named A are both reported. Unnamed elements, links and parameters are
		// left out.
		Map<String, List<ISingleNamedElement>> grouped =
			Stream.of(
				schema.getNodes().stream(),
				schema.getRoutes().stream(),
				schema.getParticipantsGroups().stream(),
				schema.getMetrics().stream()
			).reduce(Stream::concat)
				.orElseGet(Stream::empty)
				.filter(iEsbHasUniqueName -> iEsbHasUniqueName.getName() != null)
				.collect(Collectors.groupingBy(ISingleNamedElement::getName));

		grouped.entrySet().stream()
			.filter(entry -> entry.getValue().size() > 1)
			.forEach(entry -> entry.getValue().forEach(element -> {
				addDiagnostics(element, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, IMessageList.INSTANCE.nameShouldBeUnique(entry.getKey()), NAME_SHOULD_BE_UNIQUE);
			}));
	}

	private void checkUnknownElementsInLinksAndRoutes() {

		// References are resolved by name, so a link or route pointing at an object whose name
		// matches an existing node passes even if it is a different object.
		Set<String> allNodes = schema.getNodes().stream().map(ISingleNamedElement::getName).collect(Collectors.toSet());
		Set<String> allGroups = schema.getParticipantsGroups().stream().map(ISingleNamedElement::getName).collect(Collectors.toSet());

		// Links with a null node or group were already reported by caseEsbSchemaGroupLink and are
		// skipped here to avoid double reports.
		schema.getLinks().stream()
			.filter(link -> link.getNode() != null && !allNodes.contains(link.getNode().getName()))
			.forEach(link -> addDiagnostics(link, IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__NODE, IMessageList.INSTANCE.unknownNodeInLink(link.getNode().getName()), UNKNOWN_NODE_IN_LINK));

		schema.getLinks().stream()
			.filter(link -> link.getGroup() != null && !allGroups.contains(link.getGroup().getName()))
			.forEach(link -> addDiagnostics(link, IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__GROUP, IMessageList.INSTANCE.unknownGroupInLink(link.getGroup().getName()), UNKNOWN_GROUP_IN_LINK));

		// Each route end is checked separately, so a route whose two ends are both unknown gets
		// two UNKNOWN_NODE_IN_ROUTE diagnostics.
		for(EsbSchemaRoute route : schema.getRoutes()) {

			if(route.getFrom() != null && !allNodes.contains(route.getFrom().getName())) {
				addDiagnostics(route, IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__FROM, IMessageList.INSTANCE.unknownFromInRoute(route.getFrom().getName()), UNKNOWN_NODE_IN_ROUTE);
			}

			if(route.getTo() != null && !allNodes.contains(route.getTo().getName())) {
				addDiagnostics(route, IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__TO, IMessageList.INSTANCE.unknownToInRoute(route.getTo().getName()), UNKNOWN_NODE_IN_ROUTE);
			}
		}
	}

	private void checkSchemaContainsNodes(EsbSchema object) {
		if(schema.getNodes().isEmpty()) {
			// This call goes to the reporter directly rather than through addDiagnostics, so this
			// report alone leaves errorFound unchanged.
			services.diagnosticsReporter().addDiagnostics(object, IMessageList.INSTANCE.schemaContainsNoNodes(), SCHEMA_CONTAINS_NO_NODES);
		}
	}

	/**
	 * Reports each node that is neither the source nor the target of any route, regardless of
	 * group links; nodes are matched by name.
	 */
	private void checkNodesHavRoutes() {
		Set<String> used = new HashSet<>();
		schema.getRoutes().forEach(route -> {
			if(route.getFrom() != null) {
				used.add(route.getFrom().getName());
			}
			if(route.getTo() != null) {
				used.add(route.getTo().getName());
			}
		});

		schema.getNodes().stream().filter(node -> !used.contains(node.getName())).forEach(node -> {
			addDiagnostics(node, null, IMessageList.INSTANCE.nodeWithoutConnections(node.getName()), NODE_WITHOUT_CONNECTIONS);
		});
	}

	/**
	 * Counts routes by the pair of end names; routes missing either end are filtered out first,
	 * since RouteWrapper requires both.
	 */
	private void checkDuplicateRoutes() {

		Map<RouteWrapper, Long> routeCount = schema.getRoutes().stream()
			.filter(r -> r != null && r.getFrom() != null && r.getTo() != null)
			.map(RouteWrapper::new)
			.collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));

		// One diagnostic per repeated pair, attached to the route kept as the map key, which is
		// the first one met in list order: with A→B, A→B and A→C, only the first A→B route is
		// reported.
		routeCount.forEach((route, count) -> {
			if(count > 1L) {
				addDiagnostics(route.original, null, IMessageList.INSTANCE.duplicateRoute(route.getFrom(), route.getTo()), DUPLICATE_ROUTE);
			}
		});
	}

	private void checkGroupsHavLinks() {
		// Reports each participant group that no link names, matched by group name.
		Set<String> used = schema.getLinks().stream()
			.filter(link -> link.getGroup() != null)
			.map(link -> link.getGroup().getName())
			.collect(Collectors.toSet());

		schema.getParticipantsGroups().stream().filter(group -> !used.contains(group.getName())).forEach(group -> {
			addDiagnostics(group, null, IMessageList.INSTANCE.groupWithoutLink(group.getName()), GROUP_WITHOUT_LINKS);
		});
	}

	/**
	 * Есть ли в графе цикл.
	 */
	private void checkLoops() {

		// Entry points are route sources that never appear as a route target. With A→B, B→C and
		// C→B, the targets are {B, C}, so A is the only entry point.
		Set<String> allTo = schema.getRoutes().stream().filter(route -> route.getTo() != null).map(route -> route.getTo().getName()).collect(Collectors.toSet());
		Set<ItemName> entryPoints = schema.getRoutes().stream().map(EsbSchemaRoute::getFrom).filter(from -> from != null && !allTo.contains(from.getName())).collect(Collectors.toSet());
		// A single LOOP_IN_SCHEMA report on the schema suffices, so the search stops at the first
		// entry point that reaches a cycle.
		for(ItemName entry : entryPoints) {
			if(checkLoop(entry, new HashSet<>())) {
				addDiagnostics(schema, null, IMessageList.INSTANCE.loopInSchema(), LOOP_IN_SCHEMA);
				break;
			}
		}
	}

	/**
	 * Ищет циклы начиная с from.
	 */
	private boolean checkLoop(ItemName from, Set<String> visited) {
		// Finds the targets of all complete routes leaving this node, matched by name.
		Set<ItemName> nextNodes = schema.getRoutes().stream().filter(r -> r.getFrom() != null && r.getFrom().getName().equals(from.getName()) && r.getTo() != null)
			.map(EsbSchemaRoute::getTo)
			.collect(Collectors.toSet());

		// visited holds the names on the current path; meeting one again means a cycle. Tracing
		// A→B, B→C, C→B: the path grows to {A, B, C}, then adding B fails and true is returned.
		if(!visited.add(from.getName())) {
			return true;
		}

		for(ItemName next : nextNodes) {
			// Each branch gets its own copy of the path, so diamonds such as A→B, A→C, B→D, C→D
			// are not taken for loops when D is reached a second time.
			Set<String> newSet = new HashSet<>(visited);
			if(checkLoop(next, newSet)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Reports repeated parameter names once per extra occurrence and checks each parameter's
	 * declared type against the allowed set.
	 */
	private void checkParameters() {
		HashSet<String> names = new HashSet<>();
		for(EsbParameter p : schema.getParameters()) {
			if(names.contains(p.getName())) {
				addDiagnostics(p, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, IMessageList.INSTANCE.paramNameShouldBeUnique(p.getName()), PARAM_NAME_SHOULD_BE_UNIQUE);
			}

			names.add(p.getName());

			// A missing type and an unsupported type get different codes; either way the parameter
			// is left out of the lookup table built in the constructor.
			if(p.getTypeName() == null) {
				addDiagnostics(p, IntegrationProcessPackage.Literals.ESB_PARAMETER__TYPE_NAME, IMessageList.INSTANCE.undefinedParamType(p.getName()), PARAM_TYPE_NOT_PROVIDED);
			} else if(!ParameterMetadataBuilder.ALLOWED_PARAM_TYPES.contains(p.getTypeName())) {
				addDiagnostics(p, IntegrationProcessPackage.Literals.ESB_PARAMETER__TYPE_NAME, IMessageList.INSTANCE.unexpectedParamType(p.getName(), p.getTypeName().getSignature(services.langAlias())), UNEXPECTED_PARAM_TYPE);
			}
		}
	}

	/**
	 * Expressions are allowed to use participant properties, and whether the node is group-linked
	 * decides if they may actually appear; no literal checker is supplied, so plain values pass
	 * unchecked.
	 */
	private void checkGroupParameterizedProperty(EsbSchemaNode object, EStructuralFeature feature, G5SimpleType type) {

		boolean isLinkedToGroup = isLinkedToGroup(object.getName());
		// Interpolation is allowed only for string properties; any other type must be bound to a
		// single variable or constant of that exact type.
		PropertyInfo<String> propertyInfo = new PropertyInfo<>(type, type != StringG5Type.INSTANCE, true, isLinkedToGroup);
		checkParameterizedProperty(object, feature, propertyInfo);
	}

	private void checkGroupParameterizedDurationProperty(EsbSchemaNode object, EStructuralFeature feature) {

		boolean isLinkedToGroup = isLinkedToGroup(object.getName());
		checkDurationParameterizedProperty(object, feature, true, isLinkedToGroup);
	}

	private void checkGroupParameterizedIntProperty(EsbSchemaNode object, EStructuralFeature feature, int minValue, int maxValue) {
		boolean isLinkedToGroup = isLinkedToGroup(object.getName());
		checkIntParameterizedProperty(object, feature, true, isLinkedToGroup, minValue, maxValue);
	}

	/**
	 * A null value is reported as an unset duration, a plain Duration is checked directly, and a
	 * DataBinding goes through the expression machinery with interpolation disallowed; other value
	 * kinds are ignored.
	 */
	private void checkDurationParameterizedProperty(EObject object, EStructuralFeature feature, boolean isGroupLinkable, boolean isLinkedToGroup) {
		Object value = object.eGet(feature);
		if(value == null) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldBeValidDurationNotSet(), INVALID_DURATION);
			return;
		}

		if(value instanceof Duration) {
			checkDurationValue(object, feature, (Duration)value);
		} else if(value instanceof DataBinding) {

			// The expression checker checks the default value of a referenced parameter, while the
			// value checker handles a literal Duration stored inside the binding.
			PropertyInfo<Duration> propertyInfo = new PropertyInfo<>(
				DurationG5Type.INSTANCE,
				true,
				isGroupLinkable,
				isLinkedToGroup,
				expr -> checkDurationExpression(object, feature, expr),
				propertyValue -> checkDurationValue(object, feature, propertyValue),
				Duration.class
			);

			checkParameterizedProperty(object, feature, propertyInfo);
		}
	}

	/**
	 * Relies on linkedNodesMap built in the constructor, so links added to the schema later are
	 * not seen.
	 */
	private boolean isLinkedToGroup(String objectName) {
		List<EsbSchemaGroupLink> links = linkedNodesMap.get(objectName);
		return links != null && !links.isEmpty();
	}

	/**
	 * Non-DataBinding values are ignored here. A binding expression takes precedence over a
	 * literal value, and an empty DataBinding is left to the required-property checks.
	 */
	private <T> void checkParameterizedProperty(EObject object, EStructuralFeature feature, PropertyInfo<T> propertyInfo) {
		Object value = object.eGet(feature);
		if(value instanceof DataBinding) {
			DataBinding<?> dataBinding = (DataBinding<?>)value;
			if(dataBinding.getBinding() != null) {
				String binding = dataBinding.getBinding();
				ParsingResult parsingResult = parseBinding(object, feature, binding);
				if(parsingResult != null) {
					checkExpression(object, feature, parsingResult, propertyInfo);
				}
			} else if(dataBinding.getValue() != null) {
				if(propertyInfo.valueChecker != null) {
					// The literal is cast to the class supplied with the checker; a literal of
					// another class would throw ClassCastException.
					propertyInfo.valueChecker.accept(propertyInfo.valueClass.cast(dataBinding.getValue()));
				}
			} else {
				//Обязательность проверяется в другом методе.
			}
		}
	}

	@Nullable
	private ParsingResult parseBinding(EObject object, EStructuralFeature feature, String binding) {
		// Parses the binding text with the injected parser; on success the result is returned and
		// no diagnostic is made.
		ParsingResult parsingResult = expressionParser.apply(binding);
		if(!parsingResult.isError()) {
			return parsingResult;
		}

		StringBuilder sb = new StringBuilder();

		// Unknown and ambiguous participant properties each get their own diagnostic, while all
		// other errors are joined by newlines into one SYNTAX_ERROR: two syntax errors plus one
		// unknown property give two diagnostics.
		for(ParsingResult.ParsingError error : parsingResult.getErrors()) {
			if(error.getType() == ParsingResult.ErrorType.UNKNOWN_PROPERTY) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.unknownParticipantPropertyInUse(error.getExpression()), UNKNOWN_PARTICIPANT_PROPERTY);
			} else if(error.getType() == ParsingResult.ErrorType.AMBIGUOUS_PROPERTY) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.ambigiousParticipantPropertyInUse(error.getExpression(), error.getAdditionalData()), AMBIGIOUS_PARTICIPANT_PROPERTY);
			} else {
				if(sb.length() > 0) {
					sb.append('\n');
				}
				sb.append(error.getExpression());
			}
		}

		if(sb.length() > 0) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.syntaxErrors(binding, sb.toString()), SYNTAX_ERROR);
		}

		// Null tells callers that errors were already reported, so they skip the type and value
		// checks for this binding.
		return null;
	}

	private void checkExpression(EObject object, EStructuralFeature feature, ParsingResult parsingResult, PropertyInfo<?> propertyInfo) {
		// When interpolation is allowed and used, each part of the template is checked on its own;
		// otherwise the whole binding must be one variable or constant.
		if(!propertyInfo.isInterpolationNotAllowed && parsingResult.isInterpolation()) {
			for(ExpressionPart part : parsingResult.getParts()) {
				checkPropertyPart(object, feature, part, propertyInfo);
			}
		} else {
			checkBindingExpression(object, feature, parsingResult, propertyInfo);
		}
	}

	private void checkBindingExpression(EObject object, EStructuralFeature feature, ParsingResult parsingResult, PropertyInfo<?> propertyInfo) {
		// Only the first part is checked. The property's extra expression checker runs only when
		// that part passed, so a parameter's value is not range-checked after its type was
		// rejected.
		if(parsingResult.isVariableBinding() || parsingResult.isConstantBinding()) {
			boolean isOk = checkPropertyPart(object, feature, parsingResult.getParts().get(0), propertyInfo);
			if(isOk && propertyInfo.expressionChecker != null) {
				ExpressionPart expr = parsingResult.getParts().get(0);
				propertyInfo.expressionChecker.accept(expr);
			}
		} else {
			// Any other binding shape, including an interpolation where it is not allowed, is
			// reported as unsupported.
			addDiagnostics(object, feature, IMessageList.INSTANCE.unsupportedExpression(parsingResult.getExpression()), SYNTAX_ERROR);
		}
	}

	/**
	 * Returns false at the first failed check so callers skip value checks. Order: missing kind or
	 * name (allowed only for constants), unknown variable kind, participant property not allowed,
	 * node not group-linked, then the name and type check.
	 */
	private boolean checkPropertyPart(EObject object, EStructuralFeature feature, ExpressionPart part, PropertyInfo<?> propertyInfo) {
		VariableType variableType = part.getType();
		String variableName = part.getName();
		if(variableType == null || variableName == null) {
			if(part.isConstant()) {
				// Константа допустима без дополнительных проверок.
			} else {
				addDiagnostics(object, feature, IMessageList.INSTANCE.unsupportedExpression(part.getExpression()), SYNTAX_ERROR);
				return false;
			}
		} else {
			// A null map means the variable kind is not one of the two registered in the
			// constructor.
			Map<String, Set<IG5Type>> namesMap = exprPartsMap.get(variableType);
			if(namesMap == null) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.unsupportedExpression(part.getExpression()), SYNTAX_ERROR);
				return false;
			}

			// Participant properties need two things: the property must accept them and the node
			// must be linked to a participant group.
			if(part.isParticipantProperty()) {
				if(!propertyInfo.isParticipantPropertyAllowed) {
					String nodeType = object instanceof ISingleNamedElement ? ((ISingleNamedElement)object).getName() : "";
					addDiagnostics(object, feature, IMessageList.INSTANCE.participantPropertyNotAllowed(getFeatureTermInLang(feature), nodeType), PARTICIPANT_PROPERTY_NOT_ALLOWED);
					return false;
				}
				if(!propertyInfo.isGroupLinked) {
					addDiagnostics(object, feature, IMessageList.INSTANCE.participantPropertyInUnlinkedNode(part.getExpression()), PARTICIPANT_PROPERTY_IN_UNLINKED_NODE);
					return false;
				}
			}

			if(!checkPropertyPartType(object, feature, part, variableName, namesMap, propertyInfo)) {
				return false;
			}
		}
		return true;
	}


	/**
	 * Looks up the variable's possible types by name and checks them against the expected type;
	 * returns false after reporting a problem.
	 */
	private boolean checkPropertyPartType(EObject object, EStructuralFeature feature, ExpressionPart part, String variableName, Map<String, Set<IG5Type>> namesMap, PropertyInfo<?> propertyInfo) {
		Set<IG5Type> types = namesMap.get(variableName);
		if(types == null) {
			addDiagnosticsUnknownExpressionInUse(object, feature, part);
			return false;
		}
		G5SimpleType typeToCheck = propertyInfo.type;

		// Enum properties are matched as strings, so a String parameter can supply an enum value.
		if(propertyInfo.type == EnumG5Type.INSTANCE) {
			typeToCheck = StringG5Type.INSTANCE;
		}

		// In single-binding mode the variable's type set must contain the expected type; in an
		// interpolation any type is accepted, as the part is turned into text.
		if(propertyInfo.isInterpolationNotAllowed) {
			if(!types.contains(typeToCheck)) {
				addDiagnosticsWrongType(object, feature, part, typeToCheck);
				return false;
			} else if(part.isParam() && types.size() > 1) {
				addDiagnosticsWrongType(object, feature, part, typeToCheck);
				return false;
			}
		}

		if(part.isParticipantProperty()) {
			boolean isOk = true;
			// Undefined does not count as a second type. {String, Undefined} passes since 2 is not
			// above 1 + 1, while {String, Number} fails since 2 > 1, and {String, Number,
			// Undefined} fails since 3 > 2.
			if(types.size() > 1 + (types.contains(UndefinedG5Type.INSTANCE) ? 1 : 0)) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.participantPropertyComplexType(part.getExpression()), PARTICIPANT_PROPERTY_COMPLEX_TYPE);
				isOk = false;
			}
			// Collection attributes are rejected even when their element type matches; both this
			// and the complex-type report can appear for one part.
			if(part.isParticipantProperty() && partPropsMultipleAttributes.contains(part.getName())) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.participantPropertyMultipleAttr(part.getExpression()), PARTICIPANT_PROPERTY_MULTIPLE_ATTR);
				isOk = false;
			}
			if(!isOk) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Chooses the message by variable kind: unknown parameter, unknown participant property, or a
	 * generic unsupported-expression report for anything else.
	 */
	private void addDiagnosticsUnknownExpressionInUse(EObject object, EStructuralFeature feature, ExpressionPart exprPart) {
		if(exprPart.getType() == VariableType.PARAMETERS) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.unknownParameterInUse(exprPart.getName()), UNKNOWN_PARAMETER);
		} else if(exprPart.getType() == VariableType.PARTICIPANT) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.unknownParticipantPropertyInUse(exprPart.getName()), UNKNOWN_PARTICIPANT_PROPERTY);
		} else {
			addDiagnostics(object, feature, IMessageList.INSTANCE.unsupportedExpression(exprPart.getExpression()), SYNTAX_ERROR);
		}
	}

	/**
	 * The expected type's name is given in the services' current language alias.
	 */
	private void addDiagnosticsWrongType(EObject object, EStructuralFeature feature, ExpressionPart part, G5SimpleType expected) {
		if(part.isParam()) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.paramWrongType(expected.getQNames().getName(services.langAlias())), PARAM_WRONG_TYPE);
		} else if(part.isParticipantProperty()) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.participantPropertyWrongType(part.getExpression(), expected.getQNames().getName(services.langAlias())), PARTICIPANT_PROPERTY_WRONG_TYPE);
		} else {
			addDiagnostics(object, feature, IMessageList.INSTANCE.unsupportedExpression(part.getExpression()), SYNTAX_ERROR);
		}
	}

	/**
	 * Counts a node's links and routes by matching names and lets each ConnectionCount rule report
	 * a mismatch; the rule parameters come in the order incoming routes, outgoing routes, incoming
	 * links, outgoing links.
	 */
	private void checkConnectionsCount(
		EsbSchemaNode node,
		ConnectionCount incomingRoutes,
		ConnectionCount outgoingRoutes,
		ConnectionCount incomingLinks,
		ConnectionCount outgoingLinks) {

		// Links whose direction has numeric value 1 count as incoming and value 2 as outgoing;
		// links of any other direction value or without a node are not counted.
		long inLinks = schema.getLinks().stream().filter(l ->
			l.getLinkDirection().getValue() == 1 &&
            l.getNode() != null &&
            Objects.equals(l.getNode().getName(), node.getName())
		).count();

		long outLinks = schema.getLinks().stream().filter(l ->
			l.getLinkDirection().getValue() == 2 &&
            l.getNode() != null &&
            Objects.equals(l.getNode().getName(), node.getName())
		).count();

		// Routes with a missing end are not counted on that side, so a route whose from is null
		// still counts as incoming for its target.
		long inRoutes = schema.getRoutes().stream().filter(r -> r.getTo() != null && Objects.equals(r.getTo().getName(), node.getName())).count();
		long outRoutes = schema.getRoutes().stream().filter(r -> r.getFrom() != null && Objects.equals(r.getFrom().getName(), node.getName())).count();

		// this::addDiagnostics fits IReporter, so connection errors also set errorFound.
		incomingLinks.check(inLinks, ConnectionType.LINK, ConnectionDirection.INCOMING, this::addDiagnostics, node);
		outgoingLinks.check(outLinks, ConnectionType.LINK, ConnectionDirection.OUTGOING, this::addDiagnostics, node);
		incomingRoutes.check(inRoutes, ConnectionType.ROUTE, ConnectionDirection.INCOMING, this::addDiagnostics, node);
		outgoingRoutes.check(outRoutes, ConnectionType.ROUTE, ConnectionDirection.OUTGOING, this::addDiagnostics, node);
	}

	/**
	 * A required string is missing when it is null, a blank string, or a DataBinding whose literal
	 * is blank and which has no binding; a binding alone counts as set.
	 */
	private void checkRequiredStringProperty(EObject object, EStructuralFeature feature) {
		Object value = object.eGet(feature);
		Term prop = getFeatureTerm(feature);

		if(value == null) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldHasValue(prop.inLang(services.langAlias())), PROPERTY_SHOULD_HAS_VALUE);
		} else if(value instanceof String) {
			if(G5Strings.isNullOrBlank(((String)value))) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldHasValue(prop.inLang(services.langAlias())), PROPERTY_SHOULD_HAS_VALUE);
			}
		} else if(value instanceof DataBinding) {
			@SuppressWarnings("unchecked")
			DataBinding<String> dataBinding = (DataBinding<String>)value;
			// A DataBinding holding only whitespace and no binding is reported as missing, just
			// like a null value.
			if(G5Strings.isNullOrBlank(dataBinding.getValue()) && dataBinding.getBinding() == null) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldHasValue(prop.inLang(services.langAlias())), PROPERTY_SHOULD_HAS_VALUE);
			}
		}
	}

	/**
	 * Returns whether a value is present so callers can skip range checks; only null and an empty
	 * DataBinding count as missing, and the value itself is not range-checked here.
	 */
	private boolean checkRequiredIntProperty(EObject object, EStructuralFeature feature) {
		Object value = object.eGet(feature);
		Term prop = getFeatureTerm(feature);

		if(value == null) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldHasValue(prop.inLang(services.langAlias())), PROPERTY_SHOULD_HAS_VALUE);
			return false;
		}
		if(value instanceof DataBinding) {
			@SuppressWarnings("unchecked")
			DataBinding<Integer> dataBinding = (DataBinding<Integer>)value;
			if(dataBinding.getBinding() == null && dataBinding.getValue() == null) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldHasValue(prop.inLang(services.langAlias())), PROPERTY_SHOULD_HAS_VALUE);
				return false;
			}
		}
		return true;
	}

	/**
	 * allowEmpty decides whether a missing encoding is acceptable; a bound encoding must be a
	 * single string variable or constant, and a literal must name a charset this JVM supports.
	 */
	private void checkEncoding(EsbSchemaNode object, EStructuralFeature feature, boolean allowEmpty) {
		Object value = object.eGet(feature);
		if(value == null) {
			if(!allowEmpty) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.invalidCharsetName(null), INVALID_CHARSET);
			}
		} else if(value instanceof DataBinding) {
			@SuppressWarnings("unchecked")
			DataBinding<String> dataBinding = (DataBinding<String>)value;
			// Bound encodings are parsed here directly instead of through
			// checkParameterizedProperty, so interpolation is disallowed explicitly by passing
			// true below.
			if(dataBinding.getBinding() != null) {
				String binding = dataBinding.getBinding();
				ParsingResult parsingResult = parseBinding(object, feature, binding);
				if(parsingResult == null) {
					// Ошибки разбора уже зарегистрированы в parseBinding.
				} else {
					boolean isLinkedToGroup = isLinkedToGroup(object.getName());
					// The expression checker checks the default value of a referenced string
					// parameter as a charset name, and the value checker does the same for a
					// literal.
					PropertyInfo<String> propertyInfo = new PropertyInfo<>(
						StringG5Type.INSTANCE,
						true,
						true,
						isLinkedToGroup,
						expr -> checkEncodingExpression(object, feature, expr),
						propValue -> checkEncodingValue(object, feature, propValue),
						String.class
					);
					checkBindingExpression(object, feature, parsingResult, propertyInfo);
				}
			} else {
				// A DataBinding without a binding may still have a null literal, which
				// checkCharsetSupported accepts only when allowEmpty is true.
				String literal = dataBinding.getValue();
				checkCharsetSupported(object, feature, allowEmpty, literal);
			}
		} else if(value != null) {
			// A value that is neither null nor a DataBinding is reported using its toString form.
			addDiagnostics(object, feature, IMessageList.INSTANCE.invalidCharsetName(value.toString()), INVALID_CHARSET);
		}
	}

	/**
	 * Only parameter references are checked, using the parameter's default value; an unknown
	 * parameter or one without a value returns quietly, since unknown names were already reported
	 * during the type check.
	 */
	private void checkEncodingExpression(EObject object, EStructuralFeature feature, ExpressionPart expr) {
		if(expr.isParam()) {
			Parameter parameter = parameters.get(expr.getName());
			if(parameter == null || parameter.value == null) {
				return;
			}
			checkEncodingValue(object, feature, parameter.value.toString());
		} else {
			//Пока пропускаем, так как работаем с параметрами только.
		}
	}

	/**
	 * Empty values pass here, since allowEmpty is true.
	 */
	private void checkEncodingValue(EObject object, EStructuralFeature feature, String value) {
		checkCharsetSupported(object, feature, true, value);
	}

	/**
	 * A null literal is accepted only when allowEmpty is true, otherwise it is reported with an
	 * empty name in the message.
	 */
	private void checkCharsetSupported(EObject object, EStructuralFeature feature, boolean allowEmpty, String literal) {
		if(literal != null) {
			boolean supported;
			// Charset.isSupported throws for illegal names instead of returning false; the
			// exception is caught and the name is treated as unsupported, so "UTF-8" passes while
			// a name with spaces is reported.
			try {
				supported = Charset.isSupported(literal);
			} catch (Exception e) {
				supported = false;
			}
			if(!supported) {
				addDiagnostics(object, feature, IMessageList.INSTANCE.invalidCharsetName(literal), INVALID_CHARSET);
			}
		} else if(!allowEmpty) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.invalidCharsetName(""), INVALID_CHARSET);
		}
	}

	/**
	 * A null value is reported as out of range; Integer and BigDecimal literals are checked
	 * directly, and a DataBinding must hold a single Number variable or a BigDecimal literal.
	 */
	private void checkIntParameterizedProperty(EObject object, EStructuralFeature feature, boolean isGroupLinkable, boolean isLinkedToGroup, int minVal, int maxVal) {
		Object value = object.eGet(feature);
		if(value == null) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldBeNumberInRange(minVal, maxVal, null), NUMBER_VALUE_IN_RANGE);
		} else if(value instanceof Integer) {
			Integer iValue = (Integer)value;
			checkIntValue(object, feature, false, BigDecimal.valueOf(iValue.longValue()), minVal, maxVal);
		} else if(value instanceof BigDecimal) {
			checkIntValue(object, feature, false, (BigDecimal)value, minVal, maxVal);
		} else if(value instanceof DataBinding) {
			// Interpolation is disallowed because a number property must come from one variable or
			// constant of Number type.
			PropertyInfo<BigDecimal> propertyInfo = new PropertyInfo<>(
				NumberG5Type.INSTANCE,
				true,
				isGroupLinkable,
				isLinkedToGroup,
				expr -> checkIntExpression(object, feature, expr, minVal, maxVal),
				propValue -> checkIntValue(object, feature, false, propValue, minVal, maxVal),
				BigDecimal.class
			);
			checkParameterizedProperty(object, feature, propertyInfo);
		}
	}

	/**
	 * The non-group variant: participant properties are rejected in the expression.
	 */
	private void checkIntProperty(EObject object, EStructuralFeature feature, int minVal, int maxVal) {
		checkIntParameterizedProperty(object, feature, false, false, minVal, maxVal);
	}

	/**
	 * Checks a referenced parameter's default value against the range, reporting with
	 * PARAM_VALUE_IN_RANGE; unknown parameters and parameters without values return quietly.
	 */
	private void checkIntExpression(EObject object, EStructuralFeature feature, ExpressionPart expr, int minVal, int maxVal) {
		if(expr.isParam()) {
			Parameter parameter = parameters.get(expr.getName());
			if(parameter == null || parameter.value == null) {
				return;
			}
			// The cast relies on the parameter's type having already been checked as Number, so
			// its extracted value is a BigDecimal.
			BigDecimal paramValue = (BigDecimal)parameter.value;
			checkIntValue(object, feature, true, paramValue, minVal, maxVal);
		} else {
			//Пока пропускаем, так как работаем с параметрами только.
		}
	}

	/**
	 * The non-group variant: participant properties are rejected in the expression.
	 */
	private void checkDurationProperty(EObject object, EStructuralFeature feature) {
		checkDurationParameterizedProperty(object, feature, false, false);
	}

	/**
	 * Checks a referenced Duration parameter's default value; other expression kinds are not
	 * checked further.
	 */
	private void checkDurationExpression(EObject object, EStructuralFeature feature, ExpressionPart expr) {
		if(expr.isParam()) {
			Parameter parameter = parameters.get(expr.getName());
			if(parameter == null || parameter.value == null) {
				return;
			}
			// The cast relies on the parameter type having matched Duration in the type check that
			// runs first.
			Duration paramValue = (Duration)parameter.value;
			checkDurationValue(object, feature, paramValue);
		} else {
			//Пока пропускаем, так как работаем с параметрами только.
		}
	}

	/**
	 * Zero is allowed and only negative durations are rejected: a duration of minus five seconds
	 * is reported, shown as a literal in the current language.
	 */
	private void checkDurationValue(EObject object, EStructuralFeature feature, @Nullable Duration value) {
		if(value == null) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldBeValidDurationNotSet(), INVALID_DURATION);
		} else if(Duration.ZERO.compareTo(value) > 0) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.propertyShouldBeValidDuration(DateTimeUtils.getDurationLiteral(value, services.langAlias())), INVALID_DURATION);
		}
	}

	/**
	 * isParam only selects the message and code: PARAM_VALUE_IN_RANGE for a parameter's value,
	 * NUMBER_VALUE_IN_RANGE for a literal.
	 */
	private void checkIntValue(EObject object, EStructuralFeature feature, boolean isParam, BigDecimal value, int minVal, int maxVal) {
		int iValue;
		try {
			// intValueExact throws for fractions and values outside int, so 80.5 or 3000000000 is
			// reported with the raw value before any range test.
			iValue = value.intValueExact();
		} catch (ArithmeticException e) {
			addDiagnostics(object, feature, IMessageList.INSTANCE.paramShouldBeNumberInRange(minVal, maxVal, value), isParam ? PARAM_VALUE_IN_RANGE : NUMBER_VALUE_IN_RANGE);
			return;
		}

		// The bounds test itself is delegated to CommonSchemaValidator.isInvalidIntRange with the
		// caller's minimum and maximum.
		if(CommonSchemaValidator.isInvalidIntRange(iValue, minVal, maxVal)) {
			addDiagnostics(object, feature, isParam ? IMessageList.INSTANCE.paramShouldBeNumberInRange(minVal, maxVal, iValue) : IMessageList.INSTANCE.propertyShouldBeNumberInRange(minVal, maxVal, iValue), isParam ? PARAM_VALUE_IN_RANGE : NUMBER_VALUE_IN_RANGE);
		}
	}

	/**
	 * Single funnel for reports: it sets errorFound before forwarding, so isErrorFound turns true
	 * once anything is reported through here.
	 */
	private void addDiagnostics(EObject object, EStructuralFeature feature, String message, String errorCode) {
		errorFound = true;
		services.diagnosticsReporter().addDiagnostics(object, feature, message, errorCode);
	}

	/**
	 * Each message the name validator produces is reported against the given element and feature.
	 */
	private void validateName(String name, EObject element, EStructuralFeature feature) {
		NameValidator.validateNameWithDiagnostic(name, message ->
			addDiagnostics(element, feature, message, NAME_NOT_PROVIDED)
	    );
	}

	/**
	 * Reads the feature as a String. A value over maxLength gets PROPERTY_VALUE_TOO_LONG and is
	 * still passed to the name validator, so one name can get two reports.
	 */
	private void validateName(EObject element, EStructuralFeature feature, int maxLength) {
		String value = (String)element.eGet(feature);
		if(value != null && value.length() > maxLength) {
			addDiagnostics(
				element,
				feature,
				IMessageList.INSTANCE.propertyValueTooLong(
					getFeatureTermInLang(feature),
					maxLength
				),
				PROPERTY_VALUE_TOO_LONG
			);
		}
		validateName(value, element, feature);
	}

	/**
	 * Only DataBinding values are syntax-checked; with a parse failure, or a null or empty
	 * literal, the URI is left unchecked since uriToValidate stays empty or null.
	 */
	private void checkUri(EObject object, EStructuralFeature feature) {
		Object value = object.eGet(feature);
		if(value instanceof DataBinding) {
			String uri = "";
			String uriToValidate = "";
			@SuppressWarnings("unchecked")
			DataBinding<String> dataBinding = (DataBinding<String>)value;
			if(dataBinding.getBinding() != null) {
				ParsingResult parsingResult = parseBinding(object, feature, dataBinding.getBinding());
				if(parsingResult == null) {
					// Ошибки разбора уже зарегистрированы в parseBinding.
				} else if(parsingResult.isInterpolation()) {
					uri = G5Strings.removeLeadingAndEndingQuotes(parsingResult.getExpression());
					uriToValidate = REGEX_URI_INTERPOL.matcher(uri).replaceAll("_");
				} else {
					// A non-interpolated binding is checked as its expression text.
					uri = parsingResult.getExpression();
					uriToValidate = uri;
				}
			} else {
				uri = dataBinding.getValue();
				uriToValidate = uri;
			}
			if(uriToValidate != null && !uriToValidate.isEmpty()) {
				try {
					new URI(uriToValidate);
				} catch (URISyntaxException e) {
					// When the parser knows where the syntax breaks, the message includes that
					// index together with the reason; the original text, not the substituted one,
					// is shown.
					String message = e.getIndex() > -1 ? IMessageList.INSTANCE.invalidUriWithIndex(uri, e.getIndex(), e.getReason()) : IMessageList.INSTANCE.invalidUri(uri, e.getReason());
					addDiagnostics(object, feature, message, INVALID_URI);
				}
			}
		}
	}

	/**
	 * Property terms come from the YAML model of the supplied services; getFeatureTermInLang
	 * renders them in the current language alias.
	 */
	private Term getFeatureTerm(EStructuralFeature feature) {
		return ProjectModelUtils.getPropertyTerm(feature, services.yamlModel());
	}

	private String getFeatureTermInLang(EStructuralFeature feature) {
		return getFeatureTerm(feature).inLang(services.langAlias());
	}

	/**
	 * Stays true once set, as nothing resets it; reports from checkSchemaContainsNodes do not set
	 * it.
	 */
	public boolean isErrorFound() {
		return errorFound;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Inner types
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	@FunctionalInterface
	interface IReporter {
		/**
		 * Same shape as addDiagnostics, so the enum rules can report through this::addDiagnostics.
		 */
		void addDiagnostics(EObject object, EStructuralFeature feature, String message, String errorCode);
	}

	private enum ConnectionDirection {
		INCOMING,
		OUTGOING
	}

	private enum ConnectionType {
		ROUTE,
		LINK
	}

	/**
	 * Each rule reports a mismatch with the WRONG_* code that matches the direction and type,
	 * passing its expected-count label and the actual count: ONE with two incoming routes gives
	 * wrongInRoutesCount("1", 2).
	 */
	private enum ConnectionCount {
		/**
		 * Accepts any count without reporting.
		 */
		ANY{
			@Override
			void check(long count, ConnectionType type, ConnectionDirection direction, IReporter reporter, EObject object) {
				//Любое число связей разрешено.
			}
		},
		/**
		 * Reports any count other than zero.
		 */
		NONE {
			@Override
			void check(long count, ConnectionType type, ConnectionDirection direction, IReporter reporter, EObject object) {
				if(count != 0) {
					if(direction == ConnectionDirection.INCOMING && type == ConnectionType.LINK) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongInLinksCount("0", count), WRONG_IN_LINKS_COUNT);
					} else if(direction == ConnectionDirection.OUTGOING && type == ConnectionType.LINK) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongOutLinksCount("0", count), WRONG_OUT_LINKS_COUNT);
					} else if(direction == ConnectionDirection.INCOMING && type == ConnectionType.ROUTE) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongInRoutesCount("0", count), WRONG_IN_ROUTES_COUNT);
					} else if(direction == ConnectionDirection.OUTGOING && type == ConnectionType.ROUTE) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongOutRoutesCount("0", count), WRONG_OUT_ROUTES_COUNT);
					}
				}
			}
		},
		/**
		 * Reports any count other than exactly one.
		 */
		ONE {
			@Override
			void check(long count, ConnectionType type, ConnectionDirection direction, IReporter reporter, EObject object) {
				if(count != 1) {
					if(direction == ConnectionDirection.INCOMING && type == ConnectionType.LINK) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongInLinksCount("1", count), WRONG_IN_LINKS_COUNT);
					} else if(direction == ConnectionDirection.OUTGOING && type == ConnectionType.LINK) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongOutLinksCount("1", count), WRONG_OUT_LINKS_COUNT);
					} else if(direction == ConnectionDirection.INCOMING && type == ConnectionType.ROUTE) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongInRoutesCount("1", count), WRONG_IN_ROUTES_COUNT);
					} else if(direction == ConnectionDirection.OUTGOING && type == ConnectionType.ROUTE) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongOutRoutesCount("1", count), WRONG_OUT_ROUTES_COUNT);
					}
				}
			}
		},
		/**
		 * Accepts 0 and 1 and reports anything above.
		 */
		ZERO_OR_ONE {
			@Override
			void check(long count, ConnectionType type, ConnectionDirection direction, IReporter reporter, EObject object) {
				if(count < 0 || count > 1) {
					if(direction == ConnectionDirection.INCOMING && type == ConnectionType.LINK) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongInLinksCount("0..1", count), WRONG_IN_LINKS_COUNT);
					} else if(direction == ConnectionDirection.OUTGOING && type == ConnectionType.LINK) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongOutLinksCount("0..1", count), WRONG_OUT_LINKS_COUNT);
					} else if(direction == ConnectionDirection.INCOMING && type == ConnectionType.ROUTE) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongInRoutesCount("0..1", count), WRONG_IN_ROUTES_COUNT);
					} else if(direction == ConnectionDirection.OUTGOING && type == ConnectionType.ROUTE) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongOutRoutesCount("0..1", count), WRONG_OUT_ROUTES_COUNT);
					}
				}
			}
		},
		/**
		 * Reports a count of zero.
		 */
		ONE_OR_MORE {
			@Override
			void check(long count, ConnectionType type, ConnectionDirection direction, IReporter reporter, EObject object) {
				if(count < 1) {
					if(direction == ConnectionDirection.INCOMING && type == ConnectionType.LINK) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongInLinksCount(">=1", count), WRONG_IN_LINKS_COUNT);
					} else if(direction == ConnectionDirection.OUTGOING && type == ConnectionType.LINK) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongOutLinksCount(">=1", count), WRONG_OUT_LINKS_COUNT);
					} else if(direction == ConnectionDirection.INCOMING && type == ConnectionType.ROUTE) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongInRoutesCount(">=1", count), WRONG_IN_ROUTES_COUNT);
					} else if(direction == ConnectionDirection.OUTGOING && type == ConnectionType.ROUTE) {
						reporter.addDiagnostics(object, null, IMessageList.INSTANCE.wrongOutRoutesCount(">=1", count), WRONG_OUT_ROUTES_COUNT);
					}
				}
			}
		};

		abstract void check(long count, ConnectionType type, ConnectionDirection direction, IReporter reporter, EObject object);
	}

	/**
	 * Holds a schema parameter's declared type and its extracted default value, which the int,
	 * duration and encoding checks read when an expression names the parameter.
	 */
	private static class Parameter {
		Object value;
		IG5Type type;
	}

	/**
	 * Checks one updating metric and the objects it contains for one element; checkMetrics
	 * dispatches each object of the walk to it, and all reports go through the outer validator,
	 * which it also uses for services.
	 */
	private class MetricValidator extends IntegrationProcessSwitch<Object> {

		public MetricValidator(
			EsbUpdatingMetric metric,
			Set<String> definedParameters,
			IEsbMeasurable element,
			String elementName,
			SchemaValidator schemaValidator) {
			this.metric = metric;
			this.definedParameters = definedParameters;
			this.element = element;
			this.elementName = elementName;
			this.schemaValidator = schemaValidator;
		}

		/**
		 * Checks the metric's value source and that each declared parameter is supplied exactly
		 * once.
		 */
		@Override
		public Object caseEsbUpdatingMetric(EsbUpdatingMetric updatingMetric) {

			// An element-name source is not allowed as the metric's own value source; the same
			// source kind nested elsewhere is checked by caseEsbElementNameValueSource instead.
			if(updatingMetric.getValueSource() instanceof EsbElementNameValueSource) {
				schemaValidator.addDiagnostics(
					metric,
					IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__VALUE_SOURCE,
					IMessageList.INSTANCE.unexpectedMetricValueSourceType(
						updatingMetric.getName(),
						elementName,
						metric.getValueSource().getClass().getTypeName()
					),
					UNEXPECTED_METRIC_VALUE_SOURCE_KIND
				);
			}

			if(updatingMetric.getValueSource() == null) {
				schemaValidator.addDiagnostics(
					metric,
					IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__VALUE_SOURCE,
					IMessageList.INSTANCE.metricValueSourceNotProvided(updatingMetric.getName(), elementName),
					METRIC_VALUE_SOURCE_NOT_PROVIDED
				);
			}

			// Groups supplied parameter sources by name, ignoring unnamed ones, which are reported
			// as undefined by caseEsbMetricParameterSource.
			Map<String, List<EsbMetricParameterSource>> calculatingMetricParameters = updatingMetric.getParametersValuesSources().stream().filter(p -> p.getName() != null).collect(Collectors.groupingBy(ISingleNamedElement::getName));

			// Each repeated name gives one report, whatever the number of repeats.
			calculatingMetricParameters.entrySet().stream()
				.filter(entry -> entry.getValue().size() > 1)
				.forEach(entry -> {
					schemaValidator.addDiagnostics(
						metric,
						IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__PARAMETERS_VALUES_SOURCES,
						IMessageList.INSTANCE.parameterInMetricShouldCalculateOnce(
							entry.getKey(),
							metric.getName(),
							elementName
						),
						PARAMETER_IN_METRIC_SHOULD_CALCULATE_ONCE
					);
				});

			// Declared but unsupplied parameters are each reported: with declared {a, b} and a
			// supplied twice, a gets one repeat report and b one unused report.
			definedParameters.stream().filter(key -> !calculatingMetricParameters.containsKey(key)).forEach(paramName -> {
				schemaValidator.addDiagnostics(
					metric,
					IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__PARAMETERS_VALUES_SOURCES,
					IMessageList.INSTANCE.unusedMetricParameter(
						metric.getName(),
						elementName,
						paramName
					),
					UNUSED_METRIC_PARAMETER
				);
			});
			return null;
		}

		@Override
		public Object caseEsbMetricParameterSource(EsbMetricParameterSource parameterSource) {
			// A source whose name is not declared for the metric is reported; an unnamed source is
			// reported here too, as a null name is not in the set.
			if(!definedParameters.contains(parameterSource.getName())) {
				schemaValidator.addDiagnostics(
					metric,
					IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__PARAMETERS_VALUES_SOURCES,
					IMessageList.INSTANCE.undefinedMetricParameterInElement(
						parameterSource.getName(),
						metric.getName(),
						elementName
					),
					UNDEFINED_PARAMETER_IN_METRIC
				);
			}
			// This report is attached to the parameter source itself rather than to the metric.
			if(parameterSource.getParameterValueSource() == null) {
				schemaValidator.addDiagnostics(
					parameterSource,
					IntegrationProcessPackage.Literals.ESB_METRIC_PARAMETER_SOURCE__PARAMETER_VALUE_SOURCE,
					IMessageList.INSTANCE.metricParameterValueSourceNotProvided(
						parameterSource.getName(),
						metric.getName(),
						elementName
					),
					METRIC_PARAMETER_VALUE_SOURCE_NOT_PROVIDED
				);
			}
			return null;
		}

		/**
		 * Timers carry no incoming message, so a message-parameter source on a timer is reported
		 * on the object holding it; elsewhere only the parameter name is required.
		 */
		@Override
		public Object caseEsbMessageParameterValueSource(EsbMessageParameterValueSource valueSource) {
			if(element instanceof EsbTimer) {
				schemaValidator.addDiagnostics(
					valueSource.eContainer(),
					valueSource.eContainmentFeature(),
					IMessageList.INSTANCE.unexpectedMessageParameterValueSource(
						elementName,
						metric.getName()
					),
					UNEXPECTED_METRIC_VALUE_SOURCE
				);
			} else {
				if(valueSource.getParameter() == null) {
					schemaValidator.addDiagnostics(
						valueSource,
						IntegrationProcessPackage.Literals.ESB_MESSAGE_PARAMETER_VALUE_SOURCE__PARAMETER,
						IMessageList.INSTANCE.metricIncreaseValueMessageParameterNameNotProvided(metric.getName()),
						METRIC_INCREASE_VALUE_MESSAGE_PARAMETER_NOT_PROVIDED
					);
				}
			}
			return null;
		}

		@Override
		public Object caseEsbElementNameValueSource(EsbElementNameValueSource nameValueSource) {
			// An element-name source on a route needs the route's channel name to be set; on nodes
			// no check applies.
			if(element instanceof EsbSchemaRoute) {
				EsbSchemaRoute route = (EsbSchemaRoute)element;
				if(route.getChannelName() == null) {
					schemaValidator.addDiagnostics(
						element,
						null,
						IMessageList.INSTANCE.nameValueSourceWithUndefinedChannelName(
							metric.getName(),
							elementName
						),
						NAME_VALUE_SOURCE_WITH_UNDEFINED_CHANNEL_NAME
					);
				}
			}
			return null;
		}

		/**
		 * A predicate comparing two constants is reported against its left value source.
		 */
		@Override
		public Object caseEsbSimplePredicate(EsbSimplePredicate simplePredicate) {
			if(simplePredicate.getLeftValueSource() instanceof EsbConstantValueSource
				&& simplePredicate.getRightValueSource() instanceof EsbConstantValueSource) {
				schemaValidator.addDiagnostics(
					simplePredicate,
					IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__LEFT_VALUE_SOURCE,
					IMessageList.INSTANCE.comparisonBetweenTwoConstants(metric.getName(), elementName),
					COMPARISON_BETWEEN_TWO_CONSTANTS
				);
			}
			return null;
		}

		/**
		 * The constant's type must be a key of
		 * ValueSourceMetadataBuilder.ALLOWED_CONSTANT_VALUE_COMPARISON_KIND; inside a predicate,
		 * the predicate's comparison kind must also be allowed for that type.
		 */
		@Override
		public Object caseEsbConstantValueSource(EsbConstantValueSource constantValueSource) {
			IG5Type type = constantValueSource.getTypeName();
			if(type != null && ValueSourceMetadataBuilder.ALLOWED_CONSTANT_VALUE_COMPARISON_KIND.containsKey(type)) {
				// Outside a predicate only the type is checked, as there is no comparison kind to
				// match.
				if(constantValueSource.eContainer() instanceof EsbSimplePredicate) {
					EsbSimplePredicate predicate = (EsbSimplePredicate)constantValueSource.eContainer();
					ComparisonKind comparisonKind = PredicateMetadataBuilder.fromEsbComparisonKind(predicate.getComparisonKind());
					if(!ValueSourceMetadataBuilder.ALLOWED_CONSTANT_VALUE_COMPARISON_KIND.get(type).contains(comparisonKind)) {
						schemaValidator.addDiagnostics(
							predicate,
							IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__COMPARISON_KIND,
							IMessageList.INSTANCE.unexpectedPredicateComparisonKind(
								metric.getName(),
								type.getSignature(services.langAlias()),
								comparisonKind.toString()
							),
							UNEXPECTED_PREDICATE_COMPARISON_KIND
						);
					}
				}
			} else {
				// A null type is shown as the text null together with the serialized list of
				// allowed types.
				schemaValidator.addDiagnostics(
					constantValueSource,
					IntegrationProcessPackage.Literals.ESB_CONSTANT_VALUE_SOURCE__TYPE_NAME,
					IMessageList.INSTANCE.unexpectedMetricConstantValueType(
						metric.getName(),
						elementName,
						type == null ? "null" : type.getSignature(services.langAlias()),
						ValueSourceMetadataBuilder.SERIALIZED_ALLOWED_TYPES
					),
					UNEXPECTED_CONSTANT_VALUE_TYPE
				);
			}
			return null;
		}

		/**
		 * A process-parameter source must name a parameter.
		 */
		@Override
		public Object caseEsbProcessParameterValueSource(EsbProcessParameterValueSource object) {
			if(object.getParameterName() == null) {
				schemaValidator.addDiagnostics(
					object,
					IntegrationProcessPackage.Literals.ESB_PROCESS_PARAMETER_VALUE_SOURCE__PARAMETER_NAME,
					IMessageList.INSTANCE.metricIncreaseValueProcessParameterNameNotProvided(metric.getName()),
					METRIC_INCREASE_VALUE_PROCESS_PARAMETER_NOT_PROVIDED
				);
			}
			return null;
		}

		/**
		 * The updating metric under check; most reports attach to it.
		 */
		private final EsbUpdatingMetric metric;
		private final Set<String> definedParameters;
		private final IEsbMeasurable element;
		private final String elementName;
		private final SchemaValidator schemaValidator;
	}

	/**
	 * An SQL node needs at least one incoming route, has at most one outgoing route, and may have
	 * any links.
	 */
	@Override
	public Object caseEsbSql(EsbSql object) {
		checkConnectionsCount(
			object,
			ConnectionCount.ONE_OR_MORE,
			ConnectionCount.ZERO_OR_ONE,
			ConnectionCount.ANY,
			ConnectionCount.ANY
		);

		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_SQL__CONNECTION_STRING, StringG5Type.INSTANCE);
		checkGroupParameterizedProperty(object, IntegrationProcessPackage.Literals.ESB_SQL__IGNORE_DB_ERRORS, BooleanG5Type.INSTANCE);

		// Either a before-connect handler, whose name is then validated, or a connection string
		// given as a value or binding must be present.
		if(object.getOnBeforeConnect() != null) {
			validateName(MetadataBuilderHelper.handlerToString(object.getOnBeforeConnect()), object, IntegrationProcessPackage.Literals.ESB_SQL__ON_BEFORE_CONNECT);
		} else {
			if(hasNoValue(object, IntegrationProcessPackage.Literals.ESB_SQL__CONNECTION_STRING) && hasNoBinding(object, IntegrationProcessPackage.Literals.ESB_SQL__CONNECTION_STRING)) {
				addDiagnostics(object,
					null, IMessageList.INSTANCE.propertyOrHandlerShouldBeProvided(
						getFeatureTermInLang(IntegrationProcessPackage.Literals.ESB_SQL__CONNECTION_STRING),
						getFeatureTermInLang(IntegrationProcessPackage.Literals.ESB_SQL__ON_BEFORE_CONNECT)
					),
					PROPERTY_OR_HANDLER_SHOULD_BE_PROVIDED
				);
			}
		}

		// The message-processing handler is validated unconditionally, so a missing handler goes
		// to the name validator.
		validateName(MetadataBuilderHelper.handlerToString(object.getOnMessageProcessing()), object, IntegrationProcessPackage.Literals.ESB_SQL__ON_MESSAGE_PROCESSING);
		return null;
	}

	/**
	 * Matches each of %, { and } in an interpolated URI so it can be replaced before parsing.
	 */
	private static final Pattern REGEX_URI_INTERPOL = Pattern.compile("[%{}]");

	/**
	 * Supplies the diagnostics reporter, the language alias for messages and the YAML model for
	 * property terms.
	 */
	private final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services;
	private final EsbSchema schema;
	private final Function<String, ParsingResult> expressionParser;
	/**
	 * Parameters with an allowed type, keyed by name, as built in the constructor.
	 */
	private final Map<String, Parameter> parameters;
	/**
	 * Possible types of each expression variable, keyed first by variable kind and then by name.
	 */
	private final Map<VariableType, Map<String, Set<IG5Type>>> exprPartsMap = new EnumMap<>(VariableType.class);
	/**
	 * English and Russian names of participant attributes that are collections.
	 */
	private final Set<String> partPropsMultipleAttributes = new HashSet<>();
	/**
	 * Group links keyed by the name of the node they reference.
	 */
	private final Map<String, List<EsbSchemaGroupLink>> linkedNodesMap;
	/**
	 * Set by addDiagnostics and read by isErrorFound.
	 */
	private boolean errorFound;

	// Типы для проверки выражений
	private final static class PropertyInfo<T> {
		/**
		 * Expected type for the property's expression; EnumG5Type is matched as String.
		 */
		final G5SimpleType type;
		/**
		 * When true, a binding must be a single variable or constant whose type set contains the
		 * expected type; when false, interpolated templates are also accepted.
		 */
		final boolean isInterpolationNotAllowed;
		final boolean isParticipantPropertyAllowed;
		final boolean isGroupLinked;

		/**
		 * Optional extra check on a variable or constant part, run only after the part passed its
		 * type check.
		 */
		@Nullable
		final Consumer<ExpressionPart> expressionChecker;
		@Nullable
		final Consumer<T> valueChecker;
		/**
		 * Class used to cast a literal before valueChecker sees it; set whenever valueChecker is
		 * set.
		 */
		@Nullable
		final Class<T> valueClass;

		/**
		 * Builds a descriptor with no extra checkers, so only expression shape and type are
		 * checked and literals pass as they are.
		 */
		private PropertyInfo(G5SimpleType type, boolean isInterpolationNotAllowed, boolean isParticipantPropertyAllowed, boolean isGroupLinked) {
			this(type, isInterpolationNotAllowed, isParticipantPropertyAllowed, isGroupLinked, null, null, null);
		}

		private PropertyInfo(
			G5SimpleType type,
			boolean isInterpolationNotAllowed,
			boolean isParticipantPropertyAllowed,
			boolean isGroupLinked,
			@Nullable Consumer<ExpressionPart> expressionChecker,
			@Nullable Consumer<T> valueChecker,
			@Nullable Class<T> valueClass) {
			this.type = type;
			this.isInterpolationNotAllowed = isInterpolationNotAllowed;
			this.isParticipantPropertyAllowed = isParticipantPropertyAllowed;
			this.isGroupLinked = isGroupLinked;

			this.expressionChecker = expressionChecker;
			this.valueChecker = valueChecker;
			this.valueClass = valueClass;
		}
	}

	/**
	 * Обёртка маршрута, сравниваемая по именам узлов from и to.
	 */
	private static final class RouteWrapper {

		/**
		 * Both ends must be non-null, or Preconditions throws NullPointerException;
		 * checkDuplicateRoutes filters such routes out before wrapping.
		 */
		RouteWrapper(EsbSchemaRoute original) {
			Preconditions.checkNotNull(original.getFrom(), "EsbSchemaRoute.From");
			Preconditions.checkNotNull(original.getTo(), "EsbSchemaRoute.To");
			this.original = original;
		}

		/**
		 * Names may be null, which equals and hashCode handle through Objects.
		 */
		@Nullable
		String getFrom() {
			return original.getFrom().getName();
		}

		@Nullable
		String getTo() {
			return original.getTo().getName();
		}

		/**
		 * Two wrappers are equal when their from and to names match, whatever the routes' IDs or
		 * channel names, so routes with the same end names count as duplicates.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			RouteWrapper that = (RouteWrapper)o;
			return Objects.equals(getFrom(), that.getFrom()) && Objects.equals(getTo(), that.getTo());
		}

		/**
		 * Hashes the same pair of names as equals compares, keeping grouping in
		 * checkDuplicateRoutes consistent.
		 */
		@Override
		public int hashCode() {
			return Objects.hash(getFrom(), getTo());
		}

		/**
		 * The wrapped route; duplicate reports are attached to it.
		 */
		final EsbSchemaRoute original;
	}
}
