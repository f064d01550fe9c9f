package com.e1c.g5rt.appengine.core.designtime.source.project.yaml.annotation;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.Collections;
import java.util.List;

import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.util.Strings;

/**
 * Wrapper class for {@code EAnnotation}, which contains properties, getted from file.
 */
public final class ContentFromFileFeatureAnnotation extends AbstractXcoreAnnotation
{
    /**
     * Is target has {@link ContentFromFileFeatureAnnotation}.
     *
     * @param feature Target feature.
     * @return {@code true}, if target has annotation.
     */
    public static boolean isAnnotated(EStructuralFeature feature)
    {
        return AbstractXcoreAnnotation.isAnnotated(feature, PATH);
    }

    public ContentFromFileFeatureAnnotation(EStructuralFeature feature)
    {
        super(feature);
    }

    /**
     * Validate annotation details. Check for EType of feature, and
     * check annotation details.
     *
     * @return {@code true}, if annotation is valid
     */
    public boolean validate()
    {
        /* ContentFromFile supported only with FileProperty etype */
        if (feature.getEType() != XCoreYamlPackage.Literals.FILE_PROPERTY)
            throw new IllegalStateException("XCore annotation @ContentFromFile supported only with FileProperty etype.");

        /* ContentFromFile not allowed with PropertyInfo */
        if (feature.getEAnnotation("http://www.1c.ru/g5/designer/project/PropertyInfo") != null)
            throw new IllegalStateException("XCore annotation @PropertyInfo not allowed with content from file property.");

        /* Validate extensions */
        if (G5Strings.isNullOrBlank(extensionAsString()))
            throw new IllegalStateException("XCore annotation @ContentFromFile should contain at least one extension.");

        // Each '|'-separated item must be non-blank as well. The check above only covers the whole
        // string.
        if (StreamSupport.stream(extensions()).anyMatch(G5Strings::isNullOrBlank))
            throw new IllegalStateException("XCore annotation @ContentFromFile should not contain blank extensions.");

        /* Check for suffixes, if EType is FileProperty[] */
        if (feature.isMany() && (G5Strings.isNullOrEmpty(fileSuffixRu()) || G5Strings.isNullOrEmpty(fileSuffixEn())))
            throw new IllegalStateException("XCore annotation @ContentFromFile should contain suffixes, if its above FileProperty[].");

        // Invalid details throw IllegalStateException, so this method never returns false.
        return true;
    }

    /**
     * Check if {@code otherFilePath} can be associated with annotation.
     *
     * @return {@code true}, if file can be associated with annotation.
     */
    public boolean fileMatches(SourcePath featureDescriptorFilePath, SourcePath otherFilePath)
    {
        // A null suffix means the file name is just the descriptor name without a suffix part.
        String expectedRu = featureDescriptorFilePath.getNameWithoutExtension() + (fileSuffixRu() == null ? "" : "." + fileSuffixRu());
        String expectedEn = featureDescriptorFilePath.getNameWithoutExtension() + (fileSuffixEn() == null ? "" : "." + fileSuffixEn());

        // Only an exact match with one of the listed extensions is accepted. An absent "ext"
        // detail gives an empty list, so no file matches.
        if (!extensions().contains(otherFilePath.getExtension()))
            return false;

        String elementName = otherFilePath.getNameWithoutExtension();
        int indexRu = elementName.indexOf(expectedRu);
        int indexEn = elementName.indexOf(expectedEn);

        // The name must start with one of the two localized prefixes. A prefix found later in the
        // name does not count.
        if (indexRu != 0 && indexEn != 0)
            return false;

        // At least one of the indexes is 0 here. With names taken without extension, elementName
        // "Catalog.form.Main", expectedEn "Catalog.form" (12 chars) and indexRu -1 give 0 * lenRu
        // + 1 * 12 = 12, the index where the detailed name part begins.
        int detailedNameIndex = indexRu == indexEn ? expectedRu.length() : (indexRu + 1) * expectedRu.length() + (indexEn + 1) * expectedEn.length();

        // An exact prefix match needs no detailed name and is accepted for single and many
        // features alike.
        if (detailedNameIndex == elementName.length())
            return true;

        if (!canContainDetailedName() && detailedNameIndex < elementName.length())
            return false;

        // A detailed name must follow a '.' and must not be empty, so "Catalog.form." is rejected.
        if (canContainDetailedName() && (detailedNameIndex + 1 >= elementName.length() || elementName.charAt(detailedNameIndex) != ELEMENT_SEPARATOR))
            return false;

        return true;
    }

    /**
     * Get target file suffix for ru contents.
     *
     * @return File suffix for ru localization.
     */
    @Nullable
    public String fileSuffixRu()
    {
        // Guards the annotation() dereference, which would otherwise fail on an unannotated
        // feature.
        checkIsSet();
        return annotation().getDetails().get("suffixRu");
    }

    /**
     * Get target file suffix for en contents.
     *
     * @return File suffix for en localization.
     */
    @Nullable
    public String fileSuffixEn()
    {
        checkIsSet();
        return annotation().getDetails().get("suffixEn");
    }

    public String extensionAsString()
    {
        checkIsSet();
        return annotation().getDetails().get("ext");
    }

    public boolean canContainDetailedName()
    {
        checkIsSet();
        // Only FileProperty[] features allow a detailed name after the prefix.
        return feature.isMany();
    }

    public List<String> extensions()
    {
        String ext = extensionAsString();

        if (ext == null)
            return Collections.emptyList();

        return Strings.split(ext, EXTENSION_SEPARATOR);
    }

    public EStructuralFeature feature()
    {
        return this.feature;
    }

    /* {@inheritDoc} */
    @Override
    public String path()
    {
        return PATH;
    }

    @Override
    public String toString()
    {
        // Every getter used here throws if the annotation is absent, so toString is not usable on
        // an unannotated feature.
        return String.format(
            "@ContentFromFile(suffixRu=\"%s\", suffixEn=\"%s\", extension=\"%s\", canContainDetailedName=\"%b\")",
            fileSuffixRu(),
            fileSuffixEn(),
            extensionAsString(),
            canContainDetailedName()
        );
    }

    private void checkIsSet()
    {
        if (!isSet())
            throw new IllegalStateException("ContentFromFile annotation does not set.");
    }

    public static final String PATH = "http://www.1c.ru/g5/designer/project/ContentFromFile";

    /**
     * '|' separates extensions in the "ext" detail, for example "xml|json".
     */
    private static final char EXTENSION_SEPARATOR = '|';
    private static final char ELEMENT_SEPARATOR = '.';
}
