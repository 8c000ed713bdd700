// Stand-in for the GreedyGame SDK's incomplete-builder error.
package interfaces;

public class BuilderException extends RuntimeException {
}
