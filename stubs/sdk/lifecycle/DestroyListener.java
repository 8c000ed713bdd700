// Stand-in for the GreedyGame SDK's destroy listener.
package lifecycle;

public interface DestroyListener {
    void onDestroy();
}
