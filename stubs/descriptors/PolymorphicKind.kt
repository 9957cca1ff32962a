// kotlinx.serialization's PolymorphicKind under the name ProviderDispatch imports: only OPEN.
package descriptors

object PolymorphicKind {
    val OPEN: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN
}
