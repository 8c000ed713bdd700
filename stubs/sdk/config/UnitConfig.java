// Stand-in for the GreedyGame SDK's ad unit configuration (unitId = the unit).
package config;

public class UnitConfig {
    public String unitId;
}
