/*
 * Compares innings by the position the map gives each inningsId, using compareTo so the
 * Int.MAX_VALUE used for a null map or absent id cannot overflow; two such innings compare equal.
 */
package app.matchdetails

import com.fenlavik.cricketscores.model.InningsScoresModel

/** Orders innings by their place in the match's innings order; innings not in it come last. */
class InningsOrderComparator(private val order: Map<String, Int>?) : Comparator<InningsScoresModel> {
    override fun compare(a: InningsScoresModel, b: InningsScoresModel): Int =
        (order?.get(a.inningsId) ?: Int.MAX_VALUE).compareTo(order?.get(b.inningsId) ?: Int.MAX_VALUE)
}
