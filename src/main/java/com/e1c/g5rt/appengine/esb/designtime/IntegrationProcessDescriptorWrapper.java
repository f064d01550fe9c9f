/*
 * Precomputes lookups over an integration process schema so that, for a given schema node and a
 * model feature typed as a data binding, callers can list the participant-catalog attributes and
 * process parameters that may be bound to that feature. The constructor builds an id-to-node map
 * and groups the schema links by the id of the node each one names. Both query methods share these
 * maps and a private mapping from the binding's type argument to a G5 type. A string feature that
 * allows interpolation accepts candidates of any type, while every other supported feature accepts
 * only candidates of the matching type.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ParticipantsPropertiesMetadataHelper;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaNode;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbIdentifiable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

public final class IntegrationProcessDescriptorWrapper {

	/**
	 * Catalog attributes with these English names are never offered for binding, whatever their
	 * type.
	 */
	private static final Set<String> EXCLUDE_PARTICIPANT_PROPERTIES = Set.of(
			EsbConstants.PARTICIPANT_CATALOG_DEFAULT_USER_ATTRIBUTE_NAME.en(),
			EsbConstants.PARTICIPANT_CATALOG_TOKEN_ID_ATTRIBUTE_NAME.en(),
			EntityConstants.DELETION_MARK_ATTRIBUTE_NAME.en(),
			EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME.en());

	/**
	 * A feature carrying an EMF annotation with this source is treated as non-interpolating, so
	 * even a string feature then accepts only string-typed candidates.
	 */
	private static final String INTERPOLATION_NOT_ALLOWED_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/esb/InterpolationNotAllowed";
	private final IntegrationProcessDescriptor process;
	private final Map<UUID, EsbSchemaNode> schemaNodeMap;
	/**
	 * Maps a node id to the links that refer to that node; links without a node are dropped before
	 * grouping.
	 */
	private final Map<UUID, List<EsbSchemaGroupLink>> linkedNodesMap;
	/**
	 * Empty when no catalog metadata is given, which makes every participant-property query return
	 * an empty set.
	 */
	private final List<IAttributeMetadata> catalogAttributes;

	public IntegrationProcessDescriptorWrapper(
			IntegrationProcessDescriptor process,
			@Nullable RuntimeEntityMetadata catalogMetadata) {
		this.process = process;
		// Collectors.toMap throws IllegalStateException on a duplicate key, so two nodes sharing
		// an id, or in the next map a name, make construction fail.
		schemaNodeMap = process.getSchema().getNodes().stream()
				.collect(Collectors.toMap(IEsbIdentifiable::getId, node -> node));
		var schemaNodeByNameMap = process.getSchema().getNodes().stream()
				.collect(Collectors.toMap(EsbSchemaNode::getName, node -> node));
		// Links are resolved through the node name to the schema's own node, so the grouping key
		// is that node's id; a name matching no schema node gives a null lookup, and the chained
		// getId call then throws NullPointerException.
		linkedNodesMap = process.getSchema().getLinks().stream()
				.filter(link -> link.getNode() != null)
				.collect(Collectors.groupingBy(link -> schemaNodeByNameMap.get(link.getNode()
						.getName()).getId()));

		catalogAttributes = catalogMetadata == null ? List.of()
				: ParticipantsPropertiesMetadataHelper.getParticipantsProperties(catalogMetadata);
	}

	/**
	 * Only nodes that at least one schema link points at get any participant properties; unknown
	 * or unlinked nodes get an empty set.
	 */
	public Set<IAttributeMetadata> getParticipantPropertiesForFeature(
			EsbSchemaNode schemaNode, EStructuralFeature feature) {

		var node = schemaNodeMap.get(schemaNode.getId());
		if (node == null || !isLinkedToGroup(node)) {
			return Collections.emptySet();
		}

		var g5Type = getG5TypeForDataBinding(feature);
		if (g5Type == null) {
			return Collections.emptySet();
		}

		// For example, a DataBinding of EString without the annotation gives true, so every
		// non-excluded attribute is returned; an HTTP method binding also maps to String but gives
		// false, so only attributes whose type set contains the string type remain.
		boolean isAllTypes = StringG5Type.INSTANCE == g5Type
				&& feature != IntegrationProcessPackage.Literals.ESB_HTTP__METHOD
				&& !isInterpolationNotAllowed(feature);

		return catalogAttributes.stream()
				.filter(attr -> !EXCLUDE_PARTICIPANT_PROPERTIES.contains(
						attr.getNameTerm().en()))
				.filter(attr -> isAllTypes || filterAttributeByG5Type(attr, g5Type))
				.collect(Collectors.toSet());
	}

	/**
	 * Unlike the participant query, this one needs no link to the node, only that the node is in
	 * the schema.
	 */
	public Set<EsbParameter> getProcessParametersForFeature(EsbSchemaNode schemaNode,
			EStructuralFeature feature) {
		var node = schemaNodeMap.get(schemaNode.getId());
		if (node == null) {
			return Collections.emptySet();
		}

		var g5Type = getG5TypeForDataBinding(feature);
		if (g5Type == null) {
			return Collections.emptySet();
		}

		boolean isAllTypes = StringG5Type.INSTANCE == g5Type
				&& feature != IntegrationProcessPackage.Literals.ESB_HTTP__METHOD
				&& !isInterpolationNotAllowed(feature);

		return process.getSchema().getParameters().stream()
				.filter(parameter -> isAllTypes || g5Type.equals(parameter.getTypeName()))
				.collect(Collectors.toSet());
	}

	private boolean isInterpolationNotAllowed(EStructuralFeature feature) {
		return feature.getEAnnotation(INTERPOLATION_NOT_ALLOWED_ANNOTATION) != null;
	}

	@Nullable
	private static IG5Type getG5TypeForDataBinding(EStructuralFeature feature) {
		if (feature.getEType() != XCoreYamlPackage.Literals.DATA_BINDING) {
			return null;
		}
		if (feature.getEGenericType().getETypeArguments().size() != 1) {
			return null;
		}
		var eRawType = feature.getEGenericType().getETypeArguments().get(0)
				.getERawType();

		if (EcorePackage.Literals.ESTRING == eRawType) {
			return StringG5Type.INSTANCE;
		}
		// Only the boxed EBooleanObject is matched, so a binding of primitive EBoolean yields
		// null.
		if (EcorePackage.Literals.EBOOLEAN_OBJECT == eRawType) {
			return BooleanG5Type.INSTANCE;
		}
		if (EcorePackage.Literals.EBIG_DECIMAL == eRawType) {
			return NumberG5Type.INSTANCE;
		}
		if (ProjectPackage.Literals.DURATION == eRawType) {
			return DurationG5Type.INSTANCE;
		}
		// HTTP method enum values are matched as strings, which is why the callers exclude this
		// feature from the any-type rule separately.
		if (IntegrationProcessPackage.Literals.HTTP_METHOD == eRawType) {
			return StringG5Type.INSTANCE;
		}

		return null;
	}

	private boolean filterAttributeByG5Type(IAttributeMetadata attr, IG5Type g5Type) {
		// An attribute with several types qualifies when any one of them equals the target.
		return attr.getTypeSet().stream().anyMatch(g5Type::equals);
	}

	private boolean isLinkedToGroup(EsbSchemaNode schemaNode) {
		var links = linkedNodesMap.get(schemaNode.getId());
		return links != null && !links.isEmpty();
	}

}
