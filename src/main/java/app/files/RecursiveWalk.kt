/*
 * Lets a sequence builder yield the paths under path through okio's internal collectRecursively,
 * which the file's Suppress annotation makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.files

import okio.FileSystem
import okio.Path
import okio.internal.collectRecursively

/**
 * Each call starts with a new empty ArrayDeque, so no state carries over between calls.
 */
suspend fun SequenceScope<Path>.collectPostorder(fileSystem: FileSystem, path: Path) {
    collectRecursively(fileSystem, ArrayDeque(), path, false, true)
}
