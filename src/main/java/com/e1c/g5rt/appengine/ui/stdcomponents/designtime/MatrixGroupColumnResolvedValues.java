/*
 * Holds resolved value metadata for the five matrix group column properties in a map keyed by each
 * property term's English name. Each property has a typed getter and setter built on the generic
 * name-based pair. The producer reads these getters first when building a column's metadata and
 * treats a null result as not resolved.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupColumnConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class MatrixGroupColumnResolvedValues implements IResolvedPropertyValues {

	/**
	 * The map keeps insertion order; a property that was never set is simply absent, so its getter
	 * returns null.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();
	

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Each property can be resolved only once: a null value makes checkNotNull throw
		// NullPointerException, and a second value for a name already present throws
		// IllegalStateException.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
                /**
                 * The typed accessors use the same keys as the generic methods, so
                 * setResolvedHorizontalStretch(v) followed by getResolvedValue with the horizontal
                 * stretch term's English name returns v.
                 */
                public void setResolvedHorizontalStretch(IValueRtMetadata value) {
                    this.setResolvedValue(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM.en(), value);
                }

                public IValueRtMetadata getResolvedHorizontalStretch() {
                    return this.getResolvedValue(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM.en());
                }
                public void setResolvedMinWidth(IValueRtMetadata value) {
                    this.setResolvedValue(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM.en(), value);
                }

                public IValueRtMetadata getResolvedMinWidth() {
                    return this.getResolvedValue(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM.en());
                }
                public void setResolvedWidth(IValueRtMetadata value) {
                    this.setResolvedValue(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM.en(), value);
                }

                public IValueRtMetadata getResolvedWidth() {
                    return this.getResolvedValue(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM.en());
                }
                public void setResolvedMaxWidth(IValueRtMetadata value) {
                    this.setResolvedValue(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM.en(), value);
                }

                public IValueRtMetadata getResolvedMaxWidth() {
                    return this.getResolvedValue(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM.en());
                }
                public void setResolvedWeightOnStretch(IValueRtMetadata value) {
                    this.setResolvedValue(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en(), value);
                }

                public IValueRtMetadata getResolvedWeightOnStretch() {
                    return this.getResolvedValue(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en());
                }
	

}
