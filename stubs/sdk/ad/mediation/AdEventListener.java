// Stand-in for the GreedyGame SDK's ad event listener (only its type is named).
package ad.mediation;

public interface AdEventListener {
}
