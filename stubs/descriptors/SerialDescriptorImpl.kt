// Stand-in for kotlinx.serialization's generated-serializer descriptor (internal there) as ProviderDispatch's hash case
// reads it: a descriptor with the descriptors of its type parameters.
package descriptors

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class SerialDescriptorImpl(original: SerialDescriptor, val typeParametersSerializers: Array<SerialDescriptor>) :
    SerialDescriptor by original
