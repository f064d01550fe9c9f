/*
 * Holds the property values resolved for a standard table column, keyed by the English name of
 * each property term. StandardTableColumnInstanceRtMetadataProducer reads them in place of the raw
 * descriptor values. Every typed getter and setter pair funnels into the string-keyed pair, so
 * each property can be stored once, and reading a property that was never stored yields null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class StandardTableColumnResolvedValues extends TableColumnResolvedValues {

	/**
	 * LinkedHashMap keeps insertion order, so iteration follows the order in which the values were
	 * set.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();	

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}
	
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		
		// A null value is refused with NullPointerException, so a null from the getter means the
		// name was never set through this method.
		Preconditions.checkNotNull(value);

		// A second set for the same name throws IllegalStateException. The put has already run by
		// then, so the map holds the newer value.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
	public void setResolvedLink(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.LINK_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedLink() {
		return getResolvedValue(StandardTableColumnConstants.LINK_PROPERTY_TERM.en());
	}

	public void setResolvedKind(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.KIND_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedKind() {
		return getResolvedValue(StandardTableColumnConstants.KIND_PROPERTY_TERM.en());
	}

	public void setResolvedHandleClick(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHandleClick() {
		return getResolvedValue(StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM.en());
	}

	public void setResolvedMaxHeightInRows(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMaxHeightInRows() {
		return getResolvedValue(StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en());
	}

	public void setResolvedImage(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.IMAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedImage() {
		return getResolvedValue(StandardTableColumnConstants.IMAGE_PROPERTY_TERM.en());
	}

	public void setResolvedPictureShape(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPictureShape() {
		return getResolvedValue(StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM.en());
	}

	public void setResolvedInformationConnotation(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedInformationConnotation() {
		return getResolvedValue(StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en());
	}

	public void setResolvedPresentation(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPresentation() {
		return getResolvedValue(StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM.en());
	}

	public void setResolvedColor(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.COLOR_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedColor() {
		return getResolvedValue(StandardTableColumnConstants.COLOR_PROPERTY_TERM.en());
	}

	/**
	 * Overloads the string-keyed setter by parameter count; this one always stores under the Value
	 * property's name.
	 */
	public void setResolvedValue(IValueRtMetadata value) {
		setResolvedValue(StandardTableColumnConstants.VALUE_PROPERTY_TERM.en(), value);
	}

	/**
	 * This no-argument getter reads the Value property, unlike the string-keyed getResolvedValue
	 * it shares a name with.
	 */
	public IValueRtMetadata getResolvedValue() {
		return getResolvedValue(StandardTableColumnConstants.VALUE_PROPERTY_TERM.en());
	}
}
