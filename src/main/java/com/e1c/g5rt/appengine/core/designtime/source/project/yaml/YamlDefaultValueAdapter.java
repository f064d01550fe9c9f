package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Хранит состояние значений по умолчанию для структурных полей заданного объекта
 */
public final class YamlDefaultValueAdapter extends AdapterImpl {

	/**
	 * Слушатель, получающий события о пометке свойства значением по умолчанию
	 */
	public interface IDefaultValueFeatureListener {

		/**
		 * При пометке поля значением по умолчанию
		 * 
		 * @param owner владелец поля
		 * @param feature поле
		 */
		void onMark(EObject owner, EStructuralFeature feature);
	}

	/**
	 * Static, so a listener added once receives marks from every owner. There is no removal
	 * method, and adding the same listener twice keeps one entry.
	 */
	private static final Set<IDefaultValueFeatureListener> defaultValueFeatureListeners = new HashSet<>();

	/**
	 * Marks are keyed by feature name, not by feature object, so two features with the same name
	 * on one owner share a mark.
	 */
	private final Set<String> defaultValueFeatures = new HashSet<>();

	/**
	 * Пометить структурное поле (свойство типа объекта)
	 * 
	 * @param feature поле
	 */
	public void markDefaultValue(EStructuralFeature feature) {
		defaultValueFeatures.add(feature.getName());
	}

	/**
	 * @return имена полей, которые имеют значения по умолчанию
	 */
	public Set<String> getDefaultValueFeatures() {
		return Collections.unmodifiableSet(defaultValueFeatures);
	}

	/**
	 * Узнать установлено ли в заданном structuralFeature значение по умолчанию
	 * 
	 * @param feature поле
	 * @return true если установлено значение по умолчанию
	 */
	public boolean isSavedDefaultValue(EStructuralFeature feature) {
		return defaultValueFeatures.contains(feature.getName());
	}

	@Override
	public void notifyChanged(Notification notification) {
		if (notification.getFeature() instanceof EStructuralFeature) {
			// Any change notification for a feature clears its mark. A value must therefore be set
			// before the feature is marked, or its own notification would clear the mark.
			defaultValueFeatures.remove(((EStructuralFeature) notification.getFeature()).getName());
		}
	}

	/**
	 * Пометить новое поле значением по умолчанию
	 * 
	 * @param owner владелец
	 * @param structuralFeature поле
	 */
	public static void markDefaultValue(EObject owner, EStructuralFeature structuralFeature) {
		// Reuses the owner's adapter if one is present, so each owner keeps a single set of marks.
		YamlDefaultValueAdapter adapter = EMFUtils.getAdapter(owner, YamlDefaultValueAdapter.class);
		if (adapter == null) {
			adapter = new YamlDefaultValueAdapter();
			owner.eAdapters().add(adapter);
		}
		adapter.markDefaultValue(structuralFeature);
		// Listeners are notified on every call, even if the feature was already marked.
		notify(owner, structuralFeature);
	}

	/**
	 * Удостовериться, что текущее значение поля является значением по умолчанию
	 * 
	 * @param owner владелец
	 * @param structuralFeature поле
	 * @return true если установлено значение по умолчанию
	 */
	public static boolean isSetInDefault(EObject owner, EStructuralFeature structuralFeature) {
		YamlDefaultValueAdapter adapter = EMFUtils.getAdapter(owner, YamlDefaultValueAdapter.class);
		if (adapter != null) {
			return adapter.isSavedDefaultValue(structuralFeature);
		}

		// An owner without the adapter has never been marked.
		return false;
	}

	public static void addListener(IDefaultValueFeatureListener listener) {
		if (listener != null) {
			defaultValueFeatureListeners.add(listener);
		}
	}

	private static void notify(EObject owner, EStructuralFeature structuralFeature) {
		defaultValueFeatureListeners.forEach(l -> l.onMark(owner, structuralFeature));
	}

}
