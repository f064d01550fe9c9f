package com.e1c.g5.lsp.commons.g5.validation;

import com.e1c.annotations.Nullable;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.common.util.URI;

/**
 * Failures are reported as the unchecked ElementIssueServiceException.
 */
public interface IElementIssueService
{
	void initialize(URI baseUri, @Nullable Path storageDir) throws ElementIssueServiceException;

	/**
	 * Returns URI to issues map.
	 *
	 * @return map with all issues in storage
	 */
	Map<URI, List<IElementIssue>> getIssues() throws ElementIssueServiceException;

	/**
	 * Sets specified map with issues to the storage.
	 */
	void setIssues(Map<URI, List<IElementIssue>> issues) throws ElementIssueServiceException;

	/**
	 * Returns platform issue container to issue IDs map.
	 *
	 * @return map with all platform issues in storage
	 */
	Map<Object, Collection<UUID>> getPlatformIssues() throws ElementIssueServiceException;

	/**
	 * Sets specified map with platform issues to the storage.
	 */
	void setPlatformIssues(Map<Object, Collection<UUID>> issues) throws ElementIssueServiceException;

	/**
	 * Removes all issues of specified IDs.
	 *
	 * @param ids IDs of issues for removal
	 */
	void remove(Collection<UUID> ids) throws ElementIssueServiceException;

	void clean() throws ElementIssueServiceException;
}
