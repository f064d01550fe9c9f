/*
 * Tests how RepositoryFacade resolves dependencies, using an in-memory descriptor table and a
 * workspace set, both keyed by an assembly's toString text such as "dev:app:1.0". The facade
 * helper gives the facade a descriptor reader and a workspace manager. The reader looks up the
 * requested assembly in the table. The manager's find answers only for assemblies in the set.
 * resolveApp always starts from dev:app:1.0, so each test changes only the two tables and then
 * checks the result list and the errors.
 */
package com.e1c.g5rt.repo.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.e1c.g5rt.repo.api.collection.CollectRequest;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;
import com.e1c.g5rt.repo.api.repository.IWorkspaceRepositoryManager;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorError;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorResult;
import com.e1c.g5rt.repo.api.resolution.AssemblyNotFoundError;
import com.e1c.g5rt.repo.api.resolution.DependencyRequest;
import com.e1c.g5rt.repo.api.resolution.DependencyResult;
import com.e1c.g5rt.repo.internal.VersionConflictError;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class RepositoryFacadeTest {

	private static RepositoryFacade facade(Map<String, List<Dependency>> descriptors, Set<String> workspace) {
		// The descriptor reader does not throw for an assembly missing from the table. It adds an
		// AssemblyDescriptorError with the text "no descriptor" to the result, and the result
		// still carries the request.
		RepositoryFacade.Builder builder = RepositoryFacade.builder(request -> {
			AssemblyDescriptorResult.Builder result = AssemblyDescriptorResult.builder(request);
			Assembly assembly = request.getAssembly();
			List<Dependency> dependencies = descriptors.get(assembly.toString());
			if (dependencies == null)
				result.addError(new AssemblyDescriptorError(request, "no descriptor"));
			else
				result.setAssemblyDescriptor(new AssemblyDescriptor(assembly, dependencies));
			return result.build();
		});
		// One repository instance is made here and returned by every getRepository call.
		IAssemblyRepository repository = () -> "workspace";
		builder.setWorkspaceRepositoryManager(new IWorkspaceRepositoryManager() {
			@Override
			public IAssemblyRepository getRepository() {
				return repository;
			}

			@Override
			public IAssemblyData find(Assembly assembly) {
				// A present assembly gets an empty IAssemblyData marker, and null stands for "not
				// in the workspace".
				return workspace.contains(assembly.toString()) ? new IAssemblyData() {} : null;
			}
		});
		return builder.build();
	}

	private static DependencyResult resolveApp(Map<String, List<Dependency>> descriptors, Set<String> workspace) {
		return facade(descriptors, workspace).resolveDependencies(
				new DependencyRequest(new CollectRequest(Dependency.of("dev", "app", "1.0"))));
	}

	@Test
	void sharedAssemblyIsResolvedOnceAtItsNearestVersionAndMissingOneIsReported() {
		// app needs lib and util 1.0; util needs lib 1.0 again, which conflicts with app's lib
		DependencyResult result = resolveApp(Map.of(
				"dev:app:1.0", List.of(Dependency.of("dev", "lib", "1.0"), Dependency.of("dev", "util", "1.0")),
				"dev:lib:1.0", List.of(),
				"dev:util:1.0", List.of(Dependency.of("dev", "lib", "1.0"))),
				Set.of("dev:app:1.0", "dev:lib:1.0"));

		// The results come in the order app, lib, util. Lib appears once, although both app and
		// util request it at 1.0.
		assertEquals(List.of("dev:app:1.0", "dev:lib:1.0", "dev:util:1.0"), result.getAssemblyResults().stream()
				.map(r -> r.getRequest().getAssembly().toString()).collect(Collectors.toList()));
		// Util has a descriptor but is the only assembly absent from the workspace set, and it is
		// the one error reported.
		assertEquals(1, result.getErrors().size());
		AssemblyNotFoundError error = assertInstanceOf(AssemblyNotFoundError.class, result.getErrors().get(0));
		assertEquals("dev:util:1.0", error.getAssembly().toString());
	}

	@Test
	void differentVersionsOfOneAssemblyAreAConflict() {
		// Lib is reached at 1.0 from app and at 2.0 from util. All four assemblies are in the
		// workspace, so the first error is expected to be the version conflict, naming both
		// versions.
		DependencyResult result = resolveApp(Map.of(
				"dev:app:1.0", List.of(Dependency.of("dev", "lib", "1.0"), Dependency.of("dev", "util", "1.0")),
				"dev:lib:1.0", List.of(),
				"dev:lib:2.0", List.of(),
				"dev:util:1.0", List.of(Dependency.of("dev", "lib", "2.0"))),
				Set.of("dev:app:1.0", "dev:lib:1.0", "dev:lib:2.0", "dev:util:1.0"));

		VersionConflictError error = assertInstanceOf(VersionConflictError.class, result.getErrors().get(0));
		assertEquals(Set.of("1.0", "2.0"), error.getVersions());
	}
}
