/*
 * Model of a picture component. Its settings, from link and image to color, shape, scaling and
 * badge value, are get/set pairs over DataBinding<EObject>, apart from an unbound tooltip and a
 * BSL click handler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Компонент "Картинка"
 */
public interface PictureInstance extends ComponentInstance {
	DataBinding<EObject> getLink();

	void setLink(DataBinding<EObject> value);

	DataBinding<EObject> getHandleClick();

	void setHandleClick(DataBinding<EObject> value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	DataBinding<EObject> getInformationConnotation();

	void setInformationConnotation(DataBinding<EObject> value);

	DataBinding<EObject> getAdaptationToContainerColor();

	void setAdaptationToContainerColor(DataBinding<EObject> value);

	DataBinding<EObject> getTooltipVisibility();

	void setTooltipVisibility(DataBinding<EObject> value);

	/**
	 * Unlike the neighbouring properties, the tooltip is a plain EObject and is not wrapped in a
	 * DataBinding.
	 */
	EObject getTooltip();

	void setTooltip(EObject value);

	DataBinding<EObject> getColor();

	void setColor(DataBinding<EObject> value);

	DataBinding<EObject> getShape();

	void setShape(DataBinding<EObject> value);

	DataBinding<EObject> getScaling();

	void setScaling(DataBinding<EObject> value);

	DataBinding<EObject> getOpenInNewWindow();

	void setOpenInNewWindow(DataBinding<EObject> value);

	DataBinding<EObject> getAdditionalValue();

	void setAdditionalValue(DataBinding<EObject> value);

	DataBinding<EObject> getAdditionalValueBadgeDescription();

	void setAdditionalValueBadgeDescription(DataBinding<EObject> value);

	/**
	 * The click reaction is a BslHandler rather than a bound value, so it is set directly and not
	 * through a DataBinding.
	 */
	BslHandler getOnClick();

	void setOnClick(BslHandler value);
}
