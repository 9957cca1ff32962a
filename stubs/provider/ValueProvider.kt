// javax.inject's Provider under the name the bundled libraries' factories read their inputs through.
package provider

typealias ValueProvider = javax.inject.Provider<*>
