// Stand-in for Kotlin's Unit inside the GreedyGame SDK, under the name the code uses.
package runtime;

public final class Outcome {
    public static final Outcome INSTANCE = new Outcome();

    private Outcome() {
    }
}
