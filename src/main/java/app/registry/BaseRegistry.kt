/*
 * Empty abstract base class that ScopedRepositoryCache extends, inheriting no members.
 */
package app.registry

abstract class BaseRegistry
