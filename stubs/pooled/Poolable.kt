// The pooled instance type under the name R.SimplePool takes: the pool holds any object.
package pooled

typealias Poolable = Any
