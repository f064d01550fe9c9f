/*
 * Keeps resolved property metadata for a matrix group in one flat map keyed by each property's
 * English term name, overriding the inherited getResolvedValue and setResolvedValue. Typed getter
 * and setter pairs for the twelve matrix properties all route through these two methods. The
 * producer treats a null getter result as unresolved and then falls back to the descriptor's own
 * value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Хранит вычисленные значения свойств в плоском виде по имени свойства;
 * повторная установка значения для одного свойства запрещена.
 *
 */

public class MatrixGroupResolvedValues extends GroupResolvedValues {

	/**
	 * Разрешенные значения по имени свойства.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for a property never set, including any name that is not a matrix term.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value is rejected with NullPointerException, so no stored entry is ever null and
		// a null from the getter can only mean unset.
		Preconditions.checkNotNull(value);
		// put returns the previous entry, so a second set for the same name throws
		// IllegalStateException. Because put runs before the check, the map already holds the new
		// value when the exception is thrown.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
	/**
	 * Each setter can succeed only once per container for its property; fillPropertyMap reads the
	 * matching getter.
	 */
	public void setResolvedContentVerticalAlign(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedContentVerticalAlign() {
		return getResolvedValue(MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en());
	}
	
	public void setResolvedContentHorizontalAlign(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedContentHorizontalAlign() {
		return getResolvedValue(MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en());
	}
	
	public void setResolvedVerticalItemsSpacing(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedVerticalItemsSpacing() {
		return getResolvedValue(MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM.en());
	}
	
	public void setResolvedHorizontalItemsSpacing(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedHorizontalItemsSpacing() {
		return getResolvedValue(MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM.en());
	}
	
	public void setResolvedAutoFill(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.AUTOFILL_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedAutoFill() {
		return getResolvedValue(MatrixGroupConstants.AUTOFILL_PROPERTY_TERM.en());
	}
	
	public void setResolvedAutoColumnsDescription(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM.en(), 
				value);
	}
	
	/**
	 * Getter and setter stay paired because both take the key from the same term's English name,
	 * so changing that name moves both together.
	 */
	public IValueRtMetadata getResolvedAutoColumnsDescription() {
		return getResolvedValue(MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM.en());
	}
	
	public void setResolvedAutoRowsDescription(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedAutoRowsDescription() {
		return getResolvedValue(MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM.en());
	}
	
	public void setResolvedVerticalIndent(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedVerticalIndent() {
		return getResolvedValue(MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM.en());
	}
	
	public void setResolvedHorizontalIndent(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedHorizontalIndent() {
		return getResolvedValue(MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
	}
	
	public void setResolvedBackgroundColor(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedBackgroundColor() {
		return getResolvedValue(MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM.en());
	}
	
	public void setResolvedColumns(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.COLUMNS_PROPERTY_TERM.en(), 
				value);
	}
	
	public IValueRtMetadata getResolvedColumns() {
		return getResolvedValue(MatrixGroupConstants.COLUMNS_PROPERTY_TERM.en());
	}
	
	public void setResolvedRows(IValueRtMetadata value) {
		setResolvedValue(MatrixGroupConstants.ROWS_PROPERTY_TERM.en(), 
				value);
	}
	
	/**
	 * Returns null until setResolvedRows is called, and in that case fillPropertyMap converts the
	 * descriptor's rows instead.
	 */
	public IValueRtMetadata getResolvedRows() {
		return getResolvedValue(MatrixGroupConstants.ROWS_PROPERTY_TERM.en());
	}

}
