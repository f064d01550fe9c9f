/*
 * Defines the typed accessors of a component instance on top of UiComponentInstance: fifteen
 * layout and state properties held as DataBinding<EObject> values, and three event properties held
 * as BslHandler values. Each get/set pair matches one EReference of ComponentPackage, covering
 * features 3 to 20 in the same order. Changing a property here therefore also means changing the
 * matching feature ID, count and accessor there.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;

import org.eclipse.emf.ecore.EObject;

public interface ComponentInstance extends UiComponentInstance {

  /**
   * Every binding accessor below uses EObject as its type argument, so the bound value is not
   * narrowed to a more specific type at compile time.
   */
  DataBinding<EObject> getVisible();

  void setVisible(DataBinding<EObject> visible);

  DataBinding<EObject> getEnabled();

  void setEnabled(DataBinding<EObject> enabled);

  DataBinding<EObject> getReadOnly();

  void setReadOnly(DataBinding<EObject> readOnly);

  DataBinding<EObject> getVerticalAlignInGroup();

  void setVerticalAlignInGroup(DataBinding<EObject> verticalAlignInGroup);

  DataBinding<EObject> getHorizontalAlignInGroup();

  void setHorizontalAlignInGroup(DataBinding<EObject> horizontalAlignInGroup);

  DataBinding<EObject> getWeightOnStretch();

  void setWeightOnStretch(DataBinding<EObject> weightOnStretch);

  DataBinding<EObject> getHeight();

  void setHeight(DataBinding<EObject> height);

  DataBinding<EObject> getWidth();

  void setWidth(DataBinding<EObject> width);

  DataBinding<EObject> getWidthInColumns();

  void setWidthInColumns(DataBinding<EObject> widthInColumns);

  DataBinding<EObject> getMaxHeight();

  void setMaxHeight(DataBinding<EObject> maxHeight);

  DataBinding<EObject> getMaxWidth();

  void setMaxWidth(DataBinding<EObject> maxWidth);

  DataBinding<EObject> getMinHeight();

  void setMinHeight(DataBinding<EObject> minHeight);

  DataBinding<EObject> getMinWidth();

  void setMinWidth(DataBinding<EObject> minWidth);

  DataBinding<EObject> getVerticalStretch();

  void setVerticalStretch(DataBinding<EObject> verticalStretch);

  DataBinding<EObject> getHorizontalStretch();

  void setHorizontalStretch(DataBinding<EObject> horizontalStretch);

  /**
   * From here on the properties are BslHandler values, matching IDs 18 to 20 in ComponentPackage.
   */
  BslHandler getOnDrop();

  void setOnDrop(BslHandler value);

  BslHandler getOnHover();

  void setOnHover(BslHandler value);

  BslHandler getOnHoverLost();

  void setOnHoverLost(BslHandler value);

}
