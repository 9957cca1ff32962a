// Okio's recursive file-tree walk (okio.internal's collectRecursively) under the short name T7.d_2 calls, as c:
// an extension on the walk's sequence scope, so that a restricted sequence builder may call it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T7

import okio.internal.collectRecursively

object b_2 {
    val c: suspend SequenceScope<okio.Path>.(okio.FileSystem, ArrayDeque<okio.Path>, okio.Path, Boolean, Boolean) -> Unit =
        { fileSystem, stack, path, followSymlinks, postorder ->
            collectRecursively(fileSystem, stack, path, followSymlinks, postorder)
        }
}
