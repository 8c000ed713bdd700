// Stand-in for the GreedyGame SDK's API request (only its type is named).
package network;

public class ApiRequest<RequestT, ResponseT> {
}
