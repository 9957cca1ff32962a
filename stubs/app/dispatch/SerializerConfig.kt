// kotlinx.serialization's PolymorphicSerializer under the name ProviderDispatch's descriptor case casts to.
package app.dispatch

typealias SerializerConfig = kotlinx.serialization.PolymorphicSerializer<*>
