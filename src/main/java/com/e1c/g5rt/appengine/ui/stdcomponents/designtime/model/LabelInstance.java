/*
 * Declares the design-time model of a label component as an EMF object type, adding paired getters
 * and setters on top of what ComponentInstance already provides. Title, value, additional value
 * and tooltip are held as bare EObject values. Most display settings are wrapped in
 * DataBinding<EObject>, and onClick holds a BslHandler. LabelPackage numbers these properties from
 * TITLE = 21 to ON_CLICK = 44, in the same order as they are declared here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Component Instance</b> component type displaying a label.
 **/
public interface LabelInstance extends ComponentInstance {

	/**
	 * Задает заголовок метки.
	 */
	EObject getTitle();

	/**
	 * Title takes a bare EObject, as value, additionalValue and tooltip do, so a DataBinding
	 * wrapper cannot be passed here.
	 */
	void setTitle(EObject newTitle);

	/**
	 * Настройка отображения изображения метки.
	 */
	DataBinding<EObject> getImage();

	/**
	 * Image and most settings after it take a DataBinding<EObject>, the wrapper type from the
	 * xcoreyaml model, rather than a bare EObject.
	 */
	void setImage(DataBinding<EObject> value);

	/**
	 * Задает способ отображения текущего значения.
	 */
	DataBinding<EObject> getValueDisplayKind();

	void setValueDisplayKind(DataBinding<EObject> value);

	/**
	 * Устанавливает значение для метки.
	 */
	EObject getValue();

	void setValue(EObject value);

	/**
	 * Дополнительное значение метки.
	 */
	EObject getAdditionalValue();

	/**
	 * The additional value has its own badge settings (additionalValueBadgeDescription), separate
	 * from those of the main value.
	 */
	void setAdditionalValue(EObject value);

	/**
	 * Задает дополнительные свойства для отображения основного значения (value).
	 */
	DataBinding<EObject> getMainValueBadgeDescription();

	void setMainValueBadgeDescription(DataBinding<EObject> value);

	/**
	 * Задает дополнительные свойства для отображения дополнительного значения (additionalValue).
	 */
	DataBinding<EObject> getAdditionalValueBadgeDescription();

	void setAdditionalValueBadgeDescription(DataBinding<EObject> value);

	DataBinding<EObject> getLink();

	void setLink(DataBinding<EObject> value);

	DataBinding<EObject> getHandleClick();

	/**
	 * handleClick is a DataBinding, while onClick below is a BslHandler; the two are separate
	 * properties with separate setters.
	 */
	void setHandleClick(DataBinding<EObject> value);

	/**
	 * Задает максимальную высоту данных в строках.
	 */
	DataBinding<EObject> getMaxHeightInRows();

	void setMaxHeightInRows(DataBinding<EObject> value);

	DataBinding<EObject> getContentVerticalAlign();

	void setContentVerticalAlign(DataBinding<EObject> value);

	DataBinding<EObject> getContentHorizontalAlign();

	void setContentHorizontalAlign(DataBinding<EObject> value);

	DataBinding<EObject> getMinHeightInRows();

	/**
	 * Minimum and maximum heights in rows are independent bindings, and nothing in this interface
	 * ties one to the other.
	 */
	void setMinHeightInRows(DataBinding<EObject> value);

	DataBinding<EObject> getAllowShrink();

	void setAllowShrink(DataBinding<EObject> value);

	DataBinding<EObject> getStretchParent();

	void setStretchParent(DataBinding<EObject> value);

	DataBinding<EObject> getImportance();

	void setImportance(DataBinding<EObject> value);

	DataBinding<EObject> getInformationConnotation();

	void setInformationConnotation(DataBinding<EObject> value);

	DataBinding<EObject> getTooltipVisibility();

	void setTooltipVisibility(DataBinding<EObject> value);

	EObject getTooltip();

	/**
	 * The tooltip itself is a bare EObject, but its visibility above is a binding, so the two are
	 * set through different value types.
	 */
	void setTooltip(EObject value);

	DataBinding<EObject> getColor();

	void setColor(DataBinding<EObject> value);

	DataBinding<EObject> getFont();

	void setFont(DataBinding<EObject> value);

	/**
	 * Текст для подсветки в отображаемом тексте
	 */
	DataBinding<EObject> getHighlightedText();

	void setHighlightedText(DataBinding<EObject> value);

	DataBinding<EObject> getOpenInNewWindow();

	void setOpenInNewWindow(DataBinding<EObject> value);

	BslHandler getOnClick();

	void setOnClick(BslHandler value);

} // LabelInstance
