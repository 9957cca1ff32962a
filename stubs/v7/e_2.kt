// The sequence builder's scope over okio Paths, under the short name the bundled recursive walk (T7.d_2) extends.
package v7

typealias e_2 = SequenceScope<okio.Path>
