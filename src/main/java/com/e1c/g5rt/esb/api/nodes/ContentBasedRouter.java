/*
 * Represents a business router node whose recipient selection is given by an optional handler
 * name. It registers itself with its schema on construction. Equality adds the handler name to the
 * base-class comparison.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.UUID;

/**
 * Узел "Бизнес-роутер"
 */
@SchemaNode(ContentBasedRouter.class)
public final class ContentBasedRouter extends MeasurableNodeBase implements INode {

	/**
	 * Property key exposed through the PropertyGetter annotation below; changing it changes the
	 * property's external name.
	 */
	public static final String ON_RECIPIENTS_SELECTION_PROPERTY = "onRecipientsSelection";
	
	public ContentBasedRouter(Schema schema, UUID id, String name, String description, @Nullable String metricsUpdate,
	                          Collection<UpdatingMetric> updatingMetrics,
	                          @Nullable String onRecipientsSelection) {
		super(schema, id, name, description, metricsUpdate, updatingMetrics);
		this.onRecipientsSelection = onRecipientsSelection;
		// Registration happens after onRecipientsSelection is set, even though the field is
		// declared further down the class.
		addToSchema();
	}
	
	@Override
	public EsbNodeKind getNodeKind() {
		return EsbNodeKind.CONTENT_BASED_ROUTER;
	}
	
	@Override
	@Nullable
	public <T> T accept(INodeVisitor<T> visitor) {
		return visitor.visit(this);
	}
	
	private final String onRecipientsSelection;
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
			return false;
		ContentBasedRouter that = (ContentBasedRouter) o;
		return Objects.equal(onRecipientsSelection, that.onRecipientsSelection);
	}
	
	@Override
	public int hashCode() {
		// Combines the base hash with the handler name, matching the fields compared in equals.
		return Objects.hashCode(super.hashCode(), onRecipientsSelection);
	}
	
	/**
	 * Marked as not parameterizable, so the value is a plain string, unlike the expression-valued
	 * queue credentials.
	 */
	@PropertyGetter(value = ON_RECIPIENTS_SELECTION_PROPERTY, canBeParameterized = false)
	@Nullable
	public String getOnRecipientsSelection() {
		return onRecipientsSelection;
	}
}
