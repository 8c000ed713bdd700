// Stand-in for the GreedyGame SDK's value holder, under the name the code uses.
package ad.mediation;

public interface ValueHolder {
    Object getValue();
}
