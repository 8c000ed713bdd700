// Stand-in for the GreedyGame SDK's four-value tuple, under the name the code uses.
package tuples

data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)
