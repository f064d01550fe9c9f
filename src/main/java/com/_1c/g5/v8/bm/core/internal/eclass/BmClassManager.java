/*
 * Keeps a registry that gives each EMF class and structural feature a compact int id that stays
 * the same across restarts, plus a shared int id for each distinct feature name. The ids live in
 * JSON files and a binary model description for each model version, all kept in one directory.
 * start() migrates old data, loads the stored descriptions and id maps, checks the current
 * packages against the latest description, registers classes and features, saves the files again
 * and builds per-version feature orders. Only then does it set the active flag that most public
 * methods check. registerPackages and importModelDescriptions change the registry while it is
 * active, and stop() only clears the flag.
 */
package com._1c.g5.v8.bm.core.internal.eclass;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.BmLongHashSet;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.common.collections.IBmLongSet;
import com._1c.g5.v8.bm.core.BmContainedObjectIndexingRule;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmTooNewModelVersionException;
import com._1c.g5.v8.bm.core.BmTooOldModelVersionException;
import com._1c.g5.v8.bm.core.BmVersion;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.NotIdentifiableElementException;
import com._1c.g5.v8.bm.core.internal.PlatformMetaInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Registry of EClasses and their features. Assigns durable non-colliding compact integer identifiers to EClasses
 * and features.
 *
 */
public final class BmClassManager implements IBmClassManager
{
	/**
	 * Formatted with the major and minor segments, so version 2.3 gives the file name
	 * "model-v-2-3".
	 */
	private static final String MODEL_DESCRIPTION_FILE_NAME_FORMAT = "model-v-%d-%d";

	/**
	 * Reverses the format above; names that do not match, such as the "ids-v-" files in the same
	 * directory, make the extraction return null and are skipped.
	 */
	private static final Pattern MODEL_DESCRIPTION_FILE_NAME_PATTERN =
			Pattern.compile("^model-v-(\\d+)-(\\d+)$"); //$NON-NLS-1$

	// keeps mapping: string bm class id -> int bm class ID
	private static final String STRING_IDS_FILE_NAME_FORMAT = "ids-v-%d-%d";

	/**
	 * Name of the JSON file that stores stringToHashCode (feature name to name id); it is read and
	 * written just like the ids file.
	 */
	private static final String STRING_NAME_IDS_FILE_NAME_FORMAT = "nameids-v-%d-%d";

	/**
	 * Cap on random retries after an id collision in hashCode, generateBmClassHash and
	 * generateBmFeatureHash; reaching it throws IllegalStateException.
	 */
	private static final int MAX_HASH_GENERATE_ITERATIONS = 1000;

	/**
	 * Directory holding every model description and JSON id file; the build*Path helpers resolve
	 * against it, and exportModelDescriptions copies all of its entries.
	 */
	private final Path path;

	/**
	 * Location of data from format version 100, which migrateOldDataIfNecessary moves into path as
	 * the 0.0 model description.
	 */
	private final Path oldPath;

	/**
	 * Configured model version; files are always saved under its name, and its minor segment keys
	 * the current feature order of each class.
	 */
	private final BmVersion modelVersion;

	/**
	 * Current packages by namespace URI; the constructor's toMap throws IllegalStateException if
	 * two packages share a URI.
	 */
	private final Map<String, EPackage> ePackagesByNsUri;

	/**
	 * Searched in iteration order by getContainedObjectIndexingRule, so when rules overlap the
	 * earlier one wins.
	 */
	private final Collection<BmContainedObjectIndexingRule> containedObjectIndexingRules;

	/**
	 * Minor segments that have feature orders; getFeatureOrder uses it to pick its error message,
	 * and the import predicate uses it to skip versions already loaded.
	 */
	private final IBmLongSet supportedModelVersionMinorSegments;

	/**
	 * Reverse of nameIdsByFeatureName; the two hold one entry per distinct feature name, so
	 * features with the same name in different classes share one name id.
	 */
	private final IBmLongMap<String> featureNamesByNameId;

	/**
	 * Filled and emptied together with featureNamesByNameId by registerNewFeature,
	 * registerOldFeature and unregisterPackage.
	 */
	private final Map<String, Integer> nameIdsByFeatureName;

	/**
	 * Looked up when class references are deserialized; kept in step with bmClassesByEClass.
	 */
	private final IBmLongMap<BmClass> bmClassesById;

	/**
	 * Main class index; its values drive feature-order building and the assignable-class scans.
	 */
	private final Map<EClass, BmClass> bmClassesByEClass;

	/**
	 * Feature id to feature; ids come from generateBmFeatureHash and are a separate number space
	 * from name ids.
	 */
	private final IBmLongMap<BmFeature> bmFeaturesById;

	/**
	 * Kept in step with bmFeaturesById; registerOldClass uses it to tell described features from
	 * newly added ones.
	 */
	private final Map<EStructuralFeature, BmFeature> bmFeaturesByEFeature;

	/**
	 * Persisted map from "nsUri#ClassName" to class id; because it is loaded before registration,
	 * a class seen before gets its old id back.
	 */
	private final Map<String, Integer> bmClassStringIdToLongId;

	/**
	 * Persisted map from "nsUri#ClassName#featureName" to feature id, used the same way as the
	 * class map.
	 */
	private final Map<String, Integer> bmFeatureStringIdToLongId;

	/**
	 * Persisted cache for hashCode(String); once a name has an id here, that id is reused instead
	 * of being computed again.
	 */
	private final Map<String, Integer> stringToHashCode;

	/**
	 * Receives the save failure in registerPackages before it is rethrown as
	 * BmCriticalErrorException.
	 */
	private final ICriticalErrorHandler criticalErrorHandler;

	/**
	 * Unseeded, so fresh ids differ from run to run; only the persisted maps keep ids stable.
	 */
	private final Random random = new Random();

	/**
	 * Lets unregisterPackage find every class of a package without scanning all classes.
	 */
	private final Map<String, List<BmClass>> bmClassesByEPackageNsUri;

	/**
	 * Features grouped by the URI of the package they were registered with, for the same bulk
	 * removal.
	 */
	private final Map<String, List<BmFeature>> bmFeaturesByEPackageNsUri;

	/**
	 * Set only at the end of start() and cleared by stop(); it is volatile so other threads see
	 * the change.
	 */
	private volatile boolean active;

	/**
	 * Constructs instance on top of a provided directory.
	 *
	 * @param path path, cannot be {@code null}
	 * @param oldPath old path, cannot be {@code null}
	 * @param modelVersion model version, cannot be {@code null}
	 * @param ePackages known model packages, cannot be {@code null}
	 * @param containedObjectIndexingRules indexing rules, cannot be {@code null}
	 * @param criticalErrorHandler handler of critical errors, cannot be {@code null}
	 */
	@Inject
	public BmClassManager(@Named("bmClassManagerPath") Path path,
			@Named("bmClassManagerV100Path") Path oldPath,
			@Named("modelVersion") BmVersion modelVersion,
			@Named("modelPackages") Collection<EPackage> ePackages,
			@Named("containedObjectIndexingRules")
					Collection<BmContainedObjectIndexingRule> containedObjectIndexingRules,
			ICriticalErrorHandler criticalErrorHandler)
	{
		// Only stores arguments and creates empty indexes; no file is read until start().
		this.path = path;
		this.oldPath = oldPath;
		this.modelVersion = modelVersion;
		this.ePackagesByNsUri = ePackages.stream().collect(Collectors.toMap(EPackage::getNsURI, Function.identity()));
		this.containedObjectIndexingRules = containedObjectIndexingRules;
		this.criticalErrorHandler = criticalErrorHandler;
		this.supportedModelVersionMinorSegments = new BmLongHashSet();
		this.bmClassesById = new BmLongHashMap<>();
		this.bmClassesByEClass = new HashMap<>();
		this.bmFeaturesById = new BmLongHashMap<>();
		this.bmFeaturesByEFeature = new HashMap<>();
		this.featureNamesByNameId = new BmLongHashMap<>();
		this.nameIdsByFeatureName = new HashMap<>();
		this.bmClassStringIdToLongId = new HashMap<>();
		this.bmFeatureStringIdToLongId = new HashMap<>();
		this.stringToHashCode = new HashMap<>();
		this.bmClassesByEPackageNsUri = new HashMap<>();
		this.bmFeaturesByEPackageNsUri = new HashMap<>();
	}

	/**
	 * Throws for an unknown class; use getBmClassByEClassPossibleNull when absence is expected.
	 */
	@Override
	public IBmClass getBmClassByEClass(EClass eClass)
	{
		checkActive();

		IBmClass bmClass = bmClassesByEClass.get(eClass);

		if (bmClass == null)
		{
			throw new BmAssertionException(String.format("Class '%s' ('%s') is not registered", eClass.getName(),
					eClass.getEPackage().getNsURI()));
		}

		return bmClass;
	}

	/**
	 * Same lookup as getBmClassByEClass, but returns null for an unregistered class instead of
	 * throwing.
	 */
	@Override
	public IBmClass getBmClassByEClassPossibleNull(EClass eClass)
	{
		checkActive();

		return bmClassesByEClass.get(eClass);
	}

	/**
	 * Resolves ids written by serializeBmClassReference or returned by getId, and throws if no
	 * class holds the id.
	 */
	@Override
	public IBmClass getBmClassById(int id)
	{
		checkActive();

		BmClass bmClass = bmClassesById.get(id);

		if (bmClass == null)
		{
			throw new BmAssertionException(String.format("BM class with id=%d is not registered", id));
		}

		return bmClass;
	}

	/**
	 * Resolves only features registered with their declaring class; the message names that class
	 * and its package.
	 */
	@Override
	public IBmFeature getBmFeatureByEFeature(EStructuralFeature eFeature)
	{
		checkActive();

		IBmFeature bmFeature = bmFeaturesByEFeature.get(eFeature);

		if (bmFeature == null)
		{
			EClass eContainingClass = eFeature.getEContainingClass();

			throw new BmAssertionException(String.format("Feature '%s' ('%s', '%s') is not registered",
					eFeature.getName(), eContainingClass.getName(), eContainingClass.getEPackage().getNsURI()));
		}

		return bmFeature;
	}

	/**
	 * Takes a feature id from generateBmFeatureHash, not a name id.
	 */
	@Override
	public IBmFeature getBmFeatureById(int id)
	{
		checkActive();

		BmFeature bmFeature = bmFeaturesById.get(id);

		if (bmFeature == null)
		{
			throw new BmAssertionException(String.format("BM feature with id=%d is not registered", id));
		}

		return bmFeature;
	}

	/**
	 * The cast assumes the class came from this manager; the result is cached on the BmClass until
	 * registerPackages clears it.
	 */
	@Override
	public List<IBmClass> getAllAssignableConcreteBmClasses(IBmClass bmClass)
	{
		checkActive();

		return doGetAllAssignableConcreteBmClasses((BmClass)bmClass);
	}

	/**
	 * Writes the class id as four bytes; deserializeBmClassReference reads the same four bytes
	 * back.
	 */
	@Override
	public void serializeBmClassReference(IBmClass bmClass, DataOutput out) throws IOException
	{
		checkActive();

		doSerializeBmClassReference((BmClass)bmClass, out);
	}

	@Override
	public IBmClass deserializeBmClassReference(DataInput in) throws IOException
	{
		checkActive();

		return doDeserializeBmClassReference(in);
	}

	/**
	 * Writes the feature's name id rather than its feature id, so the reader resolves the feature
	 * by name on the given class. The assertion requires the feature to belong to that class or
	 * one of its supertypes.
	 */
	@Override
	public void serializeClassRelativeFeatureReference(IBmClass bmClass, EStructuralFeature feature, DataOutput out)
			throws IOException
	{
		checkActive();

		BmAssert.isTrue(feature.getEContainingClass().isSuperTypeOf(bmClass.getEClass()));
		// For a registered feature this returns the id stored at registration, because
		// hashCode(String) first returns the cached value.
		out.writeInt(hashCode(feature.getName()));
	}

	/**
	 * Reads a name id, turns it into a name through featureNamesByNameId, then looks the name up
	 * on the class; an unknown id or a missing feature throws.
	 */
	@Override
	public EStructuralFeature deserializeClassRelativeFeatureReference(IBmClass bmClass, DataInput in)
			throws IOException
	{
		checkActive();

		return getFeatureByClassAndId(bmClass, in.readInt(), true);
	}

	/**
	 * The class lookup throws if the declaring class is not registered; the name id itself comes
	 * from the hashCode cache.
	 */
	@Override
	public int getFeatureNameId(EStructuralFeature feature)
	{
		IBmClass bmClass = getBmClassByEClass(feature.getEContainingClass());
		BmAssert.isNotNull(bmClass);
		return hashCode(feature.getName());
	}

	/**
	 * Answers only from the name index built at registration and throws
	 * NotIdentifiableElementException for a name no registered feature uses.
	 */
	@Override
	public int getFeatureNameId(String name) throws NotIdentifiableElementException
	{
		Integer id = nameIdsByFeatureName.get(name);
		if (id == null)
		{
			throw new NotIdentifiableElementException();
		}
		return id;
	}

	/**
	 * Reverse of the name index; throws for ids that no registered feature name holds.
	 */
	@Override
	public String getFeatureNameByNameId(int id)
	{
		checkActive();

		String featureName = featureNamesByNameId.get(id);

		if (featureName == null)
		{
			throw new BmAssertionException(String.format("No feature found with name ID=%d", id));
		}

		return featureName;
	}

	/**
	 * Copies every entry of path, including the JSON id files. Without a copy option, Files.copy
	 * fails if the target already exists, and that error is wrapped in InternalStoreException.
	 */
	@Override
	public void exportModelDescriptions(Path destinationPath) throws InternalStoreException
	{
		checkActive();

		try
		{
			// Creates the destination and any missing parents first, because Files.copy does not
			// create them.
			Files.createDirectories(destinationPath);

			try (DirectoryStream<Path> ds = Files.newDirectoryStream(this.path))
			{
				for (Path p : ds)
				{
					Files.copy(p, destinationPath.resolve(p.getFileName()));
				}
			}
		}
		catch (IOException e)
		{
			throw new InternalStoreException("Failed to export model descriptions", e);
		}
	}

	/**
	 * Adds feature orders for versions found in sourcePath that are not yet supported. It does not
	 * register classes, change ids or save any file.
	 */
	@Override
	public void importModelDescriptions(Path sourcePath) throws InternalStoreException
	{
		checkActive();

		// Load model descriptions
		NavigableMap<BmVersion, InternalModelDescription> modelDescriptionsByVersion = loadModelDescriptions(
				sourcePath, new Predicate<BmVersion>()
				{
					@Override
					public boolean test(BmVersion importedModelVersion)
					{
						// With 2.3 configured, an import of 2.5 is too new, 1.9 is too old
						// (different major), and 2.1 passes on to the next check.
						int comparisonResult = importedModelVersion.compareTo(modelVersion);

						if (comparisonResult > 0)
						{
							throw new BmTooNewModelVersionException(String.format(
									"The imported model version (%d.%d) is newer than the configured one (%d.%d)", //$NON-NLS-1$
									importedModelVersion.getMajorSegment(),
									importedModelVersion.getMinorSegment(),
									modelVersion.getMajorSegment(),
									modelVersion.getMinorSegment()));
						}

						if (comparisonResult < 0
								&& importedModelVersion.getMajorSegment() != modelVersion.getMajorSegment())
						{
							throw new BmTooOldModelVersionException(String.format(
									"The imported model version (%d.%d) is too old to be compatible with the " //$NON-NLS-1$
											+ "configured one (%d.%d)", //$NON-NLS-1$
									importedModelVersion.getMajorSegment(),
									importedModelVersion.getMinorSegment(),
									modelVersion.getMajorSegment(),
									modelVersion.getMinorSegment()));
						}
							
						// Filters out minor segments already known, so only new versions are
						// loaded and merged.
						return !supportedModelVersionMinorSegments.contains(importedModelVersion.getMinorSegment());
					}
				});

		// With nothing new to load, existing orders and segments stay as they are.
		if (!modelDescriptionsByVersion.isEmpty())
		{
			// Update feature orders and supported versions
			for (BmClass bmClass : bmClassesByEClass.values())
			{
				EClass eClass = bmClass.eClass;
				// Only concrete classes get feature orders, because getFeatureOrder rejects
				// abstract classes and interfaces.
				if (isConcreteEClass(eClass))
				{
					bmClass.featureOrderByVersion =
							rebuildClassFeatureOrders(eClass, modelDescriptionsByVersion, bmClass.featureOrderByVersion);
				}
			}

			// Segments are added only after the orders exist, so getFeatureOrder never sees a
			// segment that has no orders.
			for (BmVersion version : modelDescriptionsByVersion.keySet())
			{
				supportedModelVersionMinorSegments.add(version.getMinorSegment());
			}
		}
	}

	/**
	 * The steps must run in order: migration puts the old file where loading looks, and the id
	 * maps must be loaded before any class is registered so that old ids are reused.
	 */
	@Override
	public void start(PlatformMetaInfo storedPlatformMetaInfo) throws InternalStoreException
	{
		// Migrate data
		migrateOldDataIfNecessary(storedPlatformMetaInfo);

		// Load model descriptions
		NavigableMap<BmVersion, InternalModelDescription> modelDescriptionsByVersion = loadModelDescriptions(
				path, new Predicate<BmVersion>()
				{
					@Override
					public boolean test(BmVersion persistedModelVersion)
					{
							// Same version checks as in importModelDescriptions, but every
							// accepted version is loaded.
							int comparisonResult = persistedModelVersion.compareTo(modelVersion);

							if (comparisonResult > 0)
							{
								throw new BmTooNewModelVersionException(String.format(
										"The persisted model version (%d.%d) is newer than the configured one (%d.%d)", //$NON-NLS-1$
										persistedModelVersion.getMajorSegment(),
										persistedModelVersion.getMinorSegment(),
										modelVersion.getMajorSegment(),
										modelVersion.getMinorSegment()));
							}

							if (comparisonResult < 0
									&& persistedModelVersion.getMajorSegment() != modelVersion.getMajorSegment())
							{
								throw new BmTooOldModelVersionException(String.format(
										"The persisted model version (%d.%d) is too old to be compatible with the " //$NON-NLS-1$
												+ "configured one (%d.%d)", //$NON-NLS-1$
										persistedModelVersion.getMajorSegment(),
										persistedModelVersion.getMinorSegment(),
										modelVersion.getMajorSegment(),
										modelVersion.getMinorSegment()));
							}
							
							// Every persisted version with the same major and no higher minor is
							// accepted.
							return true;
					}
				});
		
		// maybe exists, load it

		loadStringIdToIntIds();

		// Must come before registration so feature names keep their earlier name ids.
		loadStringToHashCode();

		// Process model descriptions
		if (modelDescriptionsByVersion.isEmpty() || processExistingModelDescriptions(modelDescriptionsByVersion))
		{
			// register if necessary
			registerNewClasses();
			// Saves the full current model under the configured version, so the next start finds
			// it as the latest description.
			saveModelDescription(ePackagesByNsUri.values(), buildModelDescriptionPath(modelVersion));

			// save map string id -> long id
			saveStringIdToIntIds();
			// Both JSON files are written under the configured version, even if they were loaded
			// from a lower minor.
			saveStringToHashCode();
		}

		// Build class feature orders
		for (BmClass bmClass : bmClassesByEClass.values())
		{
			EClass eClass = bmClass.eClass;
			if (isConcreteEClass(eClass))
			{
				bmClass.featureOrderByVersion = buildClassFeatureOrders(eClass, modelDescriptionsByVersion);
			}
		}

		for (BmVersion version : modelDescriptionsByVersion.keySet())
		{
			supportedModelVersionMinorSegments.add(version.getMinorSegment());
		}

		// Added even when no description file has it, because buildClassFeatureOrders always gives
		// each concrete class an order for it.
		supportedModelVersionMinorSegments.add(modelVersion.getMinorSegment());
		// Set last so that public methods fail with IllegalStateException until setup is complete.
		active = true;
	}

	@Override
	public void stop()
	{
		// Clears only the flag; the indexes and files stay as they are.
		active = false;
	}

	/**
	 * Makes the given packages the registered set, drops whatever left it from the indexes and
	 * persisted maps, and saves the JSON files. A save failure goes to the critical error handler
	 * and is rethrown.
	 */
	@Override
	public void registerPackages(Collection<EPackage> ePackages)
	{
		checkActive();

		// Unregister replaced or removed packages, remembering what was deleted
		final BmClassesAndFeatures deletedClassesAndFeatures = new BmClassesAndFeatures();
		// Iterates over a copy because unregisterPackage removes entries from ePackagesByNsUri.
		new ArrayList<>(ePackagesByNsUri.values()).forEach((EPackage ePackage) -> {
			// A package is dropped if its class is exactly EPackageImpl (subclasses do not match)
			// or if it is not in the new collection.
			if (ePackage.getClass() == EPackageImpl.class || !ePackages.contains(ePackage))
			{
				deletedClassesAndFeatures.addAll(unregisterPackage(ePackage));
			}
		});

		// Register new versions of the EPackage
		boolean newPackages = false;
		for (EPackage ePackage : ePackages)
		{
			// A URI that is still registered keeps its current package; only URIs now free are
			// added.
			if (!ePackagesByNsUri.containsKey(ePackage.getNsURI()))
			{
				ePackagesByNsUri.put(ePackage.getNsURI(), ePackage);
				newPackages = true;
			}
		}

		// New packages get their classes registered; classes that already have an order keep it.
		if (newPackages)
		{
			// Removes from the deleted set every item that compares equal to a newly registered
			// one (by EClass, by EStructuralFeature, or by name string), so the removals below
			// skip it.
			deletedClassesAndFeatures.removeAll(registerNewClasses());

			for (BmClass bmClass : bmClassesByEClass.values())
			{
				EClass eClass = bmClass.eClass;
				if (isConcreteEClass(eClass) && bmClass.featureOrderByVersion == null)
				{
					// An empty description map gives the class only an order for the configured
					// minor, built from its current features sorted by name.
					bmClass.featureOrderByVersion = buildClassFeatureOrders(eClass, new TreeMap<>());
				}
			}
		}

		// The set of classes may have changed, so every cached assignable list is cleared and
		// rebuilt on next use.
		for (BmClass bmClass : bmClassesByEClass.values())
		{
			bmClass.allAssignableConcreteBmClasses = null;
		}

		// Remove deleted classes, features and names from the map of string-to-int ids
		deletedClassesAndFeatures.getBmClasses().forEach((BmClass deletedBmClass) -> {
			// Dropping the string id means a class with the same URI and name gets a new random id
			// if it is registered later.
			bmClassStringIdToLongId.remove(generateBmClassStringId(deletedBmClass.getEClass()));
		});

		deletedClassesAndFeatures.getBmFeatures().forEach((BmFeature deletedBmFeature) -> {
			bmFeatureStringIdToLongId.remove(generateBmFeatureStringId(deletedBmFeature.getEFeature()));
		});

		deletedClassesAndFeatures.getFeaturesNames().forEach((String deletedFeatureName) -> {
			// Removes only names that unregisterPackage found no remaining feature using and that
			// were not registered again.
			stringToHashCode.remove(deletedFeatureName);
		});
		
		try
		{
			// save map string id -> long id
			saveStringIdToIntIds();
			// Writes under the configured version, overwriting whatever start() saved there.
			saveStringToHashCode();
		}
		catch (InternalStoreException e)
		{
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException(e.getMessage(), e);
		}
	}

	/**
	 * Reads the file named for the configured version, or else the one for the nearest lower minor
	 * segment of the same major. If none exists, the maps stay empty and ids are generated anew.
	 */
	private void loadStringIdToIntIds() throws InternalStoreException
	{
		Path stringIdsPath = buildStringIdsPath(modelVersion);
		// With 2.3 configured and only ids-v-2-1 present, the loop tries 2.2, then 2.1, and stops.
		// If nothing down to 2.0 exists, the maps are left unchanged.
		for (int minor = modelVersion.getMinorSegment() - 1; minor >= 0 && !Files.exists(stringIdsPath); --minor)
		{
			stringIdsPath = buildStringIdsPath(new BmVersion(modelVersion.getMajorSegment(), minor));
		}
		if (Files.exists(stringIdsPath))
		{
			try
			{
				// Gson fills the two map fields of StringIds from the JSON object keys of the same
				// names.
				StringIds stringIds = new Gson().fromJson(Files.readString(stringIdsPath, StandardCharsets.UTF_8), StringIds.class);
				
				// Clearing before putAll makes the file replace the current content instead of
				// merging with it.
				bmClassStringIdToLongId.clear();
				bmClassStringIdToLongId.putAll(stringIds.getBmClassStringIdToLongId());

				bmFeatureStringIdToLongId.clear();
				bmFeatureStringIdToLongId.putAll(stringIds.getBmFeatureStringIdToLongId());
			}
			catch (IOException e)
			{
				throw new InternalStoreException("Cannot load string id to int ids.", e);
			}
		}
	}

	/**
	 * Always writes the file for the configured version; a lower-version file it may have been
	 * loaded from is left alone.
	 */
	private void saveStringIdToIntIds() throws InternalStoreException
	{
		try
		{
			// Files.writeString creates the file or truncates an existing one before writing.
			Files.writeString(buildStringIdsPath(modelVersion), new Gson().toJson(new StringIds(bmClassStringIdToLongId,
					bmFeatureStringIdToLongId)), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new InternalStoreException("Cannot save string id to int ids.", e);
		}
	}

	private void loadStringToHashCode() throws InternalStoreException
	{
		// Uses the same fallback to the nearest lower minor of the same major as
		// loadStringIdToIntIds.
		Path stringToHashCodePath = buildStringToHashCodePath(modelVersion);
		for (int minor = modelVersion.getMinorSegment() - 1; minor >= 0
				&& !Files.exists(stringToHashCodePath); --minor)
		{
			stringToHashCodePath = buildStringToHashCodePath(new BmVersion(modelVersion.getMajorSegment(), minor));
		}
		if (Files.exists(stringToHashCodePath))
		{
			try
			{
				// typed read so that values stay integers
				Map<String, Integer> stringToHashCode = new Gson().fromJson(Files.readString(stringToHashCodePath, StandardCharsets.UTF_8),
						new TypeToken<Map<String, Integer>>()
						{
						}.getType());
				
				// Replaces the whole cache with the file's content.
				this.stringToHashCode.clear();
				this.stringToHashCode.putAll(stringToHashCode);
			}
			catch (IOException e)
			{
				throw new InternalStoreException("Cannot load string to hash code.", e);
			}
		}
	}

	private void saveStringToHashCode() throws InternalStoreException
	{
		try
		{
			// The map is serialized as a flat JSON object of name to int.
			Files.writeString(buildStringToHashCodePath(modelVersion), new Gson().toJson(stringToHashCode), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new InternalStoreException("Cannot save string to hash code.", e);
		}
	}
	
	/**
	 * Guards the public API; the exception carries no message.
	 */
	private void checkActive()
	{
		if (!active)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * Returns an empty map when the directory does not exist. The predicate may throw to stop
	 * loading, and the TreeMap keeps versions in ascending order, so lastEntry is the newest.
	 */
	private static NavigableMap<BmVersion, InternalModelDescription> loadModelDescriptions(Path path,
			Predicate<BmVersion> predicate) throws InternalStoreException
	{
		NavigableMap<BmVersion, InternalModelDescription> modelDescriptions = new TreeMap<>();
		if (Files.exists(path))
		{
			try (DirectoryStream<Path> ds = Files.newDirectoryStream(path))
			{
				for (Path modelDescriptionPath : ds)
				{
					// Null for names that do not match the model description pattern, so those
					// files are never opened.
					BmVersion persistedModelVersion = extractModelVersionFromModelDescriptionPath(modelDescriptionPath);
					if (persistedModelVersion != null
							&& predicate.test(persistedModelVersion))
					{
						modelDescriptions.put(persistedModelVersion,
								loadModelDescription(modelDescriptionPath));
					}
				}
			}
			catch (IOException e)
			{
				throw new InternalStoreException("Failed to load model descriptions", e);
			}
		}
		return modelDescriptions;
	}

	/**
	 * The predicate already ensured that the latest version has the configured major and no higher
	 * minor. With latest 2.2 and configured 2.3, an added feature is a compatible change that
	 * passes; with 2.2 configured, the same change throws and asks for a minor increment. The
	 * classes of the latest description are registered with their stored ids.
	 */
	private boolean processExistingModelDescriptions(
			NavigableMap<BmVersion, InternalModelDescription> modelDescriptionsByVersion)
	{
		Map.Entry<BmVersion, InternalModelDescription> latestEntry = modelDescriptionsByVersion.lastEntry();
		BmVersion latestVersion = latestEntry.getKey();
		InternalModelDescription modelDescription = latestEntry.getValue();

		List<String> compatibleChanges = new ArrayList<>();
		List<String> incompatibleChanges = new ArrayList<>();
		ModelDescriptionChangeValidationUtil.validateModelDescriptionChanges(ePackagesByNsUri.values(),
				modelDescription, compatibleChanges, incompatibleChanges);
		if (!incompatibleChanges.isEmpty())
		{
			// Any incompatible change stops start-up, whatever the versions.
			throw new BmAssertionException(buildIncompatibleModelChangeExceptionMessage(incompatibleChanges));
		}
		if (!compatibleChanges.isEmpty() && modelVersion.getMinorSegment() == latestVersion.getMinorSegment())
		{
			throw new BmAssertionException(buildCompatibleModelChangeExceptionMessage(compatibleChanges));
		}
		// Registers the classes named in the latest description, plus any new features of those
		// classes, before the caller registers wholly new classes.
		registerOldClasses(modelDescription);

		// True tells start() to register the remaining classes and save a description for the
		// configured version.
		return modelVersion.getMinorSegment() > latestVersion.getMinorSegment();
	}

	private static void saveModelDescription(Collection<EPackage> ePackages, Path modelDescriptionPath)
			throws InternalStoreException
	{
		try
		{
			// Creates the directory on first save; newOutputStream truncates an existing file of
			// the same version.
			Files.createDirectories(modelDescriptionPath.getParent());
			try (DataOutputStream out = new DataOutputStream(
					new BufferedOutputStream(Files.newOutputStream(modelDescriptionPath))))
			{
				// try-with-resources closes the stream and flushes the buffer; a failure there
				// also becomes InternalStoreException.
				ModelDescriptionSerializationUtil.serializeModelDescription(ePackages, out);
			}
		}
		catch (IOException e)
		{
			throw new InternalStoreException("Failed to save model description", e);
		}
	}

	private static InternalModelDescription loadModelDescription(Path modelDescriptionPath) throws InternalStoreException
	{
		try
		{
			try (DataInputStream in = new DataInputStream(
					new BufferedInputStream(Files.newInputStream(modelDescriptionPath))))
			{
				// The stream is closed before the description is returned.
				return ModelDescriptionSerializationUtil.deserializeModelDescription(in);
			}
		}
		catch (IOException e)
		{
			throw new InternalStoreException("Failed to load model description", e);
		}
	}

	/**
	 * Registers every class not yet known in any package and returns what it added. Direct
	 * supertypes of the new classes are checked only after all packages are done, because a
	 * supertype may sit in a later package; a supertype in no registered package fails the
	 * assertion.
	 */
	private BmClassesAndFeatures registerNewClasses()
	{
		BmClassesAndFeatures newClassesAndFeatures = new BmClassesAndFeatures();

		Set<EClass> superClasses = new HashSet<>();

		// For each EPackage/EClassifier
		for (EPackage ePackage : ePackagesByNsUri.values())
		{
			for (EClassifier eClassifier : ePackage.getEClassifiers())
			{
				if (eClassifier instanceof EClass)
				{
					EClass eClass = (EClass)eClassifier;
					if (!bmClassesByEClass.containsKey(eClass))
					{
						superClasses.addAll(eClass.getESuperTypes());
						newClassesAndFeatures.addAll(registerNewClass(ePackage, eClass));
					}
				}
			}
		}

		for (EClass sc : superClasses)
		{
			BmAssert.isTrue(bmClassesByEClass.containsKey(sc),
					String.format("Class '%s' ('%s') is not registered", sc.getName(), sc.getEPackage().getNsURI()));
		}
		return newClassesAndFeatures;
	}

	/**
	 * Removes the package and its classes and features from every index, but leaves the persisted
	 * maps to the caller. A feature name loses its name id only if no remaining feature uses it,
	 * because that id is shared across classes.
	 */
	private BmClassesAndFeatures unregisterPackage(EPackage ePackage)
	{
		// Get EPackage's NsURI
		String unregisteredPackageNsUri = ePackage.getNsURI();
		ePackagesByNsUri.remove(unregisteredPackageNsUri);

		// Remove registered classes of the EPackage
		final BmClassesAndFeatures deletedClassesAndFeatures = new BmClassesAndFeatures();
		List<BmClass> bmClassesToDelete = bmClassesByEPackageNsUri.remove(unregisteredPackageNsUri);
		if (bmClassesToDelete != null)
		{
			bmClassesToDelete.forEach((BmClass bmClassToDelete) -> {
				bmClassesById.remove(bmClassToDelete.getId());
				bmClassesByEClass.remove(bmClassToDelete.getEClass());

				deletedClassesAndFeatures.getBmClasses().add(bmClassToDelete);
			});
		}

		// Remove registered features of classes of the EPackage
		List<BmFeature> bmFeaturesToDelete = bmFeaturesByEPackageNsUri.remove(unregisteredPackageNsUri);
		final Set<String> deletedFeaturesNames = new HashSet<>();
		if (bmFeaturesToDelete != null)
		{
			bmFeaturesToDelete.forEach((BmFeature bmFeatureToDelete) -> {
				bmFeaturesById.remove(bmFeatureToDelete.getId());
				bmFeaturesByEFeature.remove(bmFeatureToDelete.getEFeature());

				deletedClassesAndFeatures.getBmFeatures().add(bmFeatureToDelete);

				deletedFeaturesNames.add(bmFeatureToDelete.getEFeature().getName());
			});
		}
		// Collected after this package's features are removed, so it holds only names still in use
		// elsewhere.
		Set<String> remainingNames = new HashSet<>();
		bmFeaturesById.values().forEach((BmFeature remainingBmFeature) -> {
			remainingNames.add(remainingBmFeature.getEFeature().getName());
		});
		deletedFeaturesNames.forEach((String deletedFeatureName) -> {
			if (!remainingNames.contains(deletedFeatureName))
			{
				Integer id = nameIdsByFeatureName.remove(deletedFeatureName);
				if (id != null)
				{
					featureNamesByNameId.remove(id.intValue());
				}
				// Reported to the caller so the name can be dropped from stringToHashCode as well.
				deletedClassesAndFeatures.getFeaturesNames().add(deletedFeatureName);
			}
		});

		return deletedClassesAndFeatures;
	}

	/**
	 * Only class descriptions are registered; other classifier descriptions are skipped.
	 */
	private void registerOldClasses(InternalModelDescription oldModelDescription)
	{
		for (InternalPackageDescription oldPackageDescription : oldModelDescription.packageDescriptions.values())
		{
			for (InternalClassifierDescription oldClassifierDescription : oldPackageDescription.classifierDescriptions
					.values())
			{
				if (oldClassifierDescription instanceof InternalClassDescription)
				{
					registerOldClass(oldPackageDescription, (InternalClassDescription)oldClassifierDescription);
				}
			}
		}
	}

	/**
	 * Builds the BmClass with its persisted or new id and indexing flags, indexes it, then
	 * registers the features declared directly on the class. Inherited features are registered
	 * with their own class.
	 */
	private BmClassesAndFeatures registerNewClass(EPackage ePackage, EClass eClass)
	{
		// Returns the id already stored for this class's string id, or records a new random one.
		int id = generateBmClassHash(eClass);

		boolean indexed = false;
		EClass indexedContainedObjectTopContainerType = null;

		BmContainedObjectIndexingRule indexingRule = getContainedObjectIndexingRule(eClass);
		if (indexingRule != null)
		{
			Collection<EClass> excludedDescendantEClasses = indexingRule.getExcludedDescendantEClasses();
			// A null exclusion list means the rule applies to every subtype of its target.
			if (excludedDescendantEClasses == null || !excludedDescendantEClasses.contains(eClass))
			{
				indexed = true;

				indexedContainedObjectTopContainerType = indexingRule.getTargetTopContainerEClass();
			}
		}

		BmClass bmClass = new BmClass(eClass, id, indexed, indexedContainedObjectTopContainerType);

		// put returns the earlier holder of the id; non-null means two classes got the same id and
		// registration fails.
		BmClass conflictingBmClass = bmClassesById.put(id, bmClass);
		if (conflictingBmClass != null)
		{
			EClass conflictingEClass = conflictingBmClass.getEClass();

			throw new BmAssertionException(String.format(
					"Hash of class '%s' ('%s') conflicts with '%s' ('%s'). Try choosing a different name",
					eClass.getName(), ePackage.getNsURI(), conflictingEClass.getName(),
					conflictingEClass.getEPackage().getNsURI()));
		}
		bmClassesByEClass.put(eClass, bmClass);
		// Records the class under its package so unregisterPackage can remove it in one step.
		bmClassesByEPackageNsUri.compute(ePackage.getNsURI(), (String nsUri, List<BmClass> bmClasses) -> {
			if (bmClasses == null)
			{
				bmClasses = new ArrayList<>();
			}
			bmClasses.add(bmClass);
			return bmClasses;
		});

		BmClassesAndFeatures newClassesAndFeatures = new BmClassesAndFeatures();
		newClassesAndFeatures.getBmClasses().add(bmClass);

		// For each feature
		for (EStructuralFeature feature : eClass.getEStructuralFeatures())
		{
			BmFeature newFeature = registerNewFeature(feature, ePackage.getNsURI());
			newClassesAndFeatures.getBmFeatures().add(newFeature);
			newClassesAndFeatures.getFeaturesNames().add(newFeature.getEFeature().getName());
		}
		return newClassesAndFeatures;
	}

	/**
	 * Registers a class named in a stored description, resolving it by name in the current
	 * package; the assertions fail if the package or class no longer exists. Described features
	 * are registered first, then features the current class adds.
	 */
	private void registerOldClass(InternalPackageDescription packageDescription,
			InternalClassDescription classDescription)
	{
		EPackage ePackage = ePackagesByNsUri.get(packageDescription.nsUri);
		BmAssert.isNotNull(ePackage);
		EClassifier eClassifier = ePackage.getEClassifier(classDescription.name);
		BmAssert.isTrue(eClassifier instanceof EClass);
		EClass eClass = (EClass)eClassifier;

		int id = generateBmClassHash(eClass);

		boolean indexed = false;
		EClass indexedContainedObjectTopContainerType = null;

		BmContainedObjectIndexingRule indexingRule = getContainedObjectIndexingRule(eClass);
		if (indexingRule != null)
		{
			Collection<EClass> excludedDescendantEClasses = indexingRule.getExcludedDescendantEClasses();
			if (excludedDescendantEClasses == null || !excludedDescendantEClasses.contains(eClass))
			{
				indexed = true;

				indexedContainedObjectTopContainerType = indexingRule.getTargetTopContainerEClass();
			}
		}

		BmClass bmClass = new BmClass(eClass, id, indexed, indexedContainedObjectTopContainerType);

		// Assertions replace the conflict message of registerNewClass; the class must not be
		// registered yet and its id must be free.
		BmAssert.isTrue(bmClassesById.put(id, bmClass) == null);
		BmAssert.isTrue(bmClassesByEClass.put(eClass, bmClass) == null);
		bmClassesByEPackageNsUri.compute(packageDescription.nsUri, (String nsUri, List<BmClass> bmClasses) -> {
			if (bmClasses == null)
			{
				bmClasses = new ArrayList<>();
			}
			bmClasses.add(bmClass);
			return bmClasses;
		});

		// For each old feature
		for (InternalFeatureDescription featureDescription : classDescription.featureDescriptions.values())
		{
			registerOldFeature(packageDescription, classDescription, featureDescription);
		}

		// For each new feature
		for (EStructuralFeature feature : eClass.getEStructuralFeatures())
		{
			// Skips the features just registered from the description, leaving only those added
			// since that version.
			if (!bmFeaturesByEFeature.containsKey(feature))
			{
				registerNewFeature(feature, packageDescription.nsUri);
			}
		}
	}

	/**
	 * Gives the feature its stored or new id, indexes it under its package, and on the first
	 * feature with a given name assigns that name an id. A name id held by a different name
	 * throws.
	 */
	private BmFeature registerNewFeature(EStructuralFeature eFeature, String packageNsUri)
	{
		int id = generateBmFeatureHash(eFeature);

		BmFeature bmFeature = new BmFeature(eFeature, id);
		BmFeature conflictingBmFeature = bmFeaturesById.put(id, bmFeature);
		if (conflictingBmFeature != null)
		{
			EStructuralFeature conflictingEFeature = conflictingBmFeature.getEFeature();

			throw new BmAssertionException(String.format(
					"Hash of feature '%s' ('%s', '%s') conflicts with '%s' ('%s', '%s'). Try choosing a different name",
					eFeature.getName(), eFeature.getEContainingClass().getName(),
					eFeature.getEContainingClass().getEPackage().getNsURI(), conflictingEFeature.getName(),
					conflictingEFeature.getEContainingClass().getName(),
					conflictingEFeature.getEContainingClass().getEPackage().getNsURI()));
		}
		bmFeaturesByEFeature.put(eFeature, bmFeature);
		bmFeaturesByEPackageNsUri.compute(packageNsUri, (String nsUri, List<BmFeature> bmFeatures) -> {
			if (bmFeatures == null)
			{
				bmFeatures = new ArrayList<>();
			}
			bmFeatures.add(bmFeature);
			return bmFeatures;
		});

		// Update feature name cross-index
		Integer featureNameId = nameIdsByFeatureName.get(eFeature.getName());
		if (featureNameId == null)
		{
			featureNameId = hashCode(eFeature.getName());
			String conflictingFeatureName = featureNamesByNameId.get(featureNameId.intValue());
			if (conflictingFeatureName != null)
			{
				throw new BmAssertionException(String.format(
						"Hash of feature name '%s' conflicts with '%s'. Try choosing a different name",
						eFeature.getName(), conflictingFeatureName));
			}
			featureNamesByNameId.put(featureNameId.intValue(), eFeature.getName());
			nameIdsByFeatureName.put(eFeature.getName(), featureNameId);
		}

		return bmFeature;
	}

	/**
	 * Like registerNewFeature, but the feature is resolved by the described name on the current
	 * class, and clashes fail assertions instead of producing messages.
	 */
	private void registerOldFeature(InternalPackageDescription packageDescription,
			InternalClassDescription classDescription, InternalFeatureDescription featureDescription)
	{
		EPackage ePackage = ePackagesByNsUri.get(packageDescription.nsUri);
		BmAssert.isNotNull(ePackage);
		EClassifier eClassifier = ePackage.getEClassifier(classDescription.name);
		BmAssert.isTrue(eClassifier instanceof EClass);
		EStructuralFeature eFeature = ((EClass)eClassifier).getEStructuralFeature(featureDescription.name);
		BmAssert.isNotNull(eFeature);

		int id = generateBmFeatureHash(eFeature);

		BmFeature bmFeature = new BmFeature(eFeature, id);
		BmAssert.isTrue(bmFeaturesById.put(id, bmFeature) == null);
		BmAssert.isTrue(bmFeaturesByEFeature.put(eFeature, bmFeature) == null);
		bmFeaturesByEPackageNsUri.compute(packageDescription.nsUri, (String nsUri, List<BmFeature> bmFeatures) -> {
			if (bmFeatures == null)
			{
				bmFeatures = new ArrayList<>();
			}
			bmFeatures.add(bmFeature);
			return bmFeatures;
		});

		// Update feature name cross-index
		Integer featureNameId = nameIdsByFeatureName.get(featureDescription.name);
		if (featureNameId == null)
		{
			featureNameId = hashCode(featureDescription.name);
			// put must return null, which asserts that neither the name nor its id is already
			// indexed.
			BmAssert.isTrue(featureNamesByNameId.put(featureNameId.intValue(), featureDescription.name) == null);
			BmAssert.isTrue(nameIdsByFeatureName.put(featureDescription.name, featureNameId) == null);
		}
	}

	/**
	 * Walks the versions in ascending order. For each version that describes the class, it
	 * collects that version's features and keeps or re-sorts the order by count. Example: 2.0 with
	 * {b, a} gives [a, b]; 2.1 adds c, giving [a, b, c]. A configured 2.2 with no description then
	 * reuses that list. The map is keyed by minor segment only.
	 */
	private IBmLongMap<List<EStructuralFeature>> buildClassFeatureOrders(EClass eClass,
			SortedMap<BmVersion, InternalModelDescription> oldModelDescriptionsByVersion)
	{
		IBmLongMap<List<EStructuralFeature>> featureOrderByVersion = new BmLongHashMap<>();

		List<EStructuralFeature> latestOrder = null;

		for (Map.Entry<BmVersion, InternalModelDescription> entry : oldModelDescriptionsByVersion.entrySet())
		{
			BmVersion version = entry.getKey();
			InternalModelDescription modelDescription = entry.getValue();
			InternalClassDescription classDescription =
					getClassDescription(eClass.getEPackage().getNsURI(), eClass.getName(), modelDescription);

			if (classDescription != null)
			{
				List<EStructuralFeature> allStructuralFeatures =
						collectAllStructuralFeatures(eClass, classDescription, modelDescription);

				// Carries the previous order forward so versions with the same feature count share
				// one list.
				latestOrder = resolveLatestOrder(allStructuralFeatures, latestOrder);

				featureOrderByVersion.put(version.getMinorSegment(), latestOrder);
			}
		}

		// Adds the configured version from the class's current features when no loaded description
		// covered it.
		if (!featureOrderByVersion.containsKey(modelVersion.getMinorSegment()))
		{
			latestOrder = resolveLatestOrder(new ArrayList<>(eClass.getEAllStructuralFeatures()), latestOrder);
			featureOrderByVersion.put(modelVersion.getMinorSegment(), latestOrder);
		}

		return featureOrderByVersion;
	}

	/**
	 * Starts from a copy of the current orders and adds or overwrites entries for each given
	 * version. The running order starts from null, so the first given version is always sorted
	 * fresh.
	 */
	private IBmLongMap<List<EStructuralFeature>> rebuildClassFeatureOrders(EClass eClass,
			SortedMap<BmVersion, InternalModelDescription> modelDescriptionsByVersion,
			IBmLongMap<List<EStructuralFeature>> currentFeatureOrderByVersion)
	{
		IBmLongMap<List<EStructuralFeature>> featureOrderByVersion = new BmLongHashMap<>();
		featureOrderByVersion.putAll(currentFeatureOrderByVersion);

		List<EStructuralFeature> latestOrder = null;

		for (Map.Entry<BmVersion, InternalModelDescription> entry : modelDescriptionsByVersion.entrySet())
		{
			BmVersion version = entry.getKey();
			InternalModelDescription modelDescription = entry.getValue();
			InternalClassDescription classDescription =
					getClassDescription(eClass.getEPackage().getNsURI(), eClass.getName(), modelDescription);

			if (classDescription != null)
			{
				List<EStructuralFeature> allStructuralFeatures =
						collectAllStructuralFeatures(eClass, classDescription, modelDescription);

				latestOrder = resolveLatestOrder(allStructuralFeatures, latestOrder);

				featureOrderByVersion.put(version.getMinorSegment(), latestOrder);
			}
		}

		return featureOrderByVersion;
	}

	/**
	 * A larger feature count, or no previous order, sorts the new list by name in place and
	 * returns an unmodifiable copy. An equal count keeps the previous list; a smaller count
	 * throws. Only the counts are compared, not which features are present.
	 */
	private static List<EStructuralFeature> resolveLatestOrder(List<EStructuralFeature> allStructuralFeatures,
			List<EStructuralFeature> latestOrder)
	{
		if (latestOrder == null || allStructuralFeatures.size() > latestOrder.size())
		{
			sortFeatures(allStructuralFeatures);
			return List.copyOf(allStructuralFeatures);
		}
		else
		{
			if (allStructuralFeatures.size() < latestOrder.size())
			{
				throw new BmAssertionException("Incompatible change");
			}

			return latestOrder;
		}
	}

	/**
	 * Starts the recursion with an empty set of visited supertypes.
	 */
	private List<EStructuralFeature> collectAllStructuralFeatures(EClass eClass,
			InternalClassDescription classDescription, InternalModelDescription modelDescription)
	{
		List<EStructuralFeature> result = new ArrayList<>();
		collectAllStructuralFeatures(eClass, classDescription, modelDescription, new HashSet<>(), result);
		return result;
	}

	/**
	 * Depth-first: supertypes come before the class's own described features. The visited set is
	 * shared across the whole walk, so a supertype reached by two paths contributes its features
	 * only once.
	 */
	private void collectAllStructuralFeatures(EClass eClass, InternalClassDescription classDescription,
			InternalModelDescription modelDescription, Set<EClass> processedSuperClasses,
			List<EStructuralFeature> result)
	{
		for (InternalClassifierReference superTypeReference : classDescription.superTypeReferences)
		{
			EClass superClass = requireEClass(superTypeReference.packageNsUri, superTypeReference.classifierName);
			if (processedSuperClasses.add(superClass))
			{
				InternalClassDescription superClassDescription = getClassDescription(superTypeReference.packageNsUri,
						superTypeReference.classifierName, modelDescription);
				BmAssert.isNotNull(superClassDescription);

				collectAllStructuralFeatures(superClass, superClassDescription, modelDescription, processedSuperClasses,
						result);
			}
		}

		for (InternalFeatureDescription featureDescription : classDescription.featureDescriptions.values())
		{
			// Resolves the described name on the class now being visited.
			result.add(eClass.getEStructuralFeature(featureDescription.name));
		}
	}

	/**
	 * Fails by assertion if the URI has no registered package or the name is not a class in it.
	 */
	private EClass requireEClass(String packageNsUri, String className)
	{
		EPackage ePackage = ePackagesByNsUri.get(packageNsUri);
		BmAssert.isNotNull(ePackage);
		EClassifier eClassifier = ePackage.getEClassifier(className);
		BmAssert.isTrue(eClassifier instanceof EClass);
		return (EClass)eClassifier;
	}

	/**
	 * Returns null when the description lacks the package or the classifier; a classifier that is
	 * found is cast to a class description.
	 */
	private static InternalClassDescription getClassDescription(String packageNsUri, String className,
			InternalModelDescription modelDescription)
	{
		InternalPackageDescription packageDescription = modelDescription.packageDescriptions.get(packageNsUri);
		if (packageDescription == null)
		{
			return null;
		}
		InternalClassifierDescription classifierDescription = packageDescription.classifierDescriptions.get(className);
		if (classifierDescription == null)
		{
			return null;
		}
		return (InternalClassDescription)classifierDescription;
	}

	/**
	 * Lazily fills the per-class cache. Two threads may both compute it, and the last write wins.
	 */
	private List<IBmClass> doGetAllAssignableConcreteBmClasses(BmClass bmClass)
	{
		List<IBmClass> result = bmClass.allAssignableConcreteBmClasses;
		if (result == null)
		{
			bmClass.allAssignableConcreteBmClasses = result = collectAllAssignableConcreteBmClasses(bmClass);
		}
		return result;
	}

	/**
	 * Includes the class itself if it is concrete, plus every registered concrete class it is a
	 * supertype of. isSuperTypeOf also matches the class itself, and the set removes that
	 * duplicate.
	 */
	private List<IBmClass> collectAllAssignableConcreteBmClasses(BmClass bmClass)
	{
		Set<IBmClass> result = new HashSet<>();

		EClass eClass = bmClass.getEClass();

		if (isConcreteEClass(eClass))
		{
			result.add(bmClass);
		}

		for (IBmClass candidateBmClass : bmClassesByEClass.values())
		{
			EClass candidateEClass = candidateBmClass.getEClass();
			if (isConcreteEClass(candidateEClass) && eClass.isSuperTypeOf(candidateEClass))
			{
				result.add(candidateBmClass);
			}
		}

		// Unmodifiable list; its order follows the HashSet and is not defined.
		return List.copyOf(result);
	}

	private void doSerializeBmClassReference(BmClass bmClass, DataOutput out) throws IOException
	{
		// Counterpart of doDeserializeBmClassReference: only the four-byte class id is written.
		out.writeInt(bmClass.id);
	}

	private BmClass doDeserializeBmClassReference(DataInput in) throws IOException
	{
		int id = in.readInt();
		// The id must belong to a registered class; ids of unregistered packages no longer
		// resolve.
		BmClass result = bmClassesById.get(id);
		if (result == null)
		{
			throw new BmAssertionException(String.format("Failed to find class with ID=%d", id));
		}
		return result;
	}

	/**
	 * The name-id lookup throws for an unknown id whatever the flag; the flag affects only the
	 * feature lookup.
	 */
	private EStructuralFeature getFeatureByClassAndId(IBmClass bmClass, int featureNameId, boolean failIfNotFound)
	{
		return getFeatureByClassAndName(bmClass, getFeatureNameByNameId(featureNameId), failIfNotFound);
	}

	private EStructuralFeature getFeatureByClassAndName(IBmClass bmClass, String featureName, boolean failIfNotFound)
	{
		// EMF's getEStructuralFeature searches all features of the class, including inherited
		// ones.
		EStructuralFeature feature = bmClass.getEClass().getEStructuralFeature(featureName);

		if (failIfNotFound && feature == null)
		{
			throw new BmAssertionException(String.format("No feature found with name=%s", featureName));
		}

		return feature;
	}

	/**
	 * Returns the first rule whose target class is the given class or one of its supertypes, or
	 * null if none applies.
	 */
	private BmContainedObjectIndexingRule getContainedObjectIndexingRule(EClass eClass)
	{
		for (BmContainedObjectIndexingRule rule : containedObjectIndexingRules)
		{
			if (rule.getTargetEClass().isSuperTypeOf(eClass))
			{
				return rule;
			}
		}

		return null;
	}

	private void migrateOldDataIfNecessary(PlatformMetaInfo storedPlatformMetaInfo) throws InternalStoreException
	{
		// Runs only when the stored format version is 100; a null meta info skips migration.
		if (storedPlatformMetaInfo != null
				&& storedPlatformMetaInfo.getDataFormatVersion() == 100)
		{
			if (Files.exists(oldPath))
			{
				try
				{
					Files.createDirectories(path);
					// Moves the old file into path as the 0.0 description, replacing any file
					// already there.
					Files.move(oldPath, buildModelDescriptionPath(new BmVersion(0, 0)),
							StandardCopyOption.REPLACE_EXISTING);
				}
				catch (IOException e)
				{
					throw new InternalStoreException("Failed to migrate old data", e);
				}
			}
			else
			{
				// If the old file is gone, a completed earlier migration must have left the 0.0
				// file; otherwise start-up fails.
				if (!Files.exists(buildModelDescriptionPath(new BmVersion(0, 0))))
				{
					throw new InternalStoreException("Migrated data not found");
				}
			}
		}
	}

	/**
	 * Example: version 1.4 resolves to "model-v-1-4" inside path.
	 */
	private Path buildModelDescriptionPath(BmVersion version)
	{
		return path.resolve(String.format(MODEL_DESCRIPTION_FILE_NAME_FORMAT, version.getMajorSegment(),
				version.getMinorSegment()));
	}

	/**
	 * Same naming scheme as the description files, with the "ids-v-" prefix.
	 */
	private Path buildStringIdsPath(BmVersion version)
	{
		return path.resolve(
				String.format(STRING_IDS_FILE_NAME_FORMAT, version.getMajorSegment(), version.getMinorSegment()));
	}

	/**
	 * Name-id file for the version, with the "nameids-v-" prefix.
	 */
	private Path buildStringToHashCodePath(BmVersion version)
	{
		return path.resolve(String.format(STRING_NAME_IDS_FILE_NAME_FORMAT, version.getMajorSegment(),
				version.getMinorSegment()));
	}

	private static BmVersion extractModelVersionFromModelDescriptionPath(Path path)
	{
		Matcher matcher = MODEL_DESCRIPTION_FILE_NAME_PATTERN.matcher(path.getFileName().toString());
		if (!matcher.matches())
		{
			return null;
		}
		// Both groups are digits only, but Integer.parseInt still throws NumberFormatException for
		// numbers beyond the int range.
		return new BmVersion(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
	}

	/**
	 * Gives a feature name its id, unrelated to Object.hashCode. A cached value is returned as is.
	 * Otherwise the String.hashCode formula is used, so "ab" gives 31*97+98 = 3105, and a clash
	 * with any cached value is replaced by random ints. The result is cached so later calls and
	 * saved files agree.
	 */
	private int hashCode(String string)
	{
		Integer result = stringToHashCode.get(string);
		if (result == null)
		{
			result = 0;
			for (int i = 0; i < string.length(); ++i)
			{
				result = 31 * result + (int)string.charAt(i);
			}

			// on collision, retry with random values
			int iterationsCount = 0;
			// containsValue scans the whole map, so each check costs time in proportion to the
			// number of cached names.
			while (stringToHashCode.containsValue(result))
			{
				result = random.nextInt();

				if (++iterationsCount >= MAX_HASH_GENERATE_ITERATIONS)
				{
					throw new IllegalStateException("Cannot generate hash for string: " + string);
				}
			}

			stringToHashCode.put(string, result);
		}
		return result;
	}

	/**
	 * A known string id returns its stored id. Otherwise a random int is picked that no other
	 * class holds, then stored so the next save persists it. Class ids are checked only against
	 * class ids, so one may equal a feature id.
	 */
	private int generateBmClassHash(EClass eClass)
	{
		String stringId = generateBmClassStringId(eClass);
		Integer hash = bmClassStringIdToLongId.get(stringId);
		if (hash != null)
		{
			return hash;
		}

		hash = random.nextInt();

		// on collision, retry with random values
		int iterationsCount = 0;
		while (bmClassStringIdToLongId.containsValue(hash))
		{
			hash = random.nextInt();

			if (++iterationsCount >= MAX_HASH_GENERATE_ITERATIONS)
			{
				throw new IllegalStateException("Cannot generate hash for eClass: " + eClass);
			}
		}

		bmClassStringIdToLongId.put(stringId, hash);

		return hash;
	}

	/**
	 * Package URI "u" and class "Foo" give "u#Foo"; this is the key in the persisted class map.
	 */
	private static String generateBmClassStringId(EClass eClass)
	{
		return eClass.getEPackage().getNsURI() + "#" + eClass.getName();
	}

	/**
	 * Same scheme as generateBmClassHash, with uniqueness checked only against other feature ids.
	 */
	private int generateBmFeatureHash(EStructuralFeature feature)
	{
		String stringId = generateBmFeatureStringId(feature);
		Integer hash = bmFeatureStringIdToLongId.get(stringId);
		if (hash != null)
		{
			return hash;
		}

		hash = random.nextInt();

		// on collision, retry with random values
		int iterationsCount = 0;
		while (bmFeatureStringIdToLongId.containsValue(hash))
		{
			hash = random.nextInt();

			if (++iterationsCount >= MAX_HASH_GENERATE_ITERATIONS)
			{
				throw new IllegalStateException("Cannot generate hash for feature: " + feature);
			}
		}

		bmFeatureStringIdToLongId.put(stringId, hash);

		return hash;
	}

	/**
	 * Extends the class string id: feature "bar" of "u#Foo" gives "u#Foo#bar".
	 */
	private static String generateBmFeatureStringId(EStructuralFeature feature)
	{
		return generateBmClassStringId(feature.getEContainingClass()) + "#" + feature.getName();
	}

	/**
	 * Concrete means neither abstract nor an interface; only such classes get feature orders.
	 */
	private static boolean isConcreteEClass(EClass type)
	{
		return !type.isAbstract() && !type.isInterface();
	}

	/**
	 * Lists each incompatible change on its own line after the instructions.
	 */
	private static String buildIncompatibleModelChangeExceptionMessage(Collection<String> incompatibleChanges)
	{
		StringBuilder builder = new StringBuilder(
				"Incompatible model changes detected. Backup the platform's files, delete them, increment the"
						+ " model major version if not yet done so, restart the platform and recreate the model from"
						+ " an external source. Changes:\n"); //$NON-NLS-1$
		for (String change : incompatibleChanges)
		{
			builder.append(change);
			builder.append('\n');
		}
		return builder.toString();
	}

	/**
	 * Lists each compatible change on its own line after the request to raise the minor version.
	 */
	private static String buildCompatibleModelChangeExceptionMessage(Collection<String> compatibleChanges)
	{
		StringBuilder builder =
				new StringBuilder("Compatible model changes detected. " //$NON-NLS-1$
						+ "Increment the model minor version. Changes:\n"); //$NON-NLS-1$
		for (String change : compatibleChanges)
		{
			builder.append(change);
			builder.append('\n');
		}
		return builder.toString();
	}

	/**
	 * Uses String.compareTo, so the order is case-sensitive: "Zeta" sorts before "alpha".
	 */
	private static void sortFeatures(List<EStructuralFeature> features)
	{
		features.sort((f1, f2) -> {
			return f1.getName().compareTo(f2.getName());
		});
	}

	/**
	 * Inner class because its methods read the outer supported segments, model version and name
	 * lookups. Equality is by EClass, and the hash comes from the class string id.
	 */
	private class BmClass implements IBmClass
	{
		final EClass eClass;

		final int id;

		final boolean indexedContainedObjectType;

		final EClass indexedContainedObjectTopContainerType;

		/**
		 * Minor segment to feature order; null until start, registerPackages or an import sets it,
		 * and set only for concrete classes.
		 */
		volatile IBmLongMap<List<EStructuralFeature>> featureOrderByVersion;

		/**
		 * Cache for doGetAllAssignableConcreteBmClasses; registerPackages resets it to null.
		 */
		volatile List<IBmClass> allAssignableConcreteBmClasses;

		BmClass(EClass eClass, int id, boolean indexedContainedObjectType,
				EClass indexedContainedObjectTopContainerType)
		{
			this.eClass = eClass;
			this.id = id;
			this.indexedContainedObjectType = indexedContainedObjectType;
			this.indexedContainedObjectTopContainerType = indexedContainedObjectTopContainerType;
		}

		@Override
		public EClass getEClass()
		{
			return eClass;
		}

		@Override
		public int getId()
		{
			return id;
		}

		/**
		 * Throws for a non-concrete class. When no order exists, the message tells an unknown
		 * segment apart from a class absent in a known version.
		 */
		@Override
		public List<EStructuralFeature> getFeatureOrder(int modelVersionMinorSegment)
		{
			if (!isConcreteEClass(eClass))
			{
				throw new BmAssertionException(String.format("Class '%s' (package '%s') is not concrete",
						eClass.getName(), eClass.getEPackage().getNsURI()));
			}

			List<EStructuralFeature> featureOrder = featureOrderByVersion.get(modelVersionMinorSegment);
			if (featureOrder == null)
			{
				if (!supportedModelVersionMinorSegments.contains(modelVersionMinorSegment))
				{
					throw new BmAssertionException(String.format("Version %d.%d is not registered", //$NON-NLS-1$
							modelVersion.getMajorSegment(), modelVersionMinorSegment));
				}
				else
				{
					throw new BmAssertionException(String.format("Feature order for class '%s' (package '%s') and version segment '%d' not found. Looks like the class was introduced in a later version", //$NON-NLS-1$
							eClass.getName(), eClass.getEPackage().getNsURI(), modelVersionMinorSegment));
				}
			}
			return featureOrder;
		}

		@Override
		public boolean isIndexedContainedObjectType()
		{
			return indexedContainedObjectType;
		}

		@Override
		public EClass getIndexedContainedObjectTopContainerType()
		{
			return indexedContainedObjectTopContainerType;
		}

		@Override
		public EStructuralFeature getFeatureByNameId(int nameId)
		{
			// Fails if the name id is unknown or the class has no feature with that name.
			return getFeatureByClassAndId(this, nameId, true);
		}

		@Override
		public EStructuralFeature getFeatureByNameIdIfExists(int nameId)
		{
			// Still throws for an unknown name id, but returns null when the class lacks the named
			// feature.
			return getFeatureByClassAndId(this, nameId, false);
		}

		@Override
		public int hashCode()
		{
			// Equal EClasses give equal string ids, so this matches equals.
			return generateBmClassStringId(eClass).hashCode();
		}

		@Override
		public boolean equals(Object other)
		{
			if (other == null)
			{
				return false;
			}
			else if (other == this)
			{
				return true;
			}
			else if (other instanceof BmClass)
			{
				return eClass.equals(((BmClass)other).eClass);
			}
			else
			{
				return false;
			}
		}
	}

	/**
	 * Pairs a feature with its id; equality is by EStructuralFeature, and the hash comes from the
	 * feature string id.
	 */
	private static class BmFeature implements IBmFeature
	{
		private final EStructuralFeature eFeature;

		private final int id;

		BmFeature(EStructuralFeature eStructuralFeature, int id)
		{
			this.eFeature = eStructuralFeature;
			this.id = id;
		}

		@Override
		public EStructuralFeature getEFeature()
		{
			return eFeature;
		}

		@Override
		public int getId()
		{
			return id;
		}

		@Override
		public int hashCode()
		{
			// Built from containing class URI, class name and feature name, so equal features hash
			// alike.
			return generateBmFeatureStringId(eFeature).hashCode();
		}

		@Override
		public boolean equals(Object other)
		{
			if (other == null)
			{
				return false;
			}
			else if (other == this)
			{
				return true;
			}
			else if (other instanceof BmFeature)
			{
				return eFeature.equals(((BmFeature)other).eFeature);
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * Collects classes, features and feature names that were added or removed. The getters return
	 * the live sets, which callers fill directly.
	 */
	private class BmClassesAndFeatures
	{
		private final Set<BmClass> bmClasses = new HashSet<>();
		
		private final Set<BmFeature> bmFeatures = new HashSet<>();
		
		private final Set<String> featuresNames = new HashSet<>();

		public Set<BmClass> getBmClasses()
		{
			return bmClasses;
		}

		public Set<BmFeature> getBmFeatures()
		{
			return bmFeatures;
		}

		public Set<String> getFeaturesNames()
		{
			return featuresNames;
		}

		/**
		 * Merges another result into this one.
		 */
		public void addAll(BmClassesAndFeatures otherBmClassesAndFeatures)
		{
			bmClasses.addAll(otherBmClassesAndFeatures.getBmClasses());
			bmFeatures.addAll(otherBmClassesAndFeatures.getBmFeatures());
			featuresNames.addAll(otherBmClassesAndFeatures.getFeaturesNames());
		}
		
		/**
		 * Set removal uses each element type's equals and hashCode.
		 */
		public void removeAll(BmClassesAndFeatures otherBmClassesAndFeatures)
		{
			bmClasses.removeAll(otherBmClassesAndFeatures.getBmClasses());
			bmFeatures.removeAll(otherBmClassesAndFeatures.getBmFeatures());
			featuresNames.removeAll(otherBmClassesAndFeatures.getFeaturesNames());
		}
	}
	
	/**
	 * Shape of the JSON ids file; Gson writes each field under its field name.
	 */
	private static class StringIds
	{
		// map bm class string id (classPackageNamespace#className) -> bm class id
		private final Map<String, Integer> bmClassStringIdToLongId;

		// map bm feature string id (classPackageNamespace#className#featureName) -> bm feature id
		private final Map<String, Integer> bmFeatureStringIdToLongId;

		/**
		 * Keeps the given maps without copying them, so serializing it writes their current
		 * content.
		 */
		private StringIds(Map<String, Integer> bmClassStringIdToLongId,
				Map<String, Integer> bmFeatureStringIdToLongId)
		{
			this.bmClassStringIdToLongId = bmClassStringIdToLongId;
			this.bmFeatureStringIdToLongId = bmFeatureStringIdToLongId;
		}

		public Map<String, Integer> getBmClassStringIdToLongId()
		{
			return bmClassStringIdToLongId;
		}

		public Map<String, Integer> getBmFeatureStringIdToLongId()
		{
			return bmFeatureStringIdToLongId;
		}
	}
}
