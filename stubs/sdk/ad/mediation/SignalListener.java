// Stand-in for the GreedyGame SDK's signal/request listener, under the name the code uses (only its type is named).
package ad.mediation;

public interface SignalListener<RequestT, ResponseT> {
}
