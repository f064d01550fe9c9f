/*
 * Converts design-time integration-process nodes (file, FTP, JMS, RabbitMQ, Kafka, HTTP, SQL,
 * timer, queue, translator, router, participants group and others) into runtime metadata objects
 * and hands each one to a shared schema builder. The class is an EMF switch: a caller dispatches a
 * model object, and the case method for its type fills a type-specific runtime builder from the
 * object's attributes, builds it and passes the result to the schema builder. Every DataBinding
 * property goes through applyWithDefault, which stores either a literal value (falling back to a
 * type default) or a binding expression parsed into constant and variable parts.
 * Participant-property variables are resolved to ids through the name-to-UUID map given at
 * construction, so that map must hold every referenced name before dispatch starts. All node kinds
 * except participants groups also receive their metrics-update handler and the updating metrics
 * produced by the metric builder.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.esb.common.binding.ParsingResult;
import com.e1c.g5rt.appengine.esb.common.binding.VariableType;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.Channel1CDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.Channel1CSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ContentBasedRouterRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbQueueDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbQueueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ExpressionPartRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FileDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FileSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FtpDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.FtpSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.HttpRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IExpressionPartRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.JmsDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.JmsSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.KafkaDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.KafkaSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ParticipantsGroupRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ProgrammaticSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.RabbitMqDestinationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.RabbitMqSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SqlRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.TimerRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.TranslatorRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.model.ChannelType;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbContentBasedRouter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbHttp;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParticipantsGroup;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProgrammaticSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSql;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTimer;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator;
import com.e1c.g5rt.appengine.esb.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.SaslMechanism;
import com.e1c.g5rt.appengine.esb.designtime.model.SecurityProtocol;
import com.e1c.g5rt.appengine.esb.designtime.model.SerializationKind;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;
import com.e1c.g5rt.esb.api.nodes.FileDestination;
import com.e1c.g5rt.esb.api.nodes.FileSource;
import com.e1c.g5rt.esb.api.nodes.JmsNode;
import com.e1c.g5rt.esb.api.nodes.KafkaDestination;
import com.e1c.g5rt.esb.api.nodes.KafkaNode;
import com.e1c.g5rt.esb.api.nodes.KafkaSource;
import com.e1c.g5rt.esb.api.nodes.RabbitMqDestination;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Extends the generated model switch, so doSwitch on a node selects the case method for its type.
 * Each override here returns whatever the schema builder's add call returns for the metadata it
 * built.
 */
public final class NodesMetadataBuilder extends IntegrationProcessSwitch<Object> {

	/**
	 * Receives the built metadata of each dispatched node. Elements go in through addElements and
	 * participants groups through addGroups, and the case methods return what these calls return.
	 */
	private final SchemaRtMetadataBuilder schemaBuilder;
	/**
	 * Produces the updating-metric entries for a node. Every element case adds these entries to
	 * its own builder one by one through addUpdatingMetrics.
	 */
	private final UpdatingMetricMetadataBuilder metricBuilder;

	/**
	 * Parses a binding expression string into parts. applyWithDefault treats a null result as an
	 * unparseable expression and throws IllegalStateException naming that expression.
	 */
	private final Function<String, ParsingResult> expressionParser;

	/**
	 * Maps participant-property names to their ids. A PARTICIPANT expression part whose name has
	 * no entry makes the build fail, so the map must already cover every binding before any node
	 * is dispatched.
	 */
	private final Map<String, UUID> partPropsNameToIdMap;

	/**
	 * Stores the four collaborators as given and checks none of them. A null parser only shows
	 * when a binding expression is first processed, and a null map only when a
	 * participant-property part is first looked up.
	 */
	public NodesMetadataBuilder(SchemaRtMetadataBuilder schemaBuilder,
			UpdatingMetricMetadataBuilder metricBuilder,
			Function<String, ParsingResult> expressionParser,
			Map<String, UUID> partPropsNameToIdMap) {
		super();
		this.schemaBuilder = schemaBuilder;
		this.metricBuilder = metricBuilder;
		this.expressionParser = expressionParser;
		this.partPropsNameToIdMap = partPropsNameToIdMap;
	}

	/**
	 * Reads the feature reflectively through eGet and casts it to a string binding without a
	 * check; generic types are erased, so a wrong element type is not caught here. If the binding
	 * exists but its value is null, the string type's default value is used.
	 */
	@SuppressWarnings("unchecked")
	private IDataBindingRtMetadata applyString(EObject object, EStructuralFeature feature) {
		DataBinding<String> dataBinding = (DataBinding<String>) object.eGet(feature);
		return applyWithDefault(dataBinding, StringG5Type.INSTANCE.getDefaultValue());
	}

	/**
	 * Same pattern as applyString for boolean features. A null value falls back to the boolean
	 * type's default, while an explicit false is kept, because only null triggers the fallback.
	 */
	@SuppressWarnings("unchecked")
	private IDataBindingRtMetadata applyBoolean(EObject object, EStructuralFeature feature) {
		DataBinding<Boolean> dataBinding = (DataBinding<Boolean>) object.eGet(feature);
		return applyWithDefault(dataBinding, BooleanG5Type.INSTANCE.getDefaultValue());
	}

	/**
	 * Numeric features (ports, timeouts, counts, sizes) are all read as BigDecimal bindings. A
	 * null value falls back to the number type's default.
	 */
	@SuppressWarnings("unchecked")
	private IDataBindingRtMetadata applyInteger(EObject object, EStructuralFeature feature) {
		DataBinding<BigDecimal> dataBinding = (DataBinding<BigDecimal>) object.eGet(feature);
		return applyWithDefault(dataBinding, NumberG5Type.INSTANCE.getDefaultValue());
	}

	/**
	 * Turns one DataBinding into runtime binding metadata, with three outcomes: a null binding
	 * object gives null, a binding without an expression gives a literal (value set, binding
	 * null), and a binding with an expression gives value null, the raw expression text and its
	 * parsed parts. Example: for the HTTP method with value null, no expression and default
	 * HttpMethod.GET, the result holds GET's toString() text as its value and no binding.
	 */
	@Nullable
	private <T> IDataBindingRtMetadata applyWithDefault(
			@Nullable DataBinding<T> dataBinding,
			@Nullable Object defaultValue) {
		var builder = DataBindingRtMetadataBuilder.create();
		// A missing binding object yields null rather than default metadata, and that null is
		// passed straight to the caller's setter. The SQL connection string is the one caller that
		// replaces it with its own empty literal.
		if(dataBinding == null) {
			return null;
		}

		// With no expression the binding is a literal. Its stored value is used, and the default
		// only when that value is null, so a stored empty string, false or zero survives
		// unchanged.
		if(dataBinding.getBinding() == null) { // value
			Object v = (dataBinding.getValue() == null) ? defaultValue : dataBinding.getValue();
			// Enum literals are stored as their toString() text rather than as the enum object.
			// Other values, such as strings, booleans and BigDecimals, are stored as they are.
			if (v instanceof Enum<?>) {
				builder.setValue(v.toString());
			} else {
			builder.setValue(v); }
			// Literal and expression are mutually exclusive in the result: a literal has a null
			// binding and no expression parts.
			builder.setBinding(null);
		} else { // binding

			// An expression takes precedence over any value also present on the binding. The value
			// is cleared and only the expression and its parsed parts are stored.
			final String binding = dataBinding.getBinding();
			builder.setValue(null);
			builder.setBinding(binding);

			// A null parse result stops the whole node build with an exception, so no metadata is
			// produced for a node with any unparseable binding.
			ParsingResult parsingResult = this.expressionParser.apply(binding);
			if (parsingResult == null) {
				throw new IllegalStateException("Expression not parsed: " + binding);
			}
			// Parts are resolved against the participant-property map held by this instance. The
			// resulting list is wrapped through MdCollectionsBuilder before it is stored on the
			// metadata.
			List<IExpressionPartRtMetadata> expressionMeta =
					buildExpressionPartsMetadata(parsingResult, this.partPropsNameToIdMap);
			builder.setExpression(MdCollectionsBuilder.wrapList(expressionMeta));
		}

		return builder.build();
	}

	/**
	 * Converts parsed parts into runtime expression parts in the same order. A constant part keeps
	 * its text; a variable part is either a parameter (type PARAMETERS, name only) or a
	 * participant property (type PARTICIPANT, name plus an id from the map). Example: the parts
	 * [constant "orders/", participant property "host"] with the map {"host" → u1} give a constant
	 * part "orders/" followed by a PARTICIPANT part named "host" with id u1. Any other kind of
	 * variable throws UnsupportedOperationException.
	 */
	private static List<IExpressionPartRtMetadata> buildExpressionPartsMetadata(
			ParsingResult parsingResult,
			Map<String, UUID> partPropsNameToIdMap) {

		// Sized to the number of parts, because each part adds exactly one entry unless an
		// exception ends the loop.
		List<IExpressionPartRtMetadata> expressionMeta = new ArrayList<>(parsingResult.getParts().size());
		for(var part : parsingResult.getParts()) {
			final var exprPartBuilder = ExpressionPartRtMetadataBuilder.create();
			// Constant parts carry only their raw expression text and get no variable type, name
			// or id.
			if(part.isConstant()) {
				exprPartBuilder.setConstantValue(part.getExpression());
			} else {
				// isParam is tested before isParticipantProperty, so a part that reports both is
				// treated as a parameter and never looked up in the map.
				if (part.isParam()) {
					exprPartBuilder.setVariableType(VariableType.PARAMETERS);
				} else if (part.isParticipantProperty()) {
					exprPartBuilder.setVariableType(VariableType.PARTICIPANT);
					// The lookup uses the exact part name. A missing entry is an error that aborts
					// the build; the part is not left without an id.
					UUID partPropId = partPropsNameToIdMap.get(part.getName());
					if(partPropId == null) {
						throw new IllegalStateException("Participant property id not found. Name="+part.getName());
					}
					exprPartBuilder.setVariableId(partPropId);
				} else {
					throw new UnsupportedOperationException("Unsupported variable expression");
				}
				// Both variable kinds keep their name, and only participant properties also carry
				// an id.
				exprPartBuilder.setVariableName(part.getName());
			}
			expressionMeta.add(exprPartBuilder.build());
		}
		return expressionMeta;
	}

	/**
	 * Builds file-source metadata: the after-read action, include and exclude masks, encoding,
	 * directory and file name, the name-after-read, the name-selection handlers and the
	 * recursive-search and path-stripping flags, followed by the common id, name, description and
	 * metrics.
	 */
	@Override
	public Object caseEsbFileSource(EsbFileSource object) {
		var builder = FileSourceRtMetadataBuilder.create();
		// MOVE and KEEP map one-to-one, and any other design-time action becomes DELETE. The
		// switch dereferences the value, so a null action throws NullPointerException.
		switch (object.getAfterReadAction()) {
		case	MOVE:
			builder.setAfterReadAction(FileSource.AfterReadAction.MOVE);
			break;
		case	KEEP:
			builder.setAfterReadAction(FileSource.AfterReadAction.KEEP);
			break;
		default:
			builder.setAfterReadAction(FileSource.AfterReadAction.DELETE);
		}

		// Masks are bindings like the other properties. A mask whose value is null gets the string
		// type's default, and a mask with no binding object at all leaves null on the builder.
		builder.setFileExcludeMask(
				applyString(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_EXCLUDE_MASK));
		builder.setFileIncludeMask(
				applyString(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_INCLUDE_MASK));
		builder.setEncoding(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING));
		builder.setDirectory(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY));
		builder.setFileName(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME));
		// Handlers are not bindings: MetadataBuilderHelper.handlerToString turns them into text,
		// so they never go through the expression parser.
		builder.setOnNameSelection(
				MetadataBuilderHelper.handlerToString(object.getOnNameSelection()));
		builder.setNameAfterRead(
				applyString(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ));
		builder.setOnAfterReadNameSelection(
				MetadataBuilderHelper.handlerToString(object.getOnAfterReadNameSelection()));
		builder.setSearchDirectoryRecursive(
				applyBoolean(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__SEARCH_DIRECTORY_RECURSIVE));
		builder.setUseFileNameWithoutPath(
				applyBoolean(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH));
		// Every element case sets the identity fields and the metrics-update handler the same way.
		// The updating metrics are then appended one entry at a time.
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		// The built metadata goes to the schema builder, and the value it returns is the result of
		// the switch.
		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Builds file-destination metadata. It has no masks or after-read options, but adds
	 * allowNullBody, read as a plain attribute rather than a binding, and the existing-file
	 * action.
	 */
	@Override
	public Object caseEsbFileDestination(EsbFileDestination object) {
		var builder = FileDestinationRtMetadataBuilder.create();
		builder.setEncoding(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING));
		builder.setDirectory(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY));
		builder.setFileName(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME));
		builder.setOnNameSelection(
				MetadataBuilderHelper.handlerToString(object.getOnNameSelection()));
		builder.setAllowNullBody(object.isAllowNullBody());
		// APPEND, FAIL and IGNORE map one-to-one, and any other value becomes OVERRIDE. A null
		// action throws NullPointerException from the switch.
		switch (object.getExistingFileAction()) {
		case	APPEND:
			builder.setExistingFileAction(FileDestination.ExistingFileAction.APPEND);
			break;
		case	FAIL:
			builder.setExistingFileAction(FileDestination.ExistingFileAction.FAIL);
			break;
		case	IGNORE:
			builder.setExistingFileAction(FileDestination.ExistingFileAction.IGNORE);
			break;
		default:
			builder.setExistingFileAction(FileDestination.ExistingFileAction.OVERRIDE);
		}
		builder.setUseFileNameWithoutPath(
				applyBoolean(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Combines the file-source settings with the FTP connection settings. The file-level
	 * properties are read through the same ESB_FILE_SOURCE and ABSTRACT_ESB_FILE features as in
	 * caseEsbFileSource.
	 */
	@Override
	public Object caseEsbFtpSource(EsbFtpSource object) {
		var builder = FtpSourceRtMetadataBuilder.create();
		// Same mapping as the file source: anything other than MOVE or KEEP becomes DELETE.
		switch (object.getAfterReadAction()) {
		case	MOVE:
			builder.setAfterReadAction(FileSource.AfterReadAction.MOVE);
			break;
		case	KEEP:
			builder.setAfterReadAction(FileSource.AfterReadAction.KEEP);
			break;
		default:
			builder.setAfterReadAction(FileSource.AfterReadAction.DELETE);
		}
		builder.setFileExcludeMask(
				applyString(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_EXCLUDE_MASK));
		builder.setFileIncludeMask(
				applyString(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__FILE_INCLUDE_MASK));
		builder.setEncoding(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING));
		builder.setDirectory(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY));
		builder.setFileName(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME));
		builder.setOnNameSelection(
				MetadataBuilderHelper.handlerToString(object.getOnNameSelection()));
		builder.setNameAfterRead(
				applyString(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__NAME_AFTER_READ));
		builder.setOnAfterReadNameSelection(
				MetadataBuilderHelper.handlerToString(object.getOnAfterReadNameSelection()));
		builder.setSearchDirectoryRecursive(
				applyBoolean(object, IntegrationProcessPackage.Literals.ESB_FILE_SOURCE__SEARCH_DIRECTORY_RECURSIVE));
		builder.setUseFileNameWithoutPath(
				applyBoolean(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH));
		// Connection block: host, credentials and file-name encoding are strings; port, timeouts,
		// reconnect delay and attempts are numbers; stepwise directory change and passive mode are
		// flags. Each falls back to its type's default when its value is null.
		builder.setHost(
				applyString(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__HOST));
		builder.setPort(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__PORT));
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSWORD));
		builder.setConnectTimeout(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__CONNECT_TIMEOUT));
		builder.setReconnectDelay(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__RECONNECT_DELAY));
		builder.setMaximumReconnectAttempts(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__MAXIMUM_RECONNECT_ATTEMPTS));
		builder.setTimeout(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__TIMEOUT));
		builder.setFileNameEncoding(
				applyString(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__FILE_NAME_ENCODING));
		builder.setChangeDirectoryStepwise(
				applyBoolean(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__CHANGE_DIRECTORY_STEPWISE));
		builder.setPassiveMode(
				applyBoolean(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSIVE_MODE));
		// download is a plain attribute, not a binding, so it cannot come from an expression.
		builder.setDownload(object.isDownload());
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Mirrors the file destination plus the FTP connection settings. The existing-file action
	 * mapping is the same, with OVERRIDE as the fallback.
	 */
	@Override
	public Object caseEsbFtpDestination(EsbFtpDestination object) {
		var builder = FtpDestinationRtMetadataBuilder.create();
		builder.setEncoding(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__ENCODING));
		builder.setDirectory(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__DIRECTORY));
		builder.setFileName(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__FILE_NAME));
		builder.setUseFileNameWithoutPath(
				applyBoolean(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH));
		builder.setOnNameSelection(
				MetadataBuilderHelper.handlerToString(object.getOnNameSelection()));
		builder.setAllowNullBody(object.isAllowNullBody());
		switch (object.getExistingFileAction()) {
		case	APPEND:
			builder.setExistingFileAction(FileDestination.ExistingFileAction.APPEND);
			break;
		case	FAIL:
			builder.setExistingFileAction(FileDestination.ExistingFileAction.FAIL);
			break;
		case	IGNORE:
			builder.setExistingFileAction(FileDestination.ExistingFileAction.IGNORE);
			break;
		default:
			builder.setExistingFileAction(FileDestination.ExistingFileAction.OVERRIDE);
		}
		// This FTP connection block is identical to the one in caseEsbFtpSource. Adding or
		// removing a connection feature therefore has to be done in both methods to keep the two
		// nodes consistent.
		builder.setHost(
				applyString(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__HOST));
		builder.setPort(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__PORT));
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSWORD));
		builder.setConnectTimeout(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__CONNECT_TIMEOUT));
		builder.setReconnectDelay(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__RECONNECT_DELAY));
		builder.setMaximumReconnectAttempts(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__MAXIMUM_RECONNECT_ATTEMPTS));
		builder.setTimeout(
				applyInteger(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__TIMEOUT));
		builder.setFileNameEncoding(
				applyString(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__FILE_NAME_ENCODING));
		builder.setChangeDirectoryStepwise(
				applyBoolean(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__CHANGE_DIRECTORY_STEPWISE));
		builder.setPassiveMode(
				applyBoolean(object, IntegrationProcessPackage.Literals.ICOMMON_FTP__PASSIVE_MODE));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Builds JMS source metadata from the connection bindings (channel name, credentials, host,
	 * port, recovery interval), the channel type, and the subscription name and client id that
	 * only the source reads.
	 */
	@Override
	public Object caseEsbJmsSource(EsbJmsSource object) {
		var builder = JmsSourceRtMetadataBuilder.create();
		builder.setChannelName(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_NAME));
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PASSWORD));
		builder.setHost(applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__HOST));
		builder.setPort(applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PORT));
		builder.setRecoveryInterval(
				applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL));
		// Only TOPIC is tested; every other channel type, including null because == is used,
		// becomes QUEUE.
		if (object.getChannelType() == ChannelType.TOPIC) {
			builder.setChannelType(JmsNode.ChannelType.TOPIC);
		} else {
			builder.setChannelType(JmsNode.ChannelType.QUEUE);
		}
		builder.setSubscriptionName(
				applyString(object, IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__SUBSCRIPTION_NAME));
		builder.setClientId(
				applyString(object, IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__CLIENT_ID));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Same connection and channel-type mapping as the JMS source, without the subscription name or
	 * client id.
	 */
	@Override
	public Object caseEsbJmsDestination(EsbJmsDestination object) {
		var builder = JmsDestinationRtMetadataBuilder.create();
		builder.setChannelName(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_NAME));
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PASSWORD));
		builder.setHost(applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__HOST));
		builder.setPort(applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PORT));
		builder.setRecoveryInterval(
				applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL));
		if (object.getChannelType() == ChannelType.TOPIC) {
			builder.setChannelType(JmsNode.ChannelType.TOPIC);
		} else {
			builder.setChannelType(JmsNode.ChannelType.QUEUE);
		}
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Builds RabbitMQ source metadata: the shared connection bindings (credentials, host, port,
	 * recovery interval, virtual host) plus the channel name from the source-specific feature.
	 */
	@Override
	public Object caseEsbRabbitMqSource(EsbRabbitMqSource object) {
		var builder = RabbitMqSourceRtMetadataBuilder.create();
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD));
		builder.setHost(applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__HOST));
		builder.setPort(applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT));
		builder.setRecoveryInterval(
				applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL));
		builder.setVirtualHost(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST));
		builder.setChannelName(
				applyString(object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_SOURCE__CHANNEL_NAME));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Builds RabbitMQ destination metadata: the shared connection bindings plus exchange name,
	 * routing key, the save-on-broker choice and the handlers that select that choice and the
	 * routing key.
	 */
	@Override
	public Object caseEsbRabbitMqDestination(EsbRabbitMqDestination object) {
		var builder = RabbitMqDestinationRtMetadataBuilder.create();
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD));
		builder.setHost(applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__HOST));
		builder.setPort(applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT));
		builder.setRecoveryInterval(
				applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL));
		builder.setExchangeName(
				applyString(object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__EXCHANGE_NAME));
		builder.setRoutingKey(
				applyString(object, IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__ROUTING_KEY));

		// The three choices map one-to-one. Any other value leaves the save setting untouched, so
		// the metadata keeps whatever the builder holds by default, and a null value throws
		// NullPointerException from the switch.
		switch (object.getSaveMessageOnBrokerSide()) {
		case DO_NOT_SAVE_MESSAGE:
			builder.setSaveMessageOnBrokerSide(RabbitMqDestination.SaveMessageOnBrokerSide.DO_NOT_SAVE_MESSAGE);
			break;
		case SAVE_MESSAGE:
			builder.setSaveMessageOnBrokerSide(RabbitMqDestination.SaveMessageOnBrokerSide.SAVE_MESSAGE);
			break;
		case FROM_HANDLER:
			builder.setSaveMessageOnBrokerSide(RabbitMqDestination.SaveMessageOnBrokerSide.FROM_HANDLER);
			break;
		default:
			break;
		}

		// The selection handler is set whatever save choice was mapped above.
		builder.setSaveMessageOnBrokerSideSelection(
				MetadataBuilderHelper.handlerToString(object.getSaveMessageOnBrokerSideSelection()));
		builder.setOnRoutingKeySelection(
				MetadataBuilderHelper.handlerToString(object.getOnRoutingKeySelection()));
		builder.setVirtualHost(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * This node has no settings of its own: only id, name, description, the metrics handler and
	 * the updating metrics are set.
	 */
	@Override
	public Object caseEsbChannel1CDestination(EsbChannel1CDestination object) {
		var builder = Channel1CDestinationRtMetadataBuilder.create();
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Like the destination, only the common identity and metrics fields are set, and no binding is
	 * evaluated.
	 */
	@Override
	public Object caseEsbChannel1CSource(EsbChannel1CSource object) {
		var builder = Channel1CSourceRtMetadataBuilder.create();
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Only the common identity and metrics fields are set, so no binding or expression is
	 * evaluated for this node.
	 */
	@Override
	public Object caseEsbProgrammaticSource(EsbProgrammaticSource object) {
		var builder = ProgrammaticSourceRtMetadataBuilder.create();
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Period and repeat count are number bindings. A null value in either one falls back to the
	 * number type's default.
	 */
	@Override
	public Object caseEsbTimer(EsbTimer object) {
		var builder = TimerRtMetadataBuilder.create();
		builder.setPeriod(applyInteger(object, IntegrationProcessPackage.Literals.ESB_TIMER__PERIOD));
		builder.setRepeatCount(applyInteger(object, IntegrationProcessPackage.Literals.ESB_TIMER__REPEAT_COUNT));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Uses both ways of reading bindings: the ignore-response-code flag and the URI go through
	 * eGet by feature, while method, username and password are read with typed getters and passed
	 * to applyWithDefault with their own defaults.
	 */
	@Override
	public Object caseEsbHttp(EsbHttp object) {
		var builder = HttpRtMetadataBuilder.create();
		builder.setIgnoreResponseCode(
				applyBoolean(object, IntegrationProcessPackage.Literals.ESB_HTTP__IGNORE_RESPONSE_CODE));
		// A literal method with no value defaults to HttpMethod.GET and, being an enum, is stored
		// as its toString() text.
		builder.setMethod(
				applyWithDefault(object.getMethod(), HttpMethod.GET));
		builder.setUri(
				applyString(object, IntegrationProcessPackage.Literals.ESB_HTTP__URI));
		// Username and password default to null, so a literal binding with no value yields
		// metadata whose value stays null instead of an empty string.
		builder.setUsername(
				applyWithDefault(object.getUsername(), null));
		builder.setPassword(
				applyWithDefault(object.getPassword(), null));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));

		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		builder.setOnPrepareRequest(MetadataBuilderHelper.handlerToString(object.getOnPrepareRequest()));
		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Only the transform handler is specific to this node. No bindings are read, so building a
	 * translator never reaches the expression parser.
	 */
	@Override
	public Object caseEsbTranslator(EsbTranslator object) {
		var builder = TranslatorRtMetadataBuilder.create();
		builder.setOnTransform(MetadataBuilderHelper.handlerToString(object.getOnTransform()));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Only the recipients-selection handler is specific to this node, set alongside the common
	 * identity and metrics fields.
	 */
	@Override
	public Object caseEsbContentBasedRouter(EsbContentBasedRouter object) {
		var builder = ContentBasedRouterRtMetadataBuilder.create();
		builder.setOnRecipientsSelection(MetadataBuilderHelper.handlerToString(object.getOnRecipientsSelection()));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Groups take a separate path: they get only id, name and description, no metrics handler or
	 * updating metrics, and are registered through addGroups instead of addElements.
	 */
	@Override
	public Object caseEsbParticipantsGroup(EsbParticipantsGroup object) {
		var builder = ParticipantsGroupRtMetadataBuilder.create();
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());

		return schemaBuilder.addGroups(builder.build());
	}

	/**
	 * Builds SQL node metadata with the before-connect and message-processing handlers, a
	 * connection string that is never null, and the ignore-errors flag.
	 */
	@Override
	public Object caseEsbSql(EsbSql object) {
		var builder = SqlRtMetadataBuilder.create();
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));

		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		builder.setOnBeforeConnect(MetadataBuilderHelper.handlerToString(object.getOnBeforeConnect()));
		builder.setOnMessageProcessing(MetadataBuilderHelper.handlerToString(object.getOnMessageProcessing()));

		// The empty-string default covers a binding with no value. The block below covers a
		// missing binding object. Trace: getConnectionString() returns null, applyWithDefault
		// returns null, and a literal with value "" and no binding is built instead, so both cases
		// end with an empty literal.
		var connectionString = applyWithDefault(object.getConnectionString(), "");
		if (connectionString == null) { // fall back to an empty value
			var defaultMeta = DataBindingRtMetadataBuilder.create();
			defaultMeta.setValue("");
			defaultMeta.setBinding(null);
			connectionString = defaultMeta.build();
		}
		builder.setConnectionString(connectionString);
		// The ignore-errors flag is read from the ESB_SQL__IGNORE_DB_ERRORS feature. A null value
		// falls back to the boolean type's default.
		builder.setIgnoreErrors(
				applyBoolean(object, IntegrationProcessPackage.Literals.ESB_SQL__IGNORE_DB_ERRORS));

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Only the credentials are specific to this node: no host or port is read, and both are string
	 * bindings.
	 */
	@Override
	public Object caseEsbQueueSource(EsbQueueSource object) {
		var builder = EsbQueueSourceRtMetadataBuilder.create();
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__PASSWORD));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Same as the queue source: credentials plus the common identity and metrics fields.
	 */
	@Override
	public Object caseEsbQueueDestination(EsbQueueDestination object) {
		var builder = EsbQueueDestinationRtMetadataBuilder.create();
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__PASSWORD));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Builds Kafka consumer metadata: connection and security settings, client id, topic and
	 * request timeout, offset reset, the consumer tuning numbers, and the key and value
	 * deserializers. The security protocol, SASL mechanism and offset reset are mapped strictly
	 * and throw IllegalArgumentException on any value they do not list.
	 */
	@Override
	public Object caseEsbKafkaSource(EsbKafkaSource object) {
		var builder = KafkaSourceRtMetadataBuilder.create();
		builder.setHost(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__HOST));
		builder.setPort(
				applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT));
		// Security protocol and SASL mechanism are plain enums, not bindings, and are mapped by
		// the static helpers at the end of the class.
		builder.setSecurityProtocol(
				getKafkaSecurityProtocol(object.getSecurityProtocol()));
		builder.setSaslMechanism(
				getKafkaSaslMechanism(object.getSaslMechanism()));
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD));
		builder.setTrustedCertificateStorePath(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH));
		builder.setTrustedCertificateStorePassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD));
		builder.setClientId(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__CLIENT_ID));
		builder.setTopic(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC));
		builder.setRequestTimeout(
				applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT));

		// Unlike the file and JMS mappings there is no fallback here: only LATEST, EARLIEST and
		// NONE are accepted, and anything else aborts the build.
		switch (object.getAutoOffsetReset()) {
		case	LATEST:
			builder.setAutoOffsetReset(KafkaSource.AutoOffsetReset.LATEST);
			break;
		case	EARLIEST:
			builder.setAutoOffsetReset(KafkaSource.AutoOffsetReset.EARLIEST);
			break;
		case	NONE:
			builder.setAutoOffsetReset(KafkaSource.AutoOffsetReset.NONE);
			break;
		default:
			throw new IllegalArgumentException("Unknown auto offset reset parameter");
		}

		builder.setConsumersCount(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__CONSUMERS_COUNT));
		builder.setAutoCommitInterval(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_COMMIT_INTERVAL));
		builder.setSessionTimeout(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__SESSION_TIMEOUT));
		builder.setMaxFetchSize(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_FETCH_SIZE));
		builder.setMaxPartitionFetchSize(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_PARTITION_FETCH_SIZE));
		// Serializer kinds never fail: anything other than STRING becomes BYTES.
		builder.setValueDeserializer(
				getKafkaSerializationKind(object.getValueDeserializer()));
		builder.setKeyDeserializer(
				getKafkaSerializationKind(object.getKeyDeserializer()));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Builds Kafka producer metadata: the same connection block as the source, the topic and four
	 * selection handlers, acknowledgement mode, buffer and batching numbers, compression, and the
	 * key and value serializers.
	 */
	@Override
	public Object caseEsbKafkaDestination(EsbKafkaDestination object) {
		var builder = KafkaDestinationRtMetadataBuilder.create();
		builder.setHost(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__HOST));
		builder.setPort(
				applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT));
		builder.setSecurityProtocol(
				getKafkaSecurityProtocol(object.getSecurityProtocol()));
		builder.setSaslMechanism(
				getKafkaSaslMechanism(object.getSaslMechanism()));
		builder.setUsername(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME));
		builder.setPassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD));
		builder.setTrustedCertificateStorePath(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH));
		builder.setTrustedCertificateStorePassword(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD));
		builder.setClientId(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__CLIENT_ID));
		builder.setTopic(
				applyString(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC));
		builder.setTopicSelectionHandler(
				MetadataBuilderHelper.handlerToString(object.getOnTopicSelection()));
		builder.setPartitionSelectionHandler(
				MetadataBuilderHelper.handlerToString(object.getOnPartitionSelection()));
		builder.setKeySelectionHandler(
				MetadataBuilderHelper.handlerToString(object.getOnKeySelection()));
		builder.setSendInstantSelectionHandler(
				MetadataBuilderHelper.handlerToString(object.getOnSendInstantSelection()));
		builder.setRequestTimeout(
				applyInteger(object, IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT));

		// Strict mapping: ALL, LEADER and NONE are accepted, and any other mode throws
		// IllegalArgumentException.
		switch (object.getAcknowledgementMode()) {
		case	ALL:
			builder.setAckMode(KafkaDestination.AcknowledgementMode.ALL);
			break;
		case	LEADER:
			builder.setAckMode(KafkaDestination.AcknowledgementMode.LEADER);
			break;
		case	NONE:
			builder.setAckMode(KafkaDestination.AcknowledgementMode.NONE);
			break;
		default:
			throw new IllegalArgumentException("Unknown acknowledgement mode");
		}

		builder.setBufferMemorySize(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BUFFER_MEMORY_SIZE));
		builder.setMaxRequestSize(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_REQUEST_SIZE));
		builder.setMaxLockTime(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_LOCK_TIME));
		builder.setBatchSize(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_SIZE));
		builder.setBatchBuildingLinger(
				applyInteger(object, IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_BUILDING_LINGER));

		// Strict mapping of the five compression modes, NONE, GZIP, SNAPPY, LZ4 and ZSTD, with no
		// fallback.
		switch (object.getCompressionMode()) {
		case	NONE:
			builder.setCompressionMode(KafkaDestination.CompressionMode.NONE);
			break;
		case	GZIP:
			builder.setCompressionMode(KafkaDestination.CompressionMode.GZIP);
			break;
		case	SNAPPY:
			builder.setCompressionMode(KafkaDestination.CompressionMode.SNAPPY);
			break;
		case	LZ4:
			builder.setCompressionMode(KafkaDestination.CompressionMode.LZ4);
			break;
		case	ZSTD:
			builder.setCompressionMode(KafkaDestination.CompressionMode.ZSTD);
			break;
		default:
			throw new IllegalArgumentException("Unknown compression mode");
		}

		builder.setValueSerializer(
				getKafkaSerializationKind(object.getValueSerializer()));
		builder.setKeySerializer(
				getKafkaSerializationKind(object.getKeySerializer()));
		builder.setId(object.getId());
		builder.setName(object.getName());
		builder.setDescription(object.getDescription());
		builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
		this.metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);

		return schemaBuilder.addElements(builder.build());
	}

	/**
	 * Accepts only SASL_PLAIN_TEXT and SASL_SSL; the design-time name SASL_PLAIN_TEXT maps to the
	 * runtime SASL_PLAINTEXT. Any other value throws IllegalArgumentException, and a null argument
	 * throws NullPointerException from the switch.
	 */
	private static KafkaNode.SecurityProtocol getKafkaSecurityProtocol(SecurityProtocol securityProtocol) {
		KafkaNode.SecurityProtocol protocol;

		switch (securityProtocol) {
			case  SASL_PLAIN_TEXT:
				protocol = KafkaNode.SecurityProtocol.SASL_PLAINTEXT;
				break;
			case  SASL_SSL:
				protocol = KafkaNode.SecurityProtocol.SASL_SSL;
				break;
			default:
				throw new IllegalArgumentException("Unknown security protocol");
		}

		return protocol;
	}

	/**
	 * Maps three SASL mechanisms; the runtime names add an underscore before the digits, so
	 * SCRAM_SHA256 becomes SCRAM_SHA_256. Any other value throws IllegalArgumentException.
	 */
	private static KafkaNode.SaslMechanism getKafkaSaslMechanism(SaslMechanism saslMechanism) {
		KafkaNode.SaslMechanism mechanism;

		switch (saslMechanism) {
			case PLAIN:
				mechanism = KafkaNode.SaslMechanism.PLAIN;
				break;
			case SCRAM_SHA256:
				mechanism = KafkaNode.SaslMechanism.SCRAM_SHA_256;
				break;
			case SCRAM_SHA512:
				mechanism = KafkaNode.SaslMechanism.SCRAM_SHA_512;
				break;
			default:
				throw new IllegalArgumentException("Unknown SASL mechanism");
		}

		return mechanism;
	}

	/**
	 * Mapping with a fallback: STRING stays STRING, and every other value, including null because
	 * == is used, becomes BYTES.
	 */
	private static KafkaNode.SerializationKind getKafkaSerializationKind(SerializationKind serializationKind) {
		return serializationKind == SerializationKind.STRING
				? KafkaNode.SerializationKind.STRING : KafkaNode.SerializationKind.BYTES;
	}
}
