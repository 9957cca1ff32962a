// Okio's FileSystem under the short name the bundled recursive walk (T7.d_2) uses.
package S7

typealias u_2 = okio.FileSystem
