// javax.inject's Provider under the name the scheduler provider case reads its config from.
package supplier

typealias InstanceSupplier = javax.inject.Provider<*>
