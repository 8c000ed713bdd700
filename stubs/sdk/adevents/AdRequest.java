// Stand-in for the GreedyGame SDK's ad request (its unit), under the name the code uses here.
package adevents;

public class AdRequest {
    public final String unitId;

    public AdRequest(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String toString() {
        return unitId;
    }
}
