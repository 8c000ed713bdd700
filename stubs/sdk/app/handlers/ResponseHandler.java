// Stand-in for an ad SDK HTTP-layer internal (a response handler; only its type is named), under the name the app code uses.
package app.handlers;

public class ResponseHandler {
}
