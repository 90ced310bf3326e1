// Stand-in for a renamed DI internal: a factory of one instance.
package factory

interface InstanceFactory {
  fun get(): Any?
}
