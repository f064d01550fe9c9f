/*
 * Parses an assembly manifest from a YAML stream into a descriptor plus a list of error messages.
 * parse reads the top-level mapping, groups values by key, validates ManifestVersion and hands
 * version 1.0 to readV1. readV1 checks the remaining properties in a fixed order and stops at the
 * first failure. Every problem goes into one shared errors list. The Result carries either a
 * descriptor or null, so callers must check getManifest for null rather than rely on errors being
 * empty.
 */
package com.e1c.g5rt.appengine.core.assembly;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.yaml.YamlHelper;
import com.e1c.g5rt.yaml.diagnostic.IYamlDiagnosticCollector;
import com.e1c.g5rt.yaml.diagnostic.YamlDiagnosticCollector;
import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlNode;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Maps;

/**
 * Позволяет читать yaml-файл, описывающий V1 формат описания сборки
 */
public final class AssemblyManifestReader {

    /**
     * Property names are matched case-sensitively against the top-level keys and, for Name, Vendor
     * and Developer, also against the keys inside each library entry.
     */
    private static final String MANIFEST_VERSION_PROP = "ManifestVersion";
    private static final String PROJECT_KIND_PROP = "ProjectKind";
    private static final String DEVELOPER_PROP = "Developer";
    private static final String VENDOR_PROP = "Vendor";
    private static final String NAME_PROP = "Name";
    private static final String VERSION_PROP = "Version";
    private static final String LIBRARIES_PROP = "Libraries";

    /**
     * Outcome of parse: the manifest is null whenever validation stopped early, and errors may
     * hold YAML diagnostics even when a manifest was built.
     */
    public static class Result {
        private final AssemblyManifestDescriptorBase manifest;
        private final List<String> errors;

        Result(List<String> errors) {
            this(null, errors);
        }

        Result(AssemblyManifestDescriptorBase manifest, List<String> errors) {
            this.manifest = manifest;
            this.errors = errors;
        }

        public AssemblyManifestDescriptorBase getManifest() {
            return manifest;
        }

        public List<String> getErrors() {
            return errors;
        }
    }

    public static Result parse(InputStream stream) {
        List<String> errors = new ArrayList<>();
        // YAML diagnostics are copied into errors here, and parsing goes on with whatever mapping
        // came back, so such messages can sit alongside a valid manifest.
        Mapping yaml = readFile(stream, errors);

        if (yaml == null) {
            return new Result(errors);
        }

        // Values are grouped per key so duplicate keys are kept; the readers below use only the
        // first value for each key.
        Map<String, List<YamlNode>> yamlMap = new HashMap<>();

        for (KeyValuePair entry : yaml.getElements()) {
            // Entries without a key or a value are skipped rather than reported.
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            String key = entry.getKey().getValue();
            Maps.computeIfAbsent(yamlMap, key, k -> new ArrayList<>()).add(entry.getValue());
        }

        String verStr = readStringValue(yamlMap, MANIFEST_VERSION_PROP);
        if (G5Strings.isNullOrEmpty(verStr)) {
            errors.add(IMessageList.Messages.prop_is_missing(MANIFEST_VERSION_PROP));
            return new Result(errors);
        }

        G5Version manifestVersion = G5Version.tryParse(verStr);
        if (manifestVersion == null) {
            errors.add(IMessageList.Messages.unknown_version_format(MANIFEST_VERSION_PROP, verStr));
            return new Result(errors);
        }

        // Only an exact match with version 1.0 is accepted; for example, 2.0 parses but ends in
        // unsupported_manifest_version.
        if (manifestVersion.equals(AssemblyManifestVersions.VER1.version())) {
            // The manifest may be null here when readV1 rejected a property; its error is already
            // in the list.
            AssemblyManifestDescriptorBase manifest = readV1(yamlMap, errors);
            return new Result(manifest, errors);
        }

        errors.add(IMessageList.Messages.unsupported_manifest_version(manifestVersion.toString()));
        return new Result(errors);
    }

    private static AssemblyManifestDescriptorV1 readV1(
        Map<String, List<YamlNode>> yamlMap,
        List<String> errors) {

        String kindStr = readStringValue(yamlMap, PROJECT_KIND_PROP);
        if (G5Strings.isNullOrEmpty(kindStr)) {
            errors.add(IMessageList.Messages.prop_is_missing(PROJECT_KIND_PROP));
            return null;
        }

        ProjectKind kind;
        // Only the exact strings Application and Library are recognised; any other spelling or
        // case yields unknown_project_kind.
        if (kindStr.equals("Application")) {
            kind = ProjectKind.APPLICATION;
        } else if (kindStr.equals("Library")) {
            kind = ProjectKind.LIBRARY;
        } else {
            errors.add(IMessageList.Messages.unknown_project_kind(kindStr));
            return null;
        }

        String vendor = readStringValue(yamlMap, VENDOR_PROP);
        // Vendor takes precedence, and Developer is read only when Vendor is absent or empty; if
        // both are missing, the error names Vendor.
        if (G5Strings.isNullOrEmpty(vendor)) {
            vendor = readStringValue(yamlMap, DEVELOPER_PROP);
            if (G5Strings.isNullOrEmpty(vendor)) {
                errors.add(IMessageList.Messages.prop_is_missing(VENDOR_PROP));
                return null;
            }
        }

        String name = readStringValue(yamlMap, NAME_PROP);
        if (G5Strings.isNullOrEmpty(name)) {
            errors.add(IMessageList.Messages.prop_is_missing(NAME_PROP));
            return null;
        }

        String verStr = readStringValue(yamlMap, VERSION_PROP);
        if (G5Strings.isNullOrEmpty(verStr)) {
            errors.add(IMessageList.Messages.prop_is_missing(VERSION_PROP));
            return null;
        }

        G5Version version = G5Version.tryParse(verStr);
        if (version == null) {
            errors.add(IMessageList.Messages.unknown_version_format(VERSION_PROP, verStr));
            return null;
        }

        // A missing Libraries property gives an empty list, while a malformed one gives null and
        // fails the whole manifest.
        List<AssemblyManifestDescriptorBase.Library> libraries = readArrayValue(yamlMap, LIBRARIES_PROP);
        if (libraries == null) {
            errors.add(IMessageList.Messages.unexpected_property_type(LIBRARIES_PROP));
            return null;
        }

        return new AssemblyManifestDescriptorV1(vendor, name, version, kind, libraries);
    }

    @Nullable
    private static Mapping readFile(
        InputStream content,
        List<String> errors) {

        IYamlDiagnosticCollector yamlDiagnosticsCollector = new YamlDiagnosticCollector();

        // If no mapping comes back, parse returns a Result without a manifest.
        Mapping mapping = YamlHelper.parseMapping(content, yamlDiagnosticsCollector);

        for (YamlErrorMessage message : yamlDiagnosticsCollector.getErrors()) {
            errors.add(message.getMessage());
        }

        return mapping;
    }

    private static String readStringValue(Map<String, List<YamlNode>> yamlMap, String key) {
        List<YamlNode> vals = yamlMap.get(key);
        if (vals == null || vals.isEmpty()) {
            return null;
        }

        // Uses the first node's toString, so only the first occurrence of a repeated key counts.
        return vals.get(0).toString();
    }

    private static List<AssemblyManifestDescriptorBase.Library> readArrayValue(
        Map<String, List<YamlNode>> yamlMap, String key) {
        List<YamlNode> vals = yamlMap.get(key);
        if (vals == null || vals.isEmpty()) {
            return Collections.emptyList();
        }

        // Only the first Libraries value is read, and it must be a sequence.
        if (!(vals.get(0) instanceof Sequence)) {
            return null;
        }

        Sequence sequence = (Sequence) vals.get(0);
        List<AssemblyManifestDescriptorBase.Library> libraries = new ArrayList<>(sequence.getElements().size());

        for (SequenceItem entry : sequence.getElements()) {
            // An item that is not a mapping of scalar values, or that lacks Name or lacks both
            // Vendor and Developer, makes the method return null for the entire list instead of
            // skipping that item.
            if (!(entry instanceof Mapping)) {
                return null;
            }

            Mapping mapping = (Mapping) entry;
            Map<String, String> items = new HashMap<>();

            for (KeyValuePair mapEntry : mapping.getElements()) {
                if (mapEntry.getKey() == null || mapEntry.getValue() == null) {
                    return null;
                }

                Object mapVal = mapEntry.getValue();
                if (!(mapVal instanceof Scalar)) {
                    return null;
                }

                String mKey = mapEntry.getKey().getValue();
                String mVal = ((Scalar) mapVal).getValue();

                items.put(mKey, mVal);
            }

            if (!items.containsKey(NAME_PROP)) {
                return null;
            }

            if (!items.containsKey(VENDOR_PROP) && !items.containsKey(DEVELOPER_PROP)) {
                return null;
            }

            // Vendor wins when present; an item with only Developer X and Name Y becomes Library
            // X:Y.
            String vendor = items.get(VENDOR_PROP);
            if (vendor == null) {
                vendor = items.get(DEVELOPER_PROP);
            }

            libraries.add(new AssemblyManifestDescriptorBase.Library(vendor, items.get(NAME_PROP)));
        }

        return libraries;
    }

    /**
     * Static-only utility; the private constructor prevents instances.
     */
    private AssemblyManifestReader() {
    }
}
