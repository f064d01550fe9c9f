package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IYamlNamespaceContextProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Part of model provider for proccesing of partial descriptors.
 */
@ProcessScope
public interface IProjectElementsPartialDescriptorsProcessorPart
{
    /**
     * Get names of g5 element kinds, which will be processed by this part.
     *
     * @return Set of kinds.
     */
    Set<Term> getElementKinds();

    /**
     * Generate `ecore` model, types and so on for g5 element kinds,
     * declared in this part.
     *
     * @param partialDescriptors Collection of descriptors for generation.
     * @return Generated `ecore` model information.
     */
    ModelExtension processPartialDescriptors(
        Collection<PartialDescriptor<?>> partialDescriptors,
        IYamlNamespaceContextProvider namespaceContextProvider,
        ITypeSpecByNameProvider typeSpecByNameProvider
    );

    /**
     * Generated model container. Contains generated classes,
     * package, and map of type name to generated classes.
     */
    public final class ModelExtension
    {
        /**
         * A null packageName or an empty eClasses map is rejected, and a null map fails on
         * isEmpty(). The package is built once from the map's contents at this point, so later map
         * changes do not reach it.
         */
        public ModelExtension(String packageName, Map<QName, Set<EClass>> eClasses)
        {
            G5Preconditions.checkArgumentNotNull(packageName);
            Preconditions.checkArgument(!eClasses.isEmpty());

            this.packageName = packageName;
            this.eClasses = eClasses;
            // Must run after the fields are set, because createEPackage reads packageName and
            // eClasses.
            this.ePackage = createEPackage();
        }

        /* Get generated package name */
        public String getPackageName()
        {
            return packageName;
        }

        /* Get package with all generated types */
        public EPackage getEPackage()
        {
            return ePackage;
        }

        /* Map of type name to corresponding eClass */
        public Map<QName, Set<EClass>> getClasses()
        {
            return eClasses;
        }

        /* Check flag, that package is predefined package */
        public boolean isPredefined()
        {
            // Predefined packages are recognized only by the "#Predef#" name prefix.
            return packageName.startsWith(PREDEFINED_PREFIX);
        }

        /* Create formatted ecore package with all metamodel data */
        private EPackage createEPackage()
        {
            EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
            ePackage.setName(packageName);
            ePackage.setNsURI(NS_URI_PREFIX + packageName);
            ePackage.setNsPrefix(NS_PREFIX_PREFIX + packageName);

            // eClassifiers is an EMF containment list, so adding a class here moves it out of any
            // package that held it before.
            for (Set<EClass> entry: eClasses.values())
                for (EClass eClass: entry)
                    ePackage.getEClassifiers().add(eClass);

            return ePackage;
        }

        /* Package with all generated entities, its name and classes by type name */
        private final EPackage ePackage;
        private final String packageName;
        private final Map<QName, Set<EClass>> eClasses;

        /* Prefixes for generated package. */
        private static final String NS_URI_PREFIX = "http://g5.1c.ru/#generated#/";
        private static final String NS_PREFIX_PREFIX = "#generated#";

        public static final String PREDEFINED_PREFIX = "#Predef#";
        /**
         * Same text as NS_PREFIX_PREFIX.
         */
        public static final String GENERATED = "#generated#";
    }
}
