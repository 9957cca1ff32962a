// Okio's Path under the short name the bundled recursive walk (T7.d_2) uses.
package S7

typealias I_2 = okio.Path
