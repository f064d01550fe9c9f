/*
 * Registry that maps EMF classes and features to engine classes, features and int ids. It writes
 * and reads class references and class-relative feature references on data streams, and maps
 * feature names to name ids. It also exports and imports model descriptions under a base
 * directory. A start and stop lifecycle surrounds these calls, and EMF packages are registered
 * through it.
 */
package com._1c.g5.v8.bm.core.internal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface IBmClassManager
{

	IBmClass getBmClassByEClass(EClass eClass);

	IBmClass getBmClassByEClassPossibleNull(EClass eClass);

	IBmClass getBmClassById(int id);

	IBmFeature getBmFeatureByEFeature(EStructuralFeature eFeature);

	IBmFeature getBmFeatureById(int id);

	List<IBmClass> getAllAssignableConcreteBmClasses(IBmClass fBmClass);

	void serializeBmClassReference(IBmClass fBmClass, DataOutput dos) throws IOException;

	IBmClass deserializeBmClassReference(DataInput dis) throws IOException;

	void serializeClassRelativeFeatureReference(IBmClass fBmClass, EStructuralFeature feature, DataOutput dos)
			throws IOException;

	EStructuralFeature deserializeClassRelativeFeatureReference(IBmClass fBmClass, DataInput dis) throws IOException;

	int getFeatureNameId(EStructuralFeature feature);

	/**
	 * The String overload declares NotIdentifiableElementException, while the EStructuralFeature
	 * overload declares no checked exception.
	 */
	int getFeatureNameId(String featureName) throws NotIdentifiableElementException;

	String getFeatureNameByNameId(int nameId);

	void exportModelDescriptions(Path baseDir) throws InternalStoreException;

	void importModelDescriptions(Path baseDir) throws InternalStoreException;

	void start(PlatformMetaInfo pmi) throws InternalStoreException;

	void stop();

	void registerPackages(Collection<EPackage> packages);
}
