// The GreedyGame SDK's pings under the names NativeAdProcessor.kt uses: the SDK's own signal models
// (ad/mediation/TrackingSignalModel and AdSignalModel) under their other names.
package ad.mediation

typealias AdInvalidPing = TrackingSignalModel
typealias AdAvailablePing = AdSignalModel
