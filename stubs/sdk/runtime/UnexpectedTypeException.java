// Stand-in for Kotlin's NoWhenBranchMatchedException inside the GreedyGame SDK, under the name the code uses.
package runtime;

public class UnexpectedTypeException extends RuntimeException {
}
