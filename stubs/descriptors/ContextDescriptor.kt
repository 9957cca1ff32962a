// kotlinx.serialization's ContextDescriptor (private there) as ProviderDispatch builds it: the library's withContext,
// which ties a descriptor to the class it describes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.withContext

fun ContextDescriptor(original: SerialDescriptor, kClass: KClass<*>): SerialDescriptor = original.withContext(kClass)
