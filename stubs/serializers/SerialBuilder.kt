// kotlinx.serialization's ClassSerialDescriptorBuilder under the name ProviderDispatch's Unit case casts to.
package serializers

typealias SerialBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
