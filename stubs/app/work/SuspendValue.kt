// Stand-in for the value SuspendBlockContinuation hands on: it only passes it through.
package app.work

class SuspendValue
