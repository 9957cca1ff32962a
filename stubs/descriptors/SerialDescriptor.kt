// kotlinx.serialization's SerialDescriptor under the name ProviderDispatch's serialization cases import.
package descriptors

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
