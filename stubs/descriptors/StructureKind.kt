// kotlinx.serialization's StructureKind under the name ProviderDispatch imports: only OBJECT.
package descriptors

object StructureKind {
    val OBJECT: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.StructureKind.OBJECT
}
