/*
 * Converts between designtime UI component objects and selection paths. resolve climbs from a
 * component instance through its EMF containers, recording list positions and annotated feature
 * names, then reverses them into root-to-leaf order. resolveChild goes the other way: it walks
 * path items down a user component descriptor, pairing each step with runtime metadata to pick the
 * matching feature or array element, and returns the EObject reached. Data bindings are unwrapped
 * at each step, and features are compared by the English name from their PropertyInfo annotation,
 * falling back to the feature name.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.selection;

import com._1c.g5.application.idesupport.impl.ui.preview.selection.SelectionPath.Item;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class UiComponentPathResolver
{
	/**
	 * Bounds the climb so a containment cycle cannot loop forever; past 10000 ancestors the top of
	 * the path is simply cut off.
	 */
	private static final int MAX_ITERATIONS = 10000;
	private static final String AT = "@";
	private static final String DOT = ".";
	private static final String SLASH = "/";

	public static SelectionPath resolve(UiComponentInstance uiComponent)
	{
		List<Item> items = new ArrayList<>();

		int iterationNumber = 0;
		EObject currentObject = uiComponent;
		while (currentObject != null && iterationNumber < MAX_ITERATIONS)
		{
			EObject container = currentObject.eContainer();
			EStructuralFeature feature = currentObject.eContainingFeature();

			// The root has no container or containing feature and adds no step.
			if (container != null && feature != null)
			{
				// The index is added before the property name because the list is reversed later;
				// an object at position 2 of "items" yields [2] then items, which becomes
				// items/[2].
				if (feature.isMany())
					items.add(new Item.CollectionIndex(((List<?>)container.eGet(feature)).indexOf(currentObject)));
				// Only features carrying the PropertyInfo annotation name a step; an unannotated
				// many-valued feature contributes just its index.
				if (feature.getEAnnotation("http://www.1c.ru/g5/designer/project/PropertyInfo") != null) //$NON-NLS-1$
				{
					String enName = getFeatureEnName(feature);
					items.add(new Item.Property(enName != null ? enName : (feature.getName())));
				}
			}
			currentObject = container;
			iterationNumber++;
		}

		// Steps were collected leaf-first, so reversing gives the path from the root.
		Collections.reverse(items);
		return new SelectionPath(items);
	}

	/**
	 * Returns null for an empty path and whenever the walk ends on something that is not an
	 * EObject, including the empty string used below for a failed match.
	 */
	public static EObject resolveChild(SelectionPath path, UserUiComponentDescriptor uiComponent,
		IUiComponentModelRtMetadata md)
	{
		if (path.items.isEmpty())
			return null;
		Object propertyValue = resolvePropsRecursively(path.items, uiComponent, md, md.propertiesMap());

		return propertyValue instanceof EObject ? (EObject)propertyValue : null;

	}

	/**
	 * Any metadata kind other than a component instance or a collection throws
	 * IllegalArgumentException.
	 */
	private static Object resolveRecursively(List<Item> items, Object object, IValueRtMetadata md)
	{
		if (md instanceof IUiComponentInstanceValueRtMetadata)
			return resolvePropsRecursively(items, object, md,
				((IUiComponentInstanceValueRtMetadata)md).propertiesMap());
		else if (md instanceof CollectionValueRtMetadata)
			return resolveCollectionRecursively(items, object, (CollectionValueRtMetadata)md);
		else
			throw new IllegalArgumentException(Objects.toString(md));
	}

	private static Object resolvePropsRecursively(List<Item> items, Object object, Object md,
		Map<Term, IValueRtMetadata> props)
	{
		// Bindings are unwrapped first; a value that is not an EObject ends the walk with null.
		EObject eObject = getPropertyObject(object);
		if (eObject == null)
			return null;

		Item item = items.get(0);
		if (!(item instanceof Item.Property))
			return null;
		String propName = ((Item.Property)item).name;
		List<Entry<Term, IValueRtMetadata>> compatibleProps = StreamSupport.stream(props.entrySet())
			.filter(e -> e.getKey().hasValue(propName)).collect(Collectors.toList());

		if (compatibleProps.isEmpty())
			return null;

		// A descriptor is looked through: the same items and props are resolved against the value
		// of its inherits feature, so the descriptor level adds no step.
		if (eObject instanceof UserUiComponentDescriptor)
		{
			for (EStructuralFeature feature : eObject.eClass().getEAllStructuralFeatures())
			{
				String featureName = getFeatureEnName(feature);
				if (UiComponentConstants.INHERITS_PROP.hasName(featureName))
				{
					return resolvePropsRecursively(items, eObject.eGet(feature), md, props);
				}
			}
			return null;
		}
		else
		{
			// TODO более корректно обработать случай нескольких совпадений имени свойства: сейчас может произойти
			// неправильное определение компонента
			Entry<Term, IValueRtMetadata> prop = compatibleProps.get(0);
			Term propNames = prop.getKey();
			// Picks the first feature whose English name is one of the term's values.
			for (EStructuralFeature feature : eObject.eClass().getEAllStructuralFeatures())
			{
				String featureName = getFeatureEnName(feature);
				if (propNames.hasValue(featureName))
				{
					List<Item> nextItems = items.subList(1, items.size());
					// On the last item the raw feature value is returned, which may be null or not
					// an EObject.
					if (nextItems.isEmpty())
						return eObject.eGet(feature);
					return resolveRecursively(nextItems, eObject.eGet(feature), prop.getValue());
				}
			}
		}
		// No feature matched the property; the empty string marks failure and resolveChild turns
		// it into null.
		return ""; //$NON-NLS-1$
	}

	private static Object resolveCollectionRecursively(List<Item> items, Object object, CollectionValueRtMetadata md)
	{
		// A property step where an index is expected yields the empty-string failure value.
		Item item = items.get(0);
		if (!(item instanceof Item.CollectionIndex))
			return ""; //$NON-NLS-1$
		int index = ((Item.CollectionIndex)item).index;
		// The index must be valid both for the metadata items and for the array items, or the list
		// get throws IndexOutOfBoundsException.
		IValueRtMetadata valueMd = md.items().get(index);
		EObject eObject = getPropertyObject(object);
		if (!(eObject instanceof ArrayModel))
			return ""; //$NON-NLS-1$
		ArrayModel arrayModel = (ArrayModel)eObject;
		EObject arrayItem = arrayModel.getItems().get(index);
		List<Item> nextItems = items.subList(1, items.size());
		if (nextItems.isEmpty())
			return arrayItem;
		return resolveRecursively(nextItems, arrayItem, valueMd);
	}

	/**
	 * Recurses so that a binding whose value is itself a binding is unwrapped fully.
	 */
	private static EObject getPropertyObject(Object object)
	{
		if (!(object instanceof EObject))
			return null;
		if (object instanceof DataBinding)
			return getPropertyObject(((DataBinding)object).getValue());
		return (EObject)object;
	}

	/**
	 * Reads the "en" detail of the PropertyInfo annotation and falls back to the feature's own
	 * name when either is absent.
	 */
	private static String getFeatureEnName(EStructuralFeature feature)
	{
		EAnnotation annotation = feature.getEAnnotation("http://www.1c.ru/g5/designer/project/PropertyInfo"); //$NON-NLS-1$
		if (annotation != null)
		{
			String enName = annotation.getDetails().get("en"); //$NON-NLS-1$
			if (enName != null)
				return enName;
		}
		return feature.getName();
	}
}
