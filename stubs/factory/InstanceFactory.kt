// javax.inject's Provider under the name the bundled libraries' generated factories implement it by.
package factory

typealias InstanceFactory = javax.inject.Provider<Any?>
