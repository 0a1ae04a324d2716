/*
 * Memberless marker; implementers are also BaseMarker, IntermediateMarker and RootMarker, but not
 * DerivedMarkerB.
 */
package app.markers

interface DerivedMarkerA : BaseMarker
