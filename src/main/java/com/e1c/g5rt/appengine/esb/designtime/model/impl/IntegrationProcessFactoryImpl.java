/*
 * Builds objects of the integration-process design-time model and turns its enumeration values
 * into text and back, acting as the Ecore factory for that model. Generic Ecore code passes create
 * an EClass, and a switch on the classifier ID sends it to one of the typed create methods, each
 * of which only constructs the matching Impl object. In the same way, createFromString and
 * convertToString send an EDataType by ID to a pair of methods for one enumeration: parsing uses
 * the enum's static get lookup and writing uses toString. init returns the factory registered in
 * the global EPackage registry under the package's namespace URI, or a new instance when none can
 * be obtained. Nothing here holds mutable state, and no call order is required beyond getting a
 * factory first.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com.e1c.g5rt.appengine.esb.designtime.model.AcknowledgementMode;
import com.e1c.g5rt.appengine.esb.designtime.model.AfterReadAction;
import com.e1c.g5rt.appengine.esb.designtime.model.AutoOffsetReset;
import com.e1c.g5rt.appengine.esb.designtime.model.ChannelType;
import com.e1c.g5rt.appengine.esb.designtime.model.ComparisonKind;
import com.e1c.g5rt.appengine.esb.designtime.model.CompressionMode;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbConstantValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbContentBasedRouter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbElementNameValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbGroupPredicate;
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
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParticipantsGroup;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProcessParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProgrammaticSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchema;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSql;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTimer;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.ExistingFileAction;
import com.e1c.g5rt.appengine.esb.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessFactory;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.ItemName;
import com.e1c.g5rt.appengine.esb.designtime.model.LinkDirection;
import com.e1c.g5rt.appengine.esb.designtime.model.Point;
import com.e1c.g5rt.appengine.esb.designtime.model.PredicateGroupKind;
import com.e1c.g5rt.appengine.esb.designtime.model.SaslMechanism;
import com.e1c.g5rt.appengine.esb.designtime.model.SaveMessageOnBrokerSide;
import com.e1c.g5rt.appengine.esb.designtime.model.SecurityProtocol;
import com.e1c.g5rt.appengine.esb.designtime.model.SerializationKind;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Adds no fields of its own; the only state it depends on is the package link kept by
 * EFactoryImpl, which getIntegrationProcessPackage reads back.
 */
public class IntegrationProcessFactoryImpl extends EFactoryImpl implements IntegrationProcessFactory {
	/**
	 * Always returns a non-null factory, either the registered one or a new unregistered instance,
	 * and never lets an exception from the lookup escape.
	 */
	public static IntegrationProcessFactory init() {
		try {
			// If the registry holds a factory of some other type under this URI, the cast throws
			// ClassCastException; the catch below logs it and the method falls back to a new
			// instance.
			IntegrationProcessFactory theIntegrationProcessFactory = (IntegrationProcessFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5/runtime/esb");
			// The registry yields null when nothing is registered for the URI, and that case skips
			// the return and reaches the fallback.
			if (theIntegrationProcessFactory != null) {
				return theIntegrationProcessFactory;
			}
		}
		catch (Exception exception) {
			// Logging instead of rethrowing keeps init from failing, but the cause of a failed
			// lookup shows up only in the Ecore plugin log.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback object is not put into the registry by this code, and no package is
		// attached to it here, so two calls can return two separate instances.
		return new IntegrationProcessFactoryImpl();
	}

	/**
	 * No package is attached in the constructor; until one is attached,
	 * getIntegrationProcessPackage has nothing to return.
	 */
	public IntegrationProcessFactoryImpl() {
		super();
	}

	/**
	 * Every call returns a new, unshared object, built with its no-argument constructor and with
	 * no features set.
	 */
	@Override
	public EObject create(EClass eClass) {
		// The numbers are classifier IDs from the package, so this table has to stay in step with
		// the package's ID assignment; a renumbered class would build the wrong type without any
		// error. For example, an EClass whose ID is 44 goes to createPoint and comes back as a new
		// PointImpl.
		switch (eClass.getClassifierID()) {
			case 0: return createIntegrationProcessDescriptor();
			case 2: return createEsbMetricParameterInfo();
			case 3: return createEsbMetricInfo();
			case 4: return createEsbSchema();
			case 5: return createItemName();
			case 8: return createEsbMessageParameterValueSource();
			case 9: return createEsbElementNameValueSource();
			case 10: return createEsbProcessParameterValueSource();
			case 11: return createEsbConstantValueSource();
			case 12: return createEsbSimplePredicate();
			case 13: return createEsbGroupPredicate();
			case 14: return createEsbMetricParameterSource();
			case 15: return createEsbUpdatingMetric();
			case 21: return createEsbFileSource();
			case 22: return createEsbFileDestination();
			case 24: return createEsbFtpSource();
			case 25: return createEsbFtpDestination();
			case 27: return createEsbJmsSource();
			case 28: return createEsbJmsDestination();
			case 30: return createEsbRabbitMqSource();
			case 31: return createEsbRabbitMqDestination();
			case 32: return createEsbChannel1CDestination();
			case 33: return createEsbChannel1CSource();
			case 34: return createEsbProgrammaticSource();
			case 35: return createEsbTimer();
			case 36: return createEsbHttp();
			case 37: return createEsbSql();
			case 38: return createEsbTranslator();
			case 39: return createEsbContentBasedRouter();
			case 40: return createEsbParticipantsGroup();
			case 42: return createEsbSchemaRoute();
			case 43: return createEsbSchemaGroupLink();
			case 44: return createPoint();
			case 45: return createEsbParameter();
			case 47: return createEsbQueueDestination();
			case 48: return createEsbQueueSource();
			case 50: return createEsbKafkaSource();
			case 51: return createEsbKafkaDestination();
			// Any ID not listed reaches this branch, including the gaps such as 1, 6, 7, 16 to 20,
			// 23, 26, 29, 41, 46 and 49, as well as the data-type IDs 52 to 65, so those
			// classifiers cannot be created through this method.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses attribute text for the fourteen enumeration data types with IDs 52 to 65; each one
	 * goes to a method that throws instead of returning null when the text matches no enumerator.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Example: an EDataType with ID 58 goes to createHttpMethodFromString, which hands the
		// text to HttpMethod.get and returns the enumerator it finds.
		switch (eDataType.getClassifierID()) {
			case 52:
				return createComparisonKindFromString(eDataType, initialValue);
			case 53:
				return createPredicateGroupKindFromString(eDataType, initialValue);
			case 54:
				return createChannelTypeFromString(eDataType, initialValue);
			case 55:
				return createAfterReadActionFromString(eDataType, initialValue);
			case 56:
				return createExistingFileActionFromString(eDataType, initialValue);
			case 57:
				return createSaveMessageOnBrokerSideFromString(eDataType, initialValue);
			case 58:
				return createHttpMethodFromString(eDataType, initialValue);
			case 59:
				return createLinkDirectionFromString(eDataType, initialValue);
			case 60:
				return createSecurityProtocolFromString(eDataType, initialValue);
			case 61:
				return createSaslMechanismFromString(eDataType, initialValue);
			case 62:
				return createSerializationKindFromString(eDataType, initialValue);
			case 63:
				return createAutoOffsetResetFromString(eDataType, initialValue);
			case 64:
				return createAcknowledgementModeFromString(eDataType, initialValue);
			case 65:
				return createCompressionModeFromString(eDataType, initialValue);
			// Class IDs 0 to 51 and any unlisted ID end up here, so passing an EClass-backed ID or
			// an unknown data type throws, and the message names the data type.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Uses the same ID table as createFromString; the two switches have to list the same IDs, or a
	 * value that can be written could not be read back, or the reverse.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 52:
				return convertComparisonKindToString(eDataType, instanceValue);
			case 53:
				return convertPredicateGroupKindToString(eDataType, instanceValue);
			case 54:
				return convertChannelTypeToString(eDataType, instanceValue);
			case 55:
				return convertAfterReadActionToString(eDataType, instanceValue);
			case 56:
				return convertExistingFileActionToString(eDataType, instanceValue);
			case 57:
				return convertSaveMessageOnBrokerSideToString(eDataType, instanceValue);
			case 58:
				return convertHttpMethodToString(eDataType, instanceValue);
			case 59:
				return convertLinkDirectionToString(eDataType, instanceValue);
			case 60:
				return convertSecurityProtocolToString(eDataType, instanceValue);
			case 61:
				return convertSaslMechanismToString(eDataType, instanceValue);
			case 62:
				return convertSerializationKindToString(eDataType, instanceValue);
			case 63:
				return convertAutoOffsetResetToString(eDataType, instanceValue);
			case 64:
				return convertAcknowledgementModeToString(eDataType, instanceValue);
			case 65:
				return convertCompressionModeToString(eDataType, instanceValue);
			// Reached for any ID outside 52 to 65, with the same exception and message format that
			// createFromString uses.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Like every typed create method below, this one only allocates the Impl class. It is what
	 * create returns for classifier ID 0, and callers can also invoke it directly without an
	 * EClass.
	 */
	@Override
	public IntegrationProcessDescriptor createIntegrationProcessDescriptor() {
		IntegrationProcessDescriptorImpl integrationProcessDescriptor = new IntegrationProcessDescriptorImpl();
		return integrationProcessDescriptor;
	}

	@Override
	public EsbMetricParameterInfo createEsbMetricParameterInfo() {
		EsbMetricParameterInfoImpl esbMetricParameterInfo = new EsbMetricParameterInfoImpl();
		return esbMetricParameterInfo;
	}

	/**
	 * Returned by create for ID 3; it sets nothing on the new object, so callers must fill in
	 * every feature themselves.
	 */
	@Override
	public EsbMetricInfo createEsbMetricInfo() {
		EsbMetricInfoImpl esbMetricInfo = new EsbMetricInfoImpl();
		return esbMetricInfo;
	}

	@Override
	public EsbSchema createEsbSchema() {
		EsbSchemaImpl esbSchema = new EsbSchemaImpl();
		return esbSchema;
	}

	@Override
	public ItemName createItemName() {
		ItemNameImpl itemName = new ItemNameImpl();
		return itemName;
	}

	@Override
	public EsbMessageParameterValueSource createEsbMessageParameterValueSource() {
		EsbMessageParameterValueSourceImpl esbMessageParameterValueSource = new EsbMessageParameterValueSourceImpl();
		return esbMessageParameterValueSource;
	}

	@Override
	public EsbElementNameValueSource createEsbElementNameValueSource() {
		EsbElementNameValueSourceImpl esbElementNameValueSource = new EsbElementNameValueSourceImpl();
		return esbElementNameValueSource;
	}

	@Override
	public EsbProcessParameterValueSource createEsbProcessParameterValueSource() {
		EsbProcessParameterValueSourceImpl esbProcessParameterValueSource = new EsbProcessParameterValueSourceImpl();
		return esbProcessParameterValueSource;
	}

	@Override
	public EsbConstantValueSource createEsbConstantValueSource() {
		EsbConstantValueSourceImpl esbConstantValueSource = new EsbConstantValueSourceImpl();
		return esbConstantValueSource;
	}

	@Override
	public EsbSimplePredicate createEsbSimplePredicate() {
		EsbSimplePredicateImpl esbSimplePredicate = new EsbSimplePredicateImpl();
		return esbSimplePredicate;
	}

	@Override
	public EsbGroupPredicate createEsbGroupPredicate() {
		EsbGroupPredicateImpl esbGroupPredicate = new EsbGroupPredicateImpl();
		return esbGroupPredicate;
	}

	/**
	 * Reached from create through ID 14 and returns a new, empty EsbMetricParameterSourceImpl.
	 */
	@Override
	public EsbMetricParameterSource createEsbMetricParameterSource() {
		EsbMetricParameterSourceImpl esbMetricParameterSource = new EsbMetricParameterSourceImpl();
		return esbMetricParameterSource;
	}

	@Override
	public EsbUpdatingMetric createEsbUpdatingMetric() {
		EsbUpdatingMetricImpl esbUpdatingMetric = new EsbUpdatingMetricImpl();
		return esbUpdatingMetric;
	}

	@Override
	public EsbFileSource createEsbFileSource() {
		EsbFileSourceImpl esbFileSource = new EsbFileSourceImpl();
		return esbFileSource;
	}

	@Override
	public EsbFileDestination createEsbFileDestination() {
		EsbFileDestinationImpl esbFileDestination = new EsbFileDestinationImpl();
		return esbFileDestination;
	}

	@Override
	public EsbFtpSource createEsbFtpSource() {
		EsbFtpSourceImpl esbFtpSource = new EsbFtpSourceImpl();
		return esbFtpSource;
	}

	@Override
	public EsbFtpDestination createEsbFtpDestination() {
		EsbFtpDestinationImpl esbFtpDestination = new EsbFtpDestinationImpl();
		return esbFtpDestination;
	}

	@Override
	public EsbJmsSource createEsbJmsSource() {
		EsbJmsSourceImpl esbJmsSource = new EsbJmsSourceImpl();
		return esbJmsSource;
	}

	@Override
	public EsbJmsDestination createEsbJmsDestination() {
		EsbJmsDestinationImpl esbJmsDestination = new EsbJmsDestinationImpl();
		return esbJmsDestination;
	}

	@Override
	public EsbRabbitMqSource createEsbRabbitMqSource() {
		EsbRabbitMqSourceImpl esbRabbitMqSource = new EsbRabbitMqSourceImpl();
		return esbRabbitMqSource;
	}

	@Override
	public EsbRabbitMqDestination createEsbRabbitMqDestination() {
		EsbRabbitMqDestinationImpl esbRabbitMqDestination = new EsbRabbitMqDestinationImpl();
		return esbRabbitMqDestination;
	}

	/**
	 * ID 32 maps to this destination and ID 33 to the source below, the reverse of the
	 * source-then-destination order used for the file, FTP, JMS and RabbitMQ pairs, so the two
	 * switch cases must not be swapped.
	 */
	@Override
	public EsbChannel1CDestination createEsbChannel1CDestination() {
		EsbChannel1CDestinationImpl esbChannel1CDestination = new EsbChannel1CDestinationImpl();
		return esbChannel1CDestination;
	}

	@Override
	public EsbChannel1CSource createEsbChannel1CSource() {
		EsbChannel1CSourceImpl esbChannel1CSource = new EsbChannel1CSourceImpl();
		return esbChannel1CSource;
	}

	@Override
	public EsbProgrammaticSource createEsbProgrammaticSource() {
		EsbProgrammaticSourceImpl esbProgrammaticSource = new EsbProgrammaticSourceImpl();
		return esbProgrammaticSource;
	}

	@Override
	public EsbTimer createEsbTimer() {
		EsbTimerImpl esbTimer = new EsbTimerImpl();
		return esbTimer;
	}

	@Override
	public EsbHttp createEsbHttp() {
		EsbHttpImpl esbHttp = new EsbHttpImpl();
		return esbHttp;
	}

	@Override
	public EsbSql createEsbSql() {
		EsbSqlImpl esbSql = new EsbSqlImpl();
		return esbSql;
	}

	@Override
	public EsbTranslator createEsbTranslator() {
		EsbTranslatorImpl esbTranslator = new EsbTranslatorImpl();
		return esbTranslator;
	}

	@Override
	public EsbContentBasedRouter createEsbContentBasedRouter() {
		EsbContentBasedRouterImpl esbContentBasedRouter = new EsbContentBasedRouterImpl();
		return esbContentBasedRouter;
	}

	@Override
	public EsbParticipantsGroup createEsbParticipantsGroup() {
		EsbParticipantsGroupImpl esbParticipantsGroup = new EsbParticipantsGroupImpl();
		return esbParticipantsGroup;
	}

	@Override
	public EsbSchemaRoute createEsbSchemaRoute() {
		EsbSchemaRouteImpl esbSchemaRoute = new EsbSchemaRouteImpl();
		return esbSchemaRoute;
	}

	@Override
	public EsbSchemaGroupLink createEsbSchemaGroupLink() {
		EsbSchemaGroupLinkImpl esbSchemaGroupLink = new EsbSchemaGroupLinkImpl();
		return esbSchemaGroupLink;
	}

	/**
	 * Returned for classifier ID 44 and yields a new PointImpl with all features at their
	 * defaults.
	 */
	@Override
	public Point createPoint() {
		PointImpl point = new PointImpl();
		return point;
	}

	@Override
	public EsbParameter createEsbParameter() {
		EsbParameterImpl esbParameter = new EsbParameterImpl();
		return esbParameter;
	}

	/**
	 * The queue pair also puts the destination first, at ID 47, with the source at 48.
	 */
	@Override
	public EsbQueueDestination createEsbQueueDestination() {
		EsbQueueDestinationImpl esbQueueDestination = new EsbQueueDestinationImpl();
		return esbQueueDestination;
	}

	@Override
	public EsbQueueSource createEsbQueueSource() {
		EsbQueueSourceImpl esbQueueSource = new EsbQueueSourceImpl();
		return esbQueueSource;
	}

	/**
	 * The Kafka source (ID 50) and destination (ID 51) are the last classes in the create switch.
	 */
	@Override
	public EsbKafkaSource createEsbKafkaSource() {
		EsbKafkaSourceImpl esbKafkaSource = new EsbKafkaSourceImpl();
		return esbKafkaSource;
	}

	@Override
	public EsbKafkaDestination createEsbKafkaDestination() {
		EsbKafkaDestinationImpl esbKafkaDestination = new EsbKafkaDestinationImpl();
		return esbKafkaDestination;
	}

	/**
	 * Looks up the enumerator through ComparisonKind.get; a null result, meaning the text matched
	 * nothing, becomes an IllegalArgumentException whose message quotes both the text and the data
	 * type name.
	 */
	public ComparisonKind createComparisonKindFromString(EDataType eDataType, String initialValue) {
		ComparisonKind result = ComparisonKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Returns null for a null value and otherwise the value's toString, without checking the
	 * value's type. A value written here can be read back only if get accepts the text that
	 * toString produces.
	 */
	public String convertComparisonKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Works the same way as the ComparisonKind parser: PredicateGroupKind.get is tried, and a null
	 * result throws instead of being stored.
	 */
	public PredicateGroupKind createPredicateGroupKindFromString(EDataType eDataType, String initialValue) {
		PredicateGroupKind result = PredicateGroupKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Passes null through as null, so an unset attribute is written as no text, not as the string
	 * "null".
	 */
	public String convertPredicateGroupKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for data type ID 54; unknown text throws rather than falling back to a default
	 * channel type.
	 */
	public ChannelType createChannelTypeFromString(EDataType eDataType, String initialValue) {
		ChannelType result = ChannelType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertChannelTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Behaves the same as the other parsers: the lookup result is returned only when it is not
	 * null.
	 */
	public AfterReadAction createAfterReadActionFromString(EDataType eDataType, String initialValue) {
		AfterReadAction result = AfterReadAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAfterReadActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Accepts only text that ExistingFileAction.get recognises; any other input, such as a
	 * misspelt value, throws.
	 */
	public ExistingFileAction createExistingFileActionFromString(EDataType eDataType, String initialValue) {
		ExistingFileAction result = ExistingFileAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertExistingFileActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * For data type ID 57, a failed lookup throws, and the message shows the rejected text between
	 * quotes.
	 */
	public SaveMessageOnBrokerSide createSaveMessageOnBrokerSideFromString(EDataType eDataType, String initialValue) {
		SaveMessageOnBrokerSide result = SaveMessageOnBrokerSide.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSaveMessageOnBrokerSideToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * For ID 58, the text is handed to HttpMethod.get unchanged; this code does no trimming and no
	 * case folding first.
	 */
	public HttpMethod createHttpMethodFromString(EDataType eDataType, String initialValue) {
		HttpMethod result = HttpMethod.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertHttpMethodToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses link direction text and throws when the lookup returns null.
	 */
	public LinkDirection createLinkDirectionFromString(EDataType eDataType, String initialValue) {
		LinkDirection result = LinkDirection.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLinkDirectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Converts security protocol text through SecurityProtocol.get and rejects text that matches
	 * nothing.
	 */
	public SecurityProtocol createSecurityProtocolFromString(EDataType eDataType, String initialValue) {
		SecurityProtocol result = SecurityProtocol.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSecurityProtocolToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses SASL mechanism text; when SaslMechanism.get returns null, the result is an
	 * IllegalArgumentException, not null.
	 */
	public SaslMechanism createSaslMechanismFromString(EDataType eDataType, String initialValue) {
		SaslMechanism result = SaslMechanism.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSaslMechanismToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles data type ID 62 in the same lookup-then-check pattern as the other parsers.
	 */
	public SerializationKind createSerializationKindFromString(EDataType eDataType, String initialValue) {
		SerializationKind result = SerializationKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSerializationKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * For ID 63, only text that AutoOffsetReset.get resolves is accepted, and anything else
	 * throws.
	 */
	public AutoOffsetReset createAutoOffsetResetFromString(EDataType eDataType, String initialValue) {
		AutoOffsetReset result = AutoOffsetReset.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAutoOffsetResetToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles acknowledgement mode, ID 64, in the same way: look up the text and throw on null.
	 */
	public AcknowledgementMode createAcknowledgementModeFromString(EDataType eDataType, String initialValue) {
		AcknowledgementMode result = AcknowledgementMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAcknowledgementModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The last parser in the table, for ID 65; it follows the same null check as the rest.
	 */
	public CompressionMode createCompressionModeFromString(EDataType eDataType, String initialValue) {
		CompressionMode result = CompressionMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Like every converter here, it returns null for null and otherwise calls toString, with no
	 * check that the value is really a CompressionMode.
	 */
	public String convertCompressionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Casts the package attached to this factory; if a package of some other type were attached,
	 * this cast would throw ClassCastException.
	 */
	@Override
	public IntegrationProcessPackage getIntegrationProcessPackage() {
		return (IntegrationProcessPackage)getEPackage();
	}

	/**
	 * Static, so it ignores any package attached to a particular factory instance and always
	 * returns the interface's eINSTANCE, even for a factory built by the fallback in init.
	 */
	@Deprecated
	public static IntegrationProcessPackage getPackage() {
		return IntegrationProcessPackage.eINSTANCE;
	}

}
